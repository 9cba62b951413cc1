package unnamed;

/**
 * The 24-hour row's statistics: shown, an hour clicked, slid.
 */
public interface StatisticCallback extends Hour24Callback {
}
