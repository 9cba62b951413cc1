/*
 * Rebuilds GanZiBean objects from a Parcel through the bean's Parcel constructor, and allocates
 * arrays of the requested size for Parcelable unmarshalling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvivel.jk.weather.modules.weatherdetail.bean.GanZiBean;

/**
 * The Parcelable creator of GanZiBean.
 */
public class GanZiBeanCreator implements Parcelable.Creator<GanZiBean> {
    @Override
    public GanZiBean createFromParcel(Parcel source) {
        return new GanZiBean(source);
    }

    @Override
    public GanZiBean[] newArray(int size) {
        return new GanZiBean[size];
    }
}
