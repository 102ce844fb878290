/*
 * Connects the change-password screen's views to the fields of a ChangePassWordActivity and later
 * disconnects them. The constructor looks up each view by id under a root view and stores it in
 * the matching activity field. The back area and the submit button also get click listeners that
 * call the activity's onViewClicked. The binding keeps the activity and those two clickable views
 * so that unbind can null every field and remove both listeners. The constructor runs once and
 * unbind may run once after it; a second unbind throws.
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

public class ChangePassWordActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value means the bindings are already
   * cleared.
   */
  private ChangePassWordActivity target;

  /**
   * Keeps the back-area view after the activity field is nulled, so unbind can still remove its
   * click listener.
   */
  private View view2131296542;

  /**
   * Keeps the submit button view for the same reason, so its listener can be removed in unbind.
   */
  private View view2131296360;

  @UiThread
  public ChangePassWordActivity_ViewBinding(ChangePassWordActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity window;
    // the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePassWordActivity_ViewBinding(final ChangePassWordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is absent or the view has another type;
    // the quoted text names the field in that failure.
    target.imagesMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.images_main_title_left, "field 'imagesMainTitleLeft'", ImageView.class);
    // Looked up as a plain View first because the same instance is both cast into the field and
    // kept for listener removal.
    view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
    target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    view2131296542 = view;
    // The debouncing base class drops a quick repeat tap instead of running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views share this handler, so onViewClicked must tell them apart by view
        // id.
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
    target.edittextOldpassword = Utils.findRequiredViewAsType(source, R.id.edittext_oldpassword, "field 'edittextOldpassword'", EditText.class);
    target.edittextNewpasswordOne = Utils.findRequiredViewAsType(source, R.id.edittext_newpassword_one, "field 'edittextNewpasswordOne'", EditText.class);
    target.edittextNewpasswordTwo = Utils.findRequiredViewAsType(source, R.id.edittext_newpassword_two, "field 'edittextNewpasswordTwo'", EditText.class);
    // The submit button is found the same way as the back area: looked up, cast into its field and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'buttonSubmit' and method 'onViewClicked'");
    target.buttonSubmit = Utils.castView(view, R.id.button_submit, "field 'buttonSubmit'", Button.class);
    view2131296360 = view;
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
    ChangePassWordActivity target = this.target;
    // Calling unbind a second time fails here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer refers to the activity.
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
    target.edittextOldpassword = null;
    target.edittextNewpasswordOne = null;
    target.edittextNewpasswordTwo = null;
    target.buttonSubmit = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer refer to it.
    view2131296542.setOnClickListener(null);
    view2131296542 = null;
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
  }
}
