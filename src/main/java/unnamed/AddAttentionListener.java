/*
 * Callback fired once the requested city has been added to the followed cities.
 */
package unnamed;

/**
 * Told when the city a page asked for (the located city) has been followed.
 */
public interface AddAttentionListener {
    void onAttentionAdded();
}
