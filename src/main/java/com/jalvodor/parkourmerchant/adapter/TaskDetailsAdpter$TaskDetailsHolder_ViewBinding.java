/*
 * Binds the image, name, count and price views of a task-detail product row into
 * TaskDetailsAdpter.TaskDetailsHolder by id, and clears them on unbind, which works once per
 * binding.
 */
package com.jalvodor.parkourmerchant.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvodor.parkourmerchant.R;

public class TaskDetailsAdpter$TaskDetailsHolder_ViewBinding implements Unbinder {
  private TaskDetailsAdpter.TaskDetailsHolder target;

  @UiThread
  public TaskDetailsAdpter$TaskDetailsHolder_ViewBinding(
      TaskDetailsAdpter.TaskDetailsHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view type differs, naming the
    // quoted field. The holder's constructor triggers this through ButterKnife.bind.
    target.imagesDetails = Utils.findRequiredViewAsType(source, R.id.images_details, "field 'imagesDetails'", ImageView.class);
    target.textDetailsName = Utils.findRequiredViewAsType(source, R.id.text_details_name, "field 'textDetailsName'", TextView.class);
    target.textDetailsNum = Utils.findRequiredViewAsType(source, R.id.text_details_num, "field 'textDetailsNum'", TextView.class);
    target.textDetailsPrice = Utils.findRequiredViewAsType(source, R.id.text_details_price, "field 'textDetailsPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDetailsAdpter.TaskDetailsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes repeated unbind calls fail fast.
    this.target = null;

    target.imagesDetails = null;
    target.textDetailsName = null;
    target.textDetailsNum = null;
    target.textDetailsPrice = null;
  }
}
