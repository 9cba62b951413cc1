/*
 * Extends the base binding with the two extra image views of InfoStreamYlhThreePicHolder. The
 * super constructor binds the shared fields first, then this constructor binds img_two and
 * img_three.
 */
package com.quatatec.adengine.holder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.quatatec.adengine.R;

public class InfoStreamYlhThreePicHolder_ViewBinding extends InfoStreamYlhPicHolder_ViewBinding {
  /**
   * Typed reference to the same holder that the parent binding keeps in its own field.
   */
  public InfoStreamYlhThreePicHolder target;

  @UiThread
  public InfoStreamYlhThreePicHolder_ViewBinding(InfoStreamYlhThreePicHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.imgTwo = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'imgTwo'", ImageView.class);
    target.imgThree = Utils.findRequiredViewAsType(source, R.id.img_three, "field 'imgThree'", ImageView.class);
  }

  @Override
  public void unbind() {
    InfoStreamYlhThreePicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTwo = null;
    target.imgThree = null;

    // Runs after the extra fields are cleared. The parent then clears its own target and the
    // shared fields.
    super.unbind();
  }
}
