/*
 * Binds BlueToothListActivity's three view fields and sends clicks on both the title's right text
 * and its left area to onViewClicked, which tells them apart by id. Both clickable views are kept
 * so that unbind can detach their listeners after nulling the fields. A second unbind throws.
 */
package com.jalvodor.parkourmerchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvodor.parkourmerchant.R;

public class BlueToothListActivity_ViewBinding implements Unbinder {
  private BlueToothListActivity target;

  /**
   * Kept so unbind can remove the right text's click listener.
   */
  private View view2131297038;

  /**
   * Kept so unbind can remove the left area's click listener.
   */
  private View view2131296542;

  @UiThread
  public BlueToothListActivity_ViewBinding(BlueToothListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlueToothListActivity_ViewBinding(final BlueToothListActivity target, View source) {
    this.target = target;

    View view;
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.text_main_title_center, "field 'titleCenter'", TextView.class);
    // text_right is both a field and a click target, so it is fetched once untyped and then cast.
    view = Utils.findRequiredView(source, R.id.text_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.text_right, "field 'titleRight'", TextView.class);
    view2131297038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.blueToothDeviceList = Utils.findRequiredViewAsType(source, R.id.blueToothList, "field 'blueToothDeviceList'", ListView.class);
    // The left area has no field, only the click method, so it is fetched without a cast.
    view = Utils.findRequiredView(source, R.id.linear_main_title_left, "method 'onViewClicked'");
    view2131296542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BlueToothListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCenter = null;
    target.titleRight = null;
    target.blueToothDeviceList = null;

    view2131297038.setOnClickListener(null);
    view2131297038 = null;
    view2131296542.setOnClickListener(null);
    view2131296542 = null;
  }
}
