/*
 * Holds queued tips in a list and, on each show, points the status line at the lowest-level one.
 * setTipsTextView must be called first, or shows update nothing.
 */
package com.pelvivel.jk.weather.tips;

import java.util.ArrayList;
import java.util.List;

/**
 * The tips waiting to be shown on the home title's status line; the most important one (lowest
 * level) shows, and when it goes the next one takes its place.
 */
public class TipsManager {
    private final List<TipsEntity> mTips = new ArrayList<>();
    private TipsTextView mTipsTextView;

    public void setTipsTextView(TipsTextView tipsTextView) {
        mTipsTextView = tipsTextView;
    }

    /** Queues the tip; the same tip queued again replaces the first. */
    public void addTips(TipsEntity tipsEntity) {
        if (tipsEntity == null || tipsEntity.status == null) {
            return;
        }
        // Removing by status first keeps at most one entry per status and moves a re-queued tip to
        // the end.
        mTips.remove(tipsEntity);
        mTips.add(tipsEntity);
    }

    /** Shows the most important queued tip (the given one when it is that tip). */
    public void showTips(TipsEntity tipsEntity) {
        // The argument is ignored: the line always shows whatever topTips picks, or hides when the
        // queue is empty.
        TipsEntity top = topTips();
        if (mTipsTextView != null) {
            mTipsTextView.setStatus(top == null ? null : top.status);
        }
    }

    /**
     * Takes the tip off the queue; true when it was queued. The line then shows the next tip, if
     * any.
     */
    public boolean removeTips(TipsEntity tipsEntity) {
        boolean removed = mTips.remove(tipsEntity);
        if (removed && !mTips.isEmpty()) {
            showTips(null);
        }
        return removed;
    }

    public boolean hanNextTips() {
        return !mTips.isEmpty();
    }

    public void dismissTips(TipsTextView tipsTextView) {
        // Hides the given line but leaves the queue intact, so refreshTips can bring the tip back.
        if (tipsTextView != null) {
            tipsTextView.setStatus(null);
        }
    }

    /** Shows the current tip again (after the title changed its look). */
    public void refreshTips() {
        if (!mTips.isEmpty()) {
            showTips(null);
        }
    }

    private TipsEntity topTips() {
        TipsEntity top = null;
        for (TipsEntity tips : mTips) {
            // Strict less-than keeps the earliest queued tip among equal levels: levels 3, 1, 1
            // pick the first 1. The level compared is the entity's field, not its status's
            // getLevel.
            if (top == null || tips.level < top.level) {
                top = tips;
            }
        }
        return top;
    }
}
