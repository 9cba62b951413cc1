package unnamed;

/**
 * The add-city fragment's name of {@link RefreshCallback}.
 */
public interface RecommendAreaInfo extends RefreshCallback {
}
