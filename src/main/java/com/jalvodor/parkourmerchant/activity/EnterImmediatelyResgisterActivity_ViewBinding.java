/*
 * Connects EnterImmediatelyResgisterActivity's fields to its layout, including the account and
 * password inputs, and sends clicks on the back area and the register button to onViewClicked;
 * unbind reverses this. Lookups start from the view passed in, or from the window's decor view for
 * the one-argument constructor. A missing or wrongly typed view throws during construction. unbind
 * clears the fields and listeners and throws if called a second time.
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

public class EnterImmediatelyResgisterActivity_ViewBinding implements Unbinder
{
    /**
     * Non-null from construction until unbind, and null afterwards serves as the already-cleared
     * marker.
     */
    private EnterImmediatelyResgisterActivity target;

    /**
     * Only the back area and the register button are kept, since they are the only views with
     * listeners to detach.
     */
    private View view2131296542;
    private View view2131296341;

    @UiThread
    public EnterImmediatelyResgisterActivity_ViewBinding(EnterImmediatelyResgisterActivity target)
    {
        // The decor view includes the content, so the activity's layout must already be set or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EnterImmediatelyResgisterActivity_ViewBinding(final EnterImmediatelyResgisterActivity target, View view)
    {
        this.target = target;

        View view1;
        // Each description string appears in the exception raised when its view cannot be found or
        // cast.
        target.imagesMainTitleLeft = Utils.findRequiredViewAsType(view, R.id.images_main_title_left, "field 'imagesMainTitleLeft'", ImageView.class);
        view1 = Utils.findRequiredView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
        target.linearMainTitleLeft = Utils.castView(view1, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
        view2131296542 = view1;
        // The debouncing listener drops rapid repeat clicks on the back area.
        view1.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        target.textMainTitleCenter = Utils.findRequiredViewAsType(view, R.id.text_main_title_center, "field 'textMainTitleCenter'", TextView.class);
        target.imagesMainTitleRight = Utils.findRequiredViewAsType(view, R.id.images_main_title_right, "field 'imagesMainTitleRight'", ImageView.class);
        target.textTitleRightMessNull = Utils.findRequiredViewAsType(view, R.id.text_title_right_mess_null, "field 'textTitleRightMessNull'", TextView.class);
        target.linearTitleRightMess = Utils.findRequiredViewAsType(view, R.id.linear_title_right_mess, "field 'linearTitleRightMess'", LinearLayout.class);
        target.linearMainTitleRight = Utils.findRequiredViewAsType(view, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
        target.mainTitleLinear = Utils.findRequiredViewAsType(view, R.id.main_title_linear, "field 'mainTitleLinear'", LinearLayout.class);
        // The input fields are bound without listeners, because commint reads their text only when
        // the button is pressed.
        target.edAccount = Utils.findRequiredViewAsType(view, R.id.ed_account, "field 'edAccount'", EditText.class);
        target.edPassword = Utils.findRequiredViewAsType(view, R.id.ed_password, "field 'edPassword'", EditText.class);
        view1 = Utils.findRequiredView(view, R.id.ben_enter_immediately_resgister, "field 'benEnterImmediatelyResgister' and method 'onViewClicked'");
        target.benEnterImmediatelyResgister = Utils.castView(view1, R.id.ben_enter_immediately_resgister, "field 'benEnterImmediatelyResgister'", Button.class);
        view2131296341 = view1;
        // Debouncing on the register button keeps a fast double tap from posting the account
        // creation twice.
        view1.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                // The click is forwarded with its view, so onViewClicked can tell the register
                // button from the back area by id.
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        EnterImmediatelyResgisterActivity target = this.target;
        // Calling unbind again fails here rather than nulling fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity holds no view references, and any field access fails with a
        // NullPointerException.
        target.imagesMainTitleLeft = null;
        target.linearMainTitleLeft = null;
        target.textMainTitleCenter = null;
        target.imagesMainTitleRight = null;
        target.textTitleRightMessNull = null;
        target.linearTitleRightMess = null;
        target.linearMainTitleRight = null;
        target.mainTitleLinear = null;
        target.edAccount = null;
        target.edPassword = null;
        target.benEnterImmediatelyResgister = null;

        // Detaching the listeners drops the path from each view back to the activity.
        view2131296542.setOnClickListener(null);
        view2131296542 = null;
        view2131296341.setOnClickListener(null);
        view2131296341 = null;
    }
}
