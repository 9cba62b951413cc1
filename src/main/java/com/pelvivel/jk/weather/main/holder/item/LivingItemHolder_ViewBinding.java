/*
 * Fills the living row holder's mGridView, mCalendarView and mRootView from the item view when the
 * binding is created, and nulls all three on unbind; each id is required, so a layout without one
 * of them cannot be bound.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.view.HomeCalendarView;

/**
 * Binds the views of one LivingItemHolder and clears them again. Keeping the target lets unbind
 * detect that it was already called.
 */
public class LivingItemHolder_ViewBinding implements Unbinder {
  public LivingItemHolder target;

  @UiThread
  public LivingItemHolder_ViewBinding(LivingItemHolder target, View source) {
    this.target = target;

    // mGridView is typed RecyclerView; nothing here sets its layout manager or adapter.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.living_item_gridview, "field 'mGridView'", RecyclerView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.living_item_calendar_view, "field 'mCalendarView'", HomeCalendarView.class);
    // Typed only as ViewGroup, so any container class can sit at living_item_rootview.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.living_item_rootview, "field 'mRootView'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivingItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the three fields set above; the two lists must stay matched.
    target.mGridView = null;
    target.mCalendarView = null;
    target.mRootView = null;
  }
}
