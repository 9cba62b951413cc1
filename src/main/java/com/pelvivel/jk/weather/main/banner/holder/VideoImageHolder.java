/*
 * The cover view is found once when the holder is created, so a recycled holder reuses it. A
 * layout without that id leaves imageCover null.
 */
package com.pelvivel.jk.weather.main.banner.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.R;

/**
 * A forecast video's page of the banner: its cover.
 */
public class VideoImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageCover;

    public VideoImageHolder(@NonNull View itemView) {
        super(itemView);
        imageCover = itemView.findViewById(R.id.banner_video_cover);
    }
}
