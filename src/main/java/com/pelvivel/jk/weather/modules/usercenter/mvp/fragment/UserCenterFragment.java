/*
 * Connects the user-centre tab to its presenter and renders whatever the presenter reports back.
 * setupFragmentComponent builds the presenter by hand, and setupView finds the two views. initData
 * then starts the token check and the operation-position request at the same time. The presenter
 * answers through the view methods. setLoginState swaps the label text. setYunyingList passes the
 * groups back to the presenter to fetch their contents. setOperateContent rebuilds the list of
 * rows from whatever contents arrive.
 */
package com.pelvivel.jk.weather.modules.usercenter.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.base.fragment.AppBaseFragment;
import com.pelvivel.jk.weather.modules.usercenter.mvp.model.UserCenterModel;
import com.pelvivel.jk.weather.modules.usercenter.mvp.presenter.UserCenterPresenter;
import com.pelvivel.jk.weather.webPage.activity.WebpageActivity;
import com.quatatec.adengine.bean.ConfigSelfBean;

import java.util.List;

import unnamed.AdGroup;
import unnamed.UserCenterContract;

/**
 * The "mine" tab: whether the user is signed in (the stored token checked by the server), and the
 * self-run contents of the tab's operation positions; a content opens its page. An AppBaseFragment,
 * as MainActivity's page adapter takes only those.
 */
public class UserCenterFragment extends AppBaseFragment<UserCenterPresenter> implements UserCenterContract.View {
    public TextView tvLoginState;
    public LinearLayout llOperate;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The presenter is built here directly rather than through a Dagger component, and its
        // framework fields are assigned after the constructor returns, so its constructor runs
        // before any of them is set.
        UserCenterPresenter presenter = new UserCenterPresenter(new UserCenterModel(appComponent.repositoryManager()), this);
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter.mApplication = appComponent.application();
        presenter.mAppManager = appComponent.appManager();
        presenter.mImageLoader = appComponent.imageLoader();
        // initData calls mPresenter without a null check, so it relies on this assignment having
        // run first.
        mPresenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_center;
    }

    @Override
    public void setupView(View view) {
        tvLoginState = view.findViewById(R.id.tv_login_state);
        llOperate = view.findViewById(R.id.ll_operate);
    }

    @Override
    public void lazyFetchData() {
    }

    @Override
    public void updateNetwork(boolean netConnected, boolean isWifiConnected) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The two requests are sent one after the other without waiting, so the login label and
        // the operation rows fill in whichever order their answers arrive.
        mPresenter.checkToken();
        mPresenter.getYunyingCenterList(false);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void setLoginState(boolean signedIn) {
        tvLoginState.setText(signedIn ? R.string.user_center_signed_in : R.string.user_center_signed_out);
    }

    @Override
    public void setYunyingList(List<AdGroup> groups, boolean showMyMessageList) {
        // An empty group list starts no content request and removes no views, so the operation
        // area keeps what it showed before.
        if (!groups.isEmpty()) {
            // The groups go back to the presenter together with what getSelfAdInfo derives from
            // them, with false as the last flag, matching the initial getYunyingCenterList call.
            mPresenter.requestContent(mPresenter.getSelfAdInfo(groups), groups, false);
        }
    }

    @Override
    public void setOperateContent(String pageId, List<ConfigSelfBean> contents, boolean isRefresh) {
        // Clearing first makes each delivery replace the rows instead of appending to them, so a
        // null or empty list leaves the area blank.
        llOperate.removeAllViews();
        // The null test sits in the loop condition, so a null list just means zero iterations
        // instead of an exception.
        for (int i = 0; contents != null && i < contents.size(); i++) {
            ConfigSelfBean content = contents.get(i);
            // Inflated with llOperate as parent so the row gets its layout parameters, but not
            // attached; addView below attaches it.
            View row = LayoutInflater.from(getContext()).inflate(R.layout.item_user_center_operate, llOperate, false);
            ((TextView) row.findViewById(R.id.tv_operate_title)).setText(content.getTitle());
            ((TextView) row.findViewById(R.id.tv_operate_desc)).setText(content.getContentDesc());
            // The lambda captures this iteration's content, so each row opens its own url and
            // title in WebpageActivity under the extra keys "url" and "title".
            row.setOnClickListener(v -> startActivity(new Intent(getContext(), WebpageActivity.class)
                    .putExtra("url", content.getUrl()).putExtra("title", content.getTitle())));
            llOperate.addView(row);
        }
    }
}
