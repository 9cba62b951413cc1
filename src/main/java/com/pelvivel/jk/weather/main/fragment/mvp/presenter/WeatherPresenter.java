/*
 * Builds the card list for one city's weather home screen and handles location updates for it.
 * Weather arrives as a WeatherBean, either from requests issued here or from cached text, and each
 * section is decoded, saved back to cache, and parsed through callbacks. lastResetMutAdapter
 * always ends the list building and sends the ordered cards to the view. A location fix goes
 * through dealLocationSuccess, then requestAreaCode, then parseAreaCode, which stores the city as
 * the positioned attention city. Requests run on the io scheduler and deliver on the main thread
 * to subscriber objects built with this presenter. Most methods return early once mRootView is
 * null.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.base.response.AreaCodeResponse;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.db.entity.LocationCityInfo;
import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.main.bean.LivingEntity;
import com.pelvivel.jk.weather.main.bean.SpeechAudioEntity;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.main.bean.item.AdsHalfItemBean;
import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.main.bean.item.Days16ItemBean;
import com.pelvivel.jk.weather.main.bean.item.HomeItemBean;
import com.pelvivel.jk.weather.main.bean.item.Hours72ItemBean;
import com.pelvivel.jk.weather.main.bean.item.LivingItemBean;
import com.pelvivel.jk.weather.main.bean.item.LivingOperateItemBean;
import com.pelvivel.jk.weather.main.bean.item.MiddleNewsItemBean;
import com.pelvivel.jk.weather.main.bean.item.MinuteWaterItemBean;
import com.pelvivel.jk.weather.main.bean.item.NewsItemBean;
import com.pelvivel.jk.weather.main.bean.item.WeatherVideoBannerItemBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.events.LocationCompleteEvent;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatec.appupdate.utils.SpUtils;
import com.quatatec.adengine.utils.AdsUtils;
import com.quatatec.deskpushpage.util.DeskPushUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import unnamed.AlertWarningCache;
import unnamed.ContentParser;
import unnamed.DefaultCityRealTimeUtils;
import unnamed.CityCodeUtils;
import unnamed.PreferenceHelper;
import unnamed.AdPositionIdBean;
import unnamed.ShareImageUtils;
import unnamed.LoadingDialog;
import unnamed.GuideHelper;
import unnamed.WeatherContract;
import unnamed.LocationHolder;
import unnamed.ToastUtils;
import unnamed.RealTimeCacheUtils;
import unnamed.LogUtils;
import unnamed.DateFormatUtils2;
import unnamed.Hours72Callback;
import unnamed.Hours72ResponseCallback;
import unnamed.Hours72CacheCallback;
import unnamed.InitHours72CacheCallback;
import unnamed.Days16Callback;
import unnamed.Days16ResponseCallback;
import unnamed.Days16CacheCallback;
import unnamed.Days16RefreshCallback;
import unnamed.Days16InitCacheCallback;
import unnamed.WeatherUtils2;
import unnamed.CityInfoConverter;
import unnamed.ConfigManager;
import unnamed.UserDefaultCityUtils;
import unnamed.LocationAreaCodeSubscriber;
import unnamed.FlipperNewsSubscriber;
import unnamed.MinutelyRainSubscriber;
import unnamed.RealTimeSubscriber;
import unnamed.WeatherCombineSubscriber;
import unnamed.TextToAudioSubscriber;
import unnamed.UploadPositionSubscriber;
import unnamed.VideoDataSubscriber;
import unnamed.VideoDataErrorSubscriber;
import unnamed.WeatherVideoListTypeToken;
import unnamed.WeatherZipFunction;
import unnamed.DeviceUtils;
import unnamed.LocationInfoUtils;
import unnamed.GsonUtils2;

/**
 * 说明：城市首页页面逻辑处理</br>
 */
@FragmentScope
public class WeatherPresenter extends BasePresenter<WeatherContract.Model, WeatherContract.View> {
	/**
	 * 视频天气预报数据
	 */
	public    WeatherVideoBannerItemBean videoBannerItemBean;
	/**
	 * Handed to every subscriber built here. onDestroy clears it to null, and requestFlipperNews,
	 * requestMinutelyRain and uploadPositionCity check for that before they issue anything.
	 */
	@Inject
	public RxErrorHandler mErrorHandler;
	@Inject
	public Application    mApplication;
	@Inject
	public ImageLoader    mImageLoader;
	@Inject
	public AppManager     mAppManager;
	/**
	 * Marked volatile, so a write from one thread is seen by the others. This class only sets it
	 * to false in the constructor.
	 */
	public volatile boolean assemble;
	/**
	 * Created once per presenter and reused. Only textToAudio shows it.
	 */
	public LoadingDialog mLoadingView;

	@Inject
	public WeatherPresenter(WeatherContract.Model model, WeatherContract.View rootView) {
		super(model, rootView);
		// The banner bean is created here rather than when video data arrives, so
		// lastResetMutAdapter can call isChina on it without a null check.
		videoBannerItemBean = new WeatherVideoBannerItemBean();
		assemble = false;
		mLoadingView = new LoadingDialog();
	}

	/**
	 * A null response counts as invalid instead of throwing, so callers can pass the response
	 * through unchecked.
	 */
	public final boolean checkResponseValidate(BaseResponse response) {
		return response != null && response.isSuccess();
	}

