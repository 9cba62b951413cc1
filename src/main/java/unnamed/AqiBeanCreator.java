/*
 * Rebuilds AqiBean objects by passing the Parcel to AqiBean's Parcel constructor, and allocates
 * arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvivel.jk.weather.modules.bean.AqiBean;

/**
 * The Parcelable creator of AqiBean.
 */
public class AqiBeanCreator implements Parcelable.Creator<AqiBean> {
    @Override
    public AqiBean createFromParcel(Parcel source) {
        return new AqiBean(source);
    }

    @Override
    public AqiBean[] newArray(int size) {
        return new AqiBean[size];
    }
}
