/*
 * Parcelable creator for WindBean: each parcel is read back through WindBean's Parcel constructor,
 * which has to read the fields in the order they were written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvivel.jk.weather.modules.bean.WindBean;

/**
 * The Parcelable creator of WindBean.
 */
public class WindBeanCreator implements Parcelable.Creator<WindBean> {
    @Override
    public WindBean createFromParcel(Parcel source) {
        return new WindBean(source);
    }

    @Override
    public WindBean[] newArray(int size) {
        return new WindBean[size];
    }
}
