/*
 * Connects the order number, date and money labels of a BillTodaylistsAdapter.BillViewHolder to
 * views found by id in its row layout, and nulls them on unbind. The holder reference is cleared
 * first, so a second unbind throws instead of running again.
 */
package com.jalvodor.parkourmerchant.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvodor.parkourmerchant.R;

public class BillTodaylistsAdapter$BillViewHolder_ViewBinding implements Unbinder {
  private BillTodaylistsAdapter.BillViewHolder target;

  @UiThread
  public BillTodaylistsAdapter$BillViewHolder_ViewBinding(
      BillTodaylistsAdapter.BillViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing under source or the view is not a TextView.
    target.textviewOrdernumber = Utils.findRequiredViewAsType(source, R.id.textview_ordernumber, "field 'textviewOrdernumber'", TextView.class);
    target.textviewBillDate = Utils.findRequiredViewAsType(source, R.id.textview_bill_date, "field 'textviewBillDate'", TextView.class);
    target.textviewMoney = Utils.findRequiredViewAsType(source, R.id.textview_money, "field 'textviewMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillTodaylistsAdapter.BillViewHolder target = this.target;
    // The target field is null only after an earlier unbind, which is what this check detects.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textviewOrdernumber = null;
    target.textviewBillDate = null;
    target.textviewMoney = null;
  }
}
