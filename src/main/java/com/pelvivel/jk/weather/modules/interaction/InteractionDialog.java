/*
 * Shows one interaction ad in a full screen dialog that the user cannot cancel. The ad is not
 * passed in: the inflate step and the bind step each fetch it from the InteractionAdHelper
 * singleton, as a NativeUnifiedADData for source ylh or a TTNativeAd for source csj. The style
 * string then picks the layout and the holder class. onCreate sets the content, finds the
 * container views and runs the inflate, bind and add steps in that order. The add step puts the
 * inflated view into flAdsLayout and gives the holder a listener that receives this dialog.
 */
package com.pelvivel.jk.weather.modules.interaction;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.agile.frame.utils.LogUtils;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.pelvivel.jk.weather.R;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import app.weather.ad.interaction.dialog.listener.CsjInteractionAdListener;
import app.weather.ad.interaction.dialog.listener.YlhInteractionAdListener;

public class InteractionDialog extends Dialog {

    public static final String TAG = "InteractionDialogFragme";

    public static final String interactionAdStyleKey = "interactionAdStyle";

    public static final String interactionAdSourceKey = "interactionAdSource";

    public Activity activity;

    public FrameLayout flAdsLayout;
    public View rlRootLayout;

    /**
     * Expected values are stxw_1, stxw_2, swxt_1, swxt_2 and pure_image. The two styles of each
     * family share one holder class but each has its own layout.
     */
    public String interactionAdStyle = "";
    /**
     * Expected values are ylh or csj.
     */
    public String interactionAdSource = "";
    /**
     * At most one of these two holder fields is set, chosen by interactionAdSource; the other
     * stays null.
     */
    public CommonInteractionYlhHolder commonInteractionYlhHolder;
    public CommInteractionCsjHolder commInteractionCsjHolder;

    /**
     * adId, currentPage and adTitle are handed unchanged to whichever holder gets built.
     */
    public String adId;
    public String currentPage;
    public String adTitle;

    public InteractionDialog(@NonNull Activity activity, String interactionAdSource, String interactionAdStyle,
                             @NonNull String adId, @NonNull String currentPage, @NonNull String adTitle, @StyleRes int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
        this.interactionAdSource = interactionAdSource;
        this.interactionAdStyle = interactionAdStyle;

        this.adId = adId;
        this.currentPage = currentPage;
        this.adTitle = adTitle;

        // requestFeature must run before any content is set, so it sits in the constructor, ahead
        // of the setContentView call in onCreate.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home_interaction);
        // With both set to false, neither a touch outside nor the back key closes the dialog. It
        // closes only when dismiss is called, for example by close().
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // initView must run first, because the add steps inside onBindViewAdd write into
        // flAdsLayout and rlRootLayout.
        initView();
        onBindViewAdd();
    }

