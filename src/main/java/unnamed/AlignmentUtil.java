package unnamed;

/**
 * 相对齐的工具类
 */
public class AlignmentUtil {
    // Aligns 'size' up to a multiple of 16.
    public static int alignTo16(int size) {
        return alignUp(size, 16);
    }

    // Aligns 'size' up to a multiple of 16.
    public static long alignTo16Long(long size) {
        return alignUpLong(size, 16);
    }

    // 向上取整到 n 的倍数：(x + n - 1) / n * n
    public static int alignUp(int x, int n) {
        // For n = 16, 17 becomes 32 and 16 stays 16. x + n - 1 must not overflow int.
        return (x + n - 1) / n * n;
    }

    public static long alignUpLong(long x, int n) {
        return (x + n - (long) 1) / n * n;
    }
}
