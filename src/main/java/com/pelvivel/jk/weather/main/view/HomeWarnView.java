/*
 * Shows weather warning entries on the home screen. Three or fewer appear stacked in a
 * LinearLayout; more than three rotate in a FixViewFlipper. initWarningInfo copies the input list
 * and picks one of the two containers. Both paths build one WarnChildView per entry through
 * getCommTipsView and initData, which skip entries without a type and style the rest by level with
 * AirQualityColors. Each child opens AlertWarnDetailActivity for its index within the copied list.
 * requestStartFlipping and requestStopFlipping let callers pause and resume the rotation.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.ui.activity.AlertWarnDetailActivity;
import com.quatatec.adengine.ad.admanager.NPStatisticHelper;
import com.quatatec.adengine.widget.FixViewFlipper;

import java.util.ArrayList;

import unnamed.AirQualityColors;
import unnamed.ClickUtils2;
import unnamed.CollectionUtils3;
import unnamed.DensityUtils;

/**
 * 预警
 */
public class HomeWarnView extends RelativeLayout implements View.OnClickListener{
    public static final String TAG = "HomeWarnView";

    public Context mContext;

    public View mRootView;

    public LinearLayout homeItemWarnLayout;
    public FixViewFlipper viewFlipper;

    /**
     * Threshold shared by initWarningInfo, which picks the container, and requestStartFlipping,
     * which only rotates above it.
     */
    public final int DIRECT_SHOW_MAX_COUNT = 3;//预警不超过3条时直接显示

    public String mAreaCode;


    public HomeWarnView(Context context) {
        this(context, null);
    }