	/**
	 * When the response has a sixteenDay section, it is decoded and saved under code, and later
	 * cache reads find that copy. When the section is missing, the last saved text for code is
	 * parsed instead. The str argument goes to the parser unchanged; parseWeatherData passes the
	 * realtime temperature there. This method needs a live activity, not just a view.
	 */
	private void do16Days(final WeatherBean callEntity, String code, String str, final Days16Callback callback) {
		if (mRootView == null || mRootView.getActivity() == null) {
			return;
		}
		String listText = null;
		if (null != callEntity.sixteenDay) {
			listText = ContentParser.decode(callEntity.sixteenDay.content);
			ShareImageUtils.saveDays16(code, listText);
		} else {
			// Clearing this flag makes lastResetMutAdapter report the list to the view as not
			// fully fresh.
			callEntity.combineRequestResult = false;
			listText = ShareImageUtils.getDays16(code);
		}
		final String content = listText;
		WeatherUtils2.parseDays16(mRootView.getActivity(), content, callback, str);
	}

	/**
	 * This is the cache-only path. It passes an empty string where do16Days passes the temperature
	 * text. Unlike do16Days, it does not check the activity for null.
	 */
	private void do16DaysCache(String str, final Days16Callback callback) {
		if (mRootView == null) {
			return;
		}
		final String content = ShareImageUtils.getDays16(str);
		WeatherUtils2.parseDays16(mRootView.getActivity(), content, callback, "");
	}

	/**
	 * Mirrors do16Days for the 72-hour section. The decoded text is stored under the area code,
	 * and the realtime bean goes to the parser together with the text.
	 */
	private void do72Hours(final WeatherBean callEntity, RealTimeWeatherBean dTmpCaChe, String str, final Hours72Callback listener) {
		if (mRootView == null) {
			return;
		}
		final String str2;
		if (null != callEntity.seventyTwoHours) {
			str2 = ContentParser.decode(callEntity.seventyTwoHours.content);
			LocationInfoUtils.saveHours72(str, str2);
		} else {
			callEntity.combineRequestResult = false;
			// Prefixing with "" turns a null code into the key text "null" instead of passing null
			// to the cache lookup.
			str2 = LocationInfoUtils.getHours72("" + str);
		}
		final RealTimeWeatherBean realTimeBean = dTmpCaChe;
		WeatherUtils2.parseHours72(mRootView.getActivity(), realTimeBean, str2, listener);
	}

	private void do72HoursCache(String str, RealTimeWeatherBean dTmpCaChe, final Hours72Callback listener) {
		if (mRootView == null) {
			return;
		}
		final String str2 = LocationInfoUtils.getHours72("" + str);
		WeatherUtils2.parseHours72(mRootView.getActivity(), dTmpCaChe, str2, listener);
	}

	/**
	 * Returns null when there is no alert section, when its content is empty, or when decoding
	 * yields empty text. The raw encoded content is cached before decoding, so the cache holds the
	 * same form that parseWeatherData compares against.
	 */
	private ArrayList<WarnWeatherPushEntity> doAlertWarning(WeatherBean callEntity, String str) {
		if (null == callEntity.alertInfo) {
			return null;
		}
		if (TextUtils.isEmpty(callEntity.alertInfo.content)) {
			return null;
		}
		AlertWarningCache.save(str, callEntity.alertInfo.content);
		String listText = ContentParser.decode(callEntity.alertInfo.content);
		if (TextUtils.isEmpty(listText)) {
			return null;
		}
		return WeatherUtils2.parseWarnList(listText);
	}

	/**
	 * Builds the full card list from cache only. If no realtime data is cached, the header card
	 * keeps a null realTime and the view gets no realtime update, but the list is still sent. The
	 * 72-hour and 16-day beans are given to the cache callbacks and placed in the list before
	 * those callbacks fill them.
	 */
	public final void doCacheData(String str, String str2) {
		if (mRootView == null) {
			return;
		}
		final String areaCode = str;
		final String cityName = str2;
		final Activity activity;
		if (mRootView != null) {
			activity = mRootView.getActivity();
		} else {
			activity = null;
		}
		final HomeItemBean infoParent = new HomeItemBean();
		// The cached realtime bean gets the passed cityName written onto it. The same object is
		// then shared by the header card and by the view.
		final RealTimeWeatherBean dTmpCaChe = RealTimeCacheUtils.getRealTime(activity, areaCode, cityName);
		if (dTmpCaChe != null) {
			dTmpCaChe.cityName = cityName;
			infoParent.realTime = dTmpCaChe;
			if (mRootView != null) {
				mRootView.initRealTimeData(dTmpCaChe);
			}
		}
		infoParent.areaCode = areaCode;
		infoParent.cityName = cityName;
		infoParent.warnList = new ArrayList<>();
		final Hours72ItemBean infoHour = new Hours72ItemBean();
		infoHour.areaCode = areaCode;
		do72HoursCache(areaCode, dTmpCaChe, new Hours72CacheCallback(this, infoHour));
		final Days16ItemBean info16Days = new Days16ItemBean();
		System.out.println("----------------------------Days16ItemHolder  request  doCacheData");
		info16Days.areaCode = areaCode;
		do16DaysCache(areaCode, new Days16CacheCallback(this, info16Days, infoParent));
		// Passing null as the WeatherBean makes lastResetMutAdapter read living data from cache
		// and report the list as not combined-fresh.
		lastResetMutAdapter(areaCode, activity, infoParent, infoHour, info16Days, null);
	}

