/*
 * Lets the minute-rain row report a tap without knowing which page hosts it.
 */
package unnamed;

/**
 * What the minute-rain row reports to its page: the row was tapped.
 */
public interface MinuteWaterCallback {
    void clickMinuteWater();
}
