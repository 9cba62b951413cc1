/*
 * Shows one video news card in a RecyclerView. Data can come from either of two sources that
 * ResultBeanEntity can wrap, a Yidian bean or a Baidu content object. The constructor binds the
 * views and sizes the card to a 16:9 box. setData fills in the title, author, relative time,
 * thumbnail and mm:ss duration from whichever source is present. It then attaches click and delete
 * listeners that carry the item and its position.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.news.adapters.YdInfoStreamAdapter;
import com.pelvivel.jk.weather.news.bean.ResultBeanEntity;
import com.pelvivel.jk.weather.news.bean.ResultYDBean;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.ThirdViewUtil;
import com.quatatec.adengine.utils.glide.ImageUtil;

import unnamed.DeleteClickListener;
import unnamed.ItemClickListener;
import unnamed.DateFormatUtils2;
import unnamed.DensityUtils;

public class YdVideoHolder extends RecyclerView.ViewHolder {
    public static final String TAG = "dkk";
    @BindView(R.id.info_video_rlyt)
    public ConstraintLayout videoRlyt;
    @BindView(R.id.info_video_image)
    public ImageView videoImage;
    @BindView(R.id.info_video_title)
    public TextView videoTitle;
    @BindView(R.id.info_video_btom_author)
    public TextView videoAuthor;
    @BindView(R.id.tv_gtime)
    public TextView tvGtime;
    @BindView(R.id.tv_times)
    public TextView tvTimes;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;

    public YdInfoStreamAdapter adapter;

    /**
     * Rebuilt on every setData call, so it always holds the options used for the most recent bind.
     */
    public RequestOptions requestOptions;


    public YdVideoHolder(Context context, @NonNull View itemView, YdInfoStreamAdapter adapter) {
        super(itemView);
        // Must run before videoRlyt is used below; the annotated view fields stay null until
        // binding fills them.
        ThirdViewUtil.bindTarget(this, itemView);

        this.adapter = adapter;
        DisplayMetrics dm = itemView.getContext().getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        // The card is the screen width minus 16dp, at 16:9 plus one pixel. For example, a 1080px
        // screen at density 3 gives 1080-48=1032 wide and 1032*9/16=580 (integer division) +1 =
        // 581 high.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width - (int)DeviceUtils.dpToPixel(context, 16), (width - (int)DeviceUtils.dpToPixel(context, 16)) * 9 / 16 + 1);
        videoRlyt.setLayoutParams(params);

    }

    /**
     * A null entity returns at once, so a recycled view keeps its old content and listeners. If
     * the entity is neither source type, only the listeners are updated.
     */
    public void setData(ResultBeanEntity resultBeanEntity, int postion) {

        if (resultBeanEntity == null) {
            return;
        }

        // Center-crops each thumbnail and rounds its corners by 3dp.
        requestOptions = ImageUtil.getGlideDefaultRequestOptionsInfo().transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(itemView.getContext(), 3)));
        if (resultBeanEntity.isYiDianInfo()) {
            ResultYDBean resultYDBean = resultBeanEntity.getResultYDBean();
            videoTitle.setText(resultYDBean.getTitle());
            videoAuthor.setText(resultYDBean.getSource());
            // The source date must match "yyyy-MM-dd HH:mm:ss" before it is turned into display
            // text.
            tvGtime.setText(DateFormatUtils2.formatDisplayTime(DateFormatUtils2.parseDate(resultYDBean.getDate(), "yyyy-MM-dd HH:mm:ss")));
            if (!TextUtils.isEmpty(resultYDBean.getImage())) {
                String image = resultYDBean.getImage();
                // Swaps the "896x504" size token in the URL for "448x252", half of each number;
                // other URLs load unchanged.
                if (image.contains("896x504")) {
                    image = image.replace("896x504", "448x252");
                }
                // An empty image URL skips loading, so the view may keep a thumbnail from a
                // previously bound item.
                Glide.with(itemView.getContext())
                        .load(image)
                        .transition(new DrawableTransitionOptions().crossFade())
                        .apply(requestOptions)
                        .thumbnail(0.1f)
                        .into(videoImage);
            }
            // Overrides the image size set by the layout: screen width minus 24dp, at the 1031:579
            // ratio.
            setOneImageLayoutParams178(videoImage, (int) DeviceUtils.dpToPixel(itemView.getContext(), 24));
            // Splits seconds into minutes and seconds; for example, 125 gives second 5 and minute
            // 2, shown as "02:05". Minutes of 100 or more print with three digits.
            int second = resultYDBean.getDuration() % 60;
            int minute = (resultYDBean.getDuration() - second) / 60;
            String miStr = "";
            if (minute < 10) {
                miStr = "0" + minute;
            } else {
                miStr = "" + minute;
            }
            String scStr = "";
            if (second < 10) {
                scStr = "0" + second;
            } else {
                scStr = "" + second;
            }
            tvTimes.setText(miStr + ":" + scStr);
        } else if (resultBeanEntity.isBaiduInfo()) {
            IBasicCPUData iBasicCPUData = resultBeanEntity.getIBasicCPUData();
            videoTitle.setText(iBasicCPUData.getTitle());
            videoAuthor.setText(iBasicCPUData.getAuthor());
            tvGtime.setText(DateFormatUtils2.formatDisplayTime(DateFormatUtils2.parseDate(iBasicCPUData.getUpdateTime(), "yyyy-MM-dd HH:mm:ss")));
            if (!TextUtils.isEmpty(iBasicCPUData.getThumbUrl())) {
                String image = iBasicCPUData.getThumbUrl();
                if (image.contains("896x504")) {
                    image = image.replace("896x504", "448x252");
                }
                Glide.with(itemView.getContext())
                        .load(image)
                        .transition(new DrawableTransitionOptions().crossFade())
                        .apply(requestOptions)
                        .thumbnail(0.1f)
                        .into(videoImage);
            }
            setOneImageLayoutParams178(videoImage, (int) DeviceUtils.dpToPixel(itemView.getContext(), 24));

            // Same mm:ss formatting as the Yidian branch, using the Baidu duration.
            int second = iBasicCPUData.getDuration() % 60;
            int minute = (iBasicCPUData.getDuration() - second) / 60;
            String miStr = "";
            if (minute < 10) {
                miStr = "0" + minute;
            } else {
                miStr = "" + minute;
            }
            String scStr = "";
            if (second < 10) {
                scStr = "0" + second;
            } else {
                scStr = "" + second;
            }
            tvTimes.setText(miStr + ":" + scStr);
        }
        // Listeners are replaced on every bind, so a recycled view reports the current item and
        // position rather than an old one.
        itemView.setOnClickListener(new ItemClickListener(this, resultBeanEntity));
        ivDelete.setOnClickListener(new DeleteClickListener(this, resultBeanEntity, postion));
    }


    /**
     * The view's layout params must be MarginLayoutParams, or the cast fails. For example, a
     * screen width of 1056 with 0 padding gives width 1056 and height 1056*579/1031 = 593 (integer
     * division).
     */
    public void setOneImageLayoutParams178(View imageView, int padding) {
        if (imageView == null) {
            return;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
        marginLayoutParams.width = (int) (DeviceUtils.getScreenWidth(itemView.getContext()) - padding);
        marginLayoutParams.height = marginLayoutParams.width * 579 / 1031;
        imageView.setLayoutParams(marginLayoutParams);
    }
}
