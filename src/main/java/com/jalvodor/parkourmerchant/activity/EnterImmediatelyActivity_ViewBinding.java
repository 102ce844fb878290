/*
 * Connects EnterImmediatelyActivity's annotated fields to views in its layout and sends clicks on
 * three of them to onViewClicked; unbind undoes both. The one-argument constructor uses the
 * window's decor view as the search root. The two-argument constructor looks up each id, throws if
 * a required view is missing or has the wrong type, and keeps the clickable views so their
 * listeners can be removed later. unbind may run only once.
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

public class EnterImmediatelyActivity_ViewBinding implements Unbinder
{
    /**
     * Holds the activity until unbind; null afterwards marks the bindings as cleared.
     */
    private EnterImmediatelyActivity target;

    /**
     * The clickable views are kept only so unbind can detach their listeners.
     */
    private View view2131296542;
    private View view2131296532;
    private View view2131296533;

    @UiThread
    public EnterImmediatelyActivity_ViewBinding(EnterImmediatelyActivity target)
    {
        // The decor view contains the activity's content, so this must run after the layout is
        // set, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EnterImmediatelyActivity_ViewBinding(final EnterImmediatelyActivity target, View view)
    {
        this.target = target;

        View view1;
        target.imagesMainTitleLeft = Utils.findRequiredViewAsType(view, R.id.images_main_title_left, "field 'imagesMainTitleLeft'", ImageView.class);
        // The description string is used in the exception message if the view is absent, naming
        // both the field and the click method that depend on it.
        view1 = Utils.findRequiredView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
        target.linearMainTitleLeft = Utils.castView(view1, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
        view2131296542 = view1;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap on a row does
        // not post the platform choice twice.
        view1.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                // The clicked view is forwarded as-is so onViewClicked can switch on its id.
                target.onViewClicked(v);
            }
        });
        // Views with no click handler are found and cast in one step.
        target.textMainTitleCenter = Utils.findRequiredViewAsType(view, R.id.text_main_title_center, "field 'textMainTitleCenter'", TextView.class);
        target.imagesMainTitleRight = Utils.findRequiredViewAsType(view, R.id.images_main_title_right, "field 'imagesMainTitleRight'", ImageView.class);
        target.textTitleRightMessNull = Utils.findRequiredViewAsType(view, R.id.text_title_right_mess_null, "field 'textTitleRightMessNull'", TextView.class);
        target.linearTitleRightMess = Utils.findRequiredViewAsType(view, R.id.linear_title_right_mess, "field 'linearTitleRightMess'", LinearLayout.class);
        target.linearMainTitleRight = Utils.findRequiredViewAsType(view, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
        target.mainTitleLinear = Utils.findRequiredViewAsType(view, R.id.main_title_linear, "field 'mainTitleLinear'", LinearLayout.class);
        view1 = Utils.findRequiredView(view, R.id.linear_left_go_to, "field 'linearLeftGoTo' and method 'onViewClicked'");
        target.linearLeftGoTo = Utils.castView(view1, R.id.linear_left_go_to, "field 'linearLeftGoTo'", LinearLayout.class);
        view2131296532 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view1 = Utils.findRequiredView(view, R.id.linear_left_super_market, "field 'linearLeftSuperMarket' and method 'onViewClicked'");
        target.linearLeftSuperMarket = Utils.castView(view1, R.id.linear_left_super_market, "field 'linearLeftSuperMarket'", LinearLayout.class);
        view2131296533 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        EnterImmediatelyActivity target = this.target;
        // A second unbind call fails here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before anything else, so the guard above trips on any later call.
        this.target = null;

        // Nulling the fields drops the activity's references to its views. Code that touches them
        // after unbind gets a NullPointerException.
        target.imagesMainTitleLeft = null;
        target.linearMainTitleLeft = null;
        target.textMainTitleCenter = null;
        target.imagesMainTitleRight = null;
        target.textTitleRightMessNull = null;
        target.linearTitleRightMess = null;
        target.linearMainTitleRight = null;
        target.mainTitleLinear = null;
        target.linearLeftGoTo = null;
        target.linearLeftSuperMarket = null;

        // Removing each listener breaks the link from the view back to the activity through the
        // anonymous listener.
        view2131296542.setOnClickListener(null);
        view2131296542 = null;
        view2131296532.setOnClickListener(null);
        view2131296532 = null;
        view2131296533.setOnClickListener(null);
        view2131296533 = null;
    }
}
