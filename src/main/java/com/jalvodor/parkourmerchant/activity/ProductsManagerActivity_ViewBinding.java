/*
 * Implements ButterKnife's binding for ProductsManagerActivity. The constructor finds each
 * annotated view by id under a source view, casts it to the field's type and stores it in the
 * activity. Three layouts also get debounced click listeners that forward to onViewClicked, and
 * the binding keeps those raw views so unbind can detach the listeners. unbind clears the target
 * first, then nulls every field and removes the listeners, so a second call throws
 * IllegalStateException.
 */
package com.jalvodor.parkourmerchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.jalvodor.parkourmerchant.R;

public class ProductsManagerActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind, which marks the bindings as cleared.
   */
  private ProductsManagerActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View linearMainTitleLeftView;

  private View linearlayoutAddProductClassView;

  private View linearlayoutAddProductView;

  @UiThread
  public ProductsManagerActivity_ViewBinding(ProductsManagerActivity target) {
    // Searches the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductsManagerActivity_ViewBinding(final ProductsManagerActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name is used in that error.
    target.imagesMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.images_main_title_left, "field 'imagesMainTitleLeft'", ImageView.class);
    // Clickable views are looked up and cast in two steps so the raw view can be kept for unbind.
    view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
    target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    linearMainTitleLeftView = view;
    // The debouncing listener filters rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textMainTitleCenter = Utils.findRequiredViewAsType(source, R.id.text_main_title_center, "field 'textMainTitleCenter'", TextView.class);
    target.imagesMainTitleRight = Utils.findRequiredViewAsType(source, R.id.images_main_title_right, "field 'imagesMainTitleRight'", ImageView.class);
    target.linearImages = Utils.findRequiredViewAsType(source, R.id.linear_images, "field 'linearImages'", LinearLayout.class);
    target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.textTitleRightMessNull = Utils.findRequiredViewAsType(source, R.id.text_title_right_mess_null, "field 'textTitleRightMessNull'", TextView.class);
    target.linearTitleRightMess = Utils.findRequiredViewAsType(source, R.id.linear_title_right_mess, "field 'linearTitleRightMess'", LinearLayout.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.mainTitleLinear = Utils.findRequiredViewAsType(source, R.id.main_title_linear, "field 'mainTitleLinear'", LinearLayout.class);
    target.recyclerviewLeftMenu = Utils.findRequiredViewAsType(source, R.id.recyclerview_left_menu, "field 'recyclerviewLeftMenu'", RecyclerView.class);
    target.recyclerviewConent = Utils.findRequiredViewAsType(source, R.id.recyclerview_conent, "field 'recyclerviewConent'", RecyclerView.class);
    target.springviewRefresh = Utils.findRequiredViewAsType(source, R.id.springview_refresh, "field 'springviewRefresh'", SpringView.class);
    target.textviewAddProductsClass = Utils.findRequiredViewAsType(source, R.id.textview_add_products_class, "field 'textviewAddProductsClass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linearlayout_add_product_class, "field 'linearlayoutAddProductClass' and method 'onViewClicked'");
    target.linearlayoutAddProductClass = Utils.castView(view, R.id.linearlayout_add_product_class, "field 'linearlayoutAddProductClass'", LinearLayout.class);
    linearlayoutAddProductClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textviewAddProducts = Utils.findRequiredViewAsType(source, R.id.textview_add_products, "field 'textviewAddProducts'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linearlayout_add_product, "field 'linearlayoutAddProduct' and method 'onViewClicked'");
    target.linearlayoutAddProduct = Utils.castView(view, R.id.linearlayout_add_product, "field 'linearlayoutAddProduct'", LinearLayout.class);
    linearlayoutAddProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.liiearlayoutLeftMenu = Utils.findRequiredViewAsType(source, R.id.liiearlayout_left_menu, "field 'liiearlayoutLeftMenu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductsManagerActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagesMainTitleLeft = null;
    target.linearMainTitleLeft = null;
    target.textMainTitleCenter = null;
    target.imagesMainTitleRight = null;
    target.linearImages = null;
    target.textRight = null;
    target.textTitleRightMessNull = null;
    target.linearTitleRightMess = null;
    target.linearMainTitleRight = null;
    target.mainTitleLinear = null;
    target.recyclerviewLeftMenu = null;
    target.recyclerviewConent = null;
    target.springviewRefresh = null;
    target.textviewAddProductsClass = null;
    target.linearlayoutAddProductClass = null;
    target.textviewAddProducts = null;
    target.linearlayoutAddProduct = null;
    target.liiearlayoutLeftMenu = null;

    // Removing the listeners drops their captured reference to the activity.
    linearMainTitleLeftView.setOnClickListener(null);
    linearMainTitleLeftView = null;
    linearlayoutAddProductClassView.setOnClickListener(null);
    linearlayoutAddProductClassView = null;
    linearlayoutAddProductView.setOnClickListener(null);
    linearlayoutAddProductView = null;
  }
}
