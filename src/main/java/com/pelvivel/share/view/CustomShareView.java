/*
 * Bottom-anchored dialog that lists share targets and sends content through the Umeng ShareAction
 * API. onCreate inflates the layout, then fills a grid from CustomShareUtils using mShareId;
 * clicks go to ShareItemClickListener with this dialog and the same item list. performShare sends
 * a web link card, or the entity's prepared image when title, description and link are all empty.
 * ShareResultListener reports each outcome with a toast. Only success notifies jbCallback and
 * closes the dialog. singleShare skips the grid and maps the entity's share type straight to a
 * platform.
 */
package com.pelvivel.share.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import support.core.callback.share.ShareCallback;
import support.ui.share.listener.ShareItemClickListener;

import com.agile.frame.utils.ToastUtils;
import com.pelvivel.share.R;
import com.pelvivel.share.adapter.ShareGridviewAdapter;
import com.pelvivel.share.entity.ShareEntity;
import com.pelvivel.share.utils.CustomShareUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

/** 分享面板 */
public class CustomShareView extends Dialog {

    public ShareGridview mShareGridview;

    public ShareGridviewAdapter mShareGridviewAdapter;

    public Activity mActivity;

    public ShareEntity mShareEntity;

    /**
     * Key given to CustomShareUtils.getCustomShare to choose which items the grid shows.
     */
    public String mShareId;

    public UMShareListener mShareListener;

    /**
     * Optional; it is told of successful shares only, and always receives an empty string.
     */
    public ShareCallback jbCallback;

    public CustomShareView(Activity context) {
        super(context, R.style.SharePopupDialog);
        this.mActivity = context;
        // With this constructor mShareId and mShareEntity stay null, so performShare does nothing
        // until singleShare supplies an entity.
        mShareListener = new ShareResultListener();
    }

    public CustomShareView(Activity context, String shareId, ShareEntity shareEntity) {
        super(context, R.style.SharePopupDialog);
        this.mActivity = context;
        this.mShareId = shareId;
        this.mShareEntity = shareEntity;
        mShareListener = new ShareResultListener();
    }

    public CustomShareView(Activity context, ShareCallback jbCallback, String shareId, ShareEntity shareEntity) {
        super(context, R.style.SharePopupDialog);
        this.mActivity = context;
        this.jbCallback = jbCallback;
        this.mShareId = shareId;
        this.mShareEntity = shareEntity;
        mShareListener = new ShareResultListener();
    }

    /**
     * Must run after setContentView in onCreate, since findViewById needs the inflated layout.
     */
    private void initPopupWindow() {

        Window window = getWindow();
        //设置弹出框的出现的位置
        window.setGravity(Gravity.BOTTOM);
        //设置弹出框的宽度和高度
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        setCanceledOnTouchOutside(true);

        // The adapter and the click listener share this one list, so a clicked grid position maps
        // to the item shown there.
        List items = CustomShareUtils.getCustomShare(mShareId);

        mShareGridview = (ShareGridview) findViewById(R.id.share_gridview);

        mShareGridviewAdapter = new ShareGridviewAdapter(getContext(), items);

        mShareGridview.setAdapter(mShareGridviewAdapter);

        ShareItemClickListener shareItemClickListener = new ShareItemClickListener(this, items);
        mShareGridview.setOnItemClickListener(shareItemClickListener);
    }


    /**
     * Without both an activity and an entity, nothing is sent and no toast appears.
     */
    public final void performShare(SHARE_MEDIA share_media) {
        if (mActivity != null && mShareEntity != null) {
            // The web branch is taken unless all three fields are empty; a title alone with an
            // empty link still builds a UMWeb.
            if (!(TextUtils.isEmpty(mShareEntity.getTitle()) && TextUtils.isEmpty(mShareEntity.getDesc()) && TextUtils.isEmpty(mShareEntity.getLink()))) {
                UMWeb web = new UMWeb(mShareEntity.getLink());
                web.setThumb(new UMImage(mActivity, mShareEntity.getImgsUrl()));
                web.setTitle(mShareEntity.getTitle());
                web.setDescription(mShareEntity.getDesc());
                new ShareAction(mActivity).setPlatform(share_media)
                        .setCallback(mShareListener)
                        .withMedia(web)
                        .share();
            } else {
                // With title, description and link all empty, the entity's prepared share image is
                // sent instead.
                new ShareAction(mActivity).setPlatform(share_media)
                        .setCallback(mShareListener)
                        .withMedia(mShareEntity.getShareImage())
                        .share();
            }
        }
    }

    private class ShareResultListener implements UMShareListener {

        @Override
        public void onStart(SHARE_MEDIA platForm) {
        }

        /**
         * The callback runs before the toast and the dialog closes; errors and cancels leave the
         * dialog open for another try.
         */
        @Override
        public void onResult(SHARE_MEDIA platForm) {
            if (jbCallback != null){
                jbCallback.onShareResult("");
            }
            ToastUtils.setToastStrShort("分享成功啦");
            dismiss();
        }

        @Override
        public void onError(SHARE_MEDIA platForm, Throwable t) {
            // The error text depends on the platform group, so the WEIXIN targets and the QQ
            // targets each get their own message.
            if (platForm == SHARE_MEDIA.WEIXIN || platForm == SHARE_MEDIA.WEIXIN_CIRCLE || platForm == SHARE_MEDIA.WEIXIN_FAVORITE){
                ToastUtils.setToastStrShort("分享失败啦！请确认是否已经安装微信");
            } else {
                if (platForm == SHARE_MEDIA.QZONE || platForm == SHARE_MEDIA.QQ){
                    ToastUtils.setToastStrShort("分享失败啦！请确认是否已经安装QQ");
                } else {
                    ToastUtils.setToastStrShort("分享失败啦");
                }
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platForm) {
            ToastUtils.setToastStrShort("分享取消啦");
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_dialog_layout);
        initPopupWindow();
    }

    /**
     * The context must be an Activity, since it is cast. Types 1–5 map to WEIXIN, WEIXIN_CIRCLE,
     * WEIXIN_FAVORITE, QZONE and QQ; any other type, or a null argument, does nothing.
     */
    public void singleShare(Context context, ShareEntity shareEntity){
        if (context != null && shareEntity != null){
            mActivity = (Activity)context;
            mShareEntity  = shareEntity;
            switch (mShareEntity.getShareType()) {
                case 1:
                    performShare(SHARE_MEDIA.WEIXIN);
                    break;
                case 2:
                    performShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                    break;
                case 3:
                    performShare(SHARE_MEDIA.WEIXIN_FAVORITE);
                    break;
                case 4:
                    performShare(SHARE_MEDIA.QZONE);
                    break;
                case 5:
                    performShare(SHARE_MEDIA.QQ);
                    break;
                default:
                    break;
            }
        }
    }
}
