/*
 * Neither the request nor its nested options class declares any members.
 */
package unnamed;

/**
 * A request for a chart line, made from its options (LineDataProvider).
 */
public class LineRequest {

    public static class LineRequestOptions {
    }
}
