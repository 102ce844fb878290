/*
 * Binds the account-detail screen's views to fields of ShopDetailsInfoActivity through
 * ButterKnife's lookup helpers. It routes clicks on the back area, the withdrawal button and the
 * more-bills row to the activity's onViewClicked(View). All three listeners pass the clicked view
 * along, so the activity tells them apart by its id. The constructor fills every field from the
 * given root. unbind clears those fields and the three listeners, and a binding can be unbound
 * only once.
 */
package com.jalvodor.parkourmerchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.jalvodor.parkourmerchant.R;

public class ShopDetailsInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the bindings are already cleared.
     */
    private ShopDetailsInfoActivity target;

    /**
     * The three clickable views, kept only so unbind can remove their listeners.
     */
    private View view2131296542;
    private View view2131296473;
    private View view2131296559;

    /**
     * Searches the window's decor view, so the layout must already be set on the activity.
     */
    @UiThread
    public ShopDetailsInfoActivity_ViewBinding(ShopDetailsInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopDetailsInfoActivity_ViewBinding(final ShopDetailsInfoActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong class makes the lookup throw, with the quoted field
        // text in the message, so no bound field is left null after construction.
        target.imagesMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.images_main_title_left, "field 'imagesMainTitleLeft'", ImageView.class);
        // Clickable views are fetched as a View, then cast into their field and given a listener.
        // The same local is reused for the next clickable view, which is why each one is saved to
        // its own field first.
        view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
        target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
        view2131296542 = view;
        // Debounced, so repeat clicks in quick succession are dropped and one tap opens one
        // screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view, and its id selects the branch in onViewClicked.
                target.onViewClicked(p0);
            }
        });
        target.textMainTitleCenter = Utils.findRequiredViewAsType(source, R.id.text_main_title_center, "field 'textMainTitleCenter'", TextView.class);
        target.imagesMainTitleRight = Utils.findRequiredViewAsType(source, R.id.images_main_title_right, "field 'imagesMainTitleRight'", ImageView.class);
        target.textTitleRightMessNull = Utils.findRequiredViewAsType(source, R.id.text_title_right_mess_null, "field 'textTitleRightMessNull'", TextView.class);
        target.linearTitleRightMess = Utils.findRequiredViewAsType(source, R.id.linear_title_right_mess, "field 'linearTitleRightMess'", LinearLayout.class);
        target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
        target.mainTitleLinear = Utils.findRequiredViewAsType(source, R.id.main_title_linear, "field 'mainTitleLinear'", LinearLayout.class);
        target.textviewSaleMoney = Utils.findRequiredViewAsType(source, R.id.textview_sale_money, "field 'textviewSaleMoney'", TextView.class);
        target.textviewSaleNumber = Utils.findRequiredViewAsType(source, R.id.textview_sale_number, "field 'textviewSaleNumber'", TextView.class);
        target.textviewMoneytitle = Utils.findRequiredViewAsType(source, R.id.textview_moneytitle, "field 'textviewMoneytitle'", TextView.class);
        target.remindNumber = Utils.findRequiredViewAsType(source, R.id.remind_number, "field 'remindNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imagebtn_apply_for, "field 'imagebtnApplyFor' and method 'onViewClicked'");
        target.imagebtnApplyFor = Utils.castView(view, R.id.imagebtn_apply_for, "field 'imagebtnApplyFor'", ImageButton.class);
        view2131296473 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyleviewRecordslists = Utils.findRequiredViewAsType(source, R.id.recyleview_recordslists, "field 'recyleviewRecordslists'", RecyclerView.class);
        target.springRefresh = Utils.findRequiredViewAsType(source, R.id.spring_refresh, "field 'springRefresh'", SpringView.class);
        // The field names differ from the ids here; m_freeze_money, for example, is bound from
        // remind_freeze_detailnumber.
        target.m_freeze_money = Utils.findRequiredViewAsType(source, R.id.remind_freeze_detailnumber, "field 'm_freeze_money'", TextView.class);
        target.m_wait_join_money = Utils.findRequiredViewAsType(source, R.id.textview_wait_tall_money, "field 'm_wait_join_money'", TextView.class);
        target.m_wait_withdraw_money = Utils.findRequiredViewAsType(source, R.id.textview_wait_withdraw_money, "field 'm_wait_withdraw_money'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linearlayout_more_other, "field 'linearlayoutMoreOther' and method 'onViewClicked'");
        target.linearlayoutMoreOther = Utils.castView(view, R.id.linearlayout_more_other, "field 'linearlayoutMoreOther'", LinearLayout.class);
        view2131296559 = view;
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
        ShopDetailsInfoActivity target = this.target;
        // Throws on a second call, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity releases its views before the listeners are removed; both steps drop
        // references that would otherwise keep the view tree and the activity reachable from each
        // other.
        target.imagesMainTitleLeft = null;
        target.linearMainTitleLeft = null;
        target.textMainTitleCenter = null;
        target.imagesMainTitleRight = null;
        target.textTitleRightMessNull = null;
        target.linearTitleRightMess = null;
        target.linearMainTitleRight = null;
        target.mainTitleLinear = null;
        target.textviewSaleMoney = null;
        target.textviewSaleNumber = null;
        target.textviewMoneytitle = null;
        target.remindNumber = null;
        target.imagebtnApplyFor = null;
        target.recyleviewRecordslists = null;
        target.springRefresh = null;
        target.m_freeze_money = null;
        target.m_wait_join_money = null;
        target.m_wait_withdraw_money = null;
        target.linearlayoutMoreOther = null;

        // Each listener holds target, so detaching all three cuts the links from the views back to
        // the activity.
        view2131296542.setOnClickListener(null);
        view2131296542 = null;
        view2131296473.setOnClickListener(null);
        view2131296473 = null;
        view2131296559.setOnClickListener(null);
        view2131296559 = null;
    }
}
