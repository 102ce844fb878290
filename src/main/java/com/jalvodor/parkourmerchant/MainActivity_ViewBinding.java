/*
 * Binds MainActivity's view fields to widgets in a view tree and sends clicks on twelve of those
 * widgets to the activity's single onViewClicked method; unbind undoes all of it. The constructor
 * looks up each widget by its R.id and checks its type. It stores the widget into the activity's
 * field, and for each clickable widget it also keeps the view in a private field here and attaches
 * a DebouncingOnClickListener. unbind runs the reverse: it nulls the activity's fields, detaches
 * every listener kept here and drops the kept views. The binding must exist before the activity
 * reads these fields, and unbind may succeed only once.
 */
package com.jalvodor.parkourmerchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private MainActivity target;

  /**
   * Each of these view fields keeps one clickable widget so unbind can remove its listener; all
   * are set only in the constructor and cleared only in unbind.
   */
  private View view2131296542;

  private View view2131296543;

  private View view2131296534;

  private View view2131296547;

  private View view2131296550;

  private View view2131296540;

  private View view2131296537;

  private View view2131296541;

  private View view2131296539;

  private View view2131296526;

  private View view2131296536;

  private View view2131296538;

  /**
   * Binds against the window's decor view, so every id must exist somewhere in the activity's
   * whole view hierarchy, and the content view must already be set.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is missing from source or has the
   * wrong type, so a layout change that drops or retypes one of these ids fails here when binding
   * rather than later on first use.
   */
  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused for each widget that needs both an activity field and a click listener.
    View view;
    target.imagesMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.images_main_title_left, "field 'imagesMainTitleLeft'", ImageView.class);
    // The quoted description is only used to build the error message if the lookup fails.
    view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
    // The type check is a separate step because the same view is needed uncast to attach the
    // listener below.
    target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    view2131296542 = view;
    // DebouncingOnClickListener ignores clicks that arrive in a burst, so a fast double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to the same method with the clicked view, so
        // onViewClicked must tell the widgets apart by that view's id.
        target.onViewClicked(p0);
      }
    });
    target.textMainTitleCenter = Utils.findRequiredViewAsType(source, R.id.text_main_title_center, "field 'textMainTitleCenter'", TextView.class);
    target.imagesMainTitleRight = Utils.findRequiredViewAsType(source, R.id.images_main_title_right, "field 'imagesMainTitleRight'", ImageView.class);
    target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.textTitleRightMessNull = Utils.findRequiredViewAsType(source, R.id.text_title_right_mess_null, "field 'textTitleRightMessNull'", TextView.class);
    target.linearTitleRightMess = Utils.findRequiredViewAsType(source, R.id.linear_title_right_mess, "field 'linearTitleRightMess'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.linear_main_title_right, "field 'linearMainTitleRight' and method 'onViewClicked'");
    // Unlike the other clickable widgets, this one is cast to RelativeLayout, so the layout must
    // declare it as one or binding throws.
    target.linearMainTitleRight = Utils.castView(view, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    view2131296543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainTitleLinear = Utils.findRequiredViewAsType(source, R.id.main_title_linear, "field 'mainTitleLinear'", LinearLayout.class);
    // TabLayout and ViewPager are only found here; wiring them together is left to the activity.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.imagesHead = Utils.findRequiredViewAsType(source, R.id.images_head, "field 'imagesHead'", ImageView.class);
    target.textHeadName = Utils.findRequiredViewAsType(source, R.id.text_head_name, "field 'textHeadName'", TextView.class);
    target.textHeadPhone = Utils.findRequiredViewAsType(source, R.id.text_head_phone, "field 'textHeadPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_look_head_details, "field 'linearLookHeadDetails' and method 'onViewClicked'");
    target.linearLookHeadDetails = Utils.castView(view, R.id.linear_look_head_details, "field 'linearLookHeadDetails'", LinearLayout.class);
    view2131296534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imagesOneStatus = Utils.findRequiredViewAsType(source, R.id.images_one_status, "field 'imagesOneStatus'", ImageView.class);
    target.textOneStatus = Utils.findRequiredViewAsType(source, R.id.text_one_status, "field 'textOneStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_one_status, "field 'linearOneStatus' and method 'onViewClicked'");
    target.linearOneStatus = Utils.castView(view, R.id.linear_one_status, "field 'linearOneStatus'", LinearLayout.class);
    view2131296547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imagesThreeStatus = Utils.findRequiredViewAsType(source, R.id.images_three_status, "field 'imagesThreeStatus'", ImageView.class);
    target.textThreeStatus = Utils.findRequiredViewAsType(source, R.id.text_three_status, "field 'textThreeStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_three_status, "field 'linearThreeStatus' and method 'onViewClicked'");
    target.linearThreeStatus = Utils.castView(view, R.id.linear_three_status, "field 'linearThreeStatus'", LinearLayout.class);
    view2131296550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_main_shop_collect, "field 'linearMainShopCollect' and method 'onViewClicked'");
    target.linearMainShopCollect = Utils.castView(view, R.id.linear_main_shop_collect, "field 'linearMainShopCollect'", LinearLayout.class);
    view2131296540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_main_history_num, "field 'linearMainHistoryNum' and method 'onViewClicked'");
    target.linearMainHistoryNum = Utils.castView(view, R.id.linear_main_history_num, "field 'linearMainHistoryNum'", LinearLayout.class);
    view2131296537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_main_shop_comments, "field 'linearMainShopComments' and method 'onViewClicked'");
    target.linearMainShopComments = Utils.castView(view, R.id.linear_main_shop_comments, "field 'linearMainShopComments'", LinearLayout.class);
    view2131296541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_main_my_setting, "field 'linearMainMySetting' and method 'onViewClicked'");
    target.linearMainMySetting = Utils.castView(view, R.id.linear_main_my_setting, "field 'linearMainMySetting'", LinearLayout.class);
    view2131296539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearlayoutMainMenuLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout_main_menu_layout, "field 'linearlayoutMainMenuLayout'", LinearLayout.class);
    target.drawerlayoutMainLayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout_main_layout, "field 'drawerlayoutMainLayout'", DrawerLayout.class);
    target.linearImages = Utils.findRequiredViewAsType(source, R.id.linear_images, "field 'linearImages'", LinearLayout.class);
    // The field name differs from the id name here; the quoted string only names the field and
    // method in the error text.
    view = Utils.findRequiredView(source, R.id.linear_chat_message, "field 'chatLayout' and method 'onViewClicked'");
    target.chatLayout = Utils.castView(view, R.id.linear_chat_message, "field 'chatLayout'", LinearLayout.class);
    view2131296526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.redCountView = Utils.findRequiredViewAsType(source, R.id.red_count, "field 'redCountView'", TextView.class);
    // This field keeps an underscore name, so the activity must declare it exactly as
    // rl_red_layout.
    target.rl_red_layout = Utils.findRequiredViewAsType(source, R.id.rl_red_layout, "field 'rl_red_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.linear_main_connect_printer, "field 'connectPrinterLayout' and method 'onViewClicked'");
    target.connectPrinterLayout = Utils.castView(view, R.id.linear_main_connect_printer, "field 'connectPrinterLayout'", LinearLayout.class);
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This widget is looked up only for its click listener; no activity field receives it, so
    // unbind has no activity field to clear for it.
    view = Utils.findRequiredView(source, R.id.linear_main_my_accountsecurity, "method 'onViewClicked'");
    view2131296538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * CallSuper means any subclass that overrides unbind must still call this version so listeners
   * are removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be undone only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest means the binding counts as unbound even if a later step
    // throws.
    this.target = null;

    // Nulling the activity's fields drops its references to the views; activity code that reads
    // one of them after unbind gets null.
    target.imagesMainTitleLeft = null;
    target.linearMainTitleLeft = null;
    target.textMainTitleCenter = null;
    target.imagesMainTitleRight = null;
    target.textRight = null;
    target.textTitleRightMessNull = null;
    target.linearTitleRightMess = null;
    target.linearMainTitleRight = null;
    target.mainTitleLinear = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.imagesHead = null;
    target.textHeadName = null;
    target.textHeadPhone = null;
    target.linearLookHeadDetails = null;
    target.imagesOneStatus = null;
    target.textOneStatus = null;
    target.linearOneStatus = null;
    target.imagesThreeStatus = null;
    target.textThreeStatus = null;
    target.linearThreeStatus = null;
    target.linearMainShopCollect = null;
    target.linearMainHistoryNum = null;
    target.linearMainShopComments = null;
    target.linearMainMySetting = null;
    target.linearlayoutMainMenuLayout = null;
    target.drawerlayoutMainLayout = null;
    target.linearImages = null;
    target.chatLayout = null;
    target.redCountView = null;
    target.rl_red_layout = null;
    target.connectPrinterLayout = null;

    // Removing each listener cuts the link from the view to the anonymous listener, which holds
    // the activity, before the view reference itself is dropped.
    view2131296542.setOnClickListener(null);
    view2131296542 = null;
    view2131296543.setOnClickListener(null);
    view2131296543 = null;
    view2131296534.setOnClickListener(null);
    view2131296534 = null;
    view2131296547.setOnClickListener(null);
    view2131296547 = null;
    view2131296550.setOnClickListener(null);
    view2131296550 = null;
    view2131296540.setOnClickListener(null);
    view2131296540 = null;
    view2131296537.setOnClickListener(null);
    view2131296537 = null;
    view2131296541.setOnClickListener(null);
    view2131296541 = null;
    view2131296539.setOnClickListener(null);
    view2131296539 = null;
    view2131296526.setOnClickListener(null);
    view2131296526 = null;
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    // This view has no activity field, so this line is the only place its listener is removed.
    view2131296538.setOnClickListener(null);
    view2131296538 = null;
  }
}
