/*
 * Runs the feedback screen: the user types a complaint and a contact, attaches images through a
 * grid, and hands everything to a background service. photolist backs the ImageAdapter. When fewer
 * than MAX_IMAGE_COUNT images are held, photolist ends with the shared placeholder bean, and del,
 * onReceiveList and onActivityResult each put that layout back after changing the list. feed gets
 * device details once in setFeedBack during initData and the typed text in setContent at submit
 * time. feed then travels with a copy of photolist in the service Intent, and the screen closes.
 * The presenter is asked for QQ groups at start, and showQQGroupList turns each group into a
 * tappable link that falls back to copying the number.
 */
package com.pelvivel.jk.weather.modules.feedback.mvp.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.base.activity.BaseSettingActivity;
import com.pelvivel.jk.weather.itemDecoration.GridSpacingItemDecoration;
import com.pelvivel.jk.weather.modules.feedback.bean.FeedBackBean;
import com.pelvivel.jk.weather.modules.feedback.bean.ImageInfoBean;
import com.pelvivel.jk.weather.modules.feedback.bean.QQGroupEntity;
import com.pelvivel.jk.weather.modules.feedback.mvp.presenter.FeedBackPresenter;
import com.pelvivel.jk.weather.modules.feedback.mvp.ui.adapter.ImageAdapter;
import com.pelvivel.jk.weather.modules.feedback.service.FeedBackSubmitService;
import com.pelvivel.jk.weather.modules.image.ChooseImageMainActivity;
import com.pelvivel.jk.weather.modules.widget.titles.CommonTitleLayout;
import com.jess.arms.di.component.AppComponent;
import com.quatatec.adengine.ad.admanager.NPStatisticHelper;
import com.quatatec.statistic.xnplus.NPStatistic;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import unnamed.ActivityLauncher;
import unnamed.ActivityOrientationHelper;
import unnamed.AgreementNavigator;
import unnamed.AppInitHelper;
import unnamed.ClickUtils2;
import unnamed.CollectionUtils2;
import unnamed.DensityUtils;
import unnamed.FeedBackComponent;
import unnamed.FeedBackContract;
import unnamed.ImageAdapterCallback;
import unnamed.ImageAdapterContract;
import unnamed.ImageChildClickListener;
import unnamed.ImageFileUtils;
import unnamed.ImageItemClickListener;
import unnamed.InfoTextWatcher;
import unnamed.FeedBackLoadingDialog;
import unnamed.LocationInfoUtils;
import unnamed.MacUtils;
import unnamed.NetworkUtils;
import unnamed.PermissionRequester;
import unnamed.PhotoListEvent;
import unnamed.PreferenceHelper;
import unnamed.ReasonTextWatcher;
import unnamed.StatusBarUtils;
import unnamed.StatusBarUtils2;
import unnamed.ToastUtils;

/**
 * Implements FeedBackContract.View2 so the presenter can call back into returnOkOrFail,
 * showQQGroupList, loading and missLoad.
 */
public class FeedBackActivity extends BaseSettingActivity<FeedBackPresenter> implements FeedBackContract.View2 {

    public Context context;

    @BindView(R.id.edit_reason)
    public EditText editReason;

    @BindView(R.id.edit_info)
    public EditText editInfo;

    @BindView(R.id.iv_del_info)
    public ImageView ivCloseInfo;

    @BindView(R.id.btn_submit)
    public RelativeLayout btnSubmit;

    @BindView(R.id.recycler_view_photo)
    public RecyclerView vRecyclerViewPhoto;

    @BindView(R.id.tv_nums)
    public TextView tvNums;

    @BindView(R.id.layout_qq_group)
    public LinearLayout mLayoutQQGroup;

    @BindView(R.id.commonTitleLayout)
    public CommonTitleLayout commonTitleLayout;

    public ImageAdapter mAdapter;

    /**
     * 添加图片的占位项
     */
    public ImageInfoBean bean = new ImageInfoBean();

    /**
     * The adapter is built over this list, so each change below is followed by a matching notify
     * call on mAdapter.
     */
    public LinkedList<ImageInfoBean> photolist = new LinkedList<>();//图片集合

    public FeedBackLoadingDialog dialogView;

    /**
     * One instance is reused for the whole screen: setFeedBack fills the device fields and
     * setContent overwrites the text fields before each submit.
     */
    public FeedBackBean feed = new FeedBackBean();

    public PermissionRequester mRxPermissions;


    public int imagewidth;

    /**
     * Set in takePhoto and read in onActivityResult, because the camera writes to the output Uri
     * given to it and the path has to be remembered here.
     */
    public String currentPhotoPath;


