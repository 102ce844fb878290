/*
 * Attaches ZxingActivity to its views. The constructor looks up the title text, the right title
 * area and the scanner view by id and stores them in the activity's fields. It also wires the left
 * title area to onViewClicked through a debounced listener. unbind reverses this once, nulling the
 * fields and detaching the listener; a second call throws IllegalStateException.
 */
package com.jalvodor.parkourmerchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.jalvodor.parkourmerchant.R;

public class ZxingActivity_ViewBinding implements Unbinder {
  private ZxingActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity has no field for this view.
   */
  private View linearMainTitleLeft;

  @UiThread
  public ZxingActivity_ViewBinding(ZxingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZxingActivity_ViewBinding(final ZxingActivity target, View source) {
    this.target = target;

    View view;
    target.textMainTitleCenter = Utils.findRequiredViewAsType(source, R.id.text_main_title_center, "field 'textMainTitleCenter'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.zxingView = Utils.findRequiredViewAsType(source, R.id.zxing_view, "field 'zxingView'", ZXingView.class);
    // Fetched as a plain View with no cast, since only its click is bound and no activity field
    // receives it.
    view = Utils.findRequiredView(source, R.id.linear_main_title_left, "method 'onViewClicked'");
    linearMainTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZxingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textMainTitleCenter = null;
    target.linearMainTitleRight = null;
    target.zxingView = null;

    // Detaching the listener drops its captured reference to target.
    linearMainTitleLeft.setOnClickListener(null);
    linearMainTitleLeft = null;
  }
}
