/*
 * Controls an exit confirmation panel that lives inside an existing layout. showExit makes the
 * given view visible and requests an ad for it. Either button hides the panel and reports the
 * choice through ExitCallback. The context is held weakly, so the ad request is skipped once the
 * context has been collected. The context is cast to Activity when loading, so it must be an
 * Activity.
 */
package com.pelvivel.jk.weather.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;
import com.quatatec.adengine.NiuAdEngine;

import java.lang.ref.WeakReference;

public class ExitAdHelper implements View.OnClickListener{
    public WeakReference<Context> mWeakContext = null;
    public View mView = null;
    public TextView mOkTv = null;
    public TextView mCancelTv = null;
    public FrameLayout mAdContainer = null;

    public ExitCallback mExitCallback = null;

    /**
     * onOk runs after the OK button has hidden the panel, and onCancel runs after the cancel
     * button has.
     */
    public interface ExitCallback {
        public void onOk();
        public void onCancel();
    }

    public ExitAdHelper(Context context,View view){
        mWeakContext = new WeakReference<Context>(context);
        mView = view;
        // Setting a null listener still marks the panel clickable, so it swallows taps instead of
        // passing them to views beneath it.
        mView.setOnClickListener(null);
        mOkTv = (TextView)mView.findViewById(R.id.exit_activity_ok);
        mCancelTv = (TextView)mView.findViewById(R.id.exit_activity_cancel);
        mAdContainer = (FrameLayout)mView.findViewById(R.id.exit_activity_adcontainer);
        mOkTv = (TextView)mView.findViewById(R.id.exit_activity_ok);
        initListener();
    }

    private void initExitAd(){
        Context context = mWeakContext.get();
        if(context == null){
            return;
        }
        NiuAdEngine.getAdsManger().loadAd((Activity) context, "zhuge_appback", new ExitAdLoadListener(this));
    }

    private void initListener(){
        mOkTv.setOnClickListener(this);
        mCancelTv.setOnClickListener(this);
    }

    public void hideExit(){
        if(mView == null){
            return;
        }
        mView.setVisibility(View.GONE);
    }
    public boolean isExitDialogShow(){
        if(mView == null){
            return false;
        }
        if(mView.getVisibility() == View.VISIBLE){
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        if(mView == null){
            return;
        }
        // The panel is hidden before any callback runs. With no callback set, a click only hides
        // it.
        mView.setVisibility(View.GONE);
        int vid = view.getId();
        if(vid == mOkTv.getId()){
            if(mExitCallback != null){
                mExitCallback.onOk();
            }
        }else if(vid == mCancelTv.getId()){
            if(mExitCallback != null){
                mExitCallback.onCancel();
            }
        }
    }

    public void setExitCallback(ExitCallback callback){
        mExitCallback = callback;
    }

    public void showExit(){
        if(mView == null){
            return;
        }
        // If the panel is already visible, the method returns here, so repeated calls never start
        // a second ad load.
        if(mView.getVisibility() == View.VISIBLE){
            return;
        }
        mView.setVisibility(View.VISIBLE);
        initExitAd();
    }
}
