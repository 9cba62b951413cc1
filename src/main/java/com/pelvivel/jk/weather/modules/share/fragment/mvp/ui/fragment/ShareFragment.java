/*
 * Shows one day's weather for a city as a share card and builds a separate off-screen view that
 * can be captured as a bitmap. newInstance packs the city, the share bean, the day entry and a
 * background index into the arguments. onCreateView inflates and binds the layout, and
 * onViewCreated reads the arguments and calls fillInDataView. fillInDataView fills the visible
 * card, then calls shareContent, which copies the texts into the off-screen view and starts a
 * background task for its image. refreshData swaps the day data and index and repeats the fill,
 * getData captures the off-screen view when the share flag is set, and onClick from the idea
 * dialog replaces the tip text.
 */
package com.pelvivel.jk.weather.modules.share.fragment.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.modules.share.bean.ShareBean;
import com.pelvivel.jk.weather.modules.widget.FontTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityLauncher;
import unnamed.AirQualityColors;
import unnamed.AsyncTasks;
import unnamed.BitmapUtils;
import unnamed.IdeaClickListener;
import unnamed.IdeaDialog;
import unnamed.IdeaItem;
import unnamed.QrCodeUtils;
import unnamed.RoundedTransform;
import unnamed.ShareBackgroundTask;
import unnamed.ShareContract;

/**
 * @description: 分享
 */
