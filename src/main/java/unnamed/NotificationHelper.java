package unnamed;

/**
 * The home page's name for the weather notification; one helper with
 * com.pelvivel.jk.weather.helper.NotificationHelper, whose getInstance() both names hand out.
 */
public class NotificationHelper extends com.pelvivel.jk.weather.helper.NotificationHelper {
}
