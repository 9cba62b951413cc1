/*
 * A version prompt that is filled in through setters and laid out once in onCreate. onCreate
 * copies the stored texts into the views, hides or shows the close icon, and routes each click to
 * the listener set for it. Clicking does not dismiss the dialog; each listener decides what
 * happens next.
 */
package com.pelvivel.jk.weather.updateVersion;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;

/**
 * The upgrade SDK's dialog: "found a new version", its name, the share of users who took it, its
 * text, a yes and a no button with the texts the dialog's type gives, and (when shown) a close
 * button. Set everything before show().
 */
public class VersionUpdateDialog extends Dialog {

    public interface OnYesClickListener {
        void onYesClick();
    }

    public interface OnNoClickListener {
        void onNoClick();
    }

    public interface OnCloseClickListener {
        void onCloseClick();
    }

    /**
     * Held until onCreate builds the views; onCreate runs only on the first show, so later changes
     * to these fields do not reach the screen.
     */
    private String mContent;
    private boolean mCloseShow;
    private String mFoundNewVersion;
    private String mNewVersionName;
    private String mUpgradeRate;
    private String mYesText;
    private String mNoText;
    private OnYesClickListener mYesListener;
    private OnNoClickListener mNoListener;
    private OnCloseClickListener mCloseListener;

    /**
     * The theme resource styles the dialog window.
     */
    public VersionUpdateDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.version_update_dialog);
        // It cannot be cancelled, so back does nothing; the dialog closes only when a listener or
        // the caller dismisses it.
        setCancelable(false);
        ((TextView) findViewById(R.id.version_update_found)).setText(mFoundNewVersion);
        ((TextView) findViewById(R.id.version_update_name)).setText("V" + mNewVersionName);
        ((TextView) findViewById(R.id.version_update_rate)).setText(mUpgradeRate);
        ((TextView) findViewById(R.id.version_update_content)).setText(mContent == null ? "" : mContent.replace("\\n", "\n"));
        TextView yes = findViewById(R.id.version_update_yes);
        yes.setText(mYesText);
        // A button without a listener does nothing when clicked, and the dialog stays open.
        yes.setOnClickListener(v -> {
            if (mYesListener != null) {
                mYesListener.onYesClick();
            }
        });
        TextView no = findViewById(R.id.version_update_no);
        no.setText(mNoText);
        no.setOnClickListener(v -> {
            if (mNoListener != null) {
                mNoListener.onNoClick();
            }
        });
        ImageView close = findViewById(R.id.version_update_close);
        // GONE, not INVISIBLE, so a hidden close icon takes no space in the layout.
        close.setVisibility(mCloseShow ? View.VISIBLE : View.GONE);
        close.setOnClickListener(v -> {
            if (mCloseListener != null) {
                mCloseListener.onCloseClick();
            }
        });
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setCloseShow(boolean closeShow) {
        mCloseShow = closeShow;
    }

    public void setFoundNewVersion(String foundNewVersion) {
        mFoundNewVersion = foundNewVersion;
    }

    public void setNewVersionName(String newVersionName) {
        mNewVersionName = newVersionName;
    }

    public void setUpgradeRate(String upgradeRate) {
        mUpgradeRate = upgradeRate;
    }

    /**
     * The button's text and its listener are set together, so a button with no text set also has
     * no action.
     */
    public void setYesOnclickListener(String text, OnYesClickListener listener) {
        mYesText = text;
        mYesListener = listener;
    }

    public void setNoOnclickListener(String text, OnNoClickListener listener) {
        mNoText = text;
        mNoListener = listener;
    }

    public void setClickCloseListener(OnCloseClickListener listener) {
        mCloseListener = listener;
    }
}
