/*
 * Looks up each view of a MainNewTaskHolder row by its resource id and stores it in the holder's
 * matching field, then clears those fields again on unbind. The constructor does every lookup
 * against the source view at once, so the holder's fields are usable as soon as it returns. Unbind
 * is the only way to release them, and it may run only once per binding.
 */
package com.jalvodor.parkourmerchant.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvodor.parkourmerchant.R;

public class MainNewTaskAdpter$MainNewTaskHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. Unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private MainNewTaskAdpter.MainNewTaskHolder target;

  /**
   * Runs on the UI thread. Every lookup is required: if an id is absent from source, or the view
   * has a different class, the lookup fails with an exception naming the field given in the string
   * argument. The layout must therefore contain all fourteen ids.
   */
  @UiThread
  public MainNewTaskAdpter$MainNewTaskHolder_ViewBinding(MainNewTaskAdpter.MainNewTaskHolder target,
      View source) {
    this.target = target;

    target.imagesItemHead = Utils.findRequiredViewAsType(source, R.id.images_item_head, "field 'imagesItemHead'", ImageView.class);
    target.textItemHeadName = Utils.findRequiredViewAsType(source, R.id.text_item_head_name, "field 'textItemHeadName'", TextView.class);
    target.textItemHeadSendData = Utils.findRequiredViewAsType(source, R.id.text_item_head_send_data, "field 'textItemHeadSendData'", TextView.class);
    target.textNewTakeAddress = Utils.findRequiredViewAsType(source, R.id.text_new_take_address, "field 'textNewTakeAddress'", TextView.class);
    target.textNewSendAddress = Utils.findRequiredViewAsType(source, R.id.text_new_send_address, "field 'textNewSendAddress'", TextView.class);
    target.textNewSendNamePhone = Utils.findRequiredViewAsType(source, R.id.text_new_send_name_phone, "field 'textNewSendNamePhone'", TextView.class);
    target.textOddOderNum = Utils.findRequiredViewAsType(source, R.id.text_odd_oder_num, "field 'textOddOderNum'", TextView.class);
    target.imagesLookMenuStatus = Utils.findRequiredViewAsType(source, R.id.images_look_menu_status, "field 'imagesLookMenuStatus'", ImageView.class);
    target.linearLookMenu = Utils.findRequiredViewAsType(source, R.id.linear_look_menu, "field 'linearLookMenu'", LinearLayout.class);
    target.recyclerLookMenuDetails = Utils.findRequiredViewAsType(source, R.id.recycler_look_menu_details, "field 'recyclerLookMenuDetails'", RecyclerView.class);
    target.textMenuNum = Utils.findRequiredViewAsType(source, R.id.text_menu_num, "field 'textMenuNum'", TextView.class);
    target.textOrderNotes = Utils.findRequiredViewAsType(source, R.id.text_order_notes, "field 'textOrderNotes'", TextView.class);
    target.linearIsLookMenu = Utils.findRequiredViewAsType(source, R.id.linear_is_look_menu, "field 'linearIsLookMenu'", LinearLayout.class);
    target.btnTakeOrder = Utils.findRequiredViewAsType(source, R.id.btn_take_order, "field 'btnTakeOrder'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainNewTaskAdpter.MainNewTaskHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the check above.
    this.target = null;

    // Nulling every view field lets the row's views be released. The holder must not touch them
    // after this.
    target.imagesItemHead = null;
    target.textItemHeadName = null;
    target.textItemHeadSendData = null;
    target.textNewTakeAddress = null;
    target.textNewSendAddress = null;
    target.textNewSendNamePhone = null;
    target.textOddOderNum = null;
    target.imagesLookMenuStatus = null;
    target.linearLookMenu = null;
    target.recyclerLookMenuDetails = null;
    target.textMenuNum = null;
    target.textOrderNotes = null;
    target.linearIsLookMenu = null;
    target.btnTakeOrder = null;
  }
}
