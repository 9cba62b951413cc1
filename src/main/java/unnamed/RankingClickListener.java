/*
 * A click launches AgreementNavigator with the holder's context, "0" and the area code cached in
 * CityCacheManager.
 */
package unnamed;

import android.view.View;

import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.holder.Detail15WeatherItemHolder;

/**
 * The ranking entry of the 15-day weather row shows the air quality (and its ranking) of the
 * city.
 */
public class RankingClickListener implements View.OnClickListener {
    private final Detail15WeatherItemHolder mHolder;

    public RankingClickListener(Detail15WeatherItemHolder holder) {
        mHolder = holder;
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps, as ClickUtils2 judges them, are ignored, as is a holder with no
        // context.
        if (ClickUtils2.isFastClick() || mHolder.mContext == null) {
            return;
        }
        AgreementNavigator.launch(mHolder.mContext, "0", CityCacheManager.getInstance().getAreaCode());
    }
}
