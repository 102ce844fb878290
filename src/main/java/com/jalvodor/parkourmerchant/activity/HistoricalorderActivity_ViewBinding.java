/*
 * Connects HistoricalorderActivity's annotated view fields to the views of its layout, and
 * releases them again. The two-argument constructor looks up each id in a source view, casts the
 * result to the field's type, and wires the left title area to onViewClicked. The one-argument
 * form uses the activity window's decor view as the source, so the content view must already be
 * set. unbind nulls every field and detaches the click listener, and it may be called only once.
 */
package com.jalvodor.parkourmerchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvodor.parkourmerchant.R;

public class HistoricalorderActivity_ViewBinding implements Unbinder {
  private HistoricalorderActivity target;

  private View linearMainTitleLeftView;

  @UiThread
  public HistoricalorderActivity_ViewBinding(HistoricalorderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoricalorderActivity_ViewBinding(final HistoricalorderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // text names the field in that exception message.
    target.imagesMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.images_main_title_left, "field 'imagesMainTitleLeft'", ImageView.class);
    // A single lookup serves both the field and the click method, so the view is fetched once and
    // then cast separately below.
    view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
    target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    // Kept in this object because unbind must remove the listener after the activity's own field
    // has already been set to null.
    linearMainTitleLeftView = view;
    // The debouncing listener ignores further taps until the current one has been handled, so a
    // quick burst of taps does not call onViewClicked for each one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.textMainTitleCenter = Utils.findRequiredViewAsType(source, R.id.text_main_title_center, "field 'textMainTitleCenter'", TextView.class);
    target.imagesMainTitleRight = Utils.findRequiredViewAsType(source, R.id.images_main_title_right, "field 'imagesMainTitleRight'", ImageView.class);
    target.textTitleRightMessNull = Utils.findRequiredViewAsType(source, R.id.text_title_right_mess_null, "field 'textTitleRightMessNull'", TextView.class);
    target.linearTitleRightMess = Utils.findRequiredViewAsType(source, R.id.linear_title_right_mess, "field 'linearTitleRightMess'", LinearLayout.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.mainTitleLinear = Utils.findRequiredViewAsType(source, R.id.main_title_linear, "field 'mainTitleLinear'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoricalorderActivity target = this.target;
    // A second call finds target already null and throws, because this.target is cleared before
    // any field is touched.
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
    target.tabLayout = null;
    target.viewPager = null;

    // The anonymous listener captures the activity through the final target parameter, so removing
    // it lets the view stop holding that reference.
    linearMainTitleLeftView.setOnClickListener(null);
    linearMainTitleLeftView = null;
  }
}
