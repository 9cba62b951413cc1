/*
 * Bottom navigation tab that inflates its own layout with a title, a static icon, a Lottie view
 * and a red dot, and switches their looks in setChecked. setup or setupWithType must run first to
 * supply the icons, animation key and title. Only setupWithType sets animType, which decides
 * whether the tab uses the looping video-style Lottie animation. Checking shows the selected icon
 * with a scale-up and the checked text colour. Unchecking restores the defaults and lets
 * refreshIcon choose between the static icon and the looping animation. Red dot visibility is
 * driven by flags read from and saved to AppConfigHelper.
 */
package com.pelvivel.jk.weather.modules.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.config.AppConfigHelper;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

import unnamed.AnimationUtils;
import unnamed.LogUtils;
import unnamed.LottieHelper;
import unnamed.LottieResUtil;

public class BottomTab extends BaseTabItem {

    public static final String TAG = "BottomTab";
    /**
     * Only this animType value gets special handling: the static icon is hidden while unchecked,
     * and the Lottie view loops instead.
     */
    public static final String TYPE_VIDEO_NORMAL = "videoNormal";
    public String normalAnim;

    public Drawable defaultIcon;
    public Drawable selectedIcon;

    public TextView titleView;
    public ImageView iconImage;
    public ImageView redDot;
    public LottieAnimationView lottieView;

    public int defaultTextColor;
    public int checkedTextColor;

    public LottieHelper normalAnimator = null;
    /**
     * Drives the looping animation of the video type through lottieView.
     */
    public LottieHelper selectedAnimator = null;

    public String animType;

    public BottomTab(Context context) {
        this(context, null);
    }

    public BottomTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attached to this tab so the findViewById calls below resolve the inflated children.
        LayoutInflater.from(context).inflate(R.layout.view_bottom_tab, this, true);
        iconImage = findViewById(R.id.icon_tab_img);
        lottieView = findViewById(R.id.icon_tab_lottie);
        titleView = findViewById(R.id.tv_title);
        redDot = findViewById(R.id.icon_red_dot);

        selectedAnimator = new LottieHelper(lottieView);

