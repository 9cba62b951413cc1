/*
 * Holder for a row with no content of its own; it only passes the row view to
 * ThirdViewUtils.bindTarget.
 */
package com.quatatec.adengine.holder;

import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.agile.frame.utils.ThirdViewUtils;

public class InfoStreamEmptyHolder extends RecyclerView.ViewHolder {

    public InfoStreamEmptyHolder(@NonNull View itemView) {
        super(itemView);
        ThirdViewUtils.bindTarget(this, itemView);
    }
}
