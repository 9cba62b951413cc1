/*
 * RxJava consumer for the result of the home page's permission request before sharing; only an
 * explicit true calls the fragment's share.
 */
package unnamed;

import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.HomeMainFragment;

import io.reactivex.functions.Consumer;

/**
 * The answer to the share button's storage permission request: granted, the city's share page
 * opens.
 */
public class ShareCallback implements Consumer<Boolean> {
    private final HomeMainFragment mHome;

    public ShareCallback(HomeMainFragment home) {
        mHome = home;
    }

    @Override
    public void accept(Boolean granted) {
        // Boolean.TRUE.equals also treats a null result as denied.
        if (Boolean.TRUE.equals(granted)) {
            mHome.share();
        }
    }
}
