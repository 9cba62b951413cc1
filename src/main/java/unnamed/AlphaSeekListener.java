/*
 * Subclasses supply the label, the preview drawable and the follow-up step; this class handles the
 * live preview and the saving, in that order.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * The transparency bar of a widget settings page: while it moves, the page's preview shows the
 * transparency (progress 0 is opaque, 100 clear); when it is let go, the value is kept under the
 * page's key and the widgets on the desk are redrawn with it.
 */
public abstract class AlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    private final String mKey;

    public AlphaSeekListener(String key) {
        mKey = key;
    }

    public abstract TextView progressView();

    public abstract Drawable previewBackground();

    /** Called with the new value once it is kept. */
    public abstract void onAlphaChanged(int progress);

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so progress set from code also updates the label and the
        // preview.
        progressView().setText(progress + "%");
        // Transparency maps to alpha inversely: progress 70 gives (100-70)/100*255 = 76.5, cast to
        // 76; 0 gives 255 and 100 gives 0.
        previewBackground().setAlpha((int) ((100 - progress) / 100.0f * 255));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The value is saved before onAlphaChanged runs, so any redraw it triggers that reads
        // SpHelper sees the new value.
        SpHelper.putInt(mKey, seekBar.getProgress());
        onAlphaChanged(seekBar.getProgress());
    }
}
