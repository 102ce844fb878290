/*
 * Connects the fields of an AddFoodProductAdapter.ProductViewHolder to the child views of its row
 * layout, and releases them again later. The constructor looks up each view by resource id inside
 * the source view and stores it in the matching holder field. unbind clears the stored holder
 * reference first and then nulls every field, so a second unbind call fails instead of running
 * twice.
 */
package com.jalvodor.parkourmerchant.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvodor.parkourmerchant.R;

public class AddFoodProductAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, and that null marks the bindings as cleared.
   */
  private AddFoodProductAdapter.ProductViewHolder target;

  @UiThread
  public AddFoodProductAdapter$ProductViewHolder_ViewBinding(
      AddFoodProductAdapter.ProductViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class; the quoted field name appears in that error message.
    target.buttonDelect = Utils.findRequiredViewAsType(source, R.id.button_delect, "field 'buttonDelect'", Button.class);
    target.imageviewProductCover = Utils.findRequiredViewAsType(source, R.id.imageview_product_cover, "field 'imageviewProductCover'", ImageView.class);
    target.textviewTitle = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'textviewTitle'", TextView.class);
    target.textviewSaleNumbers = Utils.findRequiredViewAsType(source, R.id.textview_sale_numbers, "field 'textviewSaleNumbers'", TextView.class);
    target.textviewPrices = Utils.findRequiredViewAsType(source, R.id.textview_prices, "field 'textviewPrices'", TextView.class);
    target.textviewDanwei = Utils.findRequiredViewAsType(source, R.id.textview_danwei, "field 'textviewDanwei'", TextView.class);
    target.imageviewEdite = Utils.findRequiredViewAsType(source, R.id.imageview_edite, "field 'imageviewEdite'", ImageView.class);
    target.imageviewDown = Utils.findRequiredViewAsType(source, R.id.imageview_down, "field 'imageviewDown'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFoodProductAdapter.ProductViewHolder target = this.target;
    // Guards against a second call, because this field is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.buttonDelect = null;
    target.imageviewProductCover = null;
    target.textviewTitle = null;
    target.textviewSaleNumbers = null;
    target.textviewPrices = null;
    target.textviewDanwei = null;
    target.imageviewEdite = null;
    target.imageviewDown = null;
  }
}
