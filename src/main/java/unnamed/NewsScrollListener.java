/*
 * Lets a news channel's list pass its RecyclerView scroll state changes, such as idle or dragging,
 * to a listener.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Told of a news channel list's scroll state.
 */
public interface NewsScrollListener {
    void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState);
}
