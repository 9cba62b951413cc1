/*
 * Immutable pair of a fragment and its tab title for the add-city pager. Both are set once in the
 * constructor and never change.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/**
 * One tab of the add-city page: its fragment and its title.
 */
public class CityFragmentInfo {
    private final Fragment fragment;
    private final String title;

    public CityFragmentInfo(Fragment fragment, String title) {
        this.fragment = fragment;
        this.title = title;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getTitle() {
        return title;
    }
}
