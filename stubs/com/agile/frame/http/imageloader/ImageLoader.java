/*
 * The MVP framework under its renamed package (com.agile.frame), which no registry serves: MVPArms' ImageLoader (com.jess.arms.http.imageloader) under this package's name.
 */
package com.agile.frame.http.imageloader;

public class ImageLoader extends com.jess.arms.http.imageloader.ImageLoader {
}
