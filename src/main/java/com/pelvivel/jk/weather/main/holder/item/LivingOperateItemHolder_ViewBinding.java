/*
 * Fills the holder's mRecyclerView and mRootView from the item view when the binding is created,
 * and nulls both on unbind; both ids are required in the bound layout.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

/**
 * Binds the views of one LivingOperateItemHolder and clears them again. Keeping the target lets unbind
 * detect that it was already called.
 */
public class LivingOperateItemHolder_ViewBinding implements Unbinder {
  public LivingOperateItemHolder target;

  @UiThread
  public LivingOperateItemHolder_ViewBinding(LivingOperateItemHolder target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.living_operate_item_gridview, "field 'mRecyclerView'", RecyclerView.class);
    // The root must be a ConstraintLayout; any other container at this id fails the typed lookup
    // when the holder is built.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.living_operate_item_llyt, "field 'mRootView'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivingOperateItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The same two fields as the constructor sets; keep both lists in step when adding a view.
    target.mRecyclerView = null;
    target.mRootView = null;
  }
}