	/**
	 * Refreshes only the realtime header from cache. No card list is built.
	 */
	public final void doCacheRealTime(String str, String str2) {
		if (mRootView == null) {
			return;
		}
		final String areaCode = str;
		final String cityName = str2;
		final RealTimeWeatherBean dTmpCaChe = RealTimeCacheUtils.getRealTime(mRootView.getActivity(), areaCode, cityName);
		if (dTmpCaChe != null) {
			mRootView.initRealTimeData(dTmpCaChe);
		}
	}

	/**
	 * Static, so it can be used without a presenter. It returns null for a null context, a null
	 * section or empty content. Otherwise the decoded text is saved under the section's own
	 * areaCode before it is parsed.
	 */
	public static List<LivingEntity> doLiving(Context activity, WeatherBean.LivingBean livingInfo) {
		List<LivingEntity> lifeList = null;
		if (null == activity || null == livingInfo) {
			return lifeList;
		}
		if (TextUtils.isEmpty(livingInfo.content)) {
			return null;
		}
		String listText = ContentParser.decode(livingInfo.content);
		ShareImageUtils.saveLiving(livingInfo.areaCode, listText);
		lifeList = WeatherUtils2.parseLiving(activity, listText);
		return lifeList;
	}

	/**
	 * Returns null when the view is gone. When the response has realtime content, it is decoded,
	 * stamped with this area code, city name and the current time as publishTime, and its JSON is
	 * stored under areaCode. Without that section, the cached bean is read instead.
	 */
	public final RealTimeWeatherBean doRealTimeData(WeatherBean infoCache, String areaCode, String cityName) {
		RealTimeWeatherBean dTmpCaChe = null;
		if (mRootView == null) {
			return dTmpCaChe;
		}
		if (null != infoCache.realTime) {
			String listText = ContentParser.decode(infoCache.realTime.content);
			dTmpCaChe = WeatherUtils2.parseRealTime(mRootView.getActivity(), listText);
			if (null != dTmpCaChe) {
				dTmpCaChe.areaCode = areaCode;
				dTmpCaChe.cityName = cityName;
				dTmpCaChe.publishTime = DateFormatUtils2.getCurrentTime();
			}
			CityCodeUtils.saveRealTime(areaCode, GsonUtils2.toJson(dTmpCaChe));
		} else {
			dTmpCaChe = RealTimeCacheUtils.getRealTime(mRootView.getActivity(), areaCode, cityName);
		}
		return dTmpCaChe;
	}

