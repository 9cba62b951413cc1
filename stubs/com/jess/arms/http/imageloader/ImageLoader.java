/*
 * Stand-in for MVPArms' ImageLoader (com.jess.arms.http.imageloader): the app component's image
 * loader, on Glide. The one instance is of the framework's other name
 * (com.agile.frame.http.imageloader.ImageLoader), so both names' callers get it.
 */
package com.jess.arms.http.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoader {
    public void loadImage(Context context, String url, ImageView imageView) {
        // Loads the URL through Glide directly, unlike MVPArms's ImageLoader, which passes an
        // ImageConfig to the loading strategy set in GlobalConfigModule.
        Glide.with(context).load(url).into(imageView);
    }
}
