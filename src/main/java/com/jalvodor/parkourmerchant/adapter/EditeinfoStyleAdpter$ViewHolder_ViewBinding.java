/*
 * Connects an EditeinfoStyleAdpter.ViewHolder to its row layout by looking up the text_content
 * view and storing it in the holder's textContent field; unbind clears that field again.
 */
package com.jalvodor.parkourmerchant.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvodor.parkourmerchant.R;

public class EditeinfoStyleAdpter$ViewHolder_ViewBinding implements Unbinder {
    private EditeinfoStyleAdpter.ViewHolder target;

    @UiThread
    public EditeinfoStyleAdpter$ViewHolder_ViewBinding(EditeinfoStyleAdpter.ViewHolder target, View source) {
        this.target = target;

        target.textContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditeinfoStyleAdpter.ViewHolder target = this.target;
        // A second unbind call finds target already null and throws, so each binding can be
        // cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textContent = null;
    }
}