	/**
	 * Reconciles a new location result with three stored records: any saved city with the same
	 * area code, the old positioned city, and the current default city. The branches depend on
	 * whether the area codes match, and on the old city's isDefault, defaultCityFrom and
	 * insertFrom values. For example, if the old city differs, is not default and has insertFrom
	 * 0, a new code goes through directDeletePositionThenInsertPositionUpdateDefaultAttentionCity.
	 * Every path except the two early returns ends by reporting the default tag and posting
	 * LocationCompleteEvent.
	 */
	private void insertOrReplacePositionAttentionCity(@NonNull AttentionCityEntity positionAttentionCity) {
		LogUtils.d(TAG, TAG + "->insertOrReplacePositionAttentionCity()");
		// @NonNull is not enforced at runtime, so this check still guards a null argument.
		if (positionAttentionCity == null) {
			return;
		}
		boolean isAddExistPositionCity = false;
		AttentionCityEntity needInsertOrReplaceAttentionCityEntity = AttentionCityHelper.queryAttentionCityByAreaCode(positionAttentionCity.getAreaCode()); //查询出需要被添加的用户手动添加过的定位城市
		AttentionCityEntity oldPositionAttentionCity = AttentionCityHelper.selectLocationedAttentionCity();//查询出旧的定位城市
		AttentionCityEntity defaultAttentionCity = AttentionCityHelper.selectDefaultedAttentionCity();//查询出当前的默认城市
		// Whether a saved city already has this area code decides, in each branch below, between
		// the update helper (given the saved record) and the insert helper (given the new entity).
		if (needInsertOrReplaceAttentionCityEntity == null) {
			isAddExistPositionCity = false;
			LogUtils.d(TAG, TAG + "->insertOrReplacePositionAttentionCity():新定位城市原先没有被添加过，后续是插入操作");
		} else {
			isAddExistPositionCity = true;
			LogUtils.d(TAG, TAG + "->insertOrReplacePositionAttentionCity():新定位城市原先已经被添加过，后续是更新操作");
		}
		if (oldPositionAttentionCity != null) { //旧的定位城市存在
			LogUtils.d(TAG, TAG + "->insertOrReplacePositionAttentionCity():旧的定位城市存在");
			if (!TextUtils.isEmpty(oldPositionAttentionCity.getAreaCode())) {
				if (oldPositionAttentionCity.getAreaCode().equals(positionAttentionCity.getAreaCode())) { //旧的定位城市雨试图添加的新的带加入的定位城市地址相等
					// In the same-city case, nothing changes when the old city is already default
					// (isDefault 1) or when the user has set a default city. Otherwise the
					// positioned city is promoted to default.
					if (1 == oldPositionAttentionCity.getIsDefault()) {
						LogUtils.d(TAG, TAG + "->insertOrReplacePositionAttentionCity():旧的定位城市与新的定位城市相等," +
								"旧的定位城市已经是默认城市，无须处理");
						return;
					}
					if (UserDefaultCityUtils.hasUserSetDefaultCity()) {
						LogUtils.d(TAG, TAG + "->insertOrReplacePositionAttentionCity():旧的定位城市与新的定位城市相等,旧的定位城市不是默认城市，用户手动设置过默认城市，无须处理");
						return;
					}
					AttentionCityHelper.directUpdateDefaultThenUpdatePositionToDefaultAttentionCity(defaultAttentionCity, oldPositionAttentionCity);
				} else {
					LogUtils.d(TAG, TAG + "->insertOrReplacePositionAttentionCity():旧的定位城市与新的定位城市不相等");
					if (1 == oldPositionAttentionCity.getIsDefault()) {
						LogUtils.d(TAG, TAG + "->insertOrReplacePositionAttentionCity():旧的定位城市与新的定位城市不相等，是默认城市");
						// For an old positioned city that is default: defaultCityFrom 1 or a
						// nonzero insertFrom selects the "directUpdatePositionDefault" helpers,
						// while insertFrom 0 selects the "directDeletePositionDefault" helpers.
						if (1 == oldPositionAttentionCity.getDefaultCityFrom()) {
							if (isAddExistPositionCity) {
								AttentionCityHelper.directUpdatePositionDefaultThenUpdatePositionAttentionCity(oldPositionAttentionCity, needInsertOrReplaceAttentionCityEntity);
							} else {
								AttentionCityHelper.directUpdatePositionDefaultThenInsertPositionAttentionCity(oldPositionAttentionCity, positionAttentionCity);
							}
						} else {
							if (0 == oldPositionAttentionCity.getInsertFrom()) {
								if (isAddExistPositionCity) {
									AttentionCityHelper.directDeletePositionDefaultThenUpdatePositionAttentionCity(oldPositionAttentionCity, needInsertOrReplaceAttentionCityEntity);
								} else {
									AttentionCityHelper.directDeletePositionDefaultThenInsertPositionAttentionCity(oldPositionAttentionCity, positionAttentionCity);
								}
							} else {
								if (isAddExistPositionCity) {
									AttentionCityHelper.directUpdatePositionDefaultThenUpdatePositionAttentionCity(oldPositionAttentionCity, needInsertOrReplaceAttentionCityEntity);
								} else {
									AttentionCityHelper.directUpdatePositionDefaultThenInsertPositionAttentionCity(oldPositionAttentionCity, positionAttentionCity);
								}
							}
						}
					} else {//不是默认城市
						// parseAreaCode always builds location cities with insertFrom 0. So an old
						// positioned city with insertFrom 0 is passed to the "directDelete"
						// helpers, and any other value is passed to the "directUpdate" helpers.
						if (0 == oldPositionAttentionCity.getInsertFrom()) {
							LogUtils.d(TAG, TAG + "->insertOrReplacePositionAttentionCity():旧的定位城市与新的定位城市不相等，自动定位完成添加");
							if (isAddExistPositionCity) { //更新添加进来的定位城市
								AttentionCityHelper.directDeletePositionThenUpdatePositionDefaultAttentionCity(oldPositionAttentionCity, needInsertOrReplaceAttentionCityEntity, defaultAttentionCity);
							} else {//插入添加进来的定位城市
								AttentionCityHelper.directDeletePositionThenInsertPositionUpdateDefaultAttentionCity(oldPositionAttentionCity, positionAttentionCity, defaultAttentionCity);
							}
						} else {
							if (isAddExistPositionCity) { //更新添加进来的定位城市
								AttentionCityHelper.directUpdatePositionThenUpdatePositionDefaultAttentionCity(oldPositionAttentionCity, needInsertOrReplaceAttentionCityEntity, defaultAttentionCity);
							} else {//插入添加进来的定位城市
								AttentionCityHelper.directUpdatePositionThenInsertPositionUpdateDefaultAttentionCity(oldPositionAttentionCity, positionAttentionCity, defaultAttentionCity);
							}
						}
					}
				}
			} else {
				// An old positioned city with an empty area code cannot be compared, so it always
				// takes the delete-then-insert helper. This happens even when a saved city with
				// the new code exists.
				AttentionCityHelper.directDeletePositionThenInsertPositionUpdateDefaultAttentionCity(oldPositionAttentionCity, positionAttentionCity, defaultAttentionCity);
			}
		} else {//旧的定位城市不存在
			LogUtils.d(TAG, TAG + "->insertOrReplacePositionAttentionCity():旧的定位城市不存在");
			if (isAddExistPositionCity) { //更新添加进来的定位城市
				AttentionCityHelper.noOldPositionThenUpdatePositionUpdateDefaultAttentionCity(needInsertOrReplaceAttentionCityEntity, defaultAttentionCity);
			} else {//插入添加进来的定位城市
				AttentionCityHelper.insertNewPositionUpdateDefaultAttentionCity(positionAttentionCity, defaultAttentionCity);
			}
		}
		// Runs after every branch except the two early returns, so listeners of
		// LocationCompleteEvent see the result only once the stored records have been written.
		AttentionCityHelper.reportDefaultCityTag();
		EventBus.getDefault().post(new LocationCompleteEvent());
	}

