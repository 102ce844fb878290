/*
 * Generated ButterKnife binding that connects SystemMessageActivity's annotated fields to views in
 * its layout. Only the left title area gets a click listener, and it calls the activity's
 * no-argument onViewClicked. The constructor looks up every field by id under a root view, and a
 * missing required view makes the lookup throw. unbind nulls the fields and the listener, and it
 * may run only once.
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

public class SystemMessageActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared in unbind; a null value marks the bindings as already
   * cleared.
   */
  private SystemMessageActivity target;

  /**
   * The only view that has a listener, kept here so that unbind can detach it.
   */
  private View linearMainTitleLeftView;

  @UiThread
  public SystemMessageActivity_ViewBinding(SystemMessageActivity target) {
    // Searches under the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemMessageActivity_ViewBinding(final SystemMessageActivity target, View source) {
    this.target = target;

    View view;
    target.imagesMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.images_main_title_left, "field 'imagesMainTitleLeft'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
    target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    linearMainTitleLeftView = view;
    // The debouncing listener drops a repeat click that arrives while an earlier one is still
    // pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the activity's handler takes no argument and
        // always finishes the screen.
        target.onViewClicked();
      }
    });
    target.textMainTitleCenter = Utils.findRequiredViewAsType(source, R.id.text_main_title_center, "field 'textMainTitleCenter'", TextView.class);
    target.imagesMainTitleRight = Utils.findRequiredViewAsType(source, R.id.images_main_title_right, "field 'imagesMainTitleRight'", ImageView.class);
    target.textTitleRightMessNull = Utils.findRequiredViewAsType(source, R.id.text_title_right_mess_null, "field 'textTitleRightMessNull'", TextView.class);
    target.linearTitleRightMess = Utils.findRequiredViewAsType(source, R.id.linear_title_right_mess, "field 'linearTitleRightMess'", LinearLayout.class);
    // The right title area is bound only as a field and gets no listener here.
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.mainTitleLinear = Utils.findRequiredViewAsType(source, R.id.main_title_linear, "field 'mainTitleLinear'", LinearLayout.class);
    target.linearNoHaveMessage = Utils.findRequiredViewAsType(source, R.id.linear_no_have_message, "field 'linearNoHaveMessage'", LinearLayout.class);
    target.recyclerSystemMessage = Utils.findRequiredViewAsType(source, R.id.recycler_system_message, "field 'recyclerSystemMessage'", RecyclerView.class);
    // The SpringView field is filled here before initData sets its header, footer and listener.
    target.springSystemMessage = Utils.findRequiredViewAsType(source, R.id.spring_system_message, "field 'springSystemMessage'", SpringView.class);
    target.linearHaveMessage = Utils.findRequiredViewAsType(source, R.id.linear_have_message, "field 'linearHaveMessage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMessageActivity target = this.target;
    // A second call to unbind fails here rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what makes the activity's springSystemMessage null checks skip late
    // network callbacks.
    target.imagesMainTitleLeft = null;
    target.linearMainTitleLeft = null;
    target.textMainTitleCenter = null;
    target.imagesMainTitleRight = null;
    target.textTitleRightMessNull = null;
    target.linearTitleRightMess = null;
    target.linearMainTitleRight = null;
    target.mainTitleLinear = null;
    target.linearNoHaveMessage = null;
    target.recyclerSystemMessage = null;
    target.springSystemMessage = null;
    target.linearHaveMessage = null;

    // The listener captures the activity, so it is detached before the view reference is dropped.
    linearMainTitleLeftView.setOnClickListener(null);
    linearMainTitleLeftView = null;
  }
}
