package unnamed;

/**
 * A source of chart lines (LineDataProvider).
 */
public interface LineSource {
}
