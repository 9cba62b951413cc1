/*
 * Supplies ViewPager2 with one fragment per page, where each page is described by a fragment class
 * and is created through that class's public no-argument constructor. The page classes live in
 * mList, and pageIds holds each class's hash code so that getItemId and containsItem agree on
 * which pages still exist. map caches the created fragments by position. createFragment goes
 * through getItem, which stores the new fragment and tells the listener when page 0 is built.
 * setList, appendList and removeItem change mList and pageIds together and then send the matching
 * change notifications.
 */
package com.pelvivel.jk.weather.main.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pelvivel.jk.weather.base.fragment.AppBaseFragment;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.CollectionUtils3;

/**
 * description ：多页面碎片
 */
public class BaseFragmentPagerAdapter<Entity extends AppBaseFragment> extends FragmentStateAdapter {

    /**
     * Ids that containsItem reports as present: one class hash code per page.
     */
    public List<Long> pageIds = new ArrayList<>();
    /**
     * Called each time the fragment for position 0 is created, not only the first time.
     */
    public OnFirstFragmentLoadFinishListener mOnFirstFragmentLoadFinish;
    public List<Class<Entity>> mList;
    /**
     * Filled by getItem and renumbered by removeItem so that keys keep following page positions.
     */
    public Map<Integer, Entity> map;
    public final FragmentManager mFragmentManager;

    public BaseFragmentPagerAdapter(FragmentManager fragmentManager, AppCompatActivity appCompatActivity) {
        super(fragmentManager, appCompatActivity.getLifecycle());
        this.mList = new ArrayList<>();
        this.map = new LinkedHashMap<>();
        this.mFragmentManager = fragmentManager;
    }

    public int getCount() {
        return this.mList.size();
    }

    public Fragment getPrimaryItem(int index) {
        // The bound check compares the index with the number of cached fragments, not with the
        // page count.
        return index < this.map.size() ? this.map.get(index) : null;
    }

    public Class getCurrentTab(int index) {
        return index < this.getCount() ? this.mList.get(index) : null;
    }

    public Entity getItem(int index) {
        // A new instance is made on every call and replaces any fragment already cached for the
        // index.
        Entity entity = this.createItem(index);
        this.map.put(index, entity);
        if (index == 0 && this.mOnFirstFragmentLoadFinish != null) {
            this.mOnFirstFragmentLoadFinish.onFirstFragmentLoaded(entity);
        }
        return entity;
    }

    public Entity createItem(int position) {
        try {
            // The page class needs a public no-argument constructor; any reflection failure prints
            // its stack trace and yields null.
            return (Entity) this.mList.get(position).getConstructor().newInstance();
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException | NoSuchMethodException e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<Class<Entity>> getList() {
        // Returns a copy, so editing it does not change the pages or skip the change
        // notifications.
        return new ArrayList<>(this.mList);
    }

    @SafeVarargs
    public final void setList(Class<Entity>... entityClazz) {
        this.setList(Arrays.asList(entityClazz));
    }

    public void setOnFirstFragmentLoadFinish(OnFirstFragmentLoadFinishListener onFirstFragmentLoadFinish) {
        this.mOnFirstFragmentLoadFinish = onFirstFragmentLoadFinish;
    }

    public void setList(List<Class<Entity>> datas) {
        // Removal is notified with the old size before clearing, and insertion with the new size
        // afterwards. Replacing 3 pages with 2 reports positions 0–2 removed and then 0–1
        // inserted.
        this.notifyItemRangeRemoved(0, this.mList.size());
        this.mList.clear();
        this.pageIds.clear();
        // A null or empty argument leaves the adapter with no pages.
        if (!CollectionUtils3.isEmpty((Collection<?>) datas)) {
            this.mList.addAll(datas);
        }
        for (Class<Entity> entity : mList) {
            // These are the same values getItemId returns, widened from int to long, so
            // containsItem recognises every current page.
            pageIds.add(Long.valueOf(entity.hashCode()));
        }
        this.notifyItemRangeInserted(0, this.mList.size());
    }

    public void appendList(List<Class<Entity>> datasList) {
        if (!CollectionUtils3.isEmpty((Collection<?>) datasList)) {
            this.mList.addAll(datasList);
            for (Class<Entity> entity : datasList) {
                pageIds.add(Long.valueOf(entity.hashCode()));
            }
            // Sends a full refresh instead of a range notification for the appended pages.
            this.notifyDataSetChanged();
        }

    }

    public void appendList(int positon, Class<Entity> section) {
        if (section != null) {
            this.mList.add(positon, section);
            // The id is appended at the end although the class goes in at positon; containsItem
            // checks only membership, so the order of pageIds does not matter.
            pageIds.add(Long.valueOf(section.hashCode()));
            this.notifyItemInserted(positon);
        }

    }

    public void removeItem(int position) {
        // Long.valueOf selects remove(Object), so the first matching id is dropped by value rather
        // than by index.
        pageIds.remove(Long.valueOf(this.mList.remove(position).hashCode()));
        // The fragments of the later pages move down one place with their pages.
        Map<Integer, Entity> shifted = new LinkedHashMap<>();
        for (Map.Entry<Integer, Entity> entry : this.map.entrySet()) {
            // The removed page's fragment is dropped, and later keys move down by one. Removing
            // page 1 from {0, 1, 2} leaves {0, 1}, where the new key 1 holds the old fragment of
            // page 2.
            if (entry.getKey() != position) {
                shifted.put(entry.getKey() > position ? entry.getKey() - 1 : entry.getKey(), entry.getValue());
            }
        }
        this.map = shifted;
        this.notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return this.mList.size();
    }

    @Override
    public long getItemId(int position) {
        // give an ID different from position when position has been changed
        return mList.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        // ViewPager2 keeps the fragment for an id only while this check returns true.
        return pageIds.contains(itemId);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return getItem(position);
    }

    public interface OnFirstFragmentLoadFinishListener {
        void onFirstFragmentLoaded(AppBaseFragment firstFragment);
    }
}
