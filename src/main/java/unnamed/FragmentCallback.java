package unnamed;

/**
 * What a list row reports to the page that holds it. The 15-day detail's rows report nothing; the
 * home page's rows add their own calls.
 */
public interface FragmentCallback {
}
