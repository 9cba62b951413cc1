/*
 * Stand-in for the maker's ad action SDK's LockCategoryFragment
 * (com.quatatec.unitionadaction.lock.fragment), the lock-screen news page: a plain empty fragment.
 */
package com.quatatec.unitionadaction.lock.fragment;

import androidx.fragment.app.Fragment;

import com.quatatec.unitionadaction.lock.model.InformationModel;

public class LockCategoryFragment extends Fragment {

    public static LockCategoryFragment newInstance(String categoryId, String categoryName) {
        return new LockCategoryFragment();
    }

    public static LockCategoryFragment newInstance(InformationModel informationModel) {
        return new LockCategoryFragment();
    }
}
