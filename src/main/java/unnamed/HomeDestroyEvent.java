package unnamed;

/**
 * The home page is gone (its fragment was destroyed).
 */
public class HomeDestroyEvent {
}
