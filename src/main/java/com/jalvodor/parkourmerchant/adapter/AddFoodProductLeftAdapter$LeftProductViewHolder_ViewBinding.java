/*
 * Connects the delete button and option label of an
 * AddFoodProductLeftAdapter.LeftProductViewHolder to views found by id in its row layout, and
 * nulls them again on unbind. The holder reference is cleared before the fields, so calling unbind
 * twice throws.
 */
package com.jalvodor.parkourmerchant.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvodor.parkourmerchant.R;

public class AddFoodProductLeftAdapter$LeftProductViewHolder_ViewBinding implements Unbinder {
  private AddFoodProductLeftAdapter.LeftProductViewHolder target;

  @UiThread
  public AddFoodProductLeftAdapter$LeftProductViewHolder_ViewBinding(
      AddFoodProductLeftAdapter.LeftProductViewHolder target, View source) {
    this.target = target;

    // Throws if either id is missing under source or the view found has a different type.
    target.buttonDelect = Utils.findRequiredViewAsType(source, R.id.button_delect, "field 'buttonDelect'", Button.class);
    target.textviewOption = Utils.findRequiredViewAsType(source, R.id.textview_option, "field 'textviewOption'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFoodProductLeftAdapter.LeftProductViewHolder target = this.target;
    // The target field is null only after an earlier unbind, so a repeat call is refused here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonDelect = null;
    target.textviewOption = null;
  }
}
