/*
 * Rebuilds WeatherDetailBean objects from a Parcel through the bean's Parcel constructor and
 * creates typed arrays for Android's Parcelable machinery. That constructor must read values in
 * the same order the bean writes them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvivel.jk.weather.modules.weatherdetail.bean.WeatherDetailBean;

/**
 * The Parcelable creator of WeatherDetailBean.
 */
public class WeatherDetailBeanCreator implements Parcelable.Creator<WeatherDetailBean> {
    @Override
    public WeatherDetailBean createFromParcel(Parcel source) {
        return new WeatherDetailBean(source);
    }

    @Override
    public WeatherDetailBean[] newArray(int size) {
        return new WeatherDetailBean[size];
    }
}
