/*
 * Declares three statistic hooks. Only clickStatistic carries data, the tapped position.
 */
package unnamed;

/**
 * What the 24-hour view reports to its row: shown, an hour clicked (1 is now), slid.
 */
public interface Hour24Callback {
    void showStatistic();

    void clickStatistic(int position);

    void slidStatistic();
}
