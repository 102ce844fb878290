/*
 * Connects the option label of an AddFoodProductLeftAdapterMenu.LeftProductViewHolder to the view
 * with that id in its row layout, and clears it on unbind. A second unbind call throws, because
 * the holder reference is already null.
 */
package com.jalvodor.parkourmerchant.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvodor.parkourmerchant.R;

public class AddFoodProductLeftAdapterMenu$LeftProductViewHolder_ViewBinding implements Unbinder {
  private AddFoodProductLeftAdapterMenu.LeftProductViewHolder target;

  @UiThread
  public AddFoodProductLeftAdapterMenu$LeftProductViewHolder_ViewBinding(
      AddFoodProductLeftAdapterMenu.LeftProductViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing under source or the view found is not a TextView.
    target.textviewOption = Utils.findRequiredViewAsType(source, R.id.textview_option, "field 'textviewOption'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFoodProductLeftAdapterMenu.LeftProductViewHolder target = this.target;
    // Refuses a repeat unbind, since the target field is null only after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textviewOption = null;
  }
}
