/*
 * A subclass supplies convert. replaceData swaps the rows and redraws them all, onBindViewHolder
 * calls convert and attaches the click, and the ViewHolder caches view lookups by id for convert
 * to use.
 */
package com.pelvivel.jk.weather.ad.test;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter of the debug screens: one row layout, rows filled by convert, a tap on a row goes
 * to the item listener with the row's item.
 */
public abstract class NAdapter<T> extends RecyclerView.Adapter<NAdapter.ViewHolder> {

    public interface OnItemClickListener<T> {
        void onItemClick(View view, T item, int position);
    }

    public final Context mContext;
    public final int mLayoutId;
    public final List<T> mData = new ArrayList<>();
    public final OnItemClickListener<T> mListener;

    public NAdapter(Context context, int layoutId, OnItemClickListener<T> listener) {
        mContext = context;
        mLayoutId = layoutId;
        mListener = listener;
    }

    public abstract void convert(ViewHolder holder, T item, int position);

    /** Shows a copy of the given items (the caller may keep changing its list). */
    public void replaceData(List<T> data) {
        // Copied before mData is cleared, so passing mData itself keeps its rows instead of ending
        // empty; a null list throws here.
        List<T> copy = new ArrayList<>(data);
        mData.clear();
        mData.addAll(copy);
        // Redraws every row, so even an unchanged list rebinds them all.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The item is captured now, but the position given to the listener is read at tap time and
        // may be RecyclerView.NO_POSITION if the row is being removed.
        T item = mData.get(position);
        convert(holder, item, position);
        // Replaced on each bind, so a recycled row reports its newest item.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClick(v, item, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final SparseArray<View> mViews = new SparseArray<>();

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            // A found view is cached for later calls on this row; an id that is not in the row
            // caches null, so the search repeats each time and the result stays null.
            View view = mViews.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                mViews.put(id, view);
            }
            return (V) view;
        }
    }
}
