/*
 * Declares the view a feedback activity must implement. It is the presenter's feedback view
 * contract plus page steps for requesting permissions, reaching the activity, reporting a result
 * code, picking or taking a photo, and showing or ending a titled loading state with a timeout.
 */
package unnamed;

import android.app.Activity;

/**
 * The feedback page as its activity implements it: the presenter's view
 * (modules.feedback.mvp.contract.FeedBackContract.View) with the page's own steps.
 */
public interface FeedBackContract {
    interface View2 extends com.pelvivel.jk.weather.modules.feedback.mvp.contract.FeedBackContract.View {
        PermissionRequester getRxPermissions();

        Activity getActivity();

        void returnOkOrFail(int code);

        void lookPhoto();

        void takePhoto();

        void missLoad();

        void loading(String title, long timeOut);
    }
}
