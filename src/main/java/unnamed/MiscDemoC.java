/*
 * Holds self-contained demonstration methods with no fields, so no call affects another. The
 * throwing methods raise a checked Exception and rethrow it wrapped as a RuntimeException. The
 * clock checks compare fresh System.currentTimeMillis readings with a baseline and print the
 * outcome. The static printers ignore their argument, the Date methods return new instances, and
 * the loops run ten empty passes.
 */
package unnamed;

import java.util.Date;

/**
 * Turns off constant-condition inspection warnings throughout the class.
 */
@SuppressWarnings("ConstantConditions")
public class MiscDemoC {
    /**
     * The catch receives exactly the Exception thrown just above and rethrows it wrapped, so the
     * method always throws RuntimeException.
     */
    public void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Three branches, one print: below the baseline, equal to a fresh reading, or otherwise. A
     * clock that advances between reads lands in the last branch.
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

    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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

    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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

    /**
     * Prints Hello on standard output; the args parameter is unused by the body.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Allocates a new Date at the current time on every call.
     */
    public Date createDate1() {
        return new Date();
    }

    /**
     * Loop with a body that does nothing; after ten passes it returns with no effect.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {
            // purposefully empty
        }
    }

    public Date createDate2() {
        return new Date();
    }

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

    public Date createDate3() {
        return new Date();
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {
            // purposefully empty
        }
    }

    public Date createDate4() {
        return new Date();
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

    public Date createDate5() {
        return new Date();
    }

    /**
     * Returns another fresh Date; repeated calls give distinct objects.
     */
    public Date createDate6() {
        return new Date();
    }

    public Date createDate7() {
        return new Date();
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
}
