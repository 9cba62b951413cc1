/*
 * Stand-in for the maker's ad alliance SDK's Kuaishou DrawFeedFragment
 * (com.quatatec.unitionadalliance.kuaishou.drawfeed), a draw-video page: a plain empty fragment.
 */
package com.quatatec.unitionadalliance.kuaishou.drawfeed;

import com.quatatec.unitionadbase.base.BaseDrawFeedFragment;

public class DrawFeedFragment extends BaseDrawFeedFragment {
}
