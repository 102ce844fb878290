/*
 * Fills the send adapter's row holder with the fourteen typed views found in an inflated item
 * view, and empties those fields again on unbind. The constructor keeps the holder as target and
 * assigns each view directly into its package-private fields. unbind checks target, drops it, then
 * nulls each field. After one unbind, any further call throws, because target stays null.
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

/**
 * The name must equal the holder's binary name plus _ViewBinding, since that is the class
 * ButterKnife loads when the holder calls ButterKnife.bind.
 */
public class HistroySendTaskAdpter$MainNewTaskHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as already cleared.
   */
  private HistroySendTaskAdpter.MainNewTaskHolder target;

  /**
   * Meant for the main thread. A missing id or a view of the wrong class makes the lookup throw
   * IllegalStateException with the quoted field description, so the holder's construction fails at
   * once.
   */
  @UiThread
  public HistroySendTaskAdpter$MainNewTaskHolder_ViewBinding(HistroySendTaskAdpter.MainNewTaskHolder target,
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

  /**
   * Subclasses that override this must call it, as CallSuper requires, or these fields stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    HistroySendTaskAdpter.MainNewTaskHolder target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code reading a holder field gets null and would throw NullPointerException
    // on use.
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
