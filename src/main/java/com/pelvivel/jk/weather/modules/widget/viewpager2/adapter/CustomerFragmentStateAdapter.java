/*
 * Keeps ViewPager2 pages tied to ids the adapter chooses rather than to positions, by answering
 * the library's question of whether an id is still present.
 */
package com.pelvivel.jk.weather.modules.widget.viewpager2.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * The pages of a CustomerViewPager, kept by a fragment's child fragment manager. An adapter may
 * give its pages ids of their own (not their positions): an id is held while some position
 * still has it, so a page that moves keeps its fragment and a removed one is dropped.
 */
public abstract class CustomerFragmentStateAdapter extends FragmentStateAdapter {

    public CustomerFragmentStateAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @Override
    public boolean containsItem(long itemId) {
        // Scans every position and compares getItemId, so each call costs one full pass; an empty
        // adapter answers false for every id.
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemId(i) == itemId) {
                return true;
            }
        }
        return false;
    }
}
