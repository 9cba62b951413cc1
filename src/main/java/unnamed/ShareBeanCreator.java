/*
 * Parcelable.Creator that rebuilds ShareBean through its Parcel constructor and makes typed arrays
 * of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvivel.share.entity.ShareBean;

/**
 * Reads com.pelvivel.share's ShareBean back from a parcel.
 */
public class ShareBeanCreator implements Parcelable.Creator<ShareBean> {
    @Override
    public ShareBean createFromParcel(Parcel in) {
        return new ShareBean(in);
    }

    @Override
    public ShareBean[] newArray(int size) {
        return new ShareBean[size];
    }
}
