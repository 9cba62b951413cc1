/*
 * A full-screen, non-cancelable dialog that shows one remotely loaded image and an optional close
 * button. Callers must set iconUrl, showClose and the listeners before the dialog is first shown.
 * onCreate reads these values once, so later setter calls do not update the views. Setup runs in
 * order: inflate the layout, find the two views, load the image with Glide and set close
 * visibility, then attach click listeners. The click listeners receive this dialog instance. Any
 * exception thrown during setup is caught and printed, which can leave the dialog partly
 * initialised.
 */
package com.pelvivel.jk.weather.modules.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.pelvivel.jk.weather.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

public class TabScreenOperateDialog extends Dialog {
    public static final String TAG = "TabScreenOperateDialog";
    /**
     * Kept on the dialog so the click listener objects, which are handed this instance, can reach
     * the caller's callbacks.
     */
    public onCloseListener onCloseListener;
    public onYesOnclickListener yesOnclickListener;
    public ImageView iv_close;
    public ImageView iv_tab_screen;

    public String iconUrl;
    /**
     * Holds the Glide options built in the two-argument constructor and applied to every image
     * load.
     */
    public RequestOptions requestOptions;
    // 是否展示关闭按钮，"1" 为展示
    public String showClose;

    public TabScreenOperateDialog(@NonNull Context context) {
        super(context, R.style.MyDialogTheme);

    }

    public TabScreenOperateDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);

        // Center-crops the image and then rounds its corners using the dimen radius. The same
        // default image is used as placeholder while loading, as fallback for a null model and as
        // the error image.
        requestOptions = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners((int) context.getResources().getDimension(R.dimen.interaction_ad_corner_12dp)))
                .placeholder(R.mipmap.interaction_ope_default_image)
                .fallback(R.mipmap.interaction_ope_default_image)
                .error(R.mipmap.interaction_ope_default_image);
    }

    private void initData() {
        Log.d(TAG, "initData: ");
        // An empty or null URL skips the load, so the image view keeps whatever the layout shows.
        if (!TextUtils.isEmpty(iconUrl)){
            // Returning here also skips the close-button visibility step below.
            if(iv_tab_screen==null){return;}
            Glide.with(getContext())
                    .load(iconUrl)
                    .transition(new DrawableTransitionOptions().crossFade())
                    .apply(requestOptions)
                    .thumbnail(0.1f)
                    .listener(new TabScreenImageListener(this))
                    .into(iv_tab_screen);
        }
        if(iv_close==null){return;}
        // Only the exact string "1" shows the button; null and any other value hide it.
        if("1".equals(showClose)) {//1关闭显示
            iv_close.setVisibility(View.VISIBLE);
        } else {
            iv_close.setVisibility(View.GONE);
        }
    }

    private void initEvent() {
        // Depends on initView having found both views; a missing view throws here, and onCreate's
        // catch absorbs it.
        iv_tab_screen.setOnClickListener(new TabScreenClickListener(this));
        iv_close.setOnClickListener(new CloseClickListener(this));
    }

    private void initView() {
        iv_close = (ImageView) findViewById(R.id.iv_close);
        iv_tab_screen = (ImageView) findViewById(R.id.iv_tab_screen);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
            setContentView(R.layout.dialog_tab_screen_operate);
            // Touches outside and the back key do not dismiss the dialog, so it closes only
            // through code or the views' click handlers.
            setCanceledOnTouchOutside(false);
            setCancelable(false);
            // Order matters: initData and initEvent both use the views that initView looks up.
            initView();
            initData();
            initEvent();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setCloseListener(com.pelvivel.jk.weather.modules.home.dialog.TabScreenOperateDialog.onCloseListener closeListener) {
        this.onCloseListener = closeListener;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setShowClose(String showClose) {
        this.showClose = showClose;
    }

    public void setYesOnclickListener(com.pelvivel.jk.weather.modules.home.dialog.TabScreenOperateDialog.onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    public interface onCloseListener {
        void onCloseclick();
    }

    public interface onYesOnclickListener {
        void onYesOnclick();
    }

}