	/**
	 * Fixes the order of the cards: header, minute rain, 72 hours, ad, 16 days, ad, living, living
	 * operations, ad, then the video banner and the news card if they apply. For example, with no
	 * video banner and news turned off, the view gets nine items. A null infoCache means the list
	 * was built from cache.
	 */
	private void lastResetMutAdapter(String areaCode, Activity activity, HomeItemBean infoParent, Hours72ItemBean infoHour, Days16ItemBean info16Days,
	                                 WeatherBean infoCache) {
		LogUtils.i("snowss", "==========填充adapter数据及显示顺序=====areaCode===" + areaCode);
		final List<CommItemBean> itemsList = new ArrayList<>();
		final LivingItemBean livItem = new LivingItemBean();
		final MinuteWaterItemBean rainItem = new MinuteWaterItemBean();
		// With a response, living data is decoded and saved through doLiving. Otherwise the last
		// saved living text for the area code is parsed.
		livItem.livingList = infoCache != null ? doLiving(activity, infoCache.living) : WeatherUtils2.parseLiving(activity, ShareImageUtils.getLiving(areaCode));
		final LivingOperateItemBean livOperItem = new LivingOperateItemBean();
		final MiddleNewsItemBean editItem = new MiddleNewsItemBean();
		final NewsItemBean newsItem = new NewsItemBean();
		final AdsHalfItemBean ad24HoursItem = new AdsHalfItemBean();
		ad24HoursItem.mAdPositionIdBean = new AdPositionIdBean("YOUR_24H_AD_POSITION_ID", "YOUR_24H_AD_UNIT_ID");
		ad24HoursItem.adSource = "home02_24H";

		final AdsHalfItemBean ad15DayItem = new AdsHalfItemBean();
		ad15DayItem.mAdPositionIdBean = new AdPositionIdBean("YOUR_15DAY_AD_POSITION_ID", "YOUR_15DAY_AD_UNIT_ID");
		ad15DayItem.adSource = "home02_15day";

		final AdsHalfItemBean adLifeItem = new AdsHalfItemBean();
		adLifeItem.mAdPositionIdBean = new AdPositionIdBean("", "");
		// The life-index ad card gets a different adSource until the guide has been finished.
		if (GuideHelper.isGuideFinished()) {
			adLifeItem.adSource = "home02_lifeindex";
		} else {
			adLifeItem.adSource = "guideView";
		}
		itemsList.add(infoParent);
		itemsList.add(rainItem);
		itemsList.add(infoHour);
		itemsList.add(ad24HoursItem);
		itemsList.add(info16Days);
		itemsList.add(ad15DayItem);
		itemsList.add(livItem);
		itemsList.add(livOperItem);
		itemsList.add(adLifeItem);

		// The banner is added only when isChina is true, and it is the same shared bean that the
		// video requests fill.
		if (videoBannerItemBean.isChina()) {
			itemsList.add(videoBannerItemBean);
		}


		if (AppConfigHelper.isOpenNewsMain()) {
			itemsList.add(newsItem);
		}


		if (mRootView != null) {
			// True only for a response whose combineRequestResult was not cleared by a section
			// that had to fall back to cache.
			mRootView.onResponseData(itemsList, infoCache != null && infoCache.combineRequestResult);
		}
	}

	/**
	 * Turns a location fix and its area code lookup into a positioned AttentionCityEntity with
	 * cityType 4, insertFrom 0 and isPosition 1. The entity is persisted, sent to the desk push
	 * cache, and its area code stored. Province, city and district are saved to preferences first.
	 * The view is told of the result last, after any upload has been started.
	 */
	public final void parseAreaCode(final LocationCityInfo cacheLoationCityInfo, AreaCodeResponse areaCodeResponse) {
		//缓存定位城市信息
		if (mRootView == null) {
			return;
		}
		PreferenceHelper.getInstance().putString("ydinfo_province", cacheLoationCityInfo.getProvince());
		PreferenceHelper.getInstance().putString("ydinfo_city", cacheLoationCityInfo.getCity());
		PreferenceHelper.getInstance().putString("ydinfo_district", cacheLoationCityInfo.getDistrict());
		final AttentionCityEntity locationedCityEntity = new AttentionCityEntity();
		// With a null response, the entity has no area code or parent code, so the value stored
		// below and the upload comparison use the unset values.
		if (areaCodeResponse != null) {
			locationedCityEntity.setAreaCode(areaCodeResponse.areaCode);
			locationedCityEntity.setParentAreaCode(areaCodeResponse.parentAreaCode);
			locationedCityEntity.setCityType(4);
			PreferenceHelper.getInstance().putString("ydinfo_areacode", areaCodeResponse.areaCode);
		}
		locationedCityEntity.setInsertFrom(0);
		locationedCityEntity.setIsPosition(1);
		locationedCityEntity.setDistrict(cacheLoationCityInfo.getDistrict());
		locationedCityEntity.setCity(cacheLoationCityInfo.getCity());
		locationedCityEntity.setCityName(cacheLoationCityInfo.getDistrict());
		String detailAddress;
		// The detail address prefers the AOI name, then the POI name, then the street. For
		// example, an empty AOI and a POI "Station" gives "Station".
		if (!TextUtils.isEmpty(cacheLoationCityInfo.getAoiName())) {
			detailAddress = cacheLoationCityInfo.getAoiName();
		} else if (!TextUtils.isEmpty(cacheLoationCityInfo.getPoiName())) {
			detailAddress = cacheLoationCityInfo.getPoiName();
		} else {
			detailAddress = cacheLoationCityInfo.getStreet();
		}
		locationedCityEntity.setDetailAddress(detailAddress);
		insertOrReplacePositionAttentionCity(locationedCityEntity); //数据持久化
		DeskPushUtils.getInstance().saveCityInfo(CityInfoConverter.getInstance().convert(cacheLoationCityInfo, locationedCityEntity));//发送数据给推送
		SpUtils.putString("Location_AreaCode_Key", locationedCityEntity.getAreaCode());
		// positionName uses the same priority with the district in front, so district "Haidian"
		// and AOI "Park" give "HaidianPark".
		String positionName = "";
		if (!TextUtils.isEmpty(cacheLoationCityInfo.getAoiName())) {
			positionName = cacheLoationCityInfo.getDistrict() + cacheLoationCityInfo.getAoiName();
		} else if (!TextUtils.isEmpty(cacheLoationCityInfo.getPoiName())) {
			positionName = cacheLoationCityInfo.getDistrict() + cacheLoationCityInfo.getPoiName();
		} else {
			positionName = cacheLoationCityInfo.getDistrict() + cacheLoationCityInfo.getStreet();
		}
		/**
		 * 上级区域编码有变化，或今天还未上传过定位时，才上传定位城市
		 */
		String parent_area_code = LocationHolder.getInstance().getParentAreaCode();
		// Nothing is uploaded when the held parent area code is empty. When it is set, an upload
		// happens if the new parent code differs, or if no upload timestamp is from today. Each
		// upload records the current time.
		if (!TextUtils.isEmpty(parent_area_code)) {
			if (!TextUtils.equals(parent_area_code, locationedCityEntity.getParentAreaCode())) {
				uploadPositionCity(locationedCityEntity, cacheLoationCityInfo.getLatitude(), cacheLoationCityInfo.getLongitude(), positionName);
				PreferenceHelper.getInstance().putLong("isUploadLocation", System.currentTimeMillis());
			} else {
				if (!AdsUtils.isTodayAds(MainApp.getContext(), "isUploadLocation")) {
					uploadPositionCity(locationedCityEntity, cacheLoationCityInfo.getLatitude(), cacheLoationCityInfo.getLongitude(), positionName);
					PreferenceHelper.getInstance().putLong("isUploadLocation", System.currentTimeMillis());
				}
			}
		}
		mRootView.updateLocationSuccess(locationedCityEntity);
	}

