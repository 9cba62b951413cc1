/*
 * Combines a MessageBus observer with one extra method, updateBackground, which receives an
 * UpdateBgEntity for the page background.
 */
package unnamed;

import com.pelvivel.jk.weather.main.bean.UpdateBgEntity;

/**
 * The home page as its bus and background hear it: messages of the app's message bus, and a city
 * page's weather to draw as the background.
 */
public interface HomeViewListener extends MessageBus.Observer {
    void updateBackground(UpdateBgEntity updateBgEntity);
}
