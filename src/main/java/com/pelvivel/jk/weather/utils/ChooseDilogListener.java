/*
 * The two callbacks of the photo-source dialog: pick from the gallery or take a new picture.
 */
package com.pelvivel.jk.weather.utils;

/**
 * The choice made in ChoosePhotoUtil's dialog: pictures from the gallery, or a new one from the
 * camera.
 */
public interface ChooseDilogListener {
    void fromPhoto();

    void takePhoto();
}
