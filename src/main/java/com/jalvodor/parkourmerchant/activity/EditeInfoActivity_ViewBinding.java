/*
 * Connects the goods-editing screen's views to the fields of an EditeInfoActivity and later
 * disconnects them. The constructor finds each view by id under a root view and stores it in the
 * matching field. Four views get click listeners that call onViewClicked: the back area, the minus
 * and plus weight images, and the confirm button. The binding keeps the activity and those four
 * views so that unbind can null every field and remove each listener. unbind may run once; a
 * second call throws.
 */
package com.jalvodor.parkourmerchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvodor.parkourmerchant.R;

public class EditeInfoActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the bindings as already cleared.
   */
  private EditeInfoActivity target;

  /**
   * This and the next three fields keep the four clickable views, so unbind can still remove their
   * listeners after the activity fields are nulled.
   */
  private View view2131296542;

  private View view2131296482;

  private View view2131296474;

  private View view2131296353;

  @UiThread
  public EditeInfoActivity_ViewBinding(EditeInfoActivity target) {
    // Searches the whole window through its decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditeInfoActivity_ViewBinding(final EditeInfoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time if the id is absent or the view has another type, and
    // the quoted text names the field.
    target.imagesMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.images_main_title_left, "field 'imagesMainTitleLeft'", ImageView.class);
    // Found as a plain View so the same instance can be cast into the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
    target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    view2131296542 = view;
    // The debouncing base class drops a quick repeat tap, so one tap cannot run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call this same method, which picks the action by view id.
        target.onViewClicked(p0);
      }
    });
    target.textMainTitleCenter = Utils.findRequiredViewAsType(source, R.id.text_main_title_center, "field 'textMainTitleCenter'", TextView.class);
    target.imagesMainTitleRight = Utils.findRequiredViewAsType(source, R.id.images_main_title_right, "field 'imagesMainTitleRight'", ImageView.class);
    target.textTitleRightMessNull = Utils.findRequiredViewAsType(source, R.id.text_title_right_mess_null, "field 'textTitleRightMessNull'", TextView.class);
    target.linearTitleRightMess = Utils.findRequiredViewAsType(source, R.id.linear_title_right_mess, "field 'linearTitleRightMess'", LinearLayout.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.mainTitleLinear = Utils.findRequiredViewAsType(source, R.id.main_title_linear, "field 'mainTitleLinear'", LinearLayout.class);
    target.recyclerGoods = Utils.findRequiredViewAsType(source, R.id.recycler_goods, "field 'recyclerGoods'", RecyclerView.class);
    // The minus image is bound like the back area: cast into its field, kept for unbind and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.images_lower_goods_w, "field 'imagesLowerGoodsW' and method 'onViewClicked'");
    target.imagesLowerGoodsW = Utils.castView(view, R.id.images_lower_goods_w, "field 'imagesLowerGoodsW'", ImageView.class);
    view2131296482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The weight text gets no listener; the click handler only reads and rewrites it.
    target.textViewGoodsW = Utils.findRequiredViewAsType(source, R.id.text_view_goods_w, "field 'textViewGoodsW'", TextView.class);
    // The plus image is bound the same way and goes to the same handler.
    view = Utils.findRequiredView(source, R.id.images_add_goods_w, "field 'imagesAddGoodsW' and method 'onViewClicked'");
    target.imagesAddGoodsW = Utils.castView(view, R.id.images_add_goods_w, "field 'imagesAddGoodsW'", ImageView.class);
    view2131296474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Confirm also calls onViewClicked, which then runs the save step.
    view = Utils.findRequiredView(source, R.id.btn_confirm_entry, "field 'btnConfirmEntry' and method 'onViewClicked'");
    target.btnConfirmEntry = Utils.castView(view, R.id.btn_confirm_entry, "field 'btnConfirmEntry'", Button.class);
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditeInfoActivity target = this.target;
    // A second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagesMainTitleLeft = null;
    target.linearMainTitleLeft = null;
    target.textMainTitleCenter = null;
    target.imagesMainTitleRight = null;
    target.textTitleRightMessNull = null;
    target.linearTitleRightMess = null;
    target.linearMainTitleRight = null;
    target.mainTitleLinear = null;
    target.recyclerGoods = null;
    target.imagesLowerGoodsW = null;
    target.textViewGoodsW = null;
    target.imagesAddGoodsW = null;
    target.btnConfirmEntry = null;

    // Removing each listener drops the anonymous classes that capture the activity, so the views
    // stop referring to it.
    view2131296542.setOnClickListener(null);
    view2131296542 = null;
    view2131296482.setOnClickListener(null);
    view2131296482 = null;
    view2131296474.setOnClickListener(null);
    view2131296474 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
  }
}
