/*
 * Binds the comment-list screen's views to fields of ShopCommentListActivity with ButterKnife's
 * lookup helpers, and sends clicks on the title bar's left area to the activity's onViewClicked.
 * The constructor looks up each id under a root view and writes the result straight into the
 * activity's fields. Because of that, the layout must already be set when the binding is built, or
 * the lookups fail. unbind undoes the work by clearing every bound field and the one click
 * listener, and it may run only once per binding.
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

import com.liaoinstan.springview.widget.SpringView;
import com.sctengsen.sent.basic.CustomView.MyRecyclerView;
import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.custormview.StarLinearLayout;

public class ShopCommentListActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled; unbind sets this to null, which marks the binding as used
     * up.
     */
    private ShopCommentListActivity target;

    /**
     * The clickable view is kept here only so unbind can detach its listener later.
     */
    private View view2131296542;

    /**
     * Uses the window's decor view as the root, so every id is searched in the whole window
     * content.
     */
    @UiThread
    public ShopCommentListActivity_ViewBinding(ShopCommentListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopCommentListActivity_ViewBinding(final ShopCommentListActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call throws, naming the quoted field, if the id is missing
        // or the view is not of the given class, so no bound field is left null after
        // construction.
        target.imagesMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.images_main_title_left, "field 'imagesMainTitleLeft'", ImageView.class);
        // Fetched as a plain View first because it is used twice: it is cast into its field and
        // also given a click listener.
        view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
        target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
        view2131296542 = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so a double
        // tap on the back area reaches onViewClicked once.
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
        target.textviewTitles = Utils.findRequiredViewAsType(source, R.id.textview_titles, "field 'textviewTitles'", TextView.class);
        target.starlinearlayoutStar = Utils.findRequiredViewAsType(source, R.id.starlinearlayout_star, "field 'starlinearlayoutStar'", StarLinearLayout.class);
        target.textveiwCent = Utils.findRequiredViewAsType(source, R.id.textveiw_cent, "field 'textveiwCent'", TextView.class);
        target.textviewCommetn = Utils.findRequiredViewAsType(source, R.id.textview_commetn, "field 'textviewCommetn'", TextView.class);
        target.myrcyclerviewRecordsLists = Utils.findRequiredViewAsType(source, R.id.myrcyclerview_records_lists, "field 'myrcyclerviewRecordsLists'", MyRecyclerView.class);
        target.springRefresh = Utils.findRequiredViewAsType(source, R.id.spring_refresh, "field 'springRefresh'", SpringView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local and nulling this.target before anything else makes a second call
        // throw instead of clearing again.
        ShopCommentListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields means the activity no longer references views from its torn-down
        // layout.
        target.imagesMainTitleLeft = null;
        target.linearMainTitleLeft = null;
        target.textMainTitleCenter = null;
        target.imagesMainTitleRight = null;
        target.textTitleRightMessNull = null;
        target.linearTitleRightMess = null;
        target.linearMainTitleRight = null;
        target.mainTitleLinear = null;
        target.textviewTitles = null;
        target.starlinearlayoutStar = null;
        target.textveiwCent = null;
        target.textviewCommetn = null;
        target.myrcyclerviewRecordsLists = null;
        target.springRefresh = null;

        // The anonymous listener holds target, so detaching it cuts the link from the view back to
        // the activity.
        view2131296542.setOnClickListener(null);
        view2131296542 = null;
    }
}
