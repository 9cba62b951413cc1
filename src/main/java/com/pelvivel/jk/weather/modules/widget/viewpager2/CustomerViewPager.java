/*
 * Wraps a ViewPager2 created in code as its only full-size child and forwards a small set of calls
 * to it. Callers reach other features through the public field.
 */
package com.pelvivel.jk.weather.modules.widget.viewpager2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The home page's pager of cities: a ViewPager2 (which can't be extended) held in a frame, with
 * the calls the home page makes on it.
 */
public class CustomerViewPager extends FrameLayout {
    public final ViewPager2 viewPager2;

    public CustomerViewPager(Context context) {
        this(context, null);
    }

    public CustomerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager2 = new ViewPager2(context);
        // A generated id lets the system save and restore the pager's state.
        viewPager2.setId(View.generateViewId());
        addView(viewPager2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        viewPager2.setAdapter(adapter);
    }

    /**
     * Only callbacks of the nested subclass are accepted, though underneath they are ordinary
     * ViewPager2 callbacks.
     */
    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        viewPager2.registerOnPageChangeCallback(callback);
    }

    /**
     * With smoothScroll false the pager jumps straight to the page; true animates the change.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager2.setCurrentItem(item, smoothScroll);
    }

    public int getCurrentItem() {
        return viewPager2.getCurrentItem();
    }

    /**
     * false stops swiping only; setCurrentItem still changes pages.
     */
    public void setUserInputEnabled(boolean enabled) {
        viewPager2.setUserInputEnabled(enabled);
    }

    public void setOffscreenPageLimit(int limit) {
        viewPager2.setOffscreenPageLimit(limit);
    }

    /** The page events of the pager. */
    public abstract static class OnPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    }
}
