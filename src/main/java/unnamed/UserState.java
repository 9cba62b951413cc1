/*
 * One static level, volatile so that every thread reads the latest value written.
 */
package unnamed;

/**
 * The signed-in user's member level; null while nobody is signed in (the app has no sign-in).
 */
public class UserState {
    public static volatile UserType type;
}
