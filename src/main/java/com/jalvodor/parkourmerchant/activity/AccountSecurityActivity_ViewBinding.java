/*
 * Connects AccountSecurityActivity to its layout for ButterKnife. The constructor finds each
 * required view by id, assigns it to the activity's field, and for the five clickable ids installs
 * a debouncing listener that forwards to onViewClicked. It keeps its own references to those five
 * views so unbind can detach their listeners. unbind clears the target first, so a second call
 * throws.
 */
package com.jalvodor.parkourmerchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvodor.parkourmerchant.R;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
  private AccountSecurityActivity target;

  /**
   * Views that carry click listeners, kept only so unbind can remove those listeners.
   */
  private View linearMainTitleLeftView;
  private View relativelayoutWxBindingView;
  private View btnLayoutView;
  private View relativelayoutChangePasswordView;
  private View layoutAutoAcceptView;

  @UiThread
  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.imagesMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.images_main_title_left, "field 'imagesMainTitleLeft'", ImageView.class);
    // Clickable views are looked up once as plain views, then cast for the field, so the same
    // instance gets both the field and the listener.
    view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
    target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    linearMainTitleLeftView = view;
    // The debouncing listener drops a click that arrives while another debounced click is still
    // being handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textMainTitleCenter = Utils.findRequiredViewAsType(source, R.id.text_main_title_center, "field 'textMainTitleCenter'", TextView.class);
    target.imagesMainTitleRight = Utils.findRequiredViewAsType(source, R.id.images_main_title_right, "field 'imagesMainTitleRight'", ImageView.class);
    target.linearImages = Utils.findRequiredViewAsType(source, R.id.linear_images, "field 'linearImages'", LinearLayout.class);
    target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.textTitleRightMessNull = Utils.findRequiredViewAsType(source, R.id.text_title_right_mess_null, "field 'textTitleRightMessNull'", TextView.class);
    target.linearTitleRightMess = Utils.findRequiredViewAsType(source, R.id.linear_title_right_mess, "field 'linearTitleRightMess'", LinearLayout.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.mainTitleLinear = Utils.findRequiredViewAsType(source, R.id.main_title_linear, "field 'mainTitleLinear'", LinearLayout.class);
    target.textviewBindinginfo = Utils.findRequiredViewAsType(source, R.id.textview_bindinginfo, "field 'textviewBindinginfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relativelayout_wx_binding, "field 'relativelayoutWxBinding' and method 'onViewClicked'");
    target.relativelayoutWxBinding = Utils.castView(view, R.id.relativelayout_wx_binding, "field 'relativelayoutWxBinding'", RelativeLayout.class);
    relativelayoutWxBindingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_layout, "field 'btnLayout' and method 'onViewClicked'");
    target.btnLayout = Utils.castView(view, R.id.btn_layout, "field 'btnLayout'", Button.class);
    btnLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativelayout_change_password, "field 'relativelayoutChangePassword' and method 'onViewClicked'");
    target.relativelayoutChangePassword = Utils.castView(view, R.id.relativelayout_change_password, "field 'relativelayoutChangePassword'", RelativeLayout.class);
    relativelayoutChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAutoAccept = Utils.findRequiredViewAsType(source, R.id.tv_autoAccept, "field 'tvAutoAccept'", TextView.class);
    // This id has a click method but no field, so only the view reference for unbinding is stored.
    view = Utils.findRequiredView(source, R.id.layout_auto_accept, "method 'onViewClicked'");
    layoutAutoAcceptView = view;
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
    // A null target means unbind already ran, and the call fails instead of clearing twice.
    AccountSecurityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even a partial failure below leaves the binding
    // marked as released.
    this.target = null;

    target.imagesMainTitleLeft = null;
    target.linearMainTitleLeft = null;
    target.textMainTitleCenter = null;
    target.imagesMainTitleRight = null;
    target.linearImages = null;
    target.textRight = null;
    target.textTitleRightMessNull = null;
    target.linearTitleRightMess = null;
    target.linearMainTitleRight = null;
    target.mainTitleLinear = null;
    target.textviewBindinginfo = null;
    target.relativelayoutWxBinding = null;
    target.btnLayout = null;
    target.relativelayoutChangePassword = null;
    target.tvAutoAccept = null;

    // Removing the listeners drops their reference to the activity, so the views no longer keep it
    // reachable.
    linearMainTitleLeftView.setOnClickListener(null);
    linearMainTitleLeftView = null;
    relativelayoutWxBindingView.setOnClickListener(null);
    relativelayoutWxBindingView = null;
    btnLayoutView.setOnClickListener(null);
    btnLayoutView = null;
    relativelayoutChangePasswordView.setOnClickListener(null);
    relativelayoutChangePasswordView = null;
    layoutAutoAcceptView.setOnClickListener(null);
    layoutAutoAcceptView = null;
  }
}
