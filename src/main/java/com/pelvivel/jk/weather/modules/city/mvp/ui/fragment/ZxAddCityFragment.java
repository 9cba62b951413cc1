/*
 * Hosts two pages in a ViewPager with a tab indicator: a quick-add fragment at index 0 and
 * StepFindFragment at index 1, with titles taken from string resources. After the view is created,
 * a posted task anchors a guide popup on the indicator's second child when a network connection
 * exists. requestShowGuidePopupWindow can show it again later. Each resume loads a bottom ad into
 * bottomAdFl. requestRefreshRecommendAreas forwards to the quick-add page. onDestroyView dismisses
 * the popup and then releases the ButterKnife bindings made in onCreateView.
 */
package com.pelvivel.jk.weather.modules.city.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.city.adapters.AddCityFragmentPagerAdapter;
import com.pelvivel.webpage.utils.NetkUtils;
import com.quatatec.adengine.NiuAdEngine;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.BottomAdCallback;
import unnamed.CityFragmentInfo;
import unnamed.GuidePopupWindow;
import unnamed.CityPageChangeListener;
import unnamed.RecommendAreaInfo;
import unnamed.TabNavigatorAdapter;
import unnamed.MagicIndicatorHelper;

public class ZxAddCityFragment extends Fragment {

    public static final String TAG = "ZxAddCityFragment";
    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.add_city_viewpager)
    public ViewPager addCityViewPager;
    @BindView(R.id.bottom_ad_fl)
    public FrameLayout bottomAdFl;

    /**
     * Page list for the pager adapter. Its order sets both page order and tab title order.
     */
    public List<CityFragmentInfo> cityFragmentInfos = new ArrayList<CityFragmentInfo>();
    public QuickAddFragment mQuickFragment;
    public StepFindFragment mStepFragment;
    public Unbinder unbinder;
    public GuidePopupWindow mGuidePopupWindow;
    /**
     * Anchor for the guide popup, set by the posted task in onViewCreated. It stays null until
     * that task finds the child.
     */
    public View tabSecond = null;

    /**
     * Starting page index; 0 opens the quick-add page.
     */
    public int currentItem = 0;

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        TabNavigatorAdapter navigatorAdapter = new TabNavigatorAdapter(this);
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, addCityViewPager);
    }

    private void initViewPager() {
        String quickAdd = getContext().getResources().getString(R.string.quick_add);
        String stepFind = getContext().getResources().getString(R.string.step_find);
        mQuickFragment = QuickAddFragment.newInstance();
        mStepFragment = StepFindFragment.newInstance();
        CityFragmentInfo quickInfo = new CityFragmentInfo(mQuickFragment, quickAdd);
        CityFragmentInfo stepInfo = new CityFragmentInfo(mStepFragment, stepFind);
        cityFragmentInfos.add(quickInfo);
        cityFragmentInfos.add(stepInfo);
        AddCityFragmentPagerAdapter addCityFragmentPagerAdapter = new AddCityFragmentPagerAdapter(getChildFragmentManager(), cityFragmentInfos);
        addCityViewPager.setAdapter(addCityFragmentPagerAdapter);
        addCityViewPager.setCurrentItem(currentItem);
        addCityViewPager.addOnPageChangeListener(new CityPageChangeListener(this));
        // Titles are copied in page order, so each tab title matches its page index.
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < cityFragmentInfos.size(); i++) {
            list.add(cityFragmentInfos.get(i).getTitle());
        }
        MagicIndicatorHelper magicIndicatorHelper = new MagicIndicatorHelper(getContext());
        magicIndicatorHelper.init(list, magicIndicator, addCityViewPager, 2).setAdjustMode(true).show();
    }


    public static ZxAddCityFragment newInstance() {
        return new ZxAddCityFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.zx_fragment_add_city, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mGuidePopupWindow = new GuidePopupWindow(getActivity(), 0);
        // Posted so that it runs after this call returns and after initViewPager has set up the
        // indicator, by which time the indicator has children to anchor to.
        magicIndicator.post(() -> {
            // unbind in onDestroyView nulls magicIndicator, so this skips the popup if the view
            // was destroyed before the task ran.
            if (mGuidePopupWindow == null || magicIndicator == null) {
                return;
            }
            tabSecond = magicIndicator.getChildAt(1);
            final FragmentActivity activity = getActivity();
            if (tabSecond != null && activity != null && NetkUtils.isConnected(activity)) {
                mGuidePopupWindow.show(tabSecond);
            }
        });
        initViewPager();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The popup is dismissed before the views are unbound, so it does not outlive the view it
        // is anchored to.
        if (mGuidePopupWindow != null && mGuidePopupWindow.isShowing()) {
            mGuidePopupWindow.dismiss();
        }
        unbinder.unbind();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the bottom ad is requested again each time the page returns to
        // the foreground.
        addBottomAd(bottomAdFl);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public void addBottomAd(FrameLayout adContainer) {
        //添加页面底下的信息流广告
        NiuAdEngine.getAdsManger().loadAd(getActivity(),
                "zhuge_addcity_bottom", new BottomAdCallback(this, adContainer));
    }

    public void requestRefreshRecommendAreas(@NonNull final RecommendAreaInfo info) {
        // Does nothing until onViewCreated has built the quick-add page.
        if (mQuickFragment != null) {
            mQuickFragment.requestRefreshRecommendAreas(info);
        }
    }

    public void requestShowGuidePopupWindow() {
        // Works only after the posted task in onViewCreated has found the second child of the
        // indicator.
        if (tabSecond != null && mGuidePopupWindow != null) {
            mGuidePopupWindow.show(tabSecond);
        }
    }
}
