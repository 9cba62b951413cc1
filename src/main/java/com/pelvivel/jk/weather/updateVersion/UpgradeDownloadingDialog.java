/*
 * A dialog the user cannot cancel. It shows a title, a progress bar and a percent label, and
 * setProgress updates the bar and the label together.
 */
package com.pelvivel.jk.weather.updateVersion;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;

/**
 * The new version's download under way: its progress in per cent.
 */
public class UpgradeDownloadingDialog extends Dialog {
    public final TextView mTitle;
    public final ProgressBar mProgressBar;
    public final TextView mPercent;

    public UpgradeDownloadingDialog(Context context) {
        super(context, R.style.MyDialogTheme);
        setContentView(R.layout.dialog_upgrade_downloading);
        // It cannot be cancelled, so neither back nor an outside tap closes it; only the code that
        // shows it can dismiss it.
        setCancelable(false);
        // The views are looked up after setContentView, so these ids must be in
        // dialog_upgrade_downloading.
        mTitle = findViewById(R.id.upgrade_downloading_title);
        mProgressBar = findViewById(R.id.upgrade_downloading_progress);
        mPercent = findViewById(R.id.upgrade_downloading_percent);
    }

    public void setProgress(long done, long total) {
        // Worked in long so large files don't overflow, e.g. 512 of 2048 bytes gives 25. A total
        // of 0 or less gives 0 instead of dividing by zero.
        int percent = total > 0 ? (int) (done * 100 / total) : 0;
        mProgressBar.setProgress(percent);
        mPercent.setText(percent + "%");
    }
}
