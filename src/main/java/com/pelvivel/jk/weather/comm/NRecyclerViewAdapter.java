/*
 * Inflates mLayoutId for every cell, without attaching it to the parent, and wraps it in a plain
 * CellHolder. onBindViewHolder passes the item at that position to convert, where subclasses find
 * and fill the views. getItemCount reads the list size, so mData must not be null; both the
 * constructor and replaceData keep it non-null.
 */
package com.pelvivel.jk.weather.comm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter of one cell layout over a list: subclasses fill a cell (convert).
 */
public abstract class NRecyclerViewAdapter<T> extends RecyclerView.Adapter<NRecyclerViewAdapter.CellHolder> {
    public Context mContext;
    public int mLayoutId;
    public List<T> mData;

    public NRecyclerViewAdapter(Context context, int layoutId, List<T> data) {
        mContext = context;
        mLayoutId = layoutId;
        // The caller's list is kept, not copied, so the caller's later changes to it appear here
        // but are drawn only after a notify call.
        mData = data == null ? new ArrayList<>() : data;
    }

    public static class CellHolder extends RecyclerView.ViewHolder {
        public CellHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public abstract void convert(CellHolder holder, T item, int position);

    public List<T> getData() {
        return mData;
    }

    public void replaceData(List<T> data) {
        // Unlike the constructor, this copies the list and then redraws every cell. A null list
        // empties the adapter.
        mData = data == null ? new ArrayList<>() : new ArrayList<>(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CellHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CellHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CellHolder holder, int position) {
        convert(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
