/*
 * Looks up the four annotated views of MainOrderThreeFragment by id and stores them in its fields,
 * failing at once if any view is absent or of the wrong type. unbind clears those fields and the
 * target reference, so the bindings can be released only once.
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

public class MainOrderThreeFragment_ViewBinding implements Unbinder {
  private MainOrderThreeFragment target;

  @UiThread
  public MainOrderThreeFragment_ViewBinding(MainOrderThreeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not found under source, and its message
    // includes the quoted field name.
    target.recyclerFragmentOne = Utils.findRequiredViewAsType(source, R.id.recycler_fragment_one, "field 'recyclerFragmentOne'", MyRecyclerView.class);
    target.springFragmentOne = Utils.findRequiredViewAsType(source, R.id.spring_fragment_one, "field 'springFragmentOne'", SpringView.class);
    target.textNoHaveName = Utils.findRequiredViewAsType(source, R.id.text_no_have_name, "field 'textNoHaveName'", TextView.class);
    target.linearNoHave = Utils.findRequiredViewAsType(source, R.id.linear_no_have, "field 'linearNoHave'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainOrderThreeFragment target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerFragmentOne = null;
    target.springFragmentOne = null;
    target.textNoHaveName = null;
    target.linearNoHave = null;
  }
}
