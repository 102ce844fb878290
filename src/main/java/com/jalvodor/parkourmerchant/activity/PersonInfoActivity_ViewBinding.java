/*
 * Connects the views of the personal information screen to the fields of PersonInfoActivity and
 * routes clicks from five of them to its onViewClicked method. The constructor looks up each view
 * by id under a source view, casts it to the field's type and stores it in the activity. The five
 * clickable views are also kept here. unbind reverses all of this: it clears every field the
 * constructor set, detaches those five listeners and drops its own references, and it may run only
 * once.
 */
package com.jalvodor.parkourmerchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvodor.parkourmerchant.R;

public class PersonInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private PersonInfoActivity target;

  /**
   * Each of these five holds one view that got a click listener, kept only so unbind can remove
   * that listener; the activity's own field for the same view is cleared separately.
   */
  private View linearMainTitleLeftView;
  private View linearMainTitleRightView;
  private View edBusinessTimeView;
  private View imagesHeadView;
  private View benLoginView;

  @UiThread
  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    // Uses the window's decor view as the root to search, so every id may sit anywhere in the
    // activity's view tree; the content view must already be set, or the required lookups below
    // find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text only names the field in that error message.
    target.imagesMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.images_main_title_left, "field 'imagesMainTitleLeft'", ImageView.class);
    // For clickable views the lookup and the cast are split, so the same View object can be stored
    // for unbind and given a listener while the cast reference goes into the activity's field.
    view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
    target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    linearMainTitleLeftView = view;
    // The debouncing listener ignores clicks that arrive before the current one has finished
    // dispatching, so a quick double tap reaches onViewClicked once; the activity tells the five
    // sources apart by the view's id.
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
    target.textAccount = Utils.findRequiredViewAsType(source, R.id.text_account, "field 'textAccount'", TextView.class);
    target.edShopName = Utils.findRequiredViewAsType(source, R.id.ed_shop_name, "field 'edShopName'", EditText.class);
    target.linearOne = Utils.findRequiredViewAsType(source, R.id.linear_one, "field 'linearOne'", LinearLayout.class);
    // viewOne and vieTwo are bound as plain View, so no cast or type check happens for them.
    target.viewOne = Utils.findRequiredView(source, R.id.view_one, "field 'viewOne'");
    target.edShopAddress = Utils.findRequiredViewAsType(source, R.id.ed_shop_address, "field 'edShopAddress'", EditText.class);
    target.linearTwo = Utils.findRequiredViewAsType(source, R.id.linear_two, "field 'linearTwo'", LinearLayout.class);
    target.vieTwo = Utils.findRequiredView(source, R.id.vie_two, "field 'vieTwo'");
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edIcCardNumber = Utils.findRequiredViewAsType(source, R.id.ed_ic_card_number, "field 'edIcCardNumber'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ed_business_time, "field 'edBusinessTime' and method 'onViewClicked'");
    // edBusinessTime is cast to TextView rather than EditText, and unlike the other ed-prefixed
    // fields bound here it also gets a click listener.
    target.edBusinessTime = Utils.castView(view, R.id.ed_business_time, "field 'edBusinessTime'", TextView.class);
    edBusinessTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edSummary = Utils.findRequiredViewAsType(source, R.id.ed_summary, "field 'edSummary'", EditText.class);
    target.edActivity = Utils.findRequiredViewAsType(source, R.id.ed_activity, "field 'edActivity'", EditText.class);
    target.edStartPrice = Utils.findRequiredViewAsType(source, R.id.ed_start_price, "field 'edStartPrice'", EditText.class);
    target.edBankCardNumber = Utils.findRequiredViewAsType(source, R.id.ed_bank_card_number, "field 'edBankCardNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.images_head, "field 'imagesHead' and method 'onViewClicked'");
    target.imagesHead = Utils.castView(view, R.id.images_head, "field 'imagesHead'", ImageView.class);
    imagesHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ben_login, "field 'benLogin' and method 'onViewClicked'");
    target.benLogin = Utils.castView(view, R.id.ben_login, "field 'benLogin'", Button.class);
    benLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textTips = Utils.findRequiredViewAsType(source, R.id.text_tips, "field 'textTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local and nulling the field first makes a repeated unbind fail fast
    // instead of clearing an already cleared activity.
    PersonInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer holds its views, so any later use of these
    // fields sees null.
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
    target.textAccount = null;
    target.edShopName = null;
    target.linearOne = null;
    target.viewOne = null;
    target.edShopAddress = null;
    target.linearTwo = null;
    target.vieTwo = null;
    target.edName = null;
    target.edIcCardNumber = null;
    target.edPhone = null;
    target.edBusinessTime = null;
    target.edSummary = null;
    target.edActivity = null;
    target.edStartPrice = null;
    target.edBankCardNumber = null;
    target.imagesHead = null;
    target.benLogin = null;
    target.textTips = null;

    // Removing the listeners matters because each anonymous listener captures the activity; these
    // five fields are non-null here because the constructor either set all of them or threw.
    linearMainTitleLeftView.setOnClickListener(null);
    linearMainTitleLeftView = null;
    linearMainTitleRightView.setOnClickListener(null);
    linearMainTitleRightView = null;
    edBusinessTimeView.setOnClickListener(null);
    edBusinessTimeView = null;
    imagesHeadView.setOnClickListener(null);
    imagesHeadView = null;
    benLoginView.setOnClickListener(null);
    benLoginView = null;
  }
}
