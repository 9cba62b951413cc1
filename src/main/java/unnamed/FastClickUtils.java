package unnamed;

/**
 * Another name of ClickUtils2.
 */
public class FastClickUtils extends ClickUtils2 {
}