	/**
	 * Precondition: infoCache is non-null, because its fields are read without a check. Each
	 * section comes from the response when present; otherwise the area's cache is used and
	 * combineRequestResult is cleared. The header is marked isNetData, which requestFlipperNews
	 * requires.
	 */
	public final void parseWeatherData(WeatherBean infoCache, String areaCode, String cityName) {
		final Activity activity;
		if (mRootView != null) {
			activity = mRootView.getActivity();
		} else {
			activity = null;
		}
		final List<CommItemBean> itemsList = new ArrayList<>();
		final HomeItemBean infoParent = new HomeItemBean();
		/*是否是从网络请求*/
		infoParent.isNetData = true;
		RealTimeWeatherBean dTmpCaChe = null;
		if (null != infoCache.realTime) {
			dTmpCaChe = doRealTimeData(infoCache, areaCode, cityName);
			if (mRootView != null) {
				mRootView.initRealTimeData(dTmpCaChe);
			}
		} else {
			infoCache.combineRequestResult = false;
			dTmpCaChe = RealTimeCacheUtils.getRealTime(activity, areaCode, cityName);
		}
		String str2 = "";
		if (dTmpCaChe != null) {
			//是否是默认城市
			AttentionCityEntity attentionCityEntity = AttentionCityHelper.queryAttentionCityByAreaCode(areaCode);
			if (attentionCityEntity != null) {
				dTmpCaChe.setIsLoactionCity(attentionCityEntity.isPositionCity());
				if (attentionCityEntity.isDefaultCity()) {
					DefaultCityRealTimeUtils.save(dTmpCaChe);
				}
			}
			// The temperature becomes text for do16Days. For example, 23 gives "23", and an
			// unavailable realtime bean leaves "".
			str2 = "" + dTmpCaChe.getTemperature();
		}
		boolean warnState = false;
		if (null != infoCache.alertInfo) {
			// This comparison must run before doAlertWarning, which overwrites the cached content.
			// invalidate is true only when the incoming alert matches what was cached.
			warnState = AlertWarningCache.get(areaCode).equals(infoCache.alertInfo.content);
		}
		final ArrayList<WarnWeatherPushEntity> warnList = doAlertWarning(infoCache, areaCode);
		infoParent.areaCode = areaCode;
		infoParent.cityName = cityName;
		infoParent.warnList = warnList;
		infoParent.realTime = dTmpCaChe;
		infoParent.invalidate = warnState;
		final Hours72ItemBean infoHour = new Hours72ItemBean();
		infoHour.areaCode = areaCode;
		do72Hours(infoCache, dTmpCaChe, areaCode, new Hours72ResponseCallback(this, infoHour));
		final Days16ItemBean info16Days = new Days16ItemBean();
		info16Days.areaCode = areaCode;
		info16Days.cityName = cityName;
		// The response callback is given both the area code and the header card, which the cache
		// callbacks for 16 days do not get in the same form.
		do16Days(infoCache, areaCode, str2, new Days16ResponseCallback(this, info16Days, areaCode, infoParent));
		lastResetMutAdapter(areaCode, activity, infoParent, infoHour, info16Days, infoCache);
	}

	/**
	 * Shows the failure text only while an activity is attached. Otherwise it does nothing.
	 */
	public final void speechPlayFail() {
		if (mRootView != null && mRootView.getActivity() != null) {
			ToastUtils.show(mRootView.getActivity().getResources().getString(R.string.speech_play_fail_hint),
					Gravity.CENTER);
		}
	}

