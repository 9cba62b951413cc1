/*
 * Builds the single-choice list from the items' texts once, at construction, so later edits to the
 * items don't show in it. A tap rewrites the selected flags in the caller's own list, passes the
 * tapped text to the callback and closes the dialog.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

/**
 * The share card's tips to choose from; the chosen one is marked and handed to the callback.
 */
public class IdeaDialog {

    public interface Callback {
        void onClick(String content);
    }

    private final AlertDialog mDialog;

    public IdeaDialog(Context context, List<IdeaItem> items, Callback callback) {
        String[] texts = new String[items.size()];
        int checked = -1;
        for (int i = 0; i < texts.length; i++) {
            texts[i] = items.get(i).getContent();
            // The last selected item wins: flags false, true, true check row 2. With none
            // selected, checked stays -1 and no row is checked.
            checked = items.get(i).isSelected() ? i : checked;
        }
        mDialog = new AlertDialog.Builder(context)
                .setSingleChoiceItems(texts, checked, (dialog, which) -> {
                    for (int i = 0; i < items.size(); i++) {
                        items.get(i).setSelected(i == which);
                    }
                    callback.onClick(texts[which]);
                    dialog.dismiss();
                })
                .create();
    }

    public void show() {
        mDialog.show();
    }
}
