/*
 * Plays at most one video across all rows through the shared sCurVideoPlayHolder. A tap on the
 * cover makes this row current, the page fetches the address asynchronously, and the answer is
 * applied only if nothing changed while waiting. bind and changePlayerView are the only places
 * here that move or clear the current holder.
 */
package com.pelvivel.jk.weather.modules.forecast.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;

import org.song.videoplayer.QSVideoView;

import unnamed.WeatherForecastContract;

/**
 * A forecast video: its maker and day over the player. Made the playing row, it asks the page for
 * the video's address and plays it; the row that played before stops.
 */
public class WeatherVideoHolder extends BaseVideoHolder {
    public final WeatherForecastContract.ForecastView mForecastView;
    public final QSVideoView mPlayer;
    public final TextView mTitle;
    public final TextView mDate;
    public WeatherVideoBean mBean;

    public WeatherVideoHolder(@NonNull View itemView, WeatherForecastContract.ForecastView forecastView) {
        super(itemView);
        mForecastView = forecastView;
        mPlayer = itemView.findViewById(R.id.qs_video_view);
        mCoverView = itemView.findViewById(R.id.iv_video_cover);
        mTitle = itemView.findViewById(R.id.tv_video_title);
        mDate = itemView.findViewById(R.id.tv_video_date);
        mCoverView.setOnClickListener(v -> {
            sIsClicked = true;
            changePlayerView();
        });
    }

    public void bind(WeatherVideoBean bean, int position) {
        // A recycled row that was playing gets a new bean, so its player is released and it stops
        // being current; otherwise the old video would run under the new title.
        if (mBean != bean && sCurVideoPlayHolder == this) {
            onDestroyed();
            sCurVideoPlayHolder = null;
        }
        mBean = bean;
        mPosition = position;
        mTitle.setText(bean.mediaName);
        mDate.setText(bean.publishDate);
    }

    @Override
    public void changePlayerView() {
        // Tapping the row that already plays, or one not yet bound, changes nothing.
        if (sCurVideoPlayHolder == this || mBean == null) {
            return;
        }
        if (sCurVideoPlayHolder != null) {
            sCurVideoPlayHolder.onDestroyed();
        }
        // Set before the request, so a second tap returns early and a later switch can still stop
        // this row.
        sCurVideoPlayHolder = this;
        final WeatherVideoBean bean = mBean;
        mForecastView.requestVideoUrl(bean.videoId, url -> {
            // Drops the address if the user switched rows or the row was rebound while waiting;
            // with a null address the cover stays up.
            if (sCurVideoPlayHolder == this && mBean == bean && url != null) {
                mPlayer.setUp(url);
                mPlayer.play();
                mCoverView.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public void onPause() {
        mPlayer.pause();
    }

    @Override
    public void onResume() {
        mPlayer.play();
    }

    @Override
    public void onDestroyed() {
        // Leaves sCurVideoPlayHolder as it is; the callers clear or replace it.
        mPlayer.release();
        mCoverView.setVisibility(View.VISIBLE);
    }
}
