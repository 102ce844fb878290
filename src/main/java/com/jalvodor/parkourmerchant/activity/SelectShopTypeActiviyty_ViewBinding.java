/*
 * Connects SelectShopTypeActiviyty's annotated fields to the views in its layout and sends clicks
 * on the title-left container and on ben_login to onViewClicked. The constructor looks up each
 * view by id, stores it in the target and keeps the two clickable views. unbind uses those kept
 * views to detach the click listeners, then clears every field, and it can run only once.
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

public class SelectShopTypeActiviyty_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private SelectShopTypeActiviyty target;

  /**
   * The title-left container, kept so unbind can remove its click listener.
   */
  private View view2131296542;

  /**
   * The ben_login button, kept for the same reason.
   */
  private View view2131296342;

  @UiThread
  public SelectShopTypeActiviyty_ViewBinding(SelectShopTypeActiviyty target) {
    // With only the activity given, views are searched from its window's decor view, which holds
    // the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectShopTypeActiviyty_ViewBinding(final SelectShopTypeActiviyty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted text names the field in that error.
    target.imagesMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.images_main_title_left, "field 'imagesMainTitleLeft'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
    target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    view2131296542 = view;
    // A debouncing listener ignores further clicks until the main thread re-enables it, so a fast
    // double tap does not call onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textMainTitleCenter = Utils.findRequiredViewAsType(source, R.id.text_main_title_center, "field 'textMainTitleCenter'", TextView.class);
    target.imagesMainTitleRight = Utils.findRequiredViewAsType(source, R.id.images_main_title_right, "field 'imagesMainTitleRight'", ImageView.class);
    target.textTitleRightMessNull = Utils.findRequiredViewAsType(source, R.id.text_title_right_mess_null, "field 'textTitleRightMessNull'", TextView.class);
    target.linearTitleRightMess = Utils.findRequiredViewAsType(source, R.id.linear_title_right_mess, "field 'linearTitleRightMess'", LinearLayout.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.mainTitleLinear = Utils.findRequiredViewAsType(source, R.id.main_title_linear, "field 'mainTitleLinear'", LinearLayout.class);
    target.recyclerType = Utils.findRequiredViewAsType(source, R.id.recycler_type, "field 'recyclerType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ben_login, "field 'benLogin' and method 'onViewClicked'");
    target.benLogin = Utils.castView(view, R.id.ben_login, "field 'benLogin'", Button.class);
    view2131296342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerTypeList = Utils.findRequiredViewAsType(source, R.id.recycler_type_list, "field 'recyclerTypeList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectShopTypeActiviyty target = this.target;
    // Fails on a second call instead of clearing already cleared fields again.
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
    target.recyclerType = null;
    target.benLogin = null;
    target.recyclerTypeList = null;

    // Removing the listeners drops their reference to target, so these views no longer keep the
    // activity reachable.
    view2131296542.setOnClickListener(null);
    view2131296542 = null;
    view2131296342.setOnClickListener(null);
    view2131296342 = null;
  }
}
