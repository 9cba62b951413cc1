/*
 * Holds the picked ImageInfoBean list exactly as given; the getter returns that same list object,
 * not a copy.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.feedback.bean.ImageInfoBean;

import java.util.ArrayList;

/**
 * The pictures picked in the gallery screen, posted on the event bus for the feedback page.
 */
public class PhotoListEvent {
    private final ArrayList<ImageInfoBean> photoList;

    public PhotoListEvent(ArrayList<ImageInfoBean> photoList) {
        this.photoList = photoList;
    }

    public ArrayList<ImageInfoBean> getPhotoList() {
        return photoList;
    }
}