        defaultTextColor = ContextCompat.getColor(context, R.color.zg_comm_txt_light_gray_color);
        checkedTextColor = ContextCompat.getColor(context, R.color.zg_comm_btn_main_selected_color);
    }

    public void setup(@DrawableRes int defailtIcon, @DrawableRes int selectedIcon,
                      String normalAnim, String title) {
        this.defaultIcon = ContextCompat.getDrawable(getContext(), defailtIcon);
        this.selectedIcon = ContextCompat.getDrawable(getContext(), selectedIcon);
        this.normalAnim = normalAnim;
        this.titleView.setText(title);
    }

    public void setupWithType(@DrawableRes int defailtIcon, @DrawableRes int selectedIcon,
                              String normalAnim, String type, String title) {
        this.defaultIcon = ContextCompat.getDrawable(getContext(), defailtIcon);
        this.selectedIcon = ContextCompat.getDrawable(getContext(), selectedIcon);
        this.normalAnim = normalAnim;
        this.animType = type;
        this.titleView.setText(title);
    }

    /**
     * Saves the dismissal only when the dot is currently shown, so repeated calls write nothing
     * more.
     */
    public void dismissRedDot() {
        if (redDot != null) {
            if (redDot.getVisibility() == View.VISIBLE) {
                //保存关闭值
                AppConfigHelper.saveRedDotDismiss();
                redDot.setVisibility(View.GONE);
            }
        }
    }

    public void updateRedDot() {
        if (redDot == null) {
            return;
        }
        if (AppConfigHelper.isShowVideoRedDot()) {
            redDot.setVisibility(View.VISIBLE);
        } else {
            redDot.setVisibility(View.GONE);
        }
    }

    /**
     * 用来设置选中时文字颜色
     */
    public void setTextCheckedColor(@ColorInt int color) {
        // Takes effect on the next setChecked call; the title colour is not updated here.
        checkedTextColor = color;
    }

    /**
     * 用来设置默认时的文字颜色
     */
    public void setTextDefaultColor(@ColorInt int color) {
        defaultTextColor = color;
    }

    @Override
    public void setChecked(boolean checked) {
        LogUtils.d(TAG, "BottomTab->setChecked()->checked:" + checked + ",title:" + titleView.getText());

        if (checked) {
            //选择状态时动画处理
            pauseAnimation();
            lottieView.setVisibility(VISIBLE);
            boolean hasAnimation = LottieResUtil.hasAnimation(getContext(), normalAnim);
            titleView.setTextColor(checkedTextColor);

            // Whether an asset exists for normalAnim decides whether the normal animator, when
            // set, plays it once or is only reset and cleared.
            if (hasAnimation) {
                String jsonPath = LottieResUtil.getJsonPath(normalAnim);
                String imageFolder = LottieResUtil.getImageFolder(normalAnim);
                lottieView.setImageAssetsFolder(imageFolder);
                if (normalAnimator != null) {
                    normalAnimator.clear();
                    normalAnimator.play(getContext(), null, jsonPath, false);
                }
            } else {
                if (normalAnimator != null) {
                    normalAnimator.reset();
                    normalAnimator.clear();
                }
            }

            // For the video type the Lottie view stays visible but fully transparent, so the
            // looping animation is hidden while checked; refreshIcon restores alpha 1 on uncheck.
            if (TYPE_VIDEO_NORMAL.equals(animType)) {
                //视频类型处理
                lottieView.setAlpha(0f);
            }

            iconImage.setVisibility(View.VISIBLE);
            iconImage.setImageDrawable(selectedIcon);
            //缩放 放大动画
            AnimationUtils.scaleUp(iconImage);
        } else {
            //非选中状态动画处理
            if (TYPE_VIDEO_NORMAL.equals(animType)) {
                //视频类型隐藏处理
                iconImage.setVisibility(GONE);
            } else {
                iconImage.setVisibility(VISIBLE);
            }

            iconImage.setImageDrawable(defaultIcon);
            titleView.setTextColor(defaultTextColor);

            if (normalAnimator != null) {
                normalAnimator.reset();
                normalAnimator.clear();
            }

            //刷新图标
            refreshIcon();
        }
    }

    /**
     * 动画类型处理
     */
    private void refreshIcon() {
        // Tabs set up without a type fall back to the static icon only.
        if (TextUtils.isEmpty(animType)) {
            iconImage.setVisibility(VISIBLE);
            lottieView.setVisibility(GONE);
            return;
        }

        // Any non-empty type other than the video type changes nothing here, so the Lottie view
        // keeps its earlier visibility.
        if (TYPE_VIDEO_NORMAL.equals(animType)) {
            iconImage.setVisibility(GONE);
            // Uses the type, not normalAnim, to locate the JSON and the image folder.
            String animPath = LottieResUtil.getJsonPath(animType);
            String imgFolder = LottieResUtil.getImageFolder(animType);
            lottieView.setAlpha(1f);
            lottieView.setImageAssetsFolder(imgFolder);

            if (selectedAnimator != null) {
                selectedAnimator.clear();
                selectedAnimator.play(getContext(), null, animPath, true);
            }
        }
    }

    /**
     * Titles and drawables come only from setup or setupWithType; these interface setters, and the
     * message ones below, are ignored.
     */
    @Override
    public void setTitle(String title) {

    }

    @Override
    public void setDefaultDrawable(Drawable drawable) {

    }

    @Override
    public void setSelectedDrawable(Drawable drawable) {

    }

    @Override
    public void setHasMessage(boolean hasMessage) {

    }

    @Override
    public void setMessageNumber(int number) {

    }

    @Override
    public String getTitle() {
        return titleView.getText().toString();
    }

    /**
     * 暂停动画
     */
    private void pauseAnimation() {
        // Only the video type runs a loop that needs pausing.
        if (TextUtils.isEmpty(animType)) {
            return;
        }

        if (TYPE_VIDEO_NORMAL.equals(animType)) {
            if (selectedAnimator != null) {
                selectedAnimator.pause();
            }
        }
    }

    /**
     * 调整padding
     */
    public void adjustPadding() {
        // Padding values are in raw pixels, not dp.
        lottieView.setPadding(1, 0, 1, 4);
    }
}
