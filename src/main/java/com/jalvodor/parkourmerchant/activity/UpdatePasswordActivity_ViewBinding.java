/*
 * Connects UpdatePasswordActivity to its layout. The constructor resolves each view by id and
 * stores it in the matching activity field. It also attaches debounced click listeners to the
 * three clickable views, each forwarding to onViewClicked. Those three views are also kept here so
 * unbind can remove their listeners. unbind nulls every field it set and may run once per binding.
 */
package com.jalvodor.parkourmerchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvodor.parkourmerchant.R;

public class UpdatePasswordActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private UpdatePasswordActivity target;

  /**
   * Held only so unbind can detach this view's listener.
   */
  private View linearMainTitleLeft;

  private View linearTitleRightMess;

  private View benEnterImmediatelyResgister;

  @UiThread
  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target) {
    // Uses the window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePasswordActivity_ViewBinding(final UpdatePasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.imagesMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.images_main_title_left, "field 'imagesMainTitleLeft'", ImageView.class);
    // Clickable views are fetched as a plain View first, so one reference serves the cast field,
    // the listener and the copy kept for unbind.
    view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
    target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    linearMainTitleLeft = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not run
    // onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.textMainTitleCenter = Utils.findRequiredViewAsType(source, R.id.text_main_title_center, "field 'textMainTitleCenter'", TextView.class);
    target.imagesMainTitleRight = Utils.findRequiredViewAsType(source, R.id.images_main_title_right, "field 'imagesMainTitleRight'", ImageView.class);
    target.textTitleRightMessNull = Utils.findRequiredViewAsType(source, R.id.text_title_right_mess_null, "field 'textTitleRightMessNull'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_title_right_mess, "field 'linearTitleRightMess' and method 'onViewClicked'");
    target.linearTitleRightMess = Utils.castView(view, R.id.linear_title_right_mess, "field 'linearTitleRightMess'", LinearLayout.class);
    linearTitleRightMess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.mainTitleLinear = Utils.findRequiredViewAsType(source, R.id.main_title_linear, "field 'mainTitleLinear'", LinearLayout.class);
    target.edAccount = Utils.findRequiredViewAsType(source, R.id.ed_account, "field 'edAccount'", EditText.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ben_enter_immediately_resgister, "field 'benEnterImmediatelyResgister' and method 'onViewClicked'");
    target.benEnterImmediatelyResgister = Utils.castView(view, R.id.ben_enter_immediately_resgister, "field 'benEnterImmediatelyResgister'", Button.class);
    benEnterImmediatelyResgister = view;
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
    UpdatePasswordActivity target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the guard above trips on any later call.
    this.target = null;

    target.imagesMainTitleLeft = null;
    target.linearMainTitleLeft = null;
    target.textMainTitleCenter = null;
    target.imagesMainTitleRight = null;
    target.textTitleRightMessNull = null;
    target.linearTitleRightMess = null;
    target.linearMainTitleRight = null;
    target.mainTitleLinear = null;
    target.edAccount = null;
    target.edPassword = null;
    target.benEnterImmediatelyResgister = null;

    // The listeners capture target, so removing them stops views that outlive the activity from
    // keeping it reachable.
    linearMainTitleLeft.setOnClickListener(null);
    linearMainTitleLeft = null;
    linearTitleRightMess.setOnClickListener(null);
    linearTitleRightMess = null;
    benEnterImmediatelyResgister.setOnClickListener(null);
    benEnterImmediatelyResgister = null;
  }
}
