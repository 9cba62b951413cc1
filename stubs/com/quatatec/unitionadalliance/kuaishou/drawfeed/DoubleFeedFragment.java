/*
 * Stand-in for the maker's ad alliance SDK's Kuaishou DoubleFeedFragment
 * (com.quatatec.unitionadalliance.kuaishou.drawfeed), a two-column video page: a plain empty fragment.
 */
package com.quatatec.unitionadalliance.kuaishou.drawfeed;

import com.quatatec.unitionadbase.base.BaseDrawFeedFragment;

public class DoubleFeedFragment extends BaseDrawFeedFragment {
}
