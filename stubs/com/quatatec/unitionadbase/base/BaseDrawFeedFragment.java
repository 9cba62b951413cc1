/*
 * Stand-in for the maker's ad aggregator SDK's BaseDrawFeedFragment (com.quatatec.unitionadbase.base),
 * the base of its draw-video pages: a plain empty fragment here.
 */
package com.quatatec.unitionadbase.base;

import androidx.fragment.app.Fragment;

public class BaseDrawFeedFragment extends Fragment {
}
