/*
 * Shows one horoscope card per fortune entry, with the sign icon and name, date span, lucky colour
 * and number, star rating and summary text. Each bound card also records a display statistic, and
 * getTitle lets a caller read a sign name by index.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.view.StarNumberView;
import com.quatatec.adengine.ad.admanager.NPStatisticHelper;
import com.xiaoniuhy.calendar.repository.bean.SimpleFortuneData;

import unnamed.CalendarHelper2;
import unnamed.FontHelper;

public class ConstellationAdapter extends BaseQuickAdapter<SimpleFortuneData, BaseViewHolder> {

    public ConstellationAdapter() {
        super(R.layout.zhixin_item_constellation);
    }

    @Override
    public void convert(BaseViewHolder helper, SimpleFortuneData item) {
        helper.setImageResource(R.id.image_icon, CalendarHelper2.getStarIconRes(item.getStarZhName()));
        helper.setText(R.id.text_name, item.getStarZhName());
        helper.setText(R.id.text_date, item.getStartDate() + "~" + item.getEndDate());
        FontHelper.setFontWeight(helper.getView(R.id.text_date), FontHelper.FontWeight.Regular);
        helper.setText(R.id.text_lucky_color, item.getLuckyColor());
        // Appending "" turns the number into text, so setText does not take it as a resource id.
        helper.setText(R.id.text_lucky_number, item.getLuckyNum() + "");
        FontHelper.setFontWeight(helper.getView(R.id.text_lucky_number), FontHelper.FontWeight.Regular);
        ((StarNumberView) helper.getView(R.id.star_view)).setStar(item.getSummaryStar());
        helper.setText(R.id.text_tips, item.getGeneralTxt());
        // This runs on every bind, so a card scrolled back into view is counted again; the
        // position is sent as a string.
        NPStatisticHelper.fortuneShow(helper.getAdapterPosition() + "", item.getStarZhName());

    }

    public String getTitle(int position) {
        // Any failure, such as an index outside the data, yields an empty title instead of an
        // exception.
        try {
            return getData().get(position).getStartName();
        } catch (Exception e) {
            return "";
        }
    }


}
