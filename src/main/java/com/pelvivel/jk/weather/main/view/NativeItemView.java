/*
 * Shows one configured home-page item built from DeployData: an icon loaded with Glide and an
 * optional title. A null bean or an empty icon URL hides the root layout, so an item without an
 * icon never shows. The request options are built once in the constructor and reused for every
 * bind.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.home.entitys.DeployData;

import unnamed.DensityUtils;

public class NativeItemView extends BaseItemView {

    /**
     * Center-crops the image first and then rounds the corners by 3dp, so the corners fit the
     * cropped bounds. On a load error the returncolor color resource is shown.
     */
    public RequestOptions requestOptions;

    public NativeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.requestOptions = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dip2px(context, 3.0F)))
                .error(R.color.returncolor);
    }

    @BindView(R.id.iv_home_mid_deploy)
    public ImageView ivHomeMidDeploy;
    @BindView(R.id.tv_home_mid_deploy_title)
    public TextView tvHomeMidDeployTitle;
    @BindView(R.id.rl_home_mid_deploy_hint_layout)
    public RelativeLayout rlHomeMidDeployHintLayout;
    @BindView(R.id.tv_home_mid_deploy_hint)
    public TextView tvHomeMidDeployHint;
    @BindView(R.id.cl_home_mid_deploy_root)
    public ConstraintLayout clHomeMidDeployRoot;

    @Override
    public int getLayoutId() {
        return R.layout.home_mid_deploy_layout;
    }

    @Override
    public <T> void initView(T t) {
        DeployData bean = (DeployData) t;
        // A null bean hides the item and leaves the title and icon views as they were.
        if (bean == null) {
            clHomeMidDeployRoot.setVisibility(GONE);
            return;
        }
        //图标
        if (TextUtils.isEmpty(bean.getIconUrl())||ivHomeMidDeploy==null) {
            // Having no icon URL, or no bound image view, hides the item before Glide is called.
            clHomeMidDeployRoot.setVisibility(GONE);
            return;
        }
        // Glide loads into the image view with a cross-fade and the shared crop-and-round options.
        Glide.with(ivHomeMidDeploy.getContext())
                .load(bean.getIconUrl())
                .transition(new DrawableTransitionOptions().crossFade())
                .apply(requestOptions)
                .into(ivHomeMidDeploy);
        clHomeMidDeployRoot.setVisibility(VISIBLE);
        // Setting a listener makes the root clickable, so taps on it are handled here and not
        // passed on to the parent.
        clHomeMidDeployRoot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        //标题
        if (!TextUtils.isEmpty(bean.getTitle())) {
            // An empty title keeps whatever text the view already shows.
            tvHomeMidDeployTitle.setText(bean.getTitle());
        }
    }
}
