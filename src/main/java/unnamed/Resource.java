/*
 * Immutable result holder that is built only through its static factories. Each factory fills just
 * the fields its status uses and leaves the rest null or 0.
 */
package unnamed;

/**
 * A result for the pages: loading, success with its data, or an error with its message and code.
 */
public class Resource<T> {
    public enum Status {
        LOADING, SUCCESS, ERROR
    }

    public final Status status;
    public final T data;
    public final String message;
    public final int code;

    private Resource(Status status, T data, String message, int code) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.code = code;
    }

    public static <T> Resource<T> loading() {
        // A loading result carries no data and no message, and its code is 0.
        return new Resource<>(Status.LOADING, null, null, 0);
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, null, 0);
    }

    public static <T> Resource<T> error(String message, int code) {
        return new Resource<>(Status.ERROR, null, message, code);
    }

    /**
     * Same as error with the arguments swapped: fail(404, "x") builds the same result as
     * error("x", 404).
     */
    public static <T> Resource<T> fail(int code, String message) {
        return error(message, code);
    }
}
