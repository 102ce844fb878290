/*
 * Finds the text and image views of one type row and stores them in a
 * SelectTypeAdpter.SelectTypeHolder, throwing when either id is missing or has the wrong view
 * type; unbind nulls both fields and the target, and a second unbind throws IllegalStateException.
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

public class SelectTypeAdpter$SelectTypeHolder_ViewBinding implements Unbinder {
  private SelectTypeAdpter.SelectTypeHolder target;

  @UiThread
  public SelectTypeAdpter$SelectTypeHolder_ViewBinding(SelectTypeAdpter.SelectTypeHolder target,
      View source) {
    this.target = target;

    target.textType = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'textType'", TextView.class);
    target.imagesSelectType = Utils.findRequiredViewAsType(source, R.id.images_select_type, "field 'imagesSelectType'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTypeAdpter.SelectTypeHolder target = this.target;
    // A null target means an earlier unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textType = null;
    target.imagesSelectType = null;
  }
}
