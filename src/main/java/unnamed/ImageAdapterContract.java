/*
 * Listener adds no methods of its own; its gallery and camera choices are the ones it inherits
 * from ChooseDilogListener.
 */
package unnamed;

import com.pelvivel.jk.weather.utils.ChooseDilogListener;

/**
 * The feedback page's picture grid: Listener answers the add tile's choice (ChoosePhotoUtil's
 * dialog) of the gallery or the camera.
 */
public interface ImageAdapterContract {
    interface Listener extends ChooseDilogListener {
    }
}
