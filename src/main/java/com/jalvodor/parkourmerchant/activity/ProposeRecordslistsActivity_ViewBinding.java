/*
 * Connects ProposeRecordslistsActivity's annotated fields to the views in its layout and makes the
 * back-arrow image call onViewClicked. Lookups run under a source view, which defaults to the
 * activity's decor view, and each one throws if its id is absent or of another type. unbind nulls
 * the fields, removes the single click listener and clears the target; calling it twice throws.
 */
package com.jalvodor.parkourmerchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.sctengsen.sent.basic.CustomView.MyRecyclerView;
import com.jalvodor.parkourmerchant.R;

public class ProposeRecordslistsActivity_ViewBinding implements Unbinder {
  private ProposeRecordslistsActivity target;

  /**
   * Held only so unbind can detach the listener after the field itself has been cleared.
   */
  private View imagesMainTitleLeftView;

  @UiThread
  public ProposeRecordslistsActivity_ViewBinding(ProposeRecordslistsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProposeRecordslistsActivity_ViewBinding(final ProposeRecordslistsActivity target,
      View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first because it needs both a typed field and a click listener.
    view = Utils.findRequiredView(source, R.id.images_main_title_left, "field 'imagesMainTitleLeft' and method 'onViewClicked'");
    target.imagesMainTitleLeft = Utils.castView(view, R.id.images_main_title_left, "field 'imagesMainTitleLeft'", ImageView.class);
    imagesMainTitleLeftView = view;
    // The debounced listener does not pass the clicked view on; it calls the no-argument
    // onViewClicked, which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.linearMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    target.textMainTitleCenter = Utils.findRequiredViewAsType(source, R.id.text_main_title_center, "field 'textMainTitleCenter'", TextView.class);
    target.imagesMainTitleRight = Utils.findRequiredViewAsType(source, R.id.images_main_title_right, "field 'imagesMainTitleRight'", ImageView.class);
    target.textTitleRightMessNull = Utils.findRequiredViewAsType(source, R.id.text_title_right_mess_null, "field 'textTitleRightMessNull'", TextView.class);
    target.linearTitleRightMess = Utils.findRequiredViewAsType(source, R.id.linear_title_right_mess, "field 'linearTitleRightMess'", LinearLayout.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.mainTitleLinear = Utils.findRequiredViewAsType(source, R.id.main_title_linear, "field 'mainTitleLinear'", LinearLayout.class);
    target.myrcyclerviewRecordsLists = Utils.findRequiredViewAsType(source, R.id.myrcyclerview_records_lists, "field 'myrcyclerviewRecordsLists'", MyRecyclerView.class);
    // springRefresh is the field the activity null-checks in its refresh callbacks; it is set here
    // and cleared again in unbind.
    target.springRefresh = Utils.findRequiredViewAsType(source, R.id.spring_refresh, "field 'springRefresh'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProposeRecordslistsActivity target = this.target;
    // target doubles as the bound flag: null means the bindings were already cleared.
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
    target.myrcyclerviewRecordsLists = null;
    target.springRefresh = null;

    // Removing the listener drops the view's reference to the anonymous class, which captures the
    // activity.
    imagesMainTitleLeftView.setOnClickListener(null);
    imagesMainTitleLeftView = null;
  }
}
