/*
 * Generated ButterKnife binding that connects ShopWithdrawMoneyActivity's annotated fields to
 * views in its layout and sends clicks on the left title, right title and submit views to
 * onViewClicked. The constructor looks up every field by id under a root view. Each required view
 * must exist, or ButterKnife's lookup throws and names the missing field. The three clickable
 * views are kept in fields so that unbind can remove their listeners. unbind clears both the
 * activity's fields and these references, and it may run only once.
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

public class ShopWithdrawMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared in unbind; a null value marks the bindings as already
   * cleared.
   */
  private ShopWithdrawMoneyActivity target;

  /**
   * Views that carry click listeners are kept here so that unbind can detach them without looking
   * them up again.
   */
  private View linearMainTitleLeftView;

  private View linearMainTitleRightView;

  private View benSubmitView;

  @UiThread
  public ShopWithdrawMoneyActivity_ViewBinding(ShopWithdrawMoneyActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopWithdrawMoneyActivity_ViewBinding(final ShopWithdrawMoneyActivity target,
      View source) {
    this.target = target;

    View view;
    target.imagesMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.images_main_title_left, "field 'imagesMainTitleLeft'", ImageView.class);
    // The lookup and the cast are separate steps because the same view is needed both for the
    // field and for attaching the click listener.
    view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
    target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    linearMainTitleLeftView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // pending, and it then forwards the click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.textMainTitleCenter = Utils.findRequiredViewAsType(source, R.id.text_main_title_center, "field 'textMainTitleCenter'", TextView.class);
    target.imagesMainTitleRight = Utils.findRequiredViewAsType(source, R.id.images_main_title_right, "field 'imagesMainTitleRight'", ImageView.class);
    target.textTitleRightMessNull = Utils.findRequiredViewAsType(source, R.id.text_title_right_mess_null, "field 'textTitleRightMessNull'", TextView.class);
    target.linearTitleRightMess = Utils.findRequiredViewAsType(source, R.id.linear_title_right_mess, "field 'linearTitleRightMess'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.linear_main_title_right, "field 'linearMainTitleRight' and method 'onViewClicked'");
    target.linearMainTitleRight = Utils.castView(view, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    linearMainTitleRightView = view;
    // Right title clicks go to the same handler, where they open the records list.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainTitleLinear = Utils.findRequiredViewAsType(source, R.id.main_title_linear, "field 'mainTitleLinear'", LinearLayout.class);
    target.edittextCarNumber = Utils.findRequiredViewAsType(source, R.id.edittext_car_number, "field 'edittextCarNumber'", EditText.class);
    target.edittextWirtemoney = Utils.findRequiredViewAsType(source, R.id.edittext_wirtemoney, "field 'edittextWirtemoney'", EditText.class);
    target.textviewHasMoney = Utils.findRequiredViewAsType(source, R.id.textview_has_money, "field 'textviewHasMoney'", TextView.class);
    target.textviewDoAll = Utils.findRequiredViewAsType(source, R.id.textview_do_all, "field 'textviewDoAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ben_submit, "field 'benSubmit' and method 'onViewClicked'");
    target.benSubmit = Utils.castView(view, R.id.ben_submit, "field 'benSubmit'", Button.class);
    benSubmitView = view;
    // The submit button's clicks reach the same handler, which also applies its own
    // fast-double-click guard on top of this debouncing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearImages = Utils.findRequiredViewAsType(source, R.id.linear_images, "field 'linearImages'", LinearLayout.class);
    target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.textviewAccountNum = Utils.findRequiredViewAsType(source, R.id.textview_account_num, "field 'textviewAccountNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopWithdrawMoneyActivity target = this.target;
    // A second call to unbind fails here rather than silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so the object no longer counts as bound even while
    // the fields below are being nulled.
    this.target = null;

    // Nulling the activity's view fields lets its null checks and the garbage collector treat the
    // views as released.
    target.imagesMainTitleLeft = null;
    target.linearMainTitleLeft = null;
    target.textMainTitleCenter = null;
    target.imagesMainTitleRight = null;
    target.textTitleRightMessNull = null;
    target.linearTitleRightMess = null;
    target.linearMainTitleRight = null;
    target.mainTitleLinear = null;
    target.edittextCarNumber = null;
    target.edittextWirtemoney = null;
    target.textviewHasMoney = null;
    target.textviewDoAll = null;
    target.benSubmit = null;
    target.linearImages = null;
    target.textRight = null;
    target.textviewAccountNum = null;

    // The listeners are removed because each anonymous listener holds the activity, and a view
    // that outlives it would otherwise keep it reachable.
    linearMainTitleLeftView.setOnClickListener(null);
    linearMainTitleLeftView = null;
    linearMainTitleRightView.setOnClickListener(null);
    linearMainTitleRightView = null;
    benSubmitView.setOnClickListener(null);
    benSubmitView = null;
  }
}
