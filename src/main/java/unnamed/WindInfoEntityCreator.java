/*
 * Parcelable creator for WindInfoEntity: a parcel is read back through the entity's Parcel
 * constructor, in the order it was written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvivel.jk.weather.modules.bean.WindInfoEntity;

/**
 * The Parcelable creator of WindInfoEntity.
 */
public class WindInfoEntityCreator implements Parcelable.Creator<WindInfoEntity> {
    @Override
    public WindInfoEntity createFromParcel(Parcel source) {
        return new WindInfoEntity(source);
    }

    /**
     * Returns an array of size empty slots, which the parcel reader fills.
     */
    @Override
    public WindInfoEntity[] newArray(int size) {
        return new WindInfoEntity[size];
    }
}
