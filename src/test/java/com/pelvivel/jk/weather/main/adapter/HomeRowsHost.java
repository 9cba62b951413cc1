/*
 * Hosts the home list of one followed city. onCreate installs an empty frame with a generated id,
 * sets a config listener and then requests the config. Either answer calls open, which adds a
 * single RowsPage into that frame. The page's onViewCreated records the city, builds WeatherModel
 * and WeatherPresenter from the app component's providers, and asks for cached data, videos and
 * the combined weather. The presenter's onResponseData call then fills the adapter, reads the
 * cached video list and requests the living operation views. showWeatherForecastBanner puts the
 * videos into the banner row.
 */
package com.pelvivel.jk.weather.main.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.agile.frame.di.component.AppComponent;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.config.ConfigRequest;
import com.pelvivel.jk.weather.config.listener.ConfigRequestListener;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.main.bean.SpeechAudioEntity;
import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.main.bean.item.LivingItemBean;
import com.pelvivel.jk.weather.main.bean.item.LivingOperateItemBean;
import com.pelvivel.jk.weather.main.bean.item.WeatherVideoBannerItemBean;
import com.pelvivel.jk.weather.main.fragment.mvp.model.WeatherModel;
import com.pelvivel.jk.weather.main.fragment.mvp.model.WeatherModel_Factory;
import com.pelvivel.jk.weather.main.fragment.mvp.presenter.WeatherPresenter;
import com.pelvivel.jk.weather.main.fragment.mvp.presenter.WeatherPresenter_Factory;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.modules.news.entitys.FlipperNewsEntity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.WaterEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.WeatherContract;

/**
 * Test host of a followed city's home list, until the home page (WeatherFragment) is in the build:
 * its page asks WeatherPresenter for the city's weather and videos as WeatherFragment does, and
 * shows the rows the presenter makes in a MultiTypeAdapter, with the living operation slots and
 * the video banner handed in as WeatherFragment hands them. The extras "areaCode" and "name"
 * name the city; the page opens once the app's config has been asked for, as after the splash.
 * Run it with StartApp -Dscreen=com.pelvivel.jk.weather.main.adapter.HomeRowsHost
 * -Dextras=areaCode=110105,name=朝阳区
 */
