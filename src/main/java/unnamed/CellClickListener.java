/*
 * Callback for a tapped list cell, giving its view, item and position.
 */
package unnamed;

import android.view.View;

/**
 * A tap on a cell of an NRecyclerViewAdapter list: the cell's view, its item and position.
 */
public interface CellClickListener {
    void onCellClick(View view, Object data, int position);
}
