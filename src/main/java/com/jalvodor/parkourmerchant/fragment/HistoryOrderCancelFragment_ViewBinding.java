/*
 * Assigns the four views that HistoryOrderCancelFragment uses, found by id in the source view, to
 * its package-private fields, and nulls them in unbind. ButterKnife.bind(this, view) in the
 * fragment's onCreateView finds this class by name and returns it as the Unbinder that the
 * fragment keeps.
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

public class HistoryOrderCancelFragment_ViewBinding implements Unbinder {
  private HistoryOrderCancelFragment target;

  @UiThread
  public HistoryOrderCancelFragment_ViewBinding(HistoryOrderCancelFragment target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if the id is missing or the view has another type.
    target.recyclerFragmentOne = Utils.findRequiredViewAsType(source, R.id.recycler_fragment_one, "field 'recyclerFragmentOne'", MyRecyclerView.class);
    target.textNoHaveName = Utils.findRequiredViewAsType(source, R.id.text_no_have_name, "field 'textNoHaveName'", TextView.class);
    target.linearNoHave = Utils.findRequiredViewAsType(source, R.id.linear_no_have, "field 'linearNoHave'", LinearLayout.class);
    target.springFragmentOne = Utils.findRequiredViewAsType(source, R.id.spring_fragment_one, "field 'springFragmentOne'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryOrderCancelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerFragmentOne = null;
    target.textNoHaveName = null;
    target.linearNoHave = null;
    // The fragment's refresh listeners and request callbacks test this field for null to tell that
    // its views are gone.
    target.springFragmentOne = null;
  }
}
