/*
 * Looks up the login screen's two text inputs and four clickable views in a given root view,
 * stores them in the LoginActivity's fields, and sends clicks on all four views to the activity's
 * single onViewClicked(View) method. The constructor must run after the activity's layout is in
 * place, because every lookup is required and fails if an id is absent. unbind reverses the work:
 * it clears the activity's fields, detaches the four click listeners and can run only once per
 * binding.
 */
package com.jalvodor.parkourmerchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvodor.parkourmerchant.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private LoginActivity target;

  /**
   * Kept apart from the typed field on the activity so unbind can still detach the listener after
   * that field has been cleared.
   */
  private View benLoginView;

  private View textLoginCheckNowView;

  private View textForgetPasswordView;

  private View linearIcWechatView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.edLoginAccout = Utils.findRequiredViewAsType(source, R.id.ed_login_accout, "field 'edLoginAccout'", EditText.class);
    target.edLoginPassword = Utils.findRequiredViewAsType(source, R.id.ed_login_password, "field 'edLoginPassword'", EditText.class);
    // The description text only feeds the error raised when the id is missing from the layout or
    // the view has another type.
    view = Utils.findRequiredView(source, R.id.ben_login, "field 'benLogin' and method 'onViewClicked'");
    target.benLogin = Utils.castView(view, R.id.ben_login, "field 'benLogin'", Button.class);
    benLoginView = view;
    // All four listeners pass the clicked view through, so onViewClicked tells them apart by id;
    // the debouncing base class drops a click that arrives while a previous one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_login_check_now, "field 'textLoginCheckNow' and method 'onViewClicked'");
    target.textLoginCheckNow = Utils.castView(view, R.id.text_login_check_now, "field 'textLoginCheckNow'", TextView.class);
    textLoginCheckNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_forget_password, "field 'textForgetPassword' and method 'onViewClicked'");
    target.textForgetPassword = Utils.castView(view, R.id.text_forget_password, "field 'textForgetPassword'", TextView.class);
    textForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_ic_wechat, "field 'linearIcWechat' and method 'onViewClicked'");
    target.linearIcWechat = Utils.castView(view, R.id.linear_ic_wechat, "field 'linearIcWechat'", LinearLayout.class);
    linearIcWechatView = view;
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
    LoginActivity target = this.target;
    // Clearing target before the fields makes a second call throw here instead of running on
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edLoginAccout = null;
    target.edLoginPassword = null;
    target.benLogin = null;
    target.textLoginCheckNow = null;
    target.textForgetPassword = null;
    target.linearIcWechat = null;

    benLoginView.setOnClickListener(null);
    benLoginView = null;
    textLoginCheckNowView.setOnClickListener(null);
    textLoginCheckNowView = null;
    textForgetPasswordView.setOnClickListener(null);
    textForgetPasswordView = null;
    linearIcWechatView.setOnClickListener(null);
    linearIcWechatView = null;
  }
}
