/*
 * Holds at most one child at a time: show removes whatever state view is attached before it adds
 * another, while each view stays cached in its field and is reused by later calls. setLoadingView
 * and config drop the cached views they affect, so the next show inflates those views again with
 * the new layout or settings. Call config before the first showErrorView or showEmptyView, because
 * the retry listeners and colours are bound only when a view is inflated.
 */
package com.quatatec.statusview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.pelvivel.jk.weather.R;

/**
 * A frame laid over a page's content that shows one of three state views at a time: loading,
 * error (with a retry button) or empty (with a retry button). The shown view is its only child;
 * setCurViewGone hides it again. Each state view is inflated once, when first shown.
 */
public class StatusView extends FrameLayout {
    /**
     * The layout inflated for the loading view; it stays R.layout.status_view_loading until
     * setLoadingView replaces it.
     */
    private int loadingLayout = R.layout.status_view_loading;
    private View loadingView;
    private View errorView;
    private View emptyView;
    /**
     * Starts with no retry listeners and colour 0, which bind treats as keeping the layout's own
     * background.
     */
    private StatusViewBuilder config = new StatusViewBuilder();

    public StatusView(Context context) {
        this(context, null);
    }

    public StatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The page's own loading layout in place of the plain one. */
    public void setLoadingView(int layoutId) {
        loadingLayout = layoutId;
        // Cleared so the next showLoadingView inflates the new layout; a loading view that is
        // already attached stays until another state is shown.
        loadingView = null;
    }

    public void config(StatusViewBuilder builder) {
        config = builder;
        // The error and empty views take their listener and colour only when they are inflated, so
        // dropping them makes the next show use the new builder.
        errorView = null;
        emptyView = null;
    }

    public void showLoadingView() {
        if (loadingView == null) {
            loadingView = inflate(loadingLayout);
        }
        show(loadingView);
    }

    public void showErrorView() {
        if (errorView == null) {
            errorView = inflate(R.layout.status_view_error);
            bind(errorView, R.id.sv_error_retry, config.onErrorRetryClickListener, config.netErrorBgColor);
        }
        show(errorView);
    }

    public void showEmptyView() {
        if (emptyView == null) {
            emptyView = inflate(R.layout.status_view_empty);
            bind(emptyView, R.id.sv_empty_retry, config.onEmptyRetryClickListener, config.emptyErrorBgColor);
        }
        show(emptyView);
    }

    /** Hides the state view shown now, uncovering the content. */
    public void setCurViewGone() {
        // Only the first child is checked because show keeps a single child; when nothing is
        // shown, this does nothing.
        if (getChildCount() > 0) {
            getChildAt(0).setVisibility(GONE);
        }
    }

    private View inflate(int layoutId) {
        // With attachToRoot false, the view comes back unattached but with this frame's layout
        // params, and show adds it.
        return LayoutInflater.from(getContext()).inflate(layoutId, this, false);
    }

    private void bind(View view, int retryId, OnClickListener retry, int bgColorRes) {
        // A value of 0 means no colour resource was set, so the layout's own background stays.
        if (bgColorRes != 0) {
            view.setBackgroundColor(getResources().getColor(bgColorRes));
        }
        View button = view.findViewById(retryId);
        // If the layout has no view with the retry id, or no listener was given, the button is
        // left without a click handler.
        if (button != null && retry != null) {
            button.setOnClickListener(retry);
        }
    }

    private void show(View view) {
        // Re-adding is skipped when this view is already the child, so showing the same state
        // again after setCurViewGone only makes it visible.
        if (view.getParent() != this) {
            removeAllViews();
            addView(view);
        }
        view.setVisibility(VISIBLE);
    }
}