	/**
	 * Ignores a null fix. Otherwise it records the success time, saves latitude, longitude and
	 * address, updates LocationHolder, and then asks for the area code. requestAreaCode relies on
	 * this non-null check.
	 */
	public void dealLocationSuccess(LocationCityInfo mCurrentLocationInfo) {
		if (mCurrentLocationInfo == null) {
			return;
		}
		PreferenceHelper.getInstance().putLong("last_location_success_time", System.currentTimeMillis());
		LocationInfoUtils.saveLatitude(mCurrentLocationInfo.getLatitude());
		LocationInfoUtils.saveLongitude(mCurrentLocationInfo.getLongitude());
		LocationInfoUtils.saveAddress(mCurrentLocationInfo.getAddress());
		LocationHolder.getInstance().setLatitude(mCurrentLocationInfo.getLatitude());
		LocationHolder.getInstance().setLongitude(mCurrentLocationInfo.getLongitude());
		requestAreaCode(mCurrentLocationInfo);
	}

	/**
	 * Unlike doCacheData, this stops without building or sending any list when no realtime data is
	 * cached. It also uses the Init cache callbacks.
	 */
	public void initCacheData(String str, String str2) {
		if (mRootView == null) {
			return;
		}
		final String areaCode = str;
		final String cityName = str2;
		final Activity activity;
		if (mRootView != null) {
			activity = mRootView.getActivity();
		} else {
			activity = null;
		}
		final List<CommItemBean> itemsList = new ArrayList<>();
		final HomeItemBean infoParent = new HomeItemBean();
		final RealTimeWeatherBean dTmpCaChe = RealTimeCacheUtils.getRealTime(activity, areaCode, cityName);
		if (dTmpCaChe == null) {
			return;
		}
		dTmpCaChe.cityName = cityName;
		infoParent.realTime = dTmpCaChe;
		if (mRootView != null) {
			mRootView.initRealTimeData(dTmpCaChe);
		}
		infoParent.areaCode = areaCode;
		infoParent.cityName = cityName;
		infoParent.warnList = new ArrayList<>();
		final Hours72ItemBean infoHour = new Hours72ItemBean();
		infoHour.areaCode = areaCode;
		do72HoursCache(areaCode, dTmpCaChe, new InitHours72CacheCallback(this, infoHour));
		final Days16ItemBean info16Days = new Days16ItemBean();
		info16Days.areaCode = areaCode;
		do16DaysCache(areaCode, new Days16InitCacheCallback(this, info16Days, infoParent));
		lastResetMutAdapter(areaCode, activity, infoParent, infoHour, info16Days, null);
	}

	/**
	 * The injected references are cleared after the base teardown, and the request methods'
	 * mErrorHandler checks then stop new calls.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mErrorHandler = null;
		this.mAppManager = null;
		this.mImageLoader = null;
		this.mApplication = null;
	}

	/**
	 * Loads the video list JSON that was saved in config. An empty string or a null parse result
	 * leaves the banner unchanged. On success, the shared banner bean gets the area code and the
	 * list, and the view shows it.
	 */
	public void readCacheWeatherVideoList(String areaCode) {
		if (mRootView != null) {
			LogUtils.d(TAG, TAG + "->readCacheWeatherVideoList()->areaCode:" + areaCode);
			String str = ConfigManager.getInstance().getString(
					"HOME_WEATHER_FORECAST_VIDEO_LIST", "");
			LogUtils.d(TAG, "sunny readCacheWeatherVideoList jsonData = " + str);
			if (!TextUtils.isEmpty(str)) {
				Type type = new WeatherVideoListTypeToken(this).getType();
				List lists = (List) GsonUtils2.fromJson(str, type);
				if (lists != null) {
					videoBannerItemBean.setAreaCode(areaCode);
					videoBannerItemBean.setWeatherVideoLists(lists);
					mRootView.showWeatherForecastBanner(lists);
				}
			}
		}
	}

	/**
	 * Returns the same bean that Days16RefreshCallback receives, so the caller sees whatever that
	 * callback writes into it.
	 */
	public Days16ItemBean refreshCacheDays16(String areaCode) {
		final Days16ItemBean info16Days = new Days16ItemBean();
		info16Days.areaCode = areaCode;
		do16DaysCache(areaCode, new Days16RefreshCallback(this, info16Days));
		return info16Days;
	}

