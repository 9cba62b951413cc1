/*
 * A process-wide switch held in a static field; it starts false.
 */
package unnamed;

/**
 * True once a widget settings page asked the launcher to pin a widget.
 */
public class WidgetAddFlag {
    public static boolean enabled;
}
