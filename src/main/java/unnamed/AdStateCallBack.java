package unnamed;

/**
 * What a desk ad page may tell about its ad; the pages keep a slot for one, set by nobody.
 */
public interface AdStateCallBack {
}