    public HomeWarnView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeWarnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.zg_home_warn_view, this);
        mRootView = findViewById(R.id.rl_home_warn_root_view);
        homeItemWarnLayout = (LinearLayout)findViewById(R.id.ll_home_item_warn_layout);
        viewFlipper = (FixViewFlipper) findViewById(R.id.home_item_warn_view_flipper);
        setOnClickListener(this);
    }


    /**
     * A null or empty list returns before anything changes, so the previously shown warnings and
     * mAreaCode stay as they were.
     */
    public void initWarningInfo(String adCode,@NonNull ArrayList<WarnWeatherPushEntity> weatherPushEntities){
        if(weatherPushEntities == null || weatherPushEntities.isEmpty()){
            return;
        }
        this.mAreaCode = adCode;

        // Children and their click handlers work on this copy, so later changes to the caller's
        // list do not reach the views or the detail screen.
        ArrayList<WarnWeatherPushEntity> entities = new ArrayList<>();
        entities.addAll(weatherPushEntities);
        try {
            // The choice uses the raw entry count before any entries are skipped. With 5 entries
            // of which 2 have no type, the flipper is shown with 3 children, and
            // requestStartFlipping then leaves it still.
            if (entities.size() <= DIRECT_SHOW_MAX_COUNT){
                viewFlipper.stopFlipping();
                viewFlipper.setVisibility(GONE);
                homeItemWarnLayout.setVisibility(VISIBLE);
                showWarningLayout(entities);
            }else {
                viewFlipper.setVisibility(VISIBLE);
                homeItemWarnLayout.setVisibility(GONE);
                requestViewFlipping(entities);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * viewFlipper 数据加载
     */
    private void requestViewFlipping(ArrayList<WarnWeatherPushEntity> entities) {
        // Clears children from any earlier call so entries are not appended twice.
        viewFlipper.removeAllViews();

        for (int index = 0; index < entities.size(); index++) {
            WarnChildView view = getCommTipsView(entities, index);
            if (view != null) {
                viewFlipper.addView(view);
            }
        }

        // Starting is gated on the number of children actually added, not on the size of the list.
        requestStartFlipping();
    }

    /**
     *  直接显示预警信息
     * @param entities 预警列表
     */
    private void showWarningLayout(ArrayList<WarnWeatherPushEntity> entities){
        // Clears earlier rows before the new set is stacked.
        homeItemWarnLayout.removeAllViews();

        for (int index = 0; index < entities.size(); index++) {
            WarnChildView view = getCommTipsView(entities, index);
            if (view != null) {
                // Wrap-content size on both axes, so each row takes only the width of its icon and
                // text.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);

                homeItemWarnLayout.addView(view,layoutParams);
            }
        }
    }


    /**
     * 获取 ViewFlipper 的单条布局
     *
     * @param commList 预警列表
     * @param indexes  位置
     * @return 数据无效时返回 null
     */
    private WarnChildView getCommTipsView(ArrayList<WarnWeatherPushEntity> commList, int indexes) {
        // The view is built before its entry is checked, and it is simply dropped when initData
        // rejects the entry.
        WarnChildView view = new WarnChildView(mContext);
        view.setBackgroudNull();
        view.getTextView().setGravity(Gravity.LEFT);

        boolean isSuccess = initData(view, commList, indexes);
        if (isSuccess) {
            return view;
        }
        return null;
    }

    /**
     * Moves the flipper down by 8dp; restoreMargin sets the same margin back to 0. Both do nothing
     * while the flipper or its layout params are absent.
     */
    private void setWarningTipsMargin() {
        if (viewFlipper == null) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) viewFlipper.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        layoutParams.topMargin = DensityUtils.dp2px(mContext, 8);
        viewFlipper.setLayoutParams(layoutParams);
    }

    private void restoreMargin() {
        if (viewFlipper == null) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) viewFlipper.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        layoutParams.topMargin = 0;
        viewFlipper.setLayoutParams(layoutParams);
    }

    /**
     * Returns false, so no child is added, when the list is empty, the entry is null or its type
     * is empty; otherwise it styles and wires the view and returns true.
     */
    private boolean initData(WarnChildView view, ArrayList<WarnWeatherPushEntity> commList, int indexes) {
        if (view == null) {
            return false;
        }

        if (CollectionUtils3.isEmpty(commList)) {
            return false;
        }

        // Callers pass indexes below the list size, so curIndex equals indexes; with 5 entries,
        // index 3 stays 3.
        final int curIndex = indexes % commList.size();
        final WarnWeatherPushEntity pushEntity = commList.get(curIndex);
        if (pushEntity == null) {
            return false;
        }
        if (TextUtils.isEmpty(pushEntity.getType())) {
            return false;
        }

        // -1 marks a level with no icon; the icon is then made invisible, so it still keeps its
        // space in the row.
        int iconId = AirQualityColors.getIcon(pushEntity.getLevel());
        if (-1 != iconId) {
            view.setIcon(iconId);
        } else {
            view.setIconVisible(INVISIBLE);
        }

        // A level without a background id keeps the background left after setBackgroudNull.
        int id = AirQualityColors.getBackground(pushEntity.getLevel());
        if (-1 != id) {
            view.setBackgroud(id);
        }

        // The level is used to select the text color resource, with no -1 check like those for the
        // icon and background.
        view.setDesColor(mContext.getResources().getColor(AirQualityColors.getColor(pushEntity.getLevel())));
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils2.isFastClick()) {
                    return;
                }

                // The detail screen receives the whole copied list plus this entry's position, not
                // just the one entry; taps rejected by isFastClick do nothing.
                AlertWarnDetailActivity.launch(mContext, curIndex, commList, mAreaCode);
                NPStatisticHelper.homeClick("warning");
            }
        });

        String type = pushEntity.getType();
        if (!TextUtils.isEmpty(type)) {
            // Types of three or more characters are shown as they are; shorter ones get the suffix
            // "预警". A two-character type, for example, becomes a four-character label.
            if (type.length() >= 3) {
                view.setDesc(type);
            } else {
                view.setDesc(type + "预警");
            }
        }
        return true;
    }


    /**
     *  开始滚动
     */
    public void requestStartFlipping() {
        if (viewFlipper == null) {
            return;
        }

        int childCount = viewFlipper.getChildCount();

        // Nothing to rotate with zero or one child.
        if (childCount <= 1) {
            return;
        }

        // A flipper holding only 2 or 3 children (after entries were skipped) never starts
        // rotating; isFlipping prevents a second start.
        if(childCount > DIRECT_SHOW_MAX_COUNT){
            if (!viewFlipper.isFlipping()) {
                viewFlipper.startFlipping();
            }
        }
    }


    /**
     *  停止滚动
     */
    public void requestStopFlipping() {
        if (viewFlipper == null) {
            return;
        }
        // Checks isFlipping first so stopping an idle flipper is skipped.
        if (viewFlipper.isFlipping()) {
            viewFlipper.stopFlipping();
        }
    }


    @Override
    public void onClick(View v) {

    }
}
