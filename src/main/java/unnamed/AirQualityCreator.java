/*
 * Rebuilds AirQuality objects by passing the Parcel to AirQuality's Parcel constructor, and
 * allocates arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvivel.jk.weather.modules.bean.AirQuality;

/**
 * The Parcelable creator of AirQuality.
 */
public class AirQualityCreator implements Parcelable.Creator<AirQuality> {
    @Override
    public AirQuality createFromParcel(Parcel source) {
        return new AirQuality(source);
    }

    @Override
    public AirQuality[] newArray(int size) {
        return new AirQuality[size];
    }
}
