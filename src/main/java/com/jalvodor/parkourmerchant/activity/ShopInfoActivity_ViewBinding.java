/*
 * Wires ShopInfoActivity's @BindView fields and its onViewClicked handler to the views of its
 * layout, and undoes that wiring in unbind. The one-argument constructor searches from the
 * window's decor view and delegates to the two-argument one. That constructor looks up every field
 * by id, fails on a missing view and gives the three clickable views a debouncing listener. It
 * keeps those three views in fields so that unbind, after nulling every bound field on the target,
 * can remove their listeners.
 */
package com.jalvodor.parkourmerchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvodor.parkourmerchant.R;

public class ShopInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind. A null value marks the bindings as
     * released, so a second unbind throws IllegalStateException.
     */
    private ShopInfoActivity target;

    /**
     * The three views that got click listeners, kept only so unbind can detach them after the
     * target's fields are nulled.
     */
    private View view2131296542;
    private View view2131296543;
    private View view2131296477;

    @UiThread
    public ShopInfoActivity_ViewBinding(ShopInfoActivity target) {
        // Searches from the decor view, so the activity's content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopInfoActivity_ViewBinding(final ShopInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is absent or the view is of another type. The
        // description string names the field in that error.
        target.imagesMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.images_main_title_left, "field 'imagesMainTitleLeft'", ImageView.class);
        // Clickable views are found untyped first and then cast, so the same View is kept for
        // listener removal and still checked against the field's type.
        view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
        target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
        view2131296542 = view;
        // Every click goes through DebouncingOnClickListener, which drops taps arriving right
        // after one it has just handled. Rapid repeated taps on one of these views therefore reach
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.textMainTitleCenter = Utils.findRequiredViewAsType(source, R.id.text_main_title_center, "field 'textMainTitleCenter'", TextView.class);
        target.imagesMainTitleRight = Utils.findRequiredViewAsType(source, R.id.images_main_title_right, "field 'imagesMainTitleRight'", ImageView.class);
        target.textTitleRightMessNull = Utils.findRequiredViewAsType(source, R.id.text_title_right_mess_null, "field 'textTitleRightMessNull'", TextView.class);
        target.linearTitleRightMess = Utils.findRequiredViewAsType(source, R.id.linear_title_right_mess, "field 'linearTitleRightMess'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.linear_main_title_right, "field 'linearMainTitleRight' and method 'onViewClicked'");
        target.linearMainTitleRight = Utils.castView(view, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
        view2131296543 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mainTitleLinear = Utils.findRequiredViewAsType(source, R.id.main_title_linear, "field 'mainTitleLinear'", LinearLayout.class);
        target.edShopName = Utils.findRequiredViewAsType(source, R.id.ed_shop_name, "field 'edShopName'", EditText.class);
        target.edShopAddress = Utils.findRequiredViewAsType(source, R.id.ed_shop_address, "field 'edShopAddress'", EditText.class);
        target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
        target.edIcCardNumber = Utils.findRequiredViewAsType(source, R.id.ed_ic_card_number, "field 'edIcCardNumber'", EditText.class);
        target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
        target.edBankCardNumber = Utils.findRequiredViewAsType(source, R.id.ed_bank_card_number, "field 'edBankCardNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.images_head, "field 'imagesHead' and method 'onViewClicked'");
        target.imagesHead = Utils.castView(view, R.id.images_head, "field 'imagesHead'", ImageView.class);
        view2131296477 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edStartPrice = Utils.findRequiredViewAsType(source, R.id.ed_start_price, "field 'edStartPrice'", EditText.class);
        target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
        target.linearOne = Utils.findRequiredViewAsType(source, R.id.linear_one, "field 'linearOne'", LinearLayout.class);
        // viewOne and vieTwo are plain View fields, so findRequiredView is used without a cast.
        target.viewOne = Utils.findRequiredView(source, R.id.view_one, "field 'viewOne'");
        target.linearTwo = Utils.findRequiredViewAsType(source, R.id.linear_two, "field 'linearTwo'", LinearLayout.class);
        target.vieTwo = Utils.findRequiredView(source, R.id.vie_two, "field 'vieTwo'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any use of a bound field on the activity meets null.
        target.imagesMainTitleLeft = null;
        target.linearMainTitleLeft = null;
        target.textMainTitleCenter = null;
        target.imagesMainTitleRight = null;
        target.textTitleRightMessNull = null;
        target.linearTitleRightMess = null;
        target.linearMainTitleRight = null;
        target.mainTitleLinear = null;
        target.edShopName = null;
        target.edShopAddress = null;
        target.edName = null;
        target.edIcCardNumber = null;
        target.edPhone = null;
        target.edBankCardNumber = null;
        target.imagesHead = null;
        target.edStartPrice = null;
        target.textRight = null;
        target.linearOne = null;
        target.viewOne = null;
        target.linearTwo = null;
        target.vieTwo = null;

        // The listeners are removed through the stored views, which are still held here even
        // though the target's fields are already null.
        view2131296542.setOnClickListener(null);
        view2131296542 = null;
        view2131296543.setOnClickListener(null);
        view2131296543 = null;
        view2131296477.setOnClickListener(null);
        view2131296477 = null;
    }
}