public class HomeRowsHost extends AppCompatActivity {
    /**
     * Stays null until the config request answers; tests poll it and then read the page's fields.
     */
    public RowsPage mPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        // The fragment transaction in open targets the container by id, so the frame needs one.
        content.setId(View.generateViewId());
        setContentView(content);
        // The listener is set before the request so that the answer reaches open.
        ConfigRequest.getInstance().setConfigRequestListener(new ConfigRequestListener() {
            @Override
            public void onConfigSuccess() {
                open(content.getId());
            }

            @Override
            public void onConfigFailed(int code) {
                // A failed config still opens the page, so the list appears without config too.
                open(content.getId());
            }
        });
        ConfigRequest.getInstance().requestConfigData(this, true);
    }

    private void open(int containerId) {
        // Guards against a second callback, which would otherwise add a second page.
        if (mPage != null) {
            return;
        }
        mPage = new RowsPage();
        // The activity's extras become the page's arguments; with none, onViewCreated falls back
        // to its default city.
        mPage.setArguments(getIntent().getExtras());
        // The commit is synchronous, so the page's view and presenter requests start before open
        // returns. Allowing state loss lets a late config answer still commit.
        getSupportFragmentManager().beginTransaction().add(containerId, mPage).commitNowAllowingStateLoss();
    }

    /** One city's page: the presenter's rows in the home list. */
    public static class RowsPage extends Fragment implements WeatherContract.View {
        public RecyclerView mRecyclerView;
        public MultiTypeAdapter mAdapter;
        /**
         * Starts as an empty list handed to the adapter; onResponseData swaps in the presenter's
         * list.
         */
        public List<CommItemBean> mRows = new ArrayList<>();
        public WeatherPresenter mPresenter;
        public AttentionCityEntity mCity;
        /**
         * Set from the latest non-empty response; the tests wait for it to be true.
         */
        public boolean mSuccess;

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            mRecyclerView = new RecyclerView(inflater.getContext());
            mRecyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
            mAdapter = new MultiTypeAdapter(getActivity(), this, mRows);
            mRecyclerView.setAdapter(mAdapter);
            return mRecyclerView;
        }

        @Override
        public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
            Bundle args = getArguments();
            String areaCode = args == null ? null : args.getString("areaCode");
            String name = args == null ? null : args.getString("name");
            mCity = new AttentionCityEntity();
            // A missing or empty area code or name falls back to 110105 and 朝阳区.
            mCity.setAreaCode(TextUtils.isEmpty(areaCode) ? "110105" : areaCode);
            mCity.setCityName(TextUtils.isEmpty(name) ? "朝阳区" : name);
            // The district is set to the city name because the cache read below is keyed by the
            // district.
            mCity.setDistrict(mCity.getCityName());
            // The city is stored as followed before any request is made for it.
            AttentionCityHelper.insertAttentionCity(mCity);
            AppComponent app = (AppComponent) ((MainApp) requireActivity().getApplication()).getAppComponent();
            // Each factory argument is a provider backed by a method of the app component, as the
            // page's own component would supply them.
            WeatherModel model = WeatherModel_Factory.create(app::repositoryManager, app::gson, app::application).get();
            // The view provider returns this page, so the presenter's answers come back to the
            // methods below.
            mPresenter = WeatherPresenter_Factory.create(() -> model, () -> this, app::rxErrorHandler, app::application,
                    app::imageLoader, app::appManager).get();
            // The cache is read first, then videos (arguments 1 and 5) and the combined weather
            // for the four named sections are requested.
            mPresenter.initCacheData(mCity.getAreaCode(), mCity.getDistrict());
            mPresenter.requestVideoData(mCity.getAreaCode(), 1, 5);
            mPresenter.requestWeatherDataCombine(mCity, "sixteenDay,seventyTwoHours,alertInfo,living");
        }

        @Override
        public void onResponseData(List<CommItemBean> list, boolean isSuccess) {
            // A null or empty answer leaves the current rows in place.
            if (list == null || list.isEmpty()) {
                return;
            }
            // mRows is pointed at the shown list, so the later indexOf and banner search find the
            // adapter's own row objects.
            mRows = list;
            mSuccess = isSuccess;
            mAdapter.replace(list);
            // The cached videos are read only after rows exist, so showWeatherForecastBanner has a
            // banner row to fill.
            mPresenter.readCacheWeatherVideoList(mCity.getAreaCode());
            AppConfigHelper.getLifeBottomOperateList(getActivity(), views -> {
                LivingOperateItemBean operate = mAdapter.getLivingOperateItemBean();
                LivingItemBean living = mAdapter.getLivingItemBean();
                // The operation views go into the operation row and, if there is one, the living
                // row too. Only the operation row is redrawn.
                if (operate != null) {
                    operate.adlivingViewList = views;
                    if (living != null) {
                        living.operateList = views;
                    }
                    mAdapter.notifyItemChanged(mRows.indexOf(operate));
                }
            });
        }

        @Override
        public void showWeatherForecastBanner(List<WeatherVideoBean> list) {
            // A null list skips the loop. Only the first row of view type 41 is filled and
            // redrawn, then the method returns.
            for (int i = 0; list != null && i < mRows.size(); i++) {
                if (mRows.get(i).getViewType() == 41) {
                    WeatherVideoBannerItemBean banner = (WeatherVideoBannerItemBean) mRows.get(i);
                    banner.setWeatherVideoLists(list);
                    banner.setAreaCode(mCity.getAreaCode());
                    mAdapter.notifyItemChanged(i);
                    return;
                }
            }
        }

        /**
         * The remaining contract callbacks do nothing; the list needs only the rows and the banner
         * videos.
         */
        @Override
        public void initRealTimeData(RealTimeWeatherBean realTimeBean) {
        }

        @Override
        public void playVoice(SpeechAudioEntity entity) {
        }

        @Override
        public boolean stopVoice() {
            return false;
        }

        @Override
        public void showWeatherForecast(WeatherVideoBean bean) {
        }

        @Override
        public void showFlipperNews(FlipperNewsEntity list) {
        }

        @Override
        public void showMinutelyRain(WaterEntity waterEntity) {
        }

        @Override
        public void updateAudioUrls(List<String> list) {
        }

        @Override
        public void updateLocationSuccess(AttentionCityEntity locationCity) {
        }

        @Override
        public void updateLocationFailure() {
        }

        @Override
        public void updateNetwork(boolean isForceUpdate, boolean isNetwork) {
        }

        @Override
        public void showMessage(@NonNull String message) {
        }
    }
}
