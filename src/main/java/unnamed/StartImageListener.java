/*
 * Receives the server's start image entity on success, or onFailed with no data.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.home.entitys.SplashImageResponseEntity;

/**
 * Hears the start image the server offers, or that there is none.
 */
public interface StartImageListener {
    void onSuccess(SplashImageResponseEntity entity);

    void onFailed();
}
