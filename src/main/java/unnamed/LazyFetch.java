/*
 * Implementers put their first data load in lazyFetchData.
 */
package unnamed;

/**
 * A page that fetches its data when it is first shown rather than when it is made (the city pages
 * of the home pager).
 */
public interface LazyFetch {
    void lazyFetchData();
}
