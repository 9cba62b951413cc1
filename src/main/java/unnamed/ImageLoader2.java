/*
 * A null view is ignored; otherwise Glide ties the request to the view's lifecycle and fills the
 * view.
 */
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a picture from its address into a view (Glide).
 */
public class ImageLoader2 {
    public static void load(String url, ImageView view) {
        if (view == null) {
            return;
        }
        Glide.with(view).load(url).into(view);
    }
}
