package unnamed;

/**
 * Another name of ClickUtils2.
 */
public class DoubleClickUtils extends ClickUtils2 {
}
