/*
 * Stand-in for the Midas ad aggregator SDK's BaseMdBzFragment (com.maverickce.assemadbase.base),
 * the lock-screen news page: a plain empty fragment here.
 */
package com.maverickce.assemadbase.base;

import androidx.fragment.app.Fragment;

public class BaseMdBzFragment extends Fragment {
    public IZxActionListener midasLockActionListener;

    public void setMidasLockActionListener(IZxActionListener listener) {
        midasLockActionListener = listener;
    }

    public interface IZxActionListener {
        void onImpl();

        void onClick();

        void onExist();
    }
}
