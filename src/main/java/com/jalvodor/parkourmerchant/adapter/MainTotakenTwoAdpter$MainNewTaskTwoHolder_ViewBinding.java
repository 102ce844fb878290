/*
 * Looks up each row view of MainNewTaskTwoHolder inside a given root view and stores it in the
 * holder's fields, then clears those fields again in unbind. The constructor has to run first,
 * because unbind works only on the holder it stored, and after one unbind this binding object
 * cannot be used again.
 */
package com.jalvodor.parkourmerchant.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvodor.parkourmerchant.R;

public class MainTotakenTwoAdpter$MainNewTaskTwoHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets this to null, and that null is how a second unbind
   * is detected.
   */
  private MainTotakenTwoAdpter.MainNewTaskTwoHolder target;

  @UiThread
  public MainTotakenTwoAdpter$MainNewTaskTwoHolder_ViewBinding(
      MainTotakenTwoAdpter.MainNewTaskTwoHolder target, View source) {
    this.target = target;

    // Each lookup finds the id in source and casts the view to the given class. The quoted field
    // text is the name used in the error raised when the id is missing or the type does not match,
    // so every view listed here must exist in the row layout.
    target.textQujianToNum = Utils.findRequiredViewAsType(source, R.id.text_qujian_to_num, "field 'textQujianToNum'", TextView.class);
    target.linearQujianToNum = Utils.findRequiredViewAsType(source, R.id.linear_qujian_to_num, "field 'linearQujianToNum'", LinearLayout.class);
    target.textQujianToDate = Utils.findRequiredViewAsType(source, R.id.text_qujian_to_date, "field 'textQujianToDate'", TextView.class);
    target.imagesItemOne = Utils.findRequiredViewAsType(source, R.id.images_item_one, "field 'imagesItemOne'", ImageView.class);
    // viewItemOne is kept as a plain View, so no type is checked for it.
    target.viewItemOne = Utils.findRequiredView(source, R.id.view_item_one, "field 'viewItemOne'");
    target.imagesItemTwo = Utils.findRequiredViewAsType(source, R.id.images_item_two, "field 'imagesItemTwo'", ImageView.class);
    target.textNewTakeAddress = Utils.findRequiredViewAsType(source, R.id.text_new_take_address, "field 'textNewTakeAddress'", TextView.class);
    target.textNewSendNamePhone = Utils.findRequiredViewAsType(source, R.id.text_new_send_name_phone, "field 'textNewSendNamePhone'", TextView.class);
    target.textNewSendAddress = Utils.findRequiredViewAsType(source, R.id.text_new_send_address, "field 'textNewSendAddress'", TextView.class);
    target.textSendOddNumber = Utils.findRequiredViewAsType(source, R.id.text_send_odd_number, "field 'textSendOddNumber'", TextView.class);
    target.textSendTypeNum = Utils.findRequiredViewAsType(source, R.id.text_send_type_num, "field 'textSendTypeNum'", TextView.class);
    target.textOrderNotes = Utils.findRequiredViewAsType(source, R.id.text_order_notes, "field 'textOrderNotes'", TextView.class);
    target.btnTakeScanEntry = Utils.findRequiredViewAsType(source, R.id.btn_take_scan_entry, "field 'btnTakeScanEntry'", Button.class);
    target.btnTakeOrder = Utils.findRequiredViewAsType(source, R.id.btn_take_order, "field 'btnTakeOrder'", Button.class);
    target.textNewSendNamePhoneTwo = Utils.findRequiredViewAsType(source, R.id.text_new_send_name_phone_two, "field 'textNewSendNamePhoneTwo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTotakenTwoAdpter.MainNewTaskTwoHolder target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored holder first means even a failure below cannot let unbind run twice on
    // it.
    this.target = null;

    // Nulling every field leaves the holder with no references to the views bound in the
    // constructor.
    target.textQujianToNum = null;
    target.linearQujianToNum = null;
    target.textQujianToDate = null;
    target.imagesItemOne = null;
    target.viewItemOne = null;
    target.imagesItemTwo = null;
    target.textNewTakeAddress = null;
    target.textNewSendNamePhone = null;
    target.textNewSendAddress = null;
    target.textSendOddNumber = null;
    target.textSendTypeNum = null;
    target.textOrderNotes = null;
    target.btnTakeScanEntry = null;
    target.btnTakeOrder = null;
    target.textNewSendNamePhoneTwo = null;
  }
}
