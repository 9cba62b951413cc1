package unnamed;

/**
 * The helper a desk ad page holds while it shows; the page does its loading and showing itself.
 */
public class DeskAdHelper {
}
