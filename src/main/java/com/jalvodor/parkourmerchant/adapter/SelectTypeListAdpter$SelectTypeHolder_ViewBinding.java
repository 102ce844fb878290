/*
 * Binds the single text view of a SelectTypeListAdpter row into its holder and nulls it on unbind;
 * a missing id or a view that is not a TextView throws, and unbinding twice throws
 * IllegalStateException.
 */
package com.jalvodor.parkourmerchant.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvodor.parkourmerchant.R;

public class SelectTypeListAdpter$SelectTypeHolder_ViewBinding implements Unbinder {
  private SelectTypeListAdpter.SelectTypeHolder target;

  @UiThread
  public SelectTypeListAdpter$SelectTypeHolder_ViewBinding(SelectTypeListAdpter.SelectTypeHolder target,
      View source) {
    this.target = target;

    target.textType = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'textType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTypeListAdpter.SelectTypeHolder target = this.target;
    // Target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textType = null;
  }
}
