/*
 * Slides a floating view 57 dp out to the right and back in, using two translationX animators that
 * are created lazily and share one duration. A hide request during the show animation, or a show
 * request during the hide animation, is not applied at once. It is recorded in mNeedHide or
 * mNeedShow, and each request clears the opposite flag. The end-of-animation listeners are given
 * this manager.
 */
package com.pelvivel.jk.weather.utils;

import android.animation.ObjectAnimator;
import android.view.View;

import com.pelvivel.jk.weather.app.MainApp;

import com.pelvivel.jk.weather.callback.FloatHideAnimListener;
import com.pelvivel.jk.weather.callback.FloatShowAnimListener;

public class FloatAnimManager {
    public ObjectAnimator translationXout;
    public ObjectAnimator translationXin;
    /**
     * In milliseconds and reapplied before each start, so a change takes effect on the next
     * animation.
     */
    public long animTime = 500;
    public boolean mNeedShow = false;
    public boolean mNeedHide = false;

    public View mFloatLlyt;
    public FloatAnimManager(View view){
        mFloatLlyt = view;
    }


    /**
     * 隐藏动画
     * */
    public void hideAnim(){

        if (mFloatLlyt == null || mFloatLlyt.getVisibility() != View.VISIBLE){
            return;
        }

        mNeedShow = false;

        if (translationXin != null && translationXin.isRunning()){
            mNeedHide = true;
            return;
        }

        if (translationXout == null) {
            // Created once and reused, so the slide distance is fixed in pixels at the density
            // seen on first use.
            translationXout = ObjectAnimator.ofFloat(mFloatLlyt,
                    "translationX", 0.0f, DensityUtil.dip2px(MainApp.getContext(), 57.0f));

            translationXout.addListener(new FloatHideAnimListener(this));
        }

        if (translationXout.isRunning()){
            return;
        }
        mFloatLlyt.setVisibility(View.VISIBLE);
        translationXout.setDuration(animTime);
        translationXout.start();

    }

    /**
     * 显示动画
     * */
    public void showAnim(){

        if (mFloatLlyt == null){
            return;
        }

        mNeedHide = false;

        //如果正在执行隐藏动画，则标定正常状态时需要显示
        if (translationXout != null && translationXout.isRunning()){
            mNeedShow = true;
            return;
        }

        //如果正在显示，则不管
        if (translationXin != null && translationXin.isRunning()){
            return;
        }

        //如果已显示，则不管
        if (mFloatLlyt.getVisibility() == View.VISIBLE){
            return;
        }

        if (translationXin == null) {
            translationXin = ObjectAnimator.ofFloat(mFloatLlyt ,
                    "translationX",  DensityUtil.dip2px(MainApp.getContext(), 57f), 0);
            translationXin.addListener(new FloatShowAnimListener(this));
        }

        mFloatLlyt.setVisibility(View.VISIBLE);
        translationXin.setDuration(animTime);
        translationXin.start();

    }
}
