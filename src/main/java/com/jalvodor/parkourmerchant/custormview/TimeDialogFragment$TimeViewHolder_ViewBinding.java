/*
 * Binds the six views of TimeDialogFragment.TimeViewHolder and clears them again, implementing
 * ButterKnife's Unbinder. ButterKnife.bind(this, contentView) in the holder's constructor finds
 * this class from the holder's class name plus the suffix, so this class name must stay in step
 * with the holder's.
 */
package com.jalvodor.parkourmerchant.custormview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvodor.parkourmerchant.R;

public class TimeDialogFragment$TimeViewHolder_ViewBinding implements Unbinder {
  private TimeDialogFragment.TimeViewHolder target;

  @UiThread
  public TimeDialogFragment$TimeViewHolder_ViewBinding(TimeDialogFragment.TimeViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given type; the
    // quoted field name goes into that error message.
    target.textviewTitle = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'textviewTitle'", TextView.class);
    target.timepickerStart = Utils.findRequiredViewAsType(source, R.id.timepicker_start, "field 'timepickerStart'", TimePicker.class);
    target.timepickerEnd = Utils.findRequiredViewAsType(source, R.id.timepicker_end, "field 'timepickerEnd'", TimePicker.class);
    target.hintdialogNagative = Utils.findRequiredViewAsType(source, R.id.hintdialog_nagative, "field 'hintdialogNagative'", Button.class);
    target.hintdialogPositive = Utils.findRequiredViewAsType(source, R.id.hintdialog_positive, "field 'hintdialogPositive'", Button.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeDialogFragment.TimeViewHolder target = this.target;
    // A second unbind fails fast here instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textviewTitle = null;
    target.timepickerStart = null;
    target.timepickerEnd = null;
    target.hintdialogNagative = null;
    target.hintdialogPositive = null;
    target.contentLayout = null;
  }
}
