/*
 * Looks up the edit dialog's six views by id inside a source view and stores them on the given
 * holder. Here the message field is an EditText. unbind clears those fields and the stored target
 * and may be called only once.
 */
package com.jalvodor.parkourmerchant.custormview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvodor.parkourmerchant.R;

public class EdittextDialogFragment$HintDialogContent_ViewBinding implements Unbinder {
  private EdittextDialogFragment.HintDialogContent target;

  @UiThread
  public EdittextDialogFragment$HintDialogContent_ViewBinding(EdittextDialogFragment.HintDialogContent target,
      View source) {
    this.target = target;

    target.textviewTitle = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'textviewTitle'", TextView.class);
    target.contentImg = Utils.findRequiredViewAsType(source, R.id.content_img, "field 'contentImg'", ImageView.class);
    // The view with this id must actually be an EditText, or findRequiredViewAsType throws. Every
    // other id must also be present with the type shown.
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", EditText.class);
    target.hintdialogNagative = Utils.findRequiredViewAsType(source, R.id.hintdialog_nagative, "field 'hintdialogNagative'", Button.class);
    target.hintdialogPositive = Utils.findRequiredViewAsType(source, R.id.hintdialog_positive, "field 'hintdialogPositive'", Button.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EdittextDialogFragment.HintDialogContent target = this.target;
    // target is nulled on the first unbind, so calling it again throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textviewTitle = null;
    target.contentImg = null;
    target.contentTv = null;
    target.hintdialogNagative = null;
    target.hintdialogPositive = null;
    target.contentLayout = null;
  }
}
