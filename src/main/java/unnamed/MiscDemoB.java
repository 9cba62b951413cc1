/*
 * Collects independent demonstration methods with no fields and no calls between them. The clock
 * checks take a baseline from System.currentTimeMillis and then compare fresh readings against it,
 * printing one of three messages. The wrapping methods convert a checked Exception into an
 * unchecked RuntimeException that always escapes to the caller. The rest print Hello, build a new
 * Date or run an empty fixed-count loop.
 */
package unnamed;

import java.util.Date;

/**
 * Applies to the whole class, muting constant-condition warnings in every method body.
 */
@SuppressWarnings("ConstantConditions")
public class MiscDemoB {
    /**
     * The baseline is read once; each branch condition then calls currentTimeMillis again. So with
     * a baseline of 1000, a second reading of 1000 skips the first branch, and a third reading of
     * 1001 prints the forward-moving message.
     */
    public void checkClockOrder1() {
        long timeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same logic as checkClockOrder1; it only prints and has no return value or side effect beyond
     * standard output.
     */
    public void checkClockOrder2() {
        long timeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder3() {
        long timeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder4() {
        long timeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder5() {
        long timeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder6() {
        long timeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder7() {
        long timeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Cannot return normally: the try block throws unconditionally and the catch rethrows.
     */
    public void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception becomes the cause, so its message Failed stays reachable
            // through getCause().
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The less-than branch depends on the wall clock, which can move backwards when the system
     * time is adjusted.
     */
    public void checkClockOrder8() {
        long timeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder9() {
        long timeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-rethrow pattern; any caller that does not catch RuntimeException propagates it
     * upward.
     */
    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of instance state; prints Hello followed by a line separator whatever
     * args holds.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date stamped with the current time, never a shared instance.
     */
    public Date createDate1() {
        return new Date();
    }

    public Date createDate2() {
        return new Date();
    }

    /**
     * Ten iterations from 0 to 9 that do nothing; the counter is local and discarded on return.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {
            // purposefully empty
        }
    }

    public Date createDate3() {
        return new Date();
    }

    /**
     * Behaves like spinLoop1: no input, no output, no state touched.
     */
    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {
            // purposefully empty
        }
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {
            // purposefully empty
        }
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {
            // purposefully empty
        }
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {
            // purposefully empty
        }
    }

    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {
            // purposefully empty
        }
    }

    public void spinLoop7() {
        for (int i = 0; i < 10; i++) {
            // purposefully empty
        }
    }

    public void spinLoop8() {
        for (int i = 0; i < 10; i++) {
            // purposefully empty
        }
    }

    public void spinLoop9() {
        for (int i = 0; i < 10; i++) {
            // purposefully empty
        }
    }

    /**
     * Each result is independent and mutable, so changing one returned Date does not affect
     * another.
     */
    public Date createDate4() {
        return new Date();
    }

    /**
     * Same as createDate4; the value reflects the moment of this call.
     */
    public Date createDate5() {
        return new Date();
    }
}
