package unnamed;

/**
 * Another name of DateUtils.
 */
public class DateUtil extends DateUtils {
}
