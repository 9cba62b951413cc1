/*
 * The accessors return the public fields unchanged, and isSuccess only tests code.
 */
package unnamed;

/**
 * The body of an answer of ApiConfig's servers: its code (0 for success), message and data.
 */
public class ApiResponse<T> {
    public int code;
    public String msg;
    public T data;

    public boolean isSuccess() {
        // A response whose code was never set keeps the int default 0, so it counts as success.
        return code == 0;
    }

    public int code() {
        return code;
    }

    public String message() {
        return msg;
    }

    public T data() {
        return data;
    }
}
