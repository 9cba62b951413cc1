/*
 * Fills a list or grid from the given entries. getView inflates a row only when no recycled view
 * is passed in, then resets the title, icon and click target for the position, so a recycled row
 * never keeps the previous entry's content. A tap opens the entry's url under its title through
 * NavigatorUtils.
 */
package com.pelvivel.jk.weather.modules.weather.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelvivel.jk.weather.R;
import com.quatatec.adengine.bean.ConfigEntity;
import com.quatatec.adengine.utils.NavigatorUtils;

import java.util.List;

/**
 * The fortune-telling grid of the home page: each configured entry's icon and title; a tap opens
 * its link.
 */
public class CesuanAdapter extends BaseAdapter {
    /**
     * The list is held by reference, not copied, so changes the caller makes show up after
     * notifyDataSetChanged.
     */
    private final List<ConfigEntity.AttributeMapBean> mList;
    private final Context mContext;

    public CesuanAdapter(List<ConfigEntity.AttributeMapBean> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids change when entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_home_cesuan, parent, false);
        }
        final ConfigEntity.AttributeMapBean bean = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_cesuan_title)).setText(bean.title);
        // Loading into a recycled ImageView through Glide replaces any earlier request for that
        // view, so a slow load of a previous entry does not overwrite this icon.
        Glide.with(mContext).load(bean.iconUrl).into((ImageView) convertView.findViewById(R.id.iv_cesuan_icon));
        // Each bind sets a new listener that captures this position's bean, replacing the one from
        // the row's earlier use.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigatorUtils.goToWebPage(bean.url, bean.title);
            }
        });
        return convertView;
    }
}
