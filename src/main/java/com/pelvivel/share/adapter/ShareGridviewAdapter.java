/*
 * Fills the share grid with one centred text cell per SHARE_MEDIA item in the list it is given,
 * labelled by platform; position doubles as item id.
 */
package com.pelvivel.share.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

/**
 * The share panel's cells: each platform's name.
 */
public class ShareGridviewAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * The list is kept as passed, not copied, so later changes to it show after
     * notifyDataSetChanged.
     */
    private final List<SHARE_MEDIA> mItems;

    public ShareGridviewAdapter(Context context, List<SHARE_MEDIA> items) {
        mContext = context;
        mItems = items;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is cast back to TextView, which holds because every cell this adapter
        // creates is one.
        TextView cell = convertView == null ? new TextView(mContext) : (TextView) convertView;
        cell.setGravity(Gravity.CENTER);
        // Padding is in pixels (24 above and below), so cell height varies with screen density.
        cell.setPadding(0, 24, 0, 24);
        switch (mItems.get(position)) {
            case WEIXIN:
                cell.setText("微信");
                break;
            case WEIXIN_CIRCLE:
                cell.setText("朋友圈");
                break;
            case WEIXIN_FAVORITE:
                cell.setText("微信收藏");
                break;
            case QQ:
                cell.setText("QQ");
                break;
            // QZONE and every platform without its own case get the QZone label, e.g. the fourth
            // entry of CustomShareUtils' list.
            default:
                cell.setText("QQ空间");
                break;
        }
        return cell;
    }
}
