package unnamed;

/**
 * Another name of StatusBarUtils2.
 */
public class StatusBarUtils extends StatusBarUtils2 {
}