	/**
	 * Longitude is passed before latitude. RetryWithDelay(1, 1) allows one retry after a
	 * one-second delay before the error reaches LocationAreaCodeSubscriber.
	 */
	public void requestAreaCode(LocationCityInfo locationCityInfo) {
		if (mModel == null) {
			return;
		}
		LogUtils.e("dkk", "requestAreaCode    ");
		String longitude = locationCityInfo.getLongitude();
		String latitude = locationCityInfo.getLatitude();
		mModel.getAreaCode(longitude, latitude)
				.subscribeOn(Schedulers.io())
				.retryWhen(new RetryWithDelay(1, 1))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new LocationAreaCodeSubscriber(this, mErrorHandler, locationCityInfo));
	}

	/**
	 * Only a header built from network data, as parseWeatherData marks it, triggers a news
	 * request. Cache-built headers and null return at once.
	 */
	public void requestFlipperNews(HomeItemBean homeItemBean) {
		if (homeItemBean != null) {
			if (!homeItemBean.isNetData) {
				return;
			}
		} else {
			return;
		}
		//请求网络数据
		if (mErrorHandler == null || mRootView == null || mModel == null) {
			return;
		}
		mModel.requestFlipperNews()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new FlipperNewsSubscriber(this, mErrorHandler));

	}

	/**
	 * isAutoGet is not used in the request. It is handed to MinutelyRainSubscriber.
	 */
	public void requestMinutelyRain(String longitude, String latitude, boolean isAutoGet) {
		if (mErrorHandler == null || mRootView == null || mModel == null) {
			return;
		}
		mModel.requestMinutelyRain(longitude, latitude)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new MinutelyRainSubscriber(this, mErrorHandler, isAutoGet));

	}

	/**
	 * The district is preferred as the displayed name, with cityName used when the district is
	 * empty. Both the area code and the name are fixed here for the subscriber.
	 */
	public void requestRealTimeData(AttentionCityEntity attentionCityEntity, String whichCall) {
		if (mModel == null || attentionCityEntity == null) {
			return;
		}
		String areacode = attentionCityEntity.getAreaCode();
		String cityName;
		if (!TextUtils.isEmpty(attentionCityEntity.getDistrict())) {
			cityName = attentionCityEntity.getDistrict();
		} else {
			cityName = attentionCityEntity.getCityName();
		}
		mModel.requestWeatherGroupData(attentionCityEntity, whichCall)
				.retryWhen(new RetryWithDelay(1, 1))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new RealTimeSubscriber(this, mErrorHandler, areacode, cityName));
	}

	/**
	 * Observable.empty() is returned when the model or entity is missing. Zipped with another
	 * source, it makes the zip complete without emitting anything.
	 */
	public Observable<BaseResponse<WeatherBean>> requestRealTimeObservable(AttentionCityEntity attentionCityEntity, String whichCall) {
		Observable<BaseResponse<WeatherBean>> realCall = Observable.empty();
		if (mModel == null || attentionCityEntity == null) {
			return realCall;
		}
		realCall = mModel.requestWeatherGroupData(attentionCityEntity, whichCall);
		return realCall;
	}

	/**
	 * 获取天气预报视频列表数据
	 *
	 * @param areaCode
	 * @param pageIndex
	 * @param pageSize
	 */
	public void requestVideoData(String areaCode, int pageIndex, int pageSize) {
		// The area code is set on the banner before the request, so the bean shows the latest
		// requested area even while the reply is pending. The subscription is registered through
		// addDispose.
		videoBannerItemBean.setAreaCode(areaCode);
		addDispose(mModel.requestVideoData(pageIndex, pageSize)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new VideoDataSubscriber(this, areaCode), new VideoDataErrorSubscriber(this, areaCode)));
	}

	/**
	 * Zips the group request made with whichCall and a second request made with "realTime".
	 * WeatherZipFunction therefore sees one reply from each, and the subscriber gets a single
	 * combined result.
	 */
	public void requestWeatherDataCombine(AttentionCityEntity attentionCityEntity, String whichCall) {
		if (mModel == null || attentionCityEntity == null) {
			return;
		}
		String areacode = attentionCityEntity.getAreaCode();
		String cityName;
		String districtName = attentionCityEntity.getDistrict();
		if (TextUtils.isEmpty(districtName)) {
			cityName = attentionCityEntity.getCityName();
		} else {
			cityName = districtName;
		}
		final String citynamef = cityName;
		Observable<BaseResponse<WeatherBean>> requestWeatherGroupCall = mModel.requestWeatherGroupData(attentionCityEntity, whichCall);
		Observable<BaseResponse<WeatherBean>> requestRealTimeCall = requestRealTimeObservable(attentionCityEntity, "realTime");
		// retryWhen sits after zip, so a failure in either request resubscribes both of them once.
		Observable.zip(requestWeatherGroupCall, requestRealTimeCall, new WeatherZipFunction(this))
				.retryWhen(new RetryWithDelay(1, 1))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new WeatherCombineSubscriber(this, mErrorHandler, areacode, citynamef, attentionCityEntity, whichCall));

	}

	/**
	 * The JSON body carries the area code, the positioning flag and the request id. If stopVoice
	 * returns true, the call only stops playback. Otherwise the given audio is played and the
	 * method returns.
	 */
	public void textToAudio(String whichScheme, SpeechAudioEntity speechAudio, @NonNull AttentionCityEntity attentionCityEntity, String requestId) {
		if (mRootView == null) {
			return;
		}
		JSONObject object = new JSONObject();
		try {
			object.put("areaCode", attentionCityEntity.getAreaCode());
			object.put("locatingCity", attentionCityEntity.getIsPosition());
			object.put("speechSynthesisCode", requestId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		if (mRootView != null && mRootView.stopVoice()) {
			return;
		}
		if (mRootView != null) {
			mRootView.playVoice(speechAudio);
			return;
		}
		RequestBody body = RequestBody.create(
				MediaType.parse("application/json;charset=utf-8"), object.toString());
		mLoadingView.show(mRootView.getActivity(), "正在加载语音...");
		mModel.textToAudio(body)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new TextToAudioSubscriber(this, mErrorHandler));

	}

	public void uploadPositionCity(@NonNull AttentionCityEntity attentionCityEntity, @NonNull String latitude, @NonNull String longitude,
	                               @NonNull String position) {

		if (attentionCityEntity == null) {
			return;
		}
		if (mModel == null || mRootView == null || mErrorHandler == null) {
			return;
		}
		// The upload body is a flat JSON object with the device uuid, both coordinates as given,
		// the area code and the composed position name.
		Map<String, String> map = new HashMap<>();
		map.put("uuid", DeviceUtils.getUuid(MainApp.getContext()));
		map.put("latitude", latitude);
		map.put("longitude", longitude);
		map.put("areaCode", attentionCityEntity.getAreaCode());
		map.put("position", position);
		RequestBody body = RequestBody.create(
				MediaType.parse("application/json;charset=utf-8"), GsonUtils2.toJson(map));
		mModel.uploadPositionCity(body)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new UploadPositionSubscriber(this, mErrorHandler));

	}
}
