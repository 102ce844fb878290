/*
 * Sets the four view fields of MainExpressTwoFragment by looking up their IDs in the given source
 * view, each lookup required and cast to its declared type. unbind() sets those fields back to
 * null and drops the target reference, so a second call to unbind throws IllegalStateException
 * instead of clearing anything again.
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

public class MainExpressTwoFragment_ViewBinding implements Unbinder {
  private MainExpressTwoFragment target;

  @UiThread
  public MainExpressTwoFragment_ViewBinding(MainExpressTwoFragment target, View source) {
    this.target = target;

    target.recyclerFragmentOne = Utils.findRequiredViewAsType(source, R.id.recycler_fragment_one, "field 'recyclerFragmentOne'", MyRecyclerView.class);
    target.springFragmentOne = Utils.findRequiredViewAsType(source, R.id.spring_fragment_one, "field 'springFragmentOne'", SpringView.class);
    target.textNoHaveName = Utils.findRequiredViewAsType(source, R.id.text_no_have_name, "field 'textNoHaveName'", TextView.class);
    target.linearNoHave = Utils.findRequiredViewAsType(source, R.id.linear_no_have, "field 'linearNoHave'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainExpressTwoFragment target = this.target;
    // The target is nulled before the fields are cleared, which is what makes a repeated unbind
    // fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerFragmentOne = null;
    target.springFragmentOne = null;
    target.textNoHaveName = null;
    target.linearNoHave = null;
  }
}
