package unnamed;

/**
 * Another name of CollectionUtils2.
 */
public class CollectionUtil extends CollectionUtils2 {
}