    /**
     * Sizes the dialog window to fill the screen in both width and height.
     */
    @Override
    public void onStart() {
        //setContentView()之后调用
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Inflation and holder creation switch on the same source and style strings. A new style must
     * therefore be added to both the inflate and the bind method of its source. Any source other
     * than "ylh" or "csj" dismisses the dialog, once show() has added its window.
     */
    private void onBindViewAdd() {
        // linearLayout stays null whenever inflation has called close(), yet the bind and add
        // steps still run with that null value.
        LinearLayout linearLayout = null;

        if ("ylh".equals(interactionAdSource)) {
            linearLayout = inflateYlhView();
        } else if ("csj".equals(interactionAdSource)) {
            linearLayout = inflateCsjView();
        } else {
            getWindow().getDecorView().post(this::dismiss);
        }

        if ("ylh".equals(interactionAdSource)) {
            // For source ylh with no ad stored, inflateYlhView closes and returns null, and
            // bindYlhViewShow finds no ad and closes again. addYlhAdToLayout then skips both of
            // its blocks.
            bindYlhViewShow(linearLayout);
            addYlhAdToLayout(linearLayout);
        } else if ("csj".equals(interactionAdSource)) {
            // For source csj with an unlisted style, inflateCsjView calls close() and returns
            // null, and bindCsjViewShow leaves commInteractionCsjHolder null. addCsjAdToLayout
            // then skips both of its blocks.
            bindCsjViewShow(linearLayout);
            addCsjAdToLayout(linearLayout);
        } else {
            getWindow().getDecorView().post(this::dismiss);
        }
    }

    /**
     * 关闭页面，并释放资源
     */
    public final void close() {
        // Resets the ylh ad held by InteractionAdHelper, even when the dialog is showing a csj ad.
        InteractionAdHelper.getInstance().resetHomeNativeUnifiedADData();
        // Posted: called from onCreate, before show() has added the window, dismiss does nothing.
        getWindow().getDecorView().post(this::dismiss);
    }

    private void initView() {
        // flAdsLayout is the container that receives the inflated ad view, and rlRootLayout is
        // made visible together with it.
        flAdsLayout = findViewById(R.id.fl_ads_layout);
        rlRootLayout = findViewById(R.id.rl_root_layout);
    }

    /**
     * 加载用于展示优量汇广告的View
     */
    private LinearLayout inflateYlhView() {
        Log.d(TAG, "InteractionDialogFragme->inflateYlhView(): ");
        LinearLayout linearLayout = null;
        NativeUnifiedADData unifiedADData = InteractionAdHelper.getInstance().getHomeNativeUnifiedADData();
        // Without a ylh ad the dialog closes and null is returned, so nothing is added to the
        // layout.
        if (unifiedADData != null) {
            switch (interactionAdStyle) {
                case "stxw_1":
                    // Each inflate passes a null root, so the root's layout_ attributes are
                    // dropped and the view takes FrameLayout's default params when it is added.
                    // The cast requires each of these layouts to have a LinearLayout root.
                    linearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.interaction_ylh_stxw1, null);
                    break;
                case "stxw_2":
                    linearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.interaction_ylh_stxw2, null);
                    break;
                case "swxt_1":
                    linearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.interaction_ylh_swxt1, null);
                    break;
                case "swxt_2":
                    linearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.interaction_ylh_swxt2, null);
                    break;
                case "pure_image":
                    linearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.interaction_ylh_pure_image, null);
                    break;
                default:
                    // close() only posts the dismiss, so null is still returned and onBindViewAdd
                    // goes on to the bind step.
                    close();
                    break;
            }
        } else {
            close();
        }
        return linearLayout;
    }

    /**
     * 加载用于展示穿山甲广告的View
     */
    private LinearLayout inflateCsjView() {
        Log.d(TAG, "InteractionDialogFragme->inflateCsjView(): ");
        LinearLayout linearLayout = null;
        TTNativeAd ttNativeAd = InteractionAdHelper.getInstance().getHomeTtNativeAd();
        if (ttNativeAd != null) {
            // Uses the same style keys as the ylh branch, but with csj layouts. "stxw_2" uses
            // chj_interaction_stxw_center. An unknown style returns null and closes the dialog.
            switch (interactionAdStyle) {
                case "stxw_1":
                    LogUtils.d(TAG, "InteractionDialogFragme->onSuccess()->CSJ_Desktop_Native->STXW_1");
                    // The LinearLayout root rule holds for each csj layout as well.
                    linearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.interaction_csj_stxw1, null);
                    break;
                case "stxw_2":
                    linearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.chj_interaction_stxw_center, null);
                    break;
                case "swxt_1":
                    linearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.interaction_csj_swxt1, null);
                    break;
                case "swxt_2":
                    linearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.interaction_csj_swxt2, null);
                    break;
                case "pure_image":
                    linearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.interaction_csj_pure_image, null);
                    break;
                default:
                    close();
                    break;
            }
        }else {
            close();
        }
        return linearLayout;
    }

    private void bindYlhViewShow(View view) {
        Log.d(TAG, "InteractionDialogFragme->bindYlhViewShow(): ");
        NativeUnifiedADData unifiedADData = InteractionAdHelper.getInstance().getHomeNativeUnifiedADData();
        if (unifiedADData != null) {
            // stxw_1 and stxw_2 share InteractionYlhStxwHolder, and swxt_1 and swxt_2 share
            // InteractionYlhSwxtHolder. Each holder gets the view that was inflated for the style.
            switch (interactionAdStyle) {
                case "stxw_1":
                    commonInteractionYlhHolder = new InteractionYlhStxwHolder(view, activity, unifiedADData, currentPage, adId, adTitle);
                    break;
                case "stxw_2":
                    commonInteractionYlhHolder = new InteractionYlhStxwHolder(view, activity, unifiedADData, currentPage, adId, adTitle);
                    break;
                case "swxt_1":
                    commonInteractionYlhHolder = new InteractionYlhSwxtHolder(view, activity, unifiedADData, currentPage, adId, adTitle);
                    break;
                case "swxt_2":
                    commonInteractionYlhHolder = new InteractionYlhSwxtHolder(view, activity, unifiedADData, currentPage, adId, adTitle);
                    break;
                case "pure_image":
                    commonInteractionYlhHolder = new InteractionYlhPureImageHolder(view, activity, unifiedADData, currentPage, adId, adTitle);
                    break;
                default:
                    close();
                    break;
            }
        } else {
            close();
        }
    }

    private void bindCsjViewShow(View view) {
        Log.d(TAG, "InteractionDialogFragme->bindCsjViewShow(): ");
        TTNativeAd ttNativeAd = InteractionAdHelper.getInstance().getHomeTtNativeAd();
        if (ttNativeAd != null) {
            // For a style not listed here, no holder is made and close() is not called in this
            // method; inflateCsjView has already called it for the same style.
            switch (interactionAdStyle) {
                case "stxw_1":
                    LogUtils.d(TAG, "InteractionDialogFragme->onSuccess()->CSJ_Desktop_Native->STXW_1");
                    commInteractionCsjHolder = new InteractionCsjStxwHolder(view, activity, ttNativeAd, currentPage, adId, adTitle);
                    break;
                case "stxw_2":
                    commInteractionCsjHolder = new InteractionCsjStxwHolder(view, activity, ttNativeAd, currentPage, adId, adTitle);
                    break;
                case "swxt_1":
                    commInteractionCsjHolder = new InteractionCsjSwxtHolder(view, activity, ttNativeAd, currentPage, adId, adTitle);
                    break;
                case "swxt_2":
                    commInteractionCsjHolder = new InteractionCsjSwxtHolder(view, activity, ttNativeAd, currentPage, adId, adTitle);
                    break;
                case "pure_image":
                    commInteractionCsjHolder = new InteractionCsjPureImageHolder(view, activity, ttNativeAd, currentPage, adId, adTitle);
                    break;
                default:
                    break;
            }
        } else {
            close();
        }
    }

    private void addYlhAdToLayout(LinearLayout linearLayout) {
        Log.d(TAG, "InteractionDialogFragme->addYlhAdToLayout: ");

        // removeAllViews keeps at most one ad view in flAdsLayout. With a null linearLayout, the
        // container and the root are left as they are.
        if (flAdsLayout != null && linearLayout != null) {
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);
            flAdsLayout.removeAllViews();
            flAdsLayout.addView(linearLayout);
            flAdsLayout.setVisibility(View.VISIBLE);
            rlRootLayout.setVisibility(View.VISIBLE);
        }

        if (commonInteractionYlhHolder != null) {
            // The listener receives this dialog. It is attached only when a holder was built,
            // after the view has been added.
            commonInteractionYlhHolder.setInteractionAdListener(new YlhInteractionAdListener(this));
        }
    }

    private void addCsjAdToLayout(LinearLayout linearLayout) {
        // Same steps as addYlhAdToLayout, applied to the csj holder.
        if (flAdsLayout != null && linearLayout != null) {
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);
            flAdsLayout.removeAllViews();
            flAdsLayout.addView(linearLayout);
            flAdsLayout.setVisibility(View.VISIBLE);
            rlRootLayout.setVisibility(View.VISIBLE);
        }
        if (commInteractionCsjHolder != null) {
            commInteractionCsjHolder.setInteractionAdListener(new CsjInteractionAdListener(this));
        }
    }

    private void autoTimeClose() {
    }
}
