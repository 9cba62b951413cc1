/*
 * Rebuilds AqiPositionBean objects by passing the Parcel to AqiPositionBean's Parcel constructor,
 * and allocates arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvivel.jk.weather.modules.bean.AqiPositionBean;

/**
 * The Parcelable creator of AqiPositionBean.
 */
public class AqiPositionBeanCreator implements Parcelable.Creator<AqiPositionBean> {
    @Override
    public AqiPositionBean createFromParcel(Parcel source) {
        return new AqiPositionBean(source);
    }

    @Override
    public AqiPositionBean[] newArray(int size) {
        return new AqiPositionBean[size];
    }
}
