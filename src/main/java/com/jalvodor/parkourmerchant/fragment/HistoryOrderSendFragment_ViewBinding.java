/*
 * Binds four views of HistoryOrderSendFragment's layout: the constructor copies them from the
 * inflated view into the fragment's fields, and unbind sets those fields back to null. unbind
 * works once, because the first call clears the stored target and any later call throws.
 */
package com.jalvodor.parkourmerchant.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.sctengsen.sent.basic.CustomView.MyRecyclerView;
import com.jalvodor.parkourmerchant.R;

public class HistoryOrderSendFragment_ViewBinding implements Unbinder {
  private HistoryOrderSendFragment target;

  @UiThread
  public HistoryOrderSendFragment_ViewBinding(HistoryOrderSendFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and names the field in the message.
    target.recyclerFragmentOne = Utils.findRequiredViewAsType(source, R.id.recycler_fragment_one, "field 'recyclerFragmentOne'", MyRecyclerView.class);
    target.textNoHaveName = Utils.findRequiredViewAsType(source, R.id.text_no_have_name, "field 'textNoHaveName'", TextView.class);
    target.linearNoHave = Utils.findRequiredViewAsType(source, R.id.linear_no_have, "field 'linearNoHave'", LinearLayout.class);
    target.springFragmentOne = Utils.findRequiredViewAsType(source, R.id.spring_fragment_one, "field 'springFragmentOne'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryOrderSendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields makes a repeated unbind fail at the check
    // above instead of touching the fragment again.
    this.target = null;

    target.recyclerFragmentOne = null;
    target.textNoHaveName = null;
    target.linearNoHave = null;
    // Once this is null, the fragment's network callback returns early and drops replies that
    // arrive late.
    target.springFragmentOne = null;
  }
}
