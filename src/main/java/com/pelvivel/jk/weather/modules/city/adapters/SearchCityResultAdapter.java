/*
 * Shows city search results, highlighting the typed query inside each result's display name.
 * Callers pass the query and the results together through setNewData(String, List), so the text
 * highlighted in convert matches the list being shown. Results with city type 5 also show a
 * subtitle from extra2 and a flag label from extra1.
 */
package com.pelvivel.jk.weather.modules.city.adapters;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.city.entitys.SearchCityResponseEntity;

import java.util.Collections;
import java.util.List;

import unnamed.AppContextHolder;

public class SearchCityResultAdapter extends BaseQuickAdapter<SearchCityResponseEntity, BaseViewHolder> {

    public String searchText;

    public SearchCityResultAdapter() {
        this(Collections.emptyList());
    }

    public SearchCityResultAdapter(@Nullable List<SearchCityResponseEntity> data) {
        super(R.layout.adapter_item_search_city_result, data);
    }

    @Override public void convert(BaseViewHolder helper, SearchCityResponseEntity item) {
        boolean isSpecialCity = item.getCityType() == 5;
        // setGone takes a visibility flag, so both extra views appear only for type 5 and are gone
        // otherwise. The highlighted main title is set on every row.
        helper.setGone(R.id.text_city_sub_title, isSpecialCity)
           .setGone(R.id.text_city_flag, isSpecialCity)
                .setText(R.id.text_city_main_title,getHighLightText(searchText,item.getShowName()));
        if(isSpecialCity){
            if(!TextUtils.isEmpty(item.getExtra2())){
                helper.setText(R.id.text_city_sub_title,item.getExtra2());
            }
            else{
                // An empty extra hides its view again, even on a type 5 row.
                helper.setGone(R.id.text_city_sub_title,false);
            }
            if(!TextUtils.isEmpty(item.getExtra1())){
                helper.setText(R.id.text_city_flag,item.getExtra1());
            }
            else{
                helper.setGone(R.id.text_city_flag,false);
            }
        }
    }

    public void setNewData(String searchText,List<SearchCityResponseEntity> datas) {
        // Stored before the list refresh so that convert already sees the new query when rows
        // rebind.
        this.searchText = searchText;
        setNewData(datas);
    }

    private SpannableString getHighLightText(String name,String value){
        SpannableString spannableString = new SpannableString(value);
        ForegroundColorSpan foregroundColorSpan =  new ForegroundColorSpan(AppContextHolder.getContext().getResources().getColor(R.color.cl_text_r1));
        // Matching is case-sensitive and colors only the first occurrence. For the query "an" in
        // "Lanzhou", start is 1 and the span covers indices 1 to 3. An empty query matches at 0
        // with length 0, so nothing is colored.
        int start = value.indexOf(name);
        if(start>=0){
            spannableString.setSpan(foregroundColorSpan, start, start+name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