    /**
     * Caps the grid: it decides whether onReceiveList appends the placeholder and whether
     * onActivityResult replaces or inserts, and it is handed to the picker in lookPhoto.
     */
    public final int MAX_IMAGE_COUNT = 4;
    //意见反馈最少字数
    public final int MIN_TEXT_CONTENT_COUNT = 5;

    public static final int CONTACT_INFO_MAX_COUNT = 50;


    @Override
    public PermissionRequester getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Created first so that getRxPermissions has an instance to return for the rest of the
        // screen's life.
        mRxPermissions = new PermissionRequester(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        commonTitleLayout.setTitle("意见反馈");
        context = this;
        initRecyclerView();
        CollectionUtils2.bindTextCounter(context, editReason, tvNums, 80);
        editReason.addTextChangedListener(new ReasonTextWatcher(this));
        editInfo.addTextChangedListener(new InfoTextWatcher(this));
        // Device details do not change while the screen is open, so they are gathered once here
        // and submit only needs to add the typed text.
        setFeedBack();
        mPresenter.requestQqGroup();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public ImageAdapterContract.Listener listener = new ImageAdapterCallback(this);


    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // The placeholder is marked by both a fixed path and a fixed id; isDeleteImageExist
        // accepts a match on either one.
        bean.path = "add_image";
        bean.id = "add_image_holder";
        photolist.add(bean);
        mAdapter = new ImageAdapter(photolist);
        // Four columns per grid row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        vRecyclerViewPhoto.setLayoutManager(layoutManager);
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dp_10));
        vRecyclerViewPhoto.addItemDecoration(itemDecoration);
        vRecyclerViewPhoto.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new ImageChildClickListener(this));
        mAdapter.setOnItemClickListener(new ImageItemClickListener(this));
    }


    /***
     * 判断列表末尾是否为添加图片的占位项
     */
    private boolean isDeleteImageExist() {
        // An empty or null list returns false, so del would append the placeholder before
        // removing.
        if (null != photolist && photolist.size() > 0) {
            ImageInfoBean tempBean = photolist.getLast();
            return bean.id.equals(tempBean.id) || bean.path.equals(tempBean.path);
        }
        return false;
    }


    /**
     * 设置反馈内容
     */
    private FeedBackBean setContent() {
        // Reads both fields at call time, replacing whatever an earlier submit attempt stored.
        feed.setContent(editReason.getText().toString());
        feed.setContactWay(editInfo.getText().toString());
        return feed;
    }


    /**
     * 获取其他参数
     */
    private void setFeedBack() {
        int screenWidth = DensityUtils.getScreenWidth(context);
        int scrrenHeight = DensityUtils.getScreenHeight(context);
        feed.setAppVersionCode(String.valueOf(MacUtils.getAppVersionCode()));
        feed.setAppVersionName(MacUtils.getAppVersionName());
        feed.setModelType(ActivityOrientationHelper.getModelType());
        feed.setSystemVersion(ActivityOrientationHelper.getSystemVersion());
        feed.setScreenWidth(screenWidth);
        feed.setScreenHeight(scrrenHeight);
        // Joins the two sizes with an x, for example 1080 and 2340 give "1080x2340".
        feed.setImageResolution(screenWidth + "x" + scrrenHeight);
        feed.setDeviceBrand(ActivityOrientationHelper.getDeviceBrand());
        feed.setAreaInfo(LocationInfoUtils.getAreaInfo());
        // Each location preference falls back to an empty string when it was never stored.
        String network = PreferenceHelper.getInstance().getString("LOCATION_NETWORK_KEY", "");
        feed.setLocationNetworkType(network);
        String locationType = PreferenceHelper.getInstance().getString("LOCATION_TYPE_KEY", "");
        feed.setLocationType(locationType);
        String locationPattern = PreferenceHelper.getInstance().getString("LOCATION_PATTERN_KEY", "");
        feed.setLocationPattern(locationPattern);
    }

    /**
     * 删除指定位置的图片
     *
     * @param position
     */
    public final void del(int position) {

        // With four images and no placeholder, the placeholder is appended first so the grid
        // regains its add slot. For example, deleting position 1 from [a,b,c,d] gives
        // [a,b,c,d,bean] and then [a,c,d,bean].
        boolean placeholderAdded = !isDeleteImageExist();
        if (placeholderAdded) {
            photolist.addLast(bean);
        }

        photolist.remove(position);
        if (mAdapter != null) {
            // The removal is reported first. When a placeholder was appended, its insertion is
            // reported at the new last index, 3 in the example above.
            mAdapter.notifyItemRemoved(position);
            if (placeholderAdded) {
                mAdapter.notifyItemInserted(photolist.size() - 1);
            }
        }
    }


    @OnClick({R.id.iv_del_info, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_del_info:
                editInfo.setText("");
                break;
            case R.id.btn_submit:
                // The offline check comes before the statistic call and the double-click guard, so
                // an offline tap shows only the network toast.
                if (!NetworkUtils.isNetworkConnected(getActivity())) {
                    ToastUtils.showToast(getActivity().getResources().getString(R.string.comm_network_error_tips));
                    return;
                }
                NPStatisticHelper.feedbackClick("提交","反馈页面");
                if (ClickUtils2.isFastDoubleClick()) return;

                // Counts characters of the complaint, so "abcd" (4) is rejected with a hint built
                // around MIN_TEXT_CONTENT_COUNT, while "abcde" passes.
                if (editReason.getText().length() < MIN_TEXT_CONTENT_COUNT) {
                    ToastUtils.showLongToast(context.getResources().getString(R.string.feedback_min_text_content_hint_prefix) + MIN_TEXT_CONTENT_COUNT +
                            context.getResources().getString(R.string.feedback_min_text_content_hint_suffix));
                    return;
                }

                // Disabled to block repeat submits; showMessage and the failure branch of
                // returnOkOrFail turn it back on.
                btnSubmit.setClickable(false);

                setContent();

                Intent intent = new Intent(context, FeedBackSubmitService.class);
                // The list is copied into an ArrayList so it can go in as a Serializable extra;
                // the placeholder goes with it when present.
                intent.putExtra("photolist", new ArrayList<>(photolist));
                // A single entry is taken to be only the placeholder, so [bean] sends hasImage
                // false and [a,bean] sends true.
                if (CollectionUtils2.isEmpty(photolist) || photolist.size() == 1) {
                    intent.putExtra("hasImage", false);
                } else {
                    intent.putExtra("hasImage", true);
                }
                intent.putExtra("bean", feed);
                // A failure to start the service is only printed; the screen still closes below.
                try{
                    startService(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }

                // The screen closes right after handing off, so the upload result is not shown
                // here.
                finish();
                break;
        }
    }


    @Override
    public void returnOkOrFail(int code) {
        // Only code 1 counts as success. Its call to missLoad expects loading to have run first,
        // because dialogView is created only there.
        if (code == 1) {
            ToastUtils.showToast(getResources().getString(R.string.feedback_submit_success_hint),Gravity.CENTER);
            missLoad();
            killMyself();
        } else {
            btnSubmit.setClickable(true);
            killMyself();
            ToastUtils.showToast(getResources().getString(R.string.feedback_submit_fail_hint),Gravity.CENTER);
        }

    }


    @Subscriber
    public void onReceiveList(PhotoListEvent photoListEvent) {
        ArrayList<ImageInfoBean> list = photoListEvent.getPhotoList();
        if (!CollectionUtils2.isEmpty(list)) {
            // Removing the list from itself empties it before the picked images are copied in. An
            // empty or null event list leaves the grid untouched.
            photolist.removeAll(photolist);
            photolist.addAll(list);
            // For example, three picked images get the placeholder as a fourth entry, while four
            // picked images get none.
            if (photolist.size() < MAX_IMAGE_COUNT) {
                photolist.add(bean);
            }
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        CollectionUtils2.logError(message);
        // Errors are only logged, and the submit button is made clickable again so the user can
        // retry.
        btnSubmit.setClickable(true);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ActivityLauncher.launch(this, intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void lookPhoto() {


        Intent intent = new Intent(context, ChooseImageMainActivity.class);
        ArrayList<ImageInfoBean> list = new ArrayList<>();


        // Copies every entry except the last, so [a,b,bean] sends [a,b] to the picker as the
        // current selection.
        if (!CollectionUtils2.isEmpty(photolist) && photolist.size() >= 1) {
            for (int i = 0; i < photolist.size() - 1; i++) {
                list.add(photolist.get(i));
            }
        }


        intent.putExtra("images", list);
        // The picker's limit is set before launch so it matches the grid's cap.
        AppInitHelper.setMaxSelectCount(MAX_IMAGE_COUNT);
        startActivity(intent);

    }

    @Override
    public void missLoad() {
        dialogView.dismiss();
    }


    @Override
    public void loading(String title, long timeOut) {
        if (dialogView == null) {
            dialogView = new FeedBackLoadingDialog(this);
        }
        dialogView.show();
        dialogView.setMessage(title);
    }

    @Override
    public void takePhoto() {
        // A list of five entries is refused with a toast; any other size opens the camera.
        if (photolist.size() == 5) {
            CollectionUtils2.showToast(context, "最多4张");
        } else {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // 创建临时图片文件
            File photoFile = ImageFileUtils.createImageFile();
            if (photoFile != null) {
                CollectionUtils2.logDebug("file.getAbsolutePath():" + photoFile.getAbsolutePath());
                currentPhotoPath = photoFile.getAbsolutePath();
                // 获得文件Uri
                Uri path = FileProvider.getUriForFile(context, getActivity().getPackageName() + ".fileprovider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, path);
                // 开始拍照
                startActivityForResult(takePictureIntent, 10086);
                AgreementNavigator.isCameraOpen = true;
            } else {
                CollectionUtils2.showToast(context, "找不到内存卡");
            }

        }

    }


    @Override
    public void showData(QQGroupEntity data) {

    }

    /**
     * 显示QQ群列表
     *
     * @param qqGroupList
     * @param keyList
     */
    @Override
    public void showQQGroupList(List<String> qqGroupList, List<String> keyList) {
        // A null or empty list returns early and leaves the group layout as it was.
        if (null == qqGroupList || qqGroupList.size() <= 0) {
            return;
        }
        mLayoutQQGroup.setVisibility(View.VISIBLE);
        for (int i = 0; i < qqGroupList.size(); i++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = DensityUtils.dp2px(this, 4.0F);
            // keyList is read by the same index, so it must hold at least as many entries as
            // qqGroupList.
            mLayoutQQGroup.addView(addQQNumberView(qqGroupList.get(i), keyList.get(i)), layoutParams);
        }
    }

    public TextView addQQNumberView(String qqNumber, String key) {
        TextView tv = new TextView(this);
        tv.setText(qqNumber);
        tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv.setTextColor(ContextCompat.getColor(this, R.color.color_FF4ABCD9));
        // A tap needs a network connection; it then tries to open QQ with the group key and, if
        // that fails, copies the visible number to the clipboard instead.
        tv.setOnClickListener(v -> {
            if (!NetworkUtils.isNetworkConnected(this)) {
                ToastUtils.showToast(getActivity().getResources().getString(R.string.comm_network_error_tips));
                return;
            }
            NPStatisticHelper.feedbackClick("QQ群","反馈页面");
            boolean isJoinSuccess = joinQQGroup(key);
            if (!isJoinSuccess) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("content", qqNumber);
                cmb.setPrimaryClip(mClipData);
                ToastUtils.showToast(getResources().getString(R.string.feedback_qq_copy_hint));
            }
        });
        return tv;
    }

    /**
     * 发起添加QQ群流程
     *
     * @return 返回true表示呼起手Q成功
     */
    public boolean joinQQGroup(String key) {
        Intent intent = new Intent();

        // The key is appended unchanged as the last query parameter of the encoded URL.
        intent.setData(
                Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));

        try {
            // startActivity throws when no installed app handles the URI; that case returns false
            // so the caller falls back to the clipboard.
            startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            return false;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10086) {

            CollectionUtils2.logDebug("10086");
            AgreementNavigator.isCameraOpen = false;
            // An empty remembered path shows the failure toast and returns whatever the result
            // code was.
            if (CollectionUtils2.isEmpty(currentPhotoPath)) {
                CollectionUtils2.showToast(context, "拍照失败");
                return;
            }

            if (resultCode == Activity.RESULT_OK && !CollectionUtils2.isEmpty(photolist)) {
                // position is the size before the change. For example, [a,b,c,bean] has size 4, so
                // the placeholder is replaced by the photo and item 3 is refreshed. [a,bean] has
                // size 2, so the photo goes in at index 1 and the placeholder moves to index 2.
                int position = photolist.size();
                ImageInfoBean imageInfoBean = new ImageInfoBean();

                imageInfoBean.path = currentPhotoPath;

                if (photolist.size() >= MAX_IMAGE_COUNT) {
                    photolist.removeLast();
                    photolist.addLast(imageInfoBean);
                    if (mAdapter != null) {
                        mAdapter.notifyItemChanged(position - 1);
                    }
                } else {
                    photolist.add(position - 1, imageInfoBean);
                    if (mAdapter != null) {
                        mAdapter.notifyItemInserted(position - 1);
                    }
                }


            }


        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the feature component from the app component and this view, then injects this
        // activity.
        FeedBackComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Pressing home closes the screen, and the call still goes on to the superclass.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.setLightStatusBar(this,true);
        StatusBarUtils2.setTransparent(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the page-start call in onResume, so each visible stretch of the screen is
        // reported with an end mark.
        NPStatistic.onViewPageEnd("feedback_page","set_page");

    }

    @Override
    public void onResume() {
        super.onResume();
        NPStatistic.onViewPageStart("feedback_page");

    }
}
