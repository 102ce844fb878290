/*
 * Connects ScanEntryActivity's annotated fields and its click handler to the views of its layout.
 * The constructor looks up each view by id under a root view, casts it to the field's type and
 * assigns it to the activity. Four of these views also get a debouncing click listener that
 * forwards to onViewClicked. unbind reverses this: it clears the target, nulls every bound field
 * and removes the four listeners. So the views must exist when the constructor runs, and unbind
 * can succeed only once.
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

public class ScanEntryActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    private ScanEntryActivity target;

    /**
     * The four clickable views are kept here so that unbind can detach their listeners.
     */
    private View linearMainTitleLeftView;
    private View relativeScanEntryCodeView;
    private View imagesOrderInfoEditView;
    private View btnConfirmEntryView;

    @UiThread
    public ScanEntryActivity_ViewBinding(ScanEntryActivity target) {
        // Uses the window's decor view as the search root, so views anywhere in the activity's
        // hierarchy can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScanEntryActivity_ViewBinding(final ScanEntryActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with an exception naming the field when no view with the id
        // exists or it has the wrong type.
        target.imagesMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.images_main_title_left, "field 'imagesMainTitleLeft'", ImageView.class);
        // Clickable views are first found as plain Views, so the same reference can be cast into
        // the field and kept for removing its listener.
        view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
        target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
        linearMainTitleLeftView = view;
        // The debouncing listener passes the clicked view to onViewClicked, where its id chooses
        // the action, and drops repeat clicks that arrive too quickly.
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
        target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
        target.mainTitleLinear = Utils.findRequiredViewAsType(source, R.id.main_title_linear, "field 'mainTitleLinear'", LinearLayout.class);
        target.textScanEntryCodeNumber = Utils.findRequiredViewAsType(source, R.id.text_scan_entry_code_number, "field 'textScanEntryCodeNumber'", TextView.class);
        // The scan row is bound and wired the same way, and its clicks open the scanner.
        view = Utils.findRequiredView(source, R.id.relative_scan_entry_code, "field 'relativeScanEntryCode' and method 'onViewClicked'");
        target.relativeScanEntryCode = Utils.castView(view, R.id.relative_scan_entry_code, "field 'relativeScanEntryCode'", RelativeLayout.class);
        relativeScanEntryCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textIsPickStyle = Utils.findRequiredViewAsType(source, R.id.text_is_pick_style, "field 'textIsPickStyle'", TextView.class);
        target.textPickUpNumber = Utils.findRequiredViewAsType(source, R.id.text_pick_up_number, "field 'textPickUpNumber'", TextView.class);
        target.textIsPickStyleExplain = Utils.findRequiredViewAsType(source, R.id.text_is_pick_style_explain, "field 'textIsPickStyleExplain'", TextView.class);
        target.textArticlesType = Utils.findRequiredViewAsType(source, R.id.text_articles_type, "field 'textArticlesType'", TextView.class);
        target.textArticlesSize = Utils.findRequiredViewAsType(source, R.id.text_articles_size, "field 'textArticlesSize'", TextView.class);
        target.textArticlesDate = Utils.findRequiredViewAsType(source, R.id.text_articles_date, "field 'textArticlesDate'", TextView.class);
        target.textArticlesSendNamePhone = Utils.findRequiredViewAsType(source, R.id.text_articles_send_name_phone, "field 'textArticlesSendNamePhone'", TextView.class);
        target.textArticlesSendAddress = Utils.findRequiredViewAsType(source, R.id.text_articles_send_address, "field 'textArticlesSendAddress'", TextView.class);
        target.textArticlesCollectNamePhone = Utils.findRequiredViewAsType(source, R.id.text_articles_collect_name_phone, "field 'textArticlesCollectNamePhone'", TextView.class);
        target.textArticlesCollectAddress = Utils.findRequiredViewAsType(source, R.id.text_articles_collect_address, "field 'textArticlesCollectAddress'", TextView.class);
        target.textOrderNumber = Utils.findRequiredViewAsType(source, R.id.text_order_number, "field 'textOrderNumber'", TextView.class);
        target.textOrderNextDate = Utils.findRequiredViewAsType(source, R.id.text_order_next_date, "field 'textOrderNextDate'", TextView.class);
        // The edit icon is bound and wired the same way.
        view = Utils.findRequiredView(source, R.id.images_order_info_edit, "field 'imagesOrderInfoEdit' and method 'onViewClicked'");
        target.imagesOrderInfoEdit = Utils.castView(view, R.id.images_order_info_edit, "field 'imagesOrderInfoEdit'", ImageView.class);
        imagesOrderInfoEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The confirm button is bound and wired the same way, and its clicks reach commint through
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_confirm_entry, "field 'btnConfirmEntry' and method 'onViewClicked'");
        target.btnConfirmEntry = Utils.castView(view, R.id.btn_confirm_entry, "field 'btnConfirmEntry'", Button.class);
        btnConfirmEntryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Last plain lookup; the activity shows or hides this section by order type.
        target.linearSendInfo = Utils.findRequiredViewAsType(source, R.id.linear_send_info, "field 'linearSendInfo'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Keeps a local copy, so the fields can still be cleared after this.target is set to null.
        ScanEntryActivity target = this.target;
        // A second unbind throws, because target was set to null by the first one.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every field stops the activity from keeping references to these views after
        // unbind.
        target.imagesMainTitleLeft = null;
        target.linearMainTitleLeft = null;
        target.textMainTitleCenter = null;
        target.imagesMainTitleRight = null;
        target.textTitleRightMessNull = null;
        target.linearTitleRightMess = null;
        target.linearMainTitleRight = null;
        target.mainTitleLinear = null;
        target.textScanEntryCodeNumber = null;
        target.relativeScanEntryCode = null;
        target.textIsPickStyle = null;
        target.textPickUpNumber = null;
        target.textIsPickStyleExplain = null;
        target.textArticlesType = null;
        target.textArticlesSize = null;
        target.textArticlesDate = null;
        target.textArticlesSendNamePhone = null;
        target.textArticlesSendAddress = null;
        target.textArticlesCollectNamePhone = null;
        target.textArticlesCollectAddress = null;
        target.textOrderNumber = null;
        target.textOrderNextDate = null;
        target.imagesOrderInfoEdit = null;
        target.btnConfirmEntry = null;
        target.linearSendInfo = null;

        // Each listener is removed before its saved view reference is dropped, so later clicks no
        // longer reach onViewClicked.
        linearMainTitleLeftView.setOnClickListener(null);
        linearMainTitleLeftView = null;
        relativeScanEntryCodeView.setOnClickListener(null);
        relativeScanEntryCodeView = null;
        imagesOrderInfoEditView.setOnClickListener(null);
        imagesOrderInfoEditView = null;
        btnConfirmEntryView.setOnClickListener(null);
        btnConfirmEntryView = null;
    }
}
