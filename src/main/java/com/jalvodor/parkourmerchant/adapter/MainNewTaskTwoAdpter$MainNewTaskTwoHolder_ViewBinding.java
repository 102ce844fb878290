/*
 * Looks up the fourteen views of a MainNewTaskTwoHolder row by resource id, storing each in the
 * holder's matching field, and nulls them all on unbind. Lookups happen once, in the constructor,
 * against the row's root view. Unbind may run only once per binding.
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

public class MainNewTaskTwoAdpter$MainNewTaskTwoHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is null after unbind, which marks the binding as cleared.
   */
  private MainNewTaskTwoAdpter.MainNewTaskTwoHolder target;

  /**
   * Runs on the UI thread. Each lookup is required, so the layout must contain every id here. A
   * missing id, or a view of a different class, raises an exception naming the field from the
   * string argument.
   */
  @UiThread
  public MainNewTaskTwoAdpter$MainNewTaskTwoHolder_ViewBinding(
      MainNewTaskTwoAdpter.MainNewTaskTwoHolder target, View source) {
    this.target = target;

    target.textQujianToNum = Utils.findRequiredViewAsType(source, R.id.text_qujian_to_num, "field 'textQujianToNum'", TextView.class);
    target.linearQujianToNum = Utils.findRequiredViewAsType(source, R.id.linear_qujian_to_num, "field 'linearQujianToNum'", LinearLayout.class);
    target.textQujianToDate = Utils.findRequiredViewAsType(source, R.id.text_qujian_to_date, "field 'textQujianToDate'", TextView.class);
    target.imagesItemOne = Utils.findRequiredViewAsType(source, R.id.images_item_one, "field 'imagesItemOne'", ImageView.class);
    // viewItemOne is declared as a plain View, so it is fetched without a type check.
    target.viewItemOne = Utils.findRequiredView(source, R.id.view_item_one, "field 'viewItemOne'");
    target.imagesItemTwo = Utils.findRequiredViewAsType(source, R.id.images_item_two, "field 'imagesItemTwo'", ImageView.class);
    target.textNewTakeAddress = Utils.findRequiredViewAsType(source, R.id.text_new_take_address, "field 'textNewTakeAddress'", TextView.class);
    target.textNewSendNamePhone = Utils.findRequiredViewAsType(source, R.id.text_new_send_name_phone, "field 'textNewSendNamePhone'", TextView.class);
    target.textNewSendAddress = Utils.findRequiredViewAsType(source, R.id.text_new_send_address, "field 'textNewSendAddress'", TextView.class);
    target.textNewSendNamePhoneTwo = Utils.findRequiredViewAsType(source, R.id.text_new_send_name_phone_two, "field 'textNewSendNamePhoneTwo'", TextView.class);
    target.textSendOddNumber = Utils.findRequiredViewAsType(source, R.id.text_send_odd_number, "field 'textSendOddNumber'", TextView.class);
    target.textSendTypeNum = Utils.findRequiredViewAsType(source, R.id.text_send_type_num, "field 'textSendTypeNum'", TextView.class);
    target.textOrderNotes = Utils.findRequiredViewAsType(source, R.id.text_order_notes, "field 'textOrderNotes'", TextView.class);
    target.btnTakeOrder = Utils.findRequiredViewAsType(source, R.id.btn_take_order, "field 'btnTakeOrder'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainNewTaskTwoAdpter.MainNewTaskTwoHolder target = this.target;
    // Calling unbind twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reset first so that any later call fails the null check above.
    this.target = null;

    // Releases every view reference. From here on the holder's view fields are null and must not
    // be used.
    target.textQujianToNum = null;
    target.linearQujianToNum = null;
    target.textQujianToDate = null;
    target.imagesItemOne = null;
    target.viewItemOne = null;
    target.imagesItemTwo = null;
    target.textNewTakeAddress = null;
    target.textNewSendNamePhone = null;
    target.textNewSendAddress = null;
    target.textNewSendNamePhoneTwo = null;
    target.textSendOddNumber = null;
    target.textSendTypeNum = null;
    target.textOrderNotes = null;
    target.btnTakeOrder = null;
  }
}
