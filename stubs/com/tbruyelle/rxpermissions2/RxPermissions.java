/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry serves, written
 * from the app's calls: checks runtime permissions, and asks for them through a headless fragment
 * of the activity (a fragment's activity when made for a fragment), whose
 * onRequestPermissionsResult answers the request's Observable.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity mActivity;
    private final Fragment mFragment;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.mActivity = activity;
        this.mFragment = null;
    }

    public RxPermissions(@NonNull Fragment fragment) {
        this.mActivity = null;
        this.mFragment = fragment;
    }

    private FragmentActivity activity() {
        return mActivity != null ? mActivity : mFragment.requireActivity();
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * One Permission for each name, in order: the ones already granted at once, the others when the
     * user has answered.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        List<Observable<Permission>> answers = new ArrayList<>();
        List<String> asked = new ArrayList<>();
        // Unlike RxPermissions, this stub sends the permission request when requestEach is called.
        // RxPermissions sends it only once the returned Observable is subscribed to.
        RequestFragment fragment = requestFragment();
        for (String name : permissions) {
            if (isGranted(name)) {
                answers.add(Observable.just(new Permission(name, true, false)));
            } else {
                PublishSubject<Permission> subject = PublishSubject.create();
                // A name that is already waiting for an answer gets a new subject here, which
                // takes the old one's place. RxPermissions instead reuses the subject already
                // waiting, so both callers get the same answer.
                fragment.subjects.put(name, subject);
                answers.add(subject);
                asked.add(name);
            }
        }
        if (!asked.isEmpty()) {
            fragment.requestPermissions(asked.toArray(new String[0]), RequestFragment.REQUEST_CODE);
        }
        return Observable.concat(answers);
    }

    private RequestFragment requestFragment() {
        FragmentManager manager = activity().getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    public static class RequestFragment extends Fragment {
        static final int REQUEST_CODE = 42;
        final Map<String, PublishSubject<Permission>> subjects = new HashMap<>();

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            for (int i = 0; i < permissions.length; i++) {
                PublishSubject<Permission> subject = subjects.remove(permissions[i]);
                if (subject != null) {
                    subject.onNext(new Permission(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED,
                            shouldShowRequestPermissionRationale(permissions[i])));
                    subject.onComplete();
                }
            }
        }
    }
}
