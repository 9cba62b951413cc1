/*
 * The layout's close button dismisses the dialog, and setLiving can refill the three texts while
 * the dialog is showing, which LivingDialogHelper relies on.
 */
package unnamed;

import android.content.Context;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.bean.LivingEntity;
import com.pelvivel.jk.weather.modules.widget.BaseCenterDialog;

/**
 * The detail of a living index tapped on a city page: its name, today's level and what it means.
 */
public class LivingDialog extends BaseCenterDialog {

    public LivingDialog(Context context) {
        super(context, R.layout.zx_dialog_living);
        setOnClickListener(R.id.living_dialog_close, this::dismiss);
    }

    public void setLiving(LivingEntity item) {
        // item must not be null; its name, brief and details each go to their own text view.
        setText(R.id.living_dialog_name, item.name);
        setText(R.id.living_dialog_brief, item.brief);
        setText(R.id.living_dialog_details, item.details);
    }
}
