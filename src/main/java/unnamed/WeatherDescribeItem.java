/*
 * A plain data holder that is filled field by field and has no behaviour of its own.
 */
package unnamed;

/**
 * One cell of the 15-day detail's details grid: its icon, its name and its value.
 */
public class WeatherDescribeItem {
    public int iconRes;
    public String title;
    public String value;
}
