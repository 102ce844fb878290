/*
 * Looks up the same four text-view ids as the order-record row binding, because both adapters
 * share one row layout. It stores the views into a ProposeViewHolder, and unbind nulls them and
 * can run once.
 */
package com.jalvodor.parkourmerchant.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvodor.parkourmerchant.R;

public class ShopProposeListsAdapter$ProposeViewHolder_ViewBinding implements Unbinder {
  private ShopProposeListsAdapter.ProposeViewHolder target;

  @UiThread
  public ShopProposeListsAdapter$ProposeViewHolder_ViewBinding(
      ShopProposeListsAdapter.ProposeViewHolder target, View source) {
    this.target = target;

    // Throws an exception naming the quoted field if an id is missing under source or points to a
    // view that is not a TextView.
    target.textviewTime = Utils.findRequiredViewAsType(source, R.id.textview_time, "field 'textviewTime'", TextView.class);
    target.textviewIntroduce = Utils.findRequiredViewAsType(source, R.id.textview_introduce, "field 'textviewIntroduce'", TextView.class);
    target.textviewSalenumber = Utils.findRequiredViewAsType(source, R.id.textview_salenumber, "field 'textviewSalenumber'", TextView.class);
    target.textviewSalemoney = Utils.findRequiredViewAsType(source, R.id.textview_salemoney, "field 'textviewSalemoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopProposeListsAdapter.ProposeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeated unbind hits the already-cleared check.
    this.target = null;

    target.textviewTime = null;
    target.textviewIntroduce = null;
    target.textviewSalenumber = null;
    target.textviewSalemoney = null;
  }
}
