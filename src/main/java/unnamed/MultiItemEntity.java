/*
 * Implemented by list items so that an adapter can pick a row layout from the returned type.
 */
package unnamed;

/**
 * An item of a list that shows several kinds of rows (the role of BRVAH's MultiItemEntity): its
 * row type.
 */
public interface MultiItemEntity {
    int getItemType();
}