public class ShareFragment extends Fragment implements ShareContract.View, IdeaDialog.Callback {
    /**
     * Argument keys shared by newInstance and initSelfData. Changing one side alone leaves the
     * fields null, and the fill is then skipped.
     */
    public static final String SHARE_DATA_KEY = "share_data";
    public static final String SHARE_CITY_KEY = "share_city";
    public static final String SHARE_DAYS_ENTITY = "share_days_entity";
    public static final String INDEX_KEY = "index";
    @BindView(R.id.iv_air)
    public ImageView air;
    @BindView(R.id.tv_air)
    public TextView airText;
    @BindView(R.id.tv_city_name)
    public TextView tvCityName;
    @BindView(R.id.tv_weather_detail)
    public TextView weatherDetail;
    @BindView(R.id.tv_temp)
    public FontTextView temp;
    @BindView(R.id.tv_weather_type)
    public TextView tvWeatherType;
    @BindView(R.id.ll_idea)
    public LinearLayout ideaLinearLayout;
    @BindView(R.id.tv_idea_text)
    public TextView ideaText;
    @BindView(R.id.iv_weather_bg)
    public ImageView weatherBg;
    @BindView(R.id.rl_air_quality)
    public RelativeLayout airQualityRlyt;
    /**
     * Filled from the arguments in initSelfData. Nothing here replaces city afterwards, and
     * refreshData exits when it is null.
     */
    public AttentionCityEntity city;
    public ShareBean entity;
    public int tag; //刷新数据的时候,切换背景 下标标识
    public View shareView;//分享截图的view
    public Days16Bean.DaysEntity daysEntity;
    /**
     * Tip items rebuilt on each fill from the bean's reminders, with only the first marked
     * selected.
     */
    public List<IdeaItem> list;
    /**
     * Gate for getData, which returns null unless this is true.
     */
    public boolean share;
    /**
     * Set in onCreateView and used in onDestroyView to null the bound fields.
     */
    public Unbinder unbinder;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * Delegates to ActivityLauncher, with this fragment as the origin.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        ActivityLauncher.launch(this, intent);
    }

    @Override
    public void killMyself() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached here; the fragment machinery adds the returned view to the container.
        View view = inflater.inflate(R.layout.fragment_share, container, false /* attachToRoot */);
        // Binding must happen here because initSelfData, which runs in onViewCreated, writes to
        // the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound view fields; shareView and the data fields are left as they are.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any exception while reading the arguments or filling the views is printed and swallowed,
        // so bad data leaves the card unfilled or partly filled instead of crashing.
        try {
            initSelfData(savedInstanceState);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The index selects which background image fillInDataView loads from the bean's image list.
     */
    public static ShareFragment newInstance(@NonNull AttentionCityEntity entity, Days16Bean.DaysEntity daysEntity, @NonNull ShareBean bean, int index) {
        ShareFragment fragmentShare = new ShareFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(SHARE_DATA_KEY, bean);
        bundle.putSerializable(SHARE_CITY_KEY, entity);
        bundle.putSerializable(SHARE_DAYS_ENTITY, daysEntity);
        bundle.putInt(INDEX_KEY, index);
        fragmentShare.setArguments(bundle);
        return fragmentShare;
    }

    /**
     * Needs all three of city, entity and daysEntity. If any of them is null it returns before
     * touching a view or the share view.
     */
    private void fillInDataView() {
        if (city == null) {

            return;
        }

        if (entity == null) {

            return;
        }

        if (daysEntity == null) {

            return;
        }

        // District wins over city name: a null or empty district falls back to the city name.
        String cityNameReal = city.getDistrict();
        if (TextUtils.isEmpty(cityNameReal)) {
            cityNameReal = city.getCityName();
        }
        //定位图标
        Drawable drawable;
        // The icon shows whether this city is the located one.
        if (city.isPositionCity()) {
            drawable = getResources().getDrawable(R.mipmap.zg_share_location_icon);
        } else {
            drawable = getResources().getDrawable(R.mipmap.zg_share_unlocation_icon);
        }
        tvCityName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        tvCityName.setText(cityNameReal);

        // A failed load falls back to the default share image.
        RequestOptions options = new RequestOptions().error(R.mipmap.zx_image_share_default_one);
        RequestBuilder<Drawable> requestBuilder;
        // Source order is the URL list first, then the drawable id list, then the default image.
        // tag indexes the chosen list, so it must be within that list's size.
        if (entity.getImgUrls() != null) {
            requestBuilder = Glide.with(this).load((String) entity.getImgUrls().get(tag));
        } else if (entity.getImageDrawables() != null) {
            requestBuilder = Glide.with(this).load((Integer) entity.getImageDrawables().get(tag));
        } else {
            requestBuilder = Glide.with(this).load(Integer.valueOf(R.mipmap.zx_image_share_default_one));
        }
        // Corners are rounded with radius 24 on all sides before the error option is applied.
        requestBuilder.apply(RequestOptions.bitmapTransform(new RoundedTransform(24, 0, RoundedTransform.CornerType.ALL))).apply(options).into(weatherBg);

        //温度
        temp.setText(daysEntity.getTemperRang());
        //空气质量
        Double aqiD = Double.valueOf(daysEntity.getAqi());
        // Only a positive AQI shows the air-quality block. For example, 0 hides it, while 57 shows
        // the text and icon that AirQualityColors maps for 57.
        if (aqiD > 0) {
            airQualityRlyt.setVisibility(View.VISIBLE);
            String text;
            int resId;

            text = AirQualityColors.getText(aqiD);
            resId = AirQualityColors.getIcon(aqiD);
            air.setImageResource(resId);
            air.setVisibility(View.VISIBLE);

            airText.setText(text);
        } else {
            airQualityRlyt.setVisibility(View.GONE);
        }
        Log.d("ll", city.toString());

        String content = entity.getWeatherDate();
        tvWeatherType.setText(daysEntity.getSkyconDesc());
        weatherDetail.setText(content);

        //贴士
        List<String> reminders = entity.getReminders();
        // A new list on each fill, so repeated fills don't pile up items. With null or empty
        // reminders the list stays empty and the tip text keeps its previous value.
        list = new ArrayList<>();
        if (reminders != null) {
            for (int i = 0; i < reminders.size(); i++) {
                IdeaItem item = new IdeaItem();
                item.setContent(reminders.get(i));
                if (i == 0) {
                    item.setSelected(true);
                    ideaText.setText(reminders.get(i));
                } else {
                    item.setSelected(false);
                }
                list.add(item);
            }
        }
        // Runs last because shareContent copies weatherDetail, temp and ideaText from the views
        // just filled.
        shareContent();
    }

    /**
     * Builds the off-screen share card. It is reached only from fillInDataView, so city and
     * daysEntity are non-null here.
     */
    private void shareContent() {
        if (shareView == null) {
            // Inflated once, without a parent and from the application context, then reused by
            // later fills and by getData.
            shareView = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.share_image_layout, null);
        }
        ImageView qrCode = shareView.findViewById(R.id.iv_code);
        ImageView air = shareView.findViewById(R.id.iv_air);
        TextView airText = shareView.findViewById(R.id.tv_air);
        TextView tvCityName = shareView.findViewById(R.id.tv_city_name_share);
        TextView weatherDetail = shareView.findViewById(R.id.tv_weather_detail);
        TextView temp = shareView.findViewById(R.id.tv_temp);
        TextView ideaText = shareView.findViewById(R.id.tv_idea_text);
        TextView tvWeatherType = shareView.findViewById(R.id.tv_weather_type);
        RelativeLayout airQualityRlyt = shareView.findViewById(R.id.rl_air_quality);

        //空气质量
        Double aqiD = Double.valueOf(daysEntity.getAqi());
        //天气状况
        tvWeatherType.setText(daysEntity.getSkyconDesc());

        // Same positive-AQI rule as the visible card.
        if (aqiD > 0) {
            airQualityRlyt.setVisibility(View.VISIBLE);
            String text;
            int resId;

            text = AirQualityColors.getText(aqiD);
            resId = AirQualityColors.getIcon(aqiD);
            air.setImageResource(resId);
            air.setVisibility(View.VISIBLE);

            airText.setText(text);
        } else {
            airQualityRlyt.setVisibility(View.GONE);
        }

        String cityNameReal = city.getDistrict();
        if (TextUtils.isEmpty(cityNameReal)) {
            cityNameReal = city.getCityName();
        }

        Drawable drawable;
        if (city.isPositionCity()) {
            drawable = getResources().getDrawable(R.mipmap.zg_share_location_icon);
        } else {
            drawable = getResources().getDrawable(R.mipmap.zg_share_unlocation_icon);
        }
        tvCityName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        tvCityName.setText(cityNameReal);
        // Texts are copied from the visible views rather than from the data, so the capture
        // matches what the user sees.
        weatherDetail.setText(this.weatherDetail.getText().toString());
        temp.setText(this.temp.getText().toString());
        ideaText.setText(this.ideaText.getText());
        Bitmap qrCodeBitmap;
        // A failed QR code is printed and leaves the code image unset; the rest of the card is
        // still built.
        try {

            qrCodeBitmap = QrCodeUtils.createQrCode("https://a.app.qq.com/o/simple.jsp?pkgname=com.yitong.weather");
            qrCode.setImageBitmap(qrCodeBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ImageView bg = shareView.findViewById(R.id.iv_weather_bg);
        // The background image view and this fragment are handed to a task run off the main
        // thread; that task decides how the image is filled.
        AsyncTasks.runOnBackground(new ShareBackgroundTask(this, bg));
    }


    /**
     * savedInstanceState is not read, so the data always comes from the arguments. Without
     * arguments nothing is filled, but the tip click listener is still attached.
     */
    public void initSelfData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            entity = (ShareBean) bundle.getSerializable(SHARE_DATA_KEY);
            city = (AttentionCityEntity) bundle.getSerializable(SHARE_CITY_KEY);
            daysEntity = (Days16Bean.DaysEntity) bundle.getSerializable(SHARE_DAYS_ENTITY);
            tag = bundle.getInt(INDEX_KEY);
            fillInDataView();
        }

        // Clicks on the tip row go to IdeaClickListener together with this fragment.
        ideaLinearLayout.setOnClickListener(new IdeaClickListener(this));
    }




    @Override
    public void onClick(String content) {
        if (content != null) {
            ideaText.setText(content);
        }
    }

    /**
     * Checks the stored city and the new parameters, and any null leaves the previous data in
     * place. Call it only while the view is bound, because fillInDataView writes to the bound
     * views.
     */
    public void refreshData(ShareBean entity, Days16Bean.DaysEntity daysEntity, int index) {

        if (city == null) {

            return;
        }

        if (entity == null) {

            return;
        }

        if (daysEntity == null) {

            return;
        }

        this.daysEntity = daysEntity;
        this.entity = entity;
        this.tag = index;
        fillInDataView();
    }

    @Nullable
    public Bitmap getData() {
        // Returns null until the share view exists and share is true.
        if (shareView != null && share) {
            ((TextView) shareView.findViewById(R.id.tv_idea_text)).setText(ideaText.getText());
            // prepare runs on the detached view before capture, with the activity passed along.
            BitmapUtils.prepare(shareView, getActivity());
            return BitmapUtils.capture(shareView);
        }
        return null;

    }
}
