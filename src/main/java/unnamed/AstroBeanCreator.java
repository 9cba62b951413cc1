/*
 * Rebuilds AstroBean through its Parcel constructor, which must read fields in the order the bean
 * wrote them, and sizes typed arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvivel.jk.weather.modules.bean.AstroBean;

/**
 * The Parcelable creator of AstroBean.
 */
public class AstroBeanCreator implements Parcelable.Creator<AstroBean> {
    @Override
    public AstroBean createFromParcel(Parcel source) {
        return new AstroBean(source);
    }

    @Override
    public AstroBean[] newArray(int size) {
        return new AstroBean[size];
    }
}
