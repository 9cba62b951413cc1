package unnamed;

import android.content.Context;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.bean.LivingEntity;
import com.pelvivel.jk.weather.modules.widget.BaseCenterDialog;

/**
 * A living index's details: its name, its short advice and the full text; the button closes it.
 */
public class LivingDialog extends BaseCenterDialog {
    public LivingDialog(Context context, LivingEntity living) {
        super(context, R.layout.dialog_living);
        setText(R.id.living_dialog_name, living.name);
        setText(R.id.living_dialog_brief, living.brief);
        setText(R.id.living_dialog_details, living.details);
        setOnClickListener(R.id.living_dialog_close, this::dismiss);
    }
}
