/*
 * Fills the sixteen view fields of a new-order row holder from the row's view, then clears them on
 * unbind. The constructor finds each id in source, checks that the view is the expected widget
 * class and stores it in the holder field of the same name; unbind sets every one of those fields
 * back to null. Binding and unbinding come as a pair: unbind runs once, and a second call finds
 * target already null and throws.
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

public class MainOneFragmentNewTaskAdpter$MainOneFragmentNewTaskHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills. It is kept so unbind can reach the holder, and it
   * is set to null there to mark the binding as spent.
   */
  private MainOneFragmentNewTaskAdpter.MainOneFragmentNewTaskHolder target;

  @UiThread
  public MainOneFragmentNewTaskAdpter$MainOneFragmentNewTaskHolder_ViewBinding(MainOneFragmentNewTaskAdpter.MainOneFragmentNewTaskHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. If an id is missing from source, or its view is not of the given
    // class, binding fails here with the quoted field name in the error, instead of leaving a null
    // field that would fail later in onBindViewHolder.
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
    target.contactUser = Utils.findRequiredViewAsType(source, R.id.contact_user, "field 'contactUser'", TextView.class);
    target.btnDelOrder = Utils.findRequiredViewAsType(source, R.id.btn_del_order, "field 'btnDelOrder'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local and the field is nulled before clearing, so a repeat call
    // throws "Bindings already cleared." instead of running twice.
    MainOneFragmentNewTaskAdpter.MainOneFragmentNewTaskHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the holder no longer refers to the row's views, and any read of these
    // fields sees null.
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
    target.contactUser = null;
    target.btnDelOrder = null;
  }
}
