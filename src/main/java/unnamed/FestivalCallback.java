/*
 * Callback for an asynchronous festival lookup, generic in the festival type T; the holiday answer
 * arrives as an int.
 */
package unnamed;

/**
 * The answer of a day's festival lookup: the festival (and whether the day is a holiday), or the
 * failure.
 */
public interface FestivalCallback<T> {
    void onSuccess(T festival, int holiday);

    void onFail(String errorCode, String errorMsg);
}
