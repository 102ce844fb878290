/*
 * Connects a comment row's holder fields to views under the row's root, and detaches them again.
 * The constructor looks up five views by id and stores them directly into the holder's fields.
 * unbind nulls those same fields and the stored holder, so each instance binds one holder and can
 * be unbound only once.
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
import com.jalvodor.parkourmerchant.custormview.StarLinearLayout;

public class ShopCommentListsAdapter$CommentViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterward marks the binding as cleared.
   */
  private ShopCommentListsAdapter.CommentViewHolder target;

  @UiThread
  public ShopCommentListsAdapter$CommentViewHolder_ViewBinding(
      ShopCommentListsAdapter.CommentViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is of another type, and the
    // quoted field text names the field in that error.
    target.imageviewHeadimg = Utils.findRequiredViewAsType(source, R.id.imageview_headimg, "field 'imageviewHeadimg'", ImageView.class);
    target.textviewName = Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'textviewName'", TextView.class);
    target.textviewDatetime = Utils.findRequiredViewAsType(source, R.id.textview_datetime, "field 'textviewDatetime'", TextView.class);
    target.startlinealayoutStartnumber = Utils.findRequiredViewAsType(source, R.id.startlinealayout_startnumber, "field 'startlinealayoutStartnumber'", StarLinearLayout.class);
    target.textviewContent = Utils.findRequiredViewAsType(source, R.id.textview_content, "field 'textviewContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCommentListsAdapter.CommentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageviewHeadimg = null;
    target.textviewName = null;
    target.textviewDatetime = null;
    target.startlinealayoutStartnumber = null;
    target.textviewContent = null;
  }
}
