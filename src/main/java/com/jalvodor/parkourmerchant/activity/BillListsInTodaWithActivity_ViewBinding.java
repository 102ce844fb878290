/*
 * Connects BillListsInTodaWithActivity's annotated fields to views found under a root view, and
 * routes clicks on the title bar's left area to onViewClicked. The constructor looks up each id in
 * turn and fails if a required view is absent or has the wrong type. It keeps the one clickable
 * view so that unbind can detach its listener. unbind nulls every bound field, removes that
 * listener, and may run only once.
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

import com.sctengsen.sent.basic.CustomView.MyRecyclerView;
import com.jalvodor.parkourmerchant.R;

public class BillListsInTodaWithActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null in unbind, and that null marks the binding as cleared.
   */
  private BillListsInTodaWithActivity target;

  /**
   * The only view given a click listener here, kept so unbind can remove the listener again.
   */
  private View view2131296542;

  @UiThread
  public BillListsInTodaWithActivity_ViewBinding(BillListsInTodaWithActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillListsInTodaWithActivity_ViewBinding(final BillListsInTodaWithActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws when the id is not found or the view is not an ImageView; the quoted field
    // description goes into that error message.
    target.imagesMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.images_main_title_left, "field 'imagesMainTitleLeft'", ImageView.class);
    // This view backs both a field and the click method, so it is fetched once untyped and cast
    // separately below.
    view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
    target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    view2131296542 = view;
    // The debouncing listener drops a repeat click that arrives before the first one is handled,
    // so finish is not triggered twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the clicked view, so onViewClicked can tell it apart by id.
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
    target.textviewDateTime = Utils.findRequiredViewAsType(source, R.id.textview_date_time, "field 'textviewDateTime'", TextView.class);
    target.textviewBillsNumber = Utils.findRequiredViewAsType(source, R.id.textview_bills_number, "field 'textviewBillsNumber'", TextView.class);
    target.textviewTodayTotalMoney = Utils.findRequiredViewAsType(source, R.id.textview_today_total_money, "field 'textviewTodayTotalMoney'", TextView.class);
    target.textviewDeductPercent = Utils.findRequiredViewAsType(source, R.id.textview_deduct_percent, "field 'textviewDeductPercent'", TextView.class);
    target.textviewNumberMoney = Utils.findRequiredViewAsType(source, R.id.textview_number_money, "field 'textviewNumberMoney'", TextView.class);
    target.textviewRealmoneyHint = Utils.findRequiredViewAsType(source, R.id.textview_realmoney_hint, "field 'textviewRealmoneyHint'", TextView.class);
    target.textviewTurninMoney = Utils.findRequiredViewAsType(source, R.id.textview_turnin_money, "field 'textviewTurninMoney'", TextView.class);
    // The check is against MyRecyclerView, so a plain RecyclerView under this id would fail the
    // lookup.
    target.recyclerviewContentDatelists = Utils.findRequiredViewAsType(source, R.id.recyclerview_content_datelists, "field 'recyclerviewContentDatelists'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillListsInTodaWithActivity target = this.target;
    // A second call to unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a nested call sees the binding as already gone.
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
    target.textviewDateTime = null;
    target.textviewBillsNumber = null;
    target.textviewTodayTotalMoney = null;
    target.textviewDeductPercent = null;
    target.textviewNumberMoney = null;
    target.textviewRealmoneyHint = null;
    target.textviewTurninMoney = null;
    target.recyclerviewContentDatelists = null;

    // Removing the listener drops the anonymous class's reference to the activity held by this
    // view.
    view2131296542.setOnClickListener(null);
    view2131296542 = null;
  }
}
