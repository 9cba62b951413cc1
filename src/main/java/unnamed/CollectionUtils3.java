package unnamed;

/**
 * Another name of CollectionUtils2.
 */
public class CollectionUtils3 extends CollectionUtils2 {
}
