/*
 * Two member levels; UserState.type holds one of them, or null.
 */
package unnamed;

/**
 * The user's member levels.
 */
public enum UserType {
    A, B
}
