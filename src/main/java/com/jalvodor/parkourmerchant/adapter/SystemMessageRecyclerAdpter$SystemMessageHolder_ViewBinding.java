/*
 * Finds a system-message row's two text views by id, stores them into a SystemMessageHolder, and
 * nulls them again on unbind.
 */
package com.jalvodor.parkourmerchant.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvodor.parkourmerchant.R;

public class SystemMessageRecyclerAdpter$SystemMessageHolder_ViewBinding implements Unbinder {
  private SystemMessageRecyclerAdpter.SystemMessageHolder target;

  @UiThread
  public SystemMessageRecyclerAdpter$SystemMessageHolder_ViewBinding(
      SystemMessageRecyclerAdpter.SystemMessageHolder target, View source) {
    this.target = target;

    // Throws if either id is missing under source or is not a TextView, and the quoted field text
    // identifies which one.
    target.textSystemTitle = Utils.findRequiredViewAsType(source, R.id.text_system_title, "field 'textSystemTitle'", TextView.class);
    target.textSystemItem = Utils.findRequiredViewAsType(source, R.id.text_system_item, "field 'textSystemItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMessageRecyclerAdpter.SystemMessageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws because target is cleared here first.
    this.target = null;

    target.textSystemTitle = null;
    target.textSystemItem = null;
  }
}
