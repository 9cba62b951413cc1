/*
 * Both of the holder's events end in the same call, which closes the dialog the listener was built
 * with, so whichever event arrives first closes it.
 */
package app.weather.ad.interaction.dialog.listener;

import com.pelvivel.jk.weather.modules.interaction.InteractionAdListener;
import com.pelvivel.jk.weather.modules.interaction.InteractionDialog;

/**
 * The interaction dialog's listener on its Pangle (csj) holder: a click (the ad's page opens) or the close
 * button closes the dialog.
 */
public class CsjInteractionAdListener implements InteractionAdListener {
    /**
     * Set once by the constructor; a click followed by a close calls close on it twice.
     */
    public final InteractionDialog dialog;

    public CsjInteractionAdListener(InteractionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAdClicked() {
        dialog.close();
    }

    @Override
    public void onAdClose() {
        dialog.close();
    }
}
