/*
 * Serializable record for one picture tile of the feedback page.
 */
package com.pelvivel.jk.weather.modules.feedback.bean;

import java.io.Serializable;

/**
 * One picture of the feedback: its file path, and the id of its media-store row ("add_image_holder"
 * marks the add tile).
 */
public class ImageInfoBean implements Serializable {
    public String path;
    public String id;
}
