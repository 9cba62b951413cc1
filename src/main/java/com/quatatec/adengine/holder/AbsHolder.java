/*
 * Base RecyclerView view holder that only hands its item view to the superclass.
 */
package com.quatatec.adengine.holder;

import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class AbsHolder extends RecyclerView.ViewHolder {
    public AbsHolder(@NonNull View itemView) {
        super(itemView);
    }
}
