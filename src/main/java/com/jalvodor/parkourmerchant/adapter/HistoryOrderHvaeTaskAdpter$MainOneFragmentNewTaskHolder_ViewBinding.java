/*
 * Fills each view field of a HistoryOrderHvaeTaskAdpter.MainOneFragmentNewTaskHolder from a row's
 * root view, and clears those fields again on unbind(). There are fifteen lookups: the same as the
 * cancelled-order binding plus contact, read from R.id.contact_user, so the row layout must hold
 * that id too. A missing id or a wrong view type makes the constructor throw, so the failure shows
 * up when the holder is built. unbind() nulls the holder reference and each field, and may be
 * called only once.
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

public class HistoryOrderHvaeTaskAdpter$MainOneFragmentNewTaskHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It stays non-null until unbind(), which uses null to detect a repeated
   * call.
   */
  private HistoryOrderHvaeTaskAdpter.MainOneFragmentNewTaskHolder target;

  /**
   * Each findRequiredViewAsType call finds the id in source and casts the view to the given class.
   * It throws IllegalStateException, quoting the field name, if the view is missing or has another
   * type.
   */
  @UiThread
  public HistoryOrderHvaeTaskAdpter$MainOneFragmentNewTaskHolder_ViewBinding(
      HistoryOrderHvaeTaskAdpter.MainOneFragmentNewTaskHolder target, View source) {
    this.target = target;

    target.textNewOrderTask = Utils.findRequiredViewAsType(source, R.id.text_new_order_task, "field 'textNewOrderTask'", TextView.class);
    target.textItemHeadSendData = Utils.findRequiredViewAsType(source, R.id.text_item_head_send_data, "field 'textItemHeadSendData'", TextView.class);
    target.textNewTakeAddress = Utils.findRequiredViewAsType(source, R.id.text_new_take_address, "field 'textNewTakeAddress'", TextView.class);
    target.textNewSendNamePhone = Utils.findRequiredViewAsType(source, R.id.text_new_send_name_phone, "field 'textNewSendNamePhone'", TextView.class);
    target.textNewSendAddress = Utils.findRequiredViewAsType(source, R.id.text_new_send_address, "field 'textNewSendAddress'", TextView.class);
    target.textOddOderNum = Utils.findRequiredViewAsType(source, R.id.text_odd_oder_num, "field 'textOddOderNum'", TextView.class);
    target.imagesLookMenuStatus = Utils.findRequiredViewAsType(source, R.id.images_look_menu_status, "field 'imagesLookMenuStatus'", ImageView.class);
    target.linearLookMenu = Utils.findRequiredViewAsType(source, R.id.linear_look_menu, "field 'linearLookMenu'", LinearLayout.class);
    target.recyclerLookMenuDetails = Utils.findRequiredViewAsType(source, R.id.recycler_look_menu_details, "field 'recyclerLookMenuDetails'", RecyclerView.class);
    target.textMenuNum = Utils.findRequiredViewAsType(source, R.id.text_menu_num, "field 'textMenuNum'", TextView.class);
    target.textOrderNotes = Utils.findRequiredViewAsType(source, R.id.text_order_notes, "field 'textOrderNotes'", TextView.class);
    target.linearIsLookMenu = Utils.findRequiredViewAsType(source, R.id.linear_is_look_menu, "field 'linearIsLookMenu'", LinearLayout.class);
    target.btnTakeOrder = Utils.findRequiredViewAsType(source, R.id.btn_take_order, "field 'btnTakeOrder'", Button.class);
    target.textBianhao = Utils.findRequiredViewAsType(source, R.id.text_bianhao, "field 'textBianhao'", TextView.class);
    // The only lookup the cancelled-order binding lacks; the adapter hides this view on every
    // bind.
    target.contact = Utils.findRequiredViewAsType(source, R.id.contact_user, "field 'contact'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryOrderHvaeTaskAdpter.MainOneFragmentNewTaskHolder target = this.target;
    // A second call throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields, which marks the binding as spent.
    this.target = null;

    // Nulling each field, contact included, lets the row's views be released from the holder.
    target.textNewOrderTask = null;
    target.textItemHeadSendData = null;
    target.textNewTakeAddress = null;
    target.textNewSendNamePhone = null;
    target.textNewSendAddress = null;
    target.textOddOderNum = null;
    target.imagesLookMenuStatus = null;
    target.linearLookMenu = null;
    target.recyclerLookMenuDetails = null;
    target.textMenuNum = null;
    target.textOrderNotes = null;
    target.linearIsLookMenu = null;
    target.btnTakeOrder = null;
    target.textBianhao = null;
    target.contact = null;
  }
}
