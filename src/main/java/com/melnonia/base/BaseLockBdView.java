/*
 * Hosts a lock-screen panel that inflates a layout and places a news-feed fragment from the ad SDK
 * into it. The owner forwards a FragmentActivity's lifecycle to it. onCreate must run before the
 * other lifecycle methods, because only it sets activityRef; it attaches the activity to
 * LockManager, builds the view and registers the activity with EventBus. onResume, onScreenLocked
 * and onDestroy act only while the weakly held activity is still reachable. The fragment is
 * created once and reused, with this view as its action listener.
 */
package com.melnonia.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.pelvivel.jk.weather.app.MainApp;
import com.maverickce.assemadbase.base.BaseMdBzFragment;
import com.maverickce.assemadproxy.MidasAdSdk;
import com.quatatec.adengine.ad.admanager.NPStatisticHelper;
import com.quatatec.deskpushpage.util.DeskPushUtils;
import com.quatatec.deskpushpage.util.outside.OutsideNotify;
import com.yitong.weather.R;

import java.lang.ref.WeakReference;

import org.simple.eventbus.EventBus;

import unnamed.DeskAdStateChecker;
import unnamed.DeskConfigManager;
import unnamed.LockManager;
import unnamed.LogUtils;
import unnamed.PreferenceHelper;

public class BaseLockBdView  extends LinearLayout implements BaseMdBzFragment.IZxActionListener {

    /**
     * Created on the first showLockFragment call and kept, so later calls reuse this instance
     * instead of asking the SDK again.
     */
    public BaseMdBzFragment lockFragment;
    public long lockTime;

    /**
     * Weak so this view does not keep the activity reachable; null until onCreate runs.
     */
    public WeakReference<FragmentActivity> activityRef;//当前Activity

    public BaseLockBdView(Context context) {
        super(context);
    }

    public BaseLockBdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseLockBdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseLockBdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void onCreate(FragmentActivity mActivity) {
        Log.e("dongLock", "lock==onCreate");
        // A failure while cancelling the outside notification is only logged, so setup continues.
        try {
            //取消外部通知
            OutsideNotify.cancel();
        } catch (Exception e){
            LogUtils.log("lock",e.getMessage());
        }
        // A null argument makes the check below return, which skips attaching, inflating and
        // registering.
        activityRef = new WeakReference(mActivity);
        if (activityRef.get() == null) return;
        LockManager.attach(activityRef.get());
        //视图关联
        addLockView(activityRef.get());
        //注册监听
        EventBus.getDefault().register(activityRef.get());
    }

    public void onDestroy(Activity activity) {
        // Detaches and unregisters the passed activity, not the referenced one, so callers pass
        // the same activity they gave to onCreate.
        if (activityRef.get() != null) {
            LockManager.detach(activity);
            //注销监听
            EventBus.getDefault().unregister(activity);
        }
    }

    public void onResume(Activity activity) {
        if (activityRef.get() != null) {
            Log.e("dongLock", "lock==onResume");
            DeskPushUtils.getInstance().setForegrounding(true,"锁屏出现");

            DeskAdStateChecker.setPageShowing("lock", true);
        }

    }


    public void onScreenLocked(Activity activity) {
        if (activityRef.get() == null) return;
        // Clears the foreground flag only when USER_PRESENT is among the configured actions,
        // MainApp reports no live activity, and the stored "isLock" preference is false (it reads
        // as true when unset).
        if (DeskConfigManager.actions.contains(Intent.ACTION_USER_PRESENT)){
            if (!MainApp.isActivityAlive(false)) {
                if (!PreferenceHelper.getInstance().getBoolean("isLock",true)) {
                    DeskPushUtils.getInstance().setForegrounding(false, "锁屏结束");
                }
            }
        }
    }

    public void addLockView(FragmentActivity activity){
        // Inflated with a null parent, so the layout root's own params are dropped and replaced by
        // the match-parent params below.
        View lockView = LayoutInflater.from(activity).inflate(R.layout.item_lock_bd, null);
        if (lockView!=null){
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
            this.addView(lockView,params);
            FrameLayout vWebLock = lockView.findViewById(R.id.v_web_lock);
            // The fragment is placed only when the inflated layout has the v_web_lock container,
            // since the transaction targets that id.
            if (vWebLock!=null){
                showLockFragment(activity,false,this,R.id.v_web_lock);
            }

        }
    }

    public BaseMdBzFragment showLockFragment(FragmentActivity activity, boolean isFeedPage,
                                             BaseMdBzFragment.IZxActionListener listener, int fragmentId) {
        // Only the first call reports the show to statistics and builds the fragment; later calls
        // skip both and just run the transaction again.
        if (lockFragment == null) {
            //上报信息流资讯列表显示次数
            NPStatisticHelper.lockScreenShow("info_full");
            lockFragment = MidasAdSdk.getLockNewsFragment("YOUR_LOCK_NEWS_APP_ID", false);
            if (listener != null) {
                lockFragment.setMidasLockActionListener(listener);
            }
        }
        if (activity != null) {
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            // replace swaps out any fragment already in fragmentId; commitAllowingStateLoss lets
            // the commit run even after the activity's state is saved.
            transaction.replace(fragmentId, lockFragment).commitAllowingStateLoss();
        }
        return lockFragment;
    }

    /**
     * The feed fragment's action callbacks; all three are empty, so the events it reports have no
     * effect here.
     */
    @Override
    public void onImpl() {

    }

    @Override
    public void onClick() {

    }

    @Override
    public void onExist() {

    }
}
