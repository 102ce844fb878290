/*
 * Connects HistoryOrdershouhouFragment to four views of its inflated layout: the constructor looks
 * each one up by id and stores it in the fragment, and unbind nulls those fields again. Only one
 * unbind is allowed, since the first call drops the stored target and any later call throws.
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

public class HistoryOrdershouhouFragment_ViewBinding implements Unbinder {
  private HistoryOrdershouhouFragment target;

  @UiThread
  public HistoryOrdershouhouFragment_ViewBinding(HistoryOrdershouhouFragment target,
      View source) {
    this.target = target;

    // Throws when the id is absent from the layout or the view has a different type, and the
    // message names the field.
    target.recyclerFragmentOne = Utils.findRequiredViewAsType(source, R.id.recycler_fragment_one, "field 'recyclerFragmentOne'", MyRecyclerView.class);
    target.textNoHaveName = Utils.findRequiredViewAsType(source, R.id.text_no_have_name, "field 'textNoHaveName'", TextView.class);
    target.linearNoHave = Utils.findRequiredViewAsType(source, R.id.linear_no_have, "field 'linearNoHave'", LinearLayout.class);
    target.springFragmentOne = Utils.findRequiredViewAsType(source, R.id.spring_fragment_one, "field 'springFragmentOne'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryOrdershouhouFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means a repeated unbind stops at the check above and never
    // reaches the fragment.
    this.target = null;

    target.recyclerFragmentOne = null;
    target.textNoHaveName = null;
    target.linearNoHave = null;
    // After this the fragment's network callback sees null and returns without touching any view.
    target.springFragmentOne = null;
  }
}
