/*
 * Connects ProposMoneyDetailsActivity's annotated fields and click handler to the views of its
 * layout. The constructor looks up each view by id under a source view, casts it to the field's
 * type and stores it on the target. The two title-bar containers also get click listeners that
 * forward to onViewClicked. unbind reverses this: it nulls every field, detaches both listeners
 * and forgets the target, after which a second call throws. Binding must happen after the layout
 * is set, because a view that cannot be found makes the lookup throw.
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

import com.jalvodor.parkourmerchant.R;

public class ProposMoneyDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are being filled; unbind sets it to null so that a repeated unbind
   * can be detected.
   */
  private ProposMoneyDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View linearMainTitleLeftView;

  private View linearMainTitleRightView;

  @UiThread
  public ProposMoneyDetailsActivity_ViewBinding(ProposMoneyDetailsActivity target) {
    // With no source given, the activity's decor view is the root searched, which covers the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProposMoneyDetailsActivity_ViewBinding(final ProposMoneyDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error reported when the id is missing or the view has
    // the wrong type.
    target.imagesMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.images_main_title_left, "field 'imagesMainTitleLeft'", ImageView.class);
    // This view serves both a field and a click method. It is looked up once as a plain View and
    // then cast, so the same reference receives the listener.
    view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
    target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    linearMainTitleLeftView = view;
    // DebouncingOnClickListener passes the click to doClick, which hands the tapped view to
    // onViewClicked so the activity can switch on its id.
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
    view = Utils.findRequiredView(source, R.id.linear_main_title_right, "field 'linearMainTitleRight' and method 'onViewClicked'");
    target.linearMainTitleRight = Utils.castView(view, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    linearMainTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainTitleLinear = Utils.findRequiredViewAsType(source, R.id.main_title_linear, "field 'mainTitleLinear'", LinearLayout.class);
    target.textviewMoney = Utils.findRequiredViewAsType(source, R.id.textview_money, "field 'textviewMoney'", TextView.class);
    target.textvewiSummary1 = Utils.findRequiredViewAsType(source, R.id.textvewi_summary1, "field 'textvewiSummary1'", TextView.class);
    target.textvewiSummary2 = Utils.findRequiredViewAsType(source, R.id.textvewi_summary2, "field 'textvewiSummary2'", TextView.class);
    target.textvewiSummary3 = Utils.findRequiredViewAsType(source, R.id.textvewi_summary3, "field 'textvewiSummary3'", TextView.class);
    target.textvewiSummary4 = Utils.findRequiredViewAsType(source, R.id.textvewi_summary4, "field 'textvewiSummary4'", TextView.class);
    target.textvewiSummary5 = Utils.findRequiredViewAsType(source, R.id.textvewi_summary5, "field 'textvewiSummary5'", TextView.class);
    target.textvewiSummary6 = Utils.findRequiredViewAsType(source, R.id.textvewi_summary6, "field 'textvewiSummary6'", TextView.class);
    target.linearImages = Utils.findRequiredViewAsType(source, R.id.linear_images, "field 'linearImages'", LinearLayout.class);
    target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProposMoneyDetailsActivity target = this.target;
    // Guards against a second unbind: target is cleared just below, so a repeated call finds null
    // here.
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
    target.textviewMoney = null;
    target.textvewiSummary1 = null;
    target.textvewiSummary2 = null;
    target.textvewiSummary3 = null;
    target.textvewiSummary4 = null;
    target.textvewiSummary5 = null;
    target.textvewiSummary6 = null;
    target.linearImages = null;
    target.textRight = null;

    // Listeners are removed after the fields are cleared. The saved view references make this
    // possible even though the target's fields are already null.
    linearMainTitleLeftView.setOnClickListener(null);
    linearMainTitleLeftView = null;
    linearMainTitleRightView.setOnClickListener(null);
    linearMainTitleRightView = null;
  }
}
