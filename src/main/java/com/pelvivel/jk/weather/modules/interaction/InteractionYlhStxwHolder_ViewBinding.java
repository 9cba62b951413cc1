/*
 * ButterKnife-style binder for `InteractionYlhStxwHolder`. The constructor first lets the parent
 * binder bind the parent's views, then looks up this layout's four views in `source` and stores
 * them on the target. `unbind` clears those fields and then delegates to the parent binder. A
 * binder can be unbound only once.
 */
package com.pelvivel.jk.weather.modules.interaction;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class InteractionYlhStxwHolder_ViewBinding extends CommonInteractionYlhHolder_ViewBinding {
  public InteractionYlhStxwHolder target;

  @UiThread
  public InteractionYlhStxwHolder_ViewBinding(InteractionYlhStxwHolder target, View source) {
    super(target, source);

    this.target = target;

    // `findRequiredViewAsType` fails when the id is absent or the view has a different type. The
    // quoted field name is used only in that error message.
    target.tvAdTitle = Utils.findRequiredViewAsType(source, R.id.tv_ad_title, "field 'tvAdTitle'", TextView.class);
    target.tvAdDes = Utils.findRequiredViewAsType(source, R.id.tv_ad_des, "field 'tvAdDes'", TextView.class);
    target.ivAdIcon = Utils.findRequiredViewAsType(source, R.id.iv_ad_icon, "field 'ivAdIcon'", ImageView.class);
    target.btnLook = Utils.findRequiredViewAsType(source, R.id.btn_look, "field 'btnLook'", Button.class);
  }

  @Override
  public void unbind() {
    InteractionYlhStxwHolder target = this.target;
    // A second `unbind` call finds `target` already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAdTitle = null;
    target.tvAdDes = null;
    target.ivAdIcon = null;
    target.btnLook = null;

    // The parent binder is unbound last, after this class's own references are cleared.
    super.unbind();
  }
}
