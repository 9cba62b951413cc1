/*
 * ChooseUtils holds the one shared record of the selection: onCreate resets and seeds it, the grid
 * adapter asks it whether each cell is picked, and the done button copies it out. images is filled
 * once from the media store and never changes after that, so grid positions index straight into
 * it. Every tap updates ChooseUtils, redraws the grid and refreshes the count on the done button.
 */
package com.pelvivel.jk.weather.modules.image;

import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.feedback.bean.ImageInfoBean;
import com.pelvivel.jk.weather.modules.widget.titles.CommonTitleLayout;
import com.pelvivel.jk.weather.utils.ChooseUtils;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.PhotoListEvent;
import unnamed.ToastUtils;

/**
 * The gallery screen: the device's pictures from the media store, newest first. A tap picks or
 * drops one (up to ChooseUtils' limit; the "images" extra holds those already picked), and the
 * done button hands the picked ones back to the feedback page (PhotoListEvent) and closes.
 */
public class ChooseImageMainActivity extends AppCompatActivity {
    private final List<ImageInfoBean> images = new ArrayList<>();
    private TextView tvDone;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_image);
        ((CommonTitleLayout) findViewById(R.id.commonTitleLayout)).setTitle(getString(R.string.choose_image_title));
        // The reset comes before the caller's picks are added, so it cannot drop them.
        ChooseUtils.reSet();
        // A missing extra gives null and nothing is seeded; a Serializable that isn't an ArrayList
        // fails the cast here.
        ArrayList<ImageInfoBean> picked = (ArrayList<ImageInfoBean>) getIntent().getSerializableExtra("images");
        if (picked != null) {
            ChooseUtils.getChooses().addAll(picked);
        }
        // Loading finishes on this thread before the adapter is set, so the grid's first getCount
        // already sees every picture.
        loadImages();
        GridView grid = findViewById(R.id.gv_images);
        ImageGridAdapter adapter = new ImageGridAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            ImageInfoBean image = images.get(position);
            // A tap first tries to drop the picture, and only when remove reports false is it a
            // new pick, refused with a toast once isFull holds. With the limit reached, tapping a
            // picked picture still drops it, while tapping an unpicked one only shows the toast.
            if (!ChooseUtils.remove(image)) {
                if (ChooseUtils.isFull()) {
                    ToastUtils.showToast("最多" + ChooseUtils.getMaxCount() + "张");
                    return;
                }
                ChooseUtils.getChooses().add(image);
            }
            adapter.notifyDataSetChanged();
            showCount();
        });
        tvDone = findViewById(R.id.tv_choose_done);
        tvDone.setOnClickListener(v -> {
            // A new ArrayList copy is posted, so later changes to ChooseUtils' list don't alter
            // what the receiver holds.
            EventBus.getDefault().post(new PhotoListEvent(new ArrayList<>(ChooseUtils.getChooses())));
            finish();
        });
        showCount();
    }

    private void loadImages() {
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor even if reading throws; a null cursor from query is
        // allowed, and the loop simply skips it.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                ImageInfoBean image = new ImageInfoBean();
                image.id = cursor.getString(0);
                image.path = cursor.getString(1);
                images.add(image);
            }
        }
    }

    private void showCount() {
        // The format takes the picked count, then the limit: with 2 picked and a limit of 6, it
        // gets 2 and 6.
        tvDone.setText(getString(R.string.choose_image_done, ChooseUtils.getChooses().size(), ChooseUtils.getMaxCount()));
    }

    private class ImageGridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is always a cell this adapter built, so the cast holds. A new cell is 88
            // dp tall, fills the column's width and crops the picture to fit.
            ImageView cell = (ImageView) convertView;
            if (cell == null) {
                cell = new ImageView(ChooseImageMainActivity.this);
                cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(parent.getContext(), 88)));
                cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            ImageInfoBean image = images.get(position);
            // A picked picture is framed in the app's blue.
            boolean picked = ChooseUtils.isChooesd(image);
            // Padding and background are set on every call, picked or not, because a recycled cell
            // still carries the previous picture's frame.
            int frame = picked ? DensityUtils.dp2px(parent.getContext(), 3) : 0;
            cell.setPadding(frame, frame, frame, frame);
            cell.setBackgroundColor(picked ? getResources().getColor(R.color.color_FF4ABCD9) : Color.TRANSPARENT);
            // Glide ties the load to the cell, so a reused cell's old request is replaced instead
            // of finishing into the wrong picture.
            Glide.with(cell).load(image.path).into(cell);
            return cell;
        }
    }
}
