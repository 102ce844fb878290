/*
 * Binds the personal details screen's views to the fields of PersonageDetailsActivity and sends
 * clicks on the back area and the sign-out button to its onViewClicked. The constructor looks up,
 * casts and stores nine views. unbind clears all nine fields, detaches the two click listeners and
 * can run only once.
 */
package com.jalvodor.parkourmerchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class PersonageDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here means the bindings were already cleared.
   */
  private PersonageDetailsActivity target;

  /**
   * Kept so unbind can detach the listener from exactly the two views that received one.
   */
  private View linearDetailsTopLeftView;
  private View benDetailsSignOutView;

  @UiThread
  public PersonageDetailsActivity_ViewBinding(PersonageDetailsActivity target) {
    // Searches the activity's whole decor view, so the content layout must already be set or each
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonageDetailsActivity_ViewBinding(final PersonageDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.linear_details_top_left, "field 'linearDetailsTopLeft' and method 'onViewClicked'");
    // The raw view is found first and then cast, so the same object can both fill the field and
    // carry the listener.
    target.linearDetailsTopLeft = Utils.castView(view, R.id.linear_details_top_left, "field 'linearDetailsTopLeft'", LinearLayout.class);
    linearDetailsTopLeftView = view;
    // Debounced, so clicks arriving before this one has finished dispatching are dropped;
    // onViewClicked tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imagesDetailsNameHead = Utils.findRequiredViewAsType(source, R.id.images_details_name_head, "field 'imagesDetailsNameHead'", ImageView.class);
    target.textDetailsName = Utils.findRequiredViewAsType(source, R.id.text_details_name, "field 'textDetailsName'", TextView.class);
    target.textDetailsNamePhone = Utils.findRequiredViewAsType(source, R.id.text_details_name_phone, "field 'textDetailsNamePhone'", TextView.class);
    target.relativeTop = Utils.findRequiredViewAsType(source, R.id.relative_top, "field 'relativeTop'", RelativeLayout.class);
    target.textSatisfactionRate = Utils.findRequiredViewAsType(source, R.id.text_satisfaction_rate, "field 'textSatisfactionRate'", TextView.class);
    target.textSendRate = Utils.findRequiredViewAsType(source, R.id.text_send_rate, "field 'textSendRate'", TextView.class);
    target.textSendNum = Utils.findRequiredViewAsType(source, R.id.text_send_num, "field 'textSendNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ben_details_sign_out, "field 'benDetailsSignOut' and method 'onViewClicked'");
    target.benDetailsSignOut = Utils.castView(view, R.id.ben_details_sign_out, "field 'benDetailsSignOut'", Button.class);
    benDetailsSignOutView = view;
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
    PersonageDetailsActivity target = this.target;
    // Throws on a second call instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearDetailsTopLeft = null;
    target.imagesDetailsNameHead = null;
    target.textDetailsName = null;
    target.textDetailsNamePhone = null;
    target.relativeTop = null;
    target.textSatisfactionRate = null;
    target.textSendRate = null;
    target.textSendNum = null;
    target.benDetailsSignOut = null;

    // Detaching the listeners releases the anonymous classes that capture the activity.
    linearDetailsTopLeftView.setOnClickListener(null);
    linearDetailsTopLeftView = null;
    benDetailsSignOutView.setOnClickListener(null);
    benDetailsSignOutView = null;
  }
}
