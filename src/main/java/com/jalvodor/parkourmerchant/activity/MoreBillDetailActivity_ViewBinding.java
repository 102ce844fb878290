/*
 * Binds the views of the MoreBillDetailActivity layout into the activity's fields, wires click
 * handling, and undoes both in unbind. The constructor looks up each view by id under a root view.
 * A missing view or one of the wrong type stops binding there. The two clickable containers are
 * also kept in this object so their listeners can be detached later. Both containers send clicks
 * to the activity's one onViewClicked method. unbind works once per binding.
 */
package com.jalvodor.parkourmerchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvodor.parkourmerchant.R;

public class MoreBillDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the already-cleared marker.
   */
  private MoreBillDetailActivity target;

  /**
   * Held only so unbind can remove the click listener from the title-left container.
   */
  private View view2131296542;

  private View view2131296562;

  @UiThread
  public MoreBillDetailActivity_ViewBinding(MoreBillDetailActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreBillDetailActivity_ViewBinding(final MoreBillDetailActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType fails with an error built from the quoted description when the
    // id has no view or the view is not an ImageView.
    target.imagesMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.images_main_title_left, "field 'imagesMainTitleLeft'", ImageView.class);
    // Found and cast in two steps because the same instance is both stored in the field and given
    // a listener; the description names both uses.
    view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
    target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    view2131296542 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handed off, so quick double taps fire the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, which is the only way the shared onViewClicked can
        // tell this container from the date selector.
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
    target.radioOption1 = Utils.findRequiredViewAsType(source, R.id.radio_option_1, "field 'radioOption1'", RadioButton.class);
    target.radioOption2 = Utils.findRequiredViewAsType(source, R.id.radio_option_2, "field 'radioOption2'", RadioButton.class);
    target.radioOption3 = Utils.findRequiredViewAsType(source, R.id.radio_option_3, "field 'radioOption3'", RadioButton.class);
    target.radioGroupSelecttype = Utils.findRequiredViewAsType(source, R.id.radioGroup_selecttype, "field 'radioGroupSelecttype'", RadioGroup.class);
    target.textviewTimedata = Utils.findRequiredViewAsType(source, R.id.textview_timedata, "field 'textviewTimedata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linearlayout_select_date, "field 'linearlayoutSelectDate' and method 'onViewClicked'");
    target.linearlayoutSelectDate = Utils.castView(view, R.id.linearlayout_select_date, "field 'linearlayoutSelectDate'", LinearLayout.class);
    view2131296562 = view;
    // Routes to the same onViewClicked as the title-left container.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textviewMoneyNumber = Utils.findRequiredViewAsType(source, R.id.textview_money_number, "field 'textviewMoneyNumber'", TextView.class);
    target.textviewOrderNumber = Utils.findRequiredViewAsType(source, R.id.textview_order_number, "field 'textviewOrderNumber'", TextView.class);
    target.linearlayoutMoneyContent = Utils.findRequiredViewAsType(source, R.id.linearlayout_money_content, "field 'linearlayoutMoneyContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreBillDetailActivity target = this.target;
    // A second unbind on the same binding ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so that any later call hits the guard above.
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
    target.radioOption1 = null;
    target.radioOption2 = null;
    target.radioOption3 = null;
    target.radioGroupSelecttype = null;
    target.textviewTimedata = null;
    target.linearlayoutSelectDate = null;
    target.textviewMoneyNumber = null;
    target.textviewOrderNumber = null;
    target.linearlayoutMoneyContent = null;

    // The anonymous listeners capture target, so removing them keeps views that outlive the
    // activity from holding it.
    view2131296542.setOnClickListener(null);
    view2131296542 = null;
    view2131296562.setOnClickListener(null);
    view2131296562 = null;
  }
}
