/*
 * As a DebouncingOnClickListener it swallows a repeat tap that arrives before the main thread
 * enables clicks again, so the activity sees one click.
 */
package com.pelvivel.jk.weather.modules.flash.permissions.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pelvivel.jk.weather.modules.flash.permissions.PermissionsActivity;
import com.pelvivel.jk.weather.modules.flash.permissions.PermissionsActivity_ViewBinding;

/**
 * The click of a bound view of PermissionsActivity goes to its onViewClicked.
 */
public class PermissionProtocolClickListener extends DebouncingOnClickListener {
    public final PermissionsActivity_ViewBinding binding;
    public final PermissionsActivity target;

    public PermissionProtocolClickListener(PermissionsActivity_ViewBinding binding, PermissionsActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // onViewClicked gets only the view, which is all that separates this click from the other
        // listeners' clicks.
        target.onViewClicked(view);
    }
}
