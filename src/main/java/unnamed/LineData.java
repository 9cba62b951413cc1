package unnamed;

/**
 * The data of a chart line (LineDataProvider).
 */
public class LineData {
}
