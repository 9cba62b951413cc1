package unnamed;

/**
 * Another name of ClickUtils2.
 */
public class ClickUtils extends ClickUtils2 {
}
