/*
 * Binds FirstGuidActivity's textviewContent. The constructor finds the textview_content view in
 * the given root, by default the window's decor view, and casts it to TextView; unbind clears the
 * field and the stored target.
 */
package com.jalvodor.parkourmerchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvodor.parkourmerchant.R;

public class FirstGuidActivity_ViewBinding implements Unbinder {
  private FirstGuidActivity target;

  @UiThread
  public FirstGuidActivity_ViewBinding(FirstGuidActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstGuidActivity_ViewBinding(FirstGuidActivity target, View source) {
    this.target = target;

    target.textviewContent = Utils.findRequiredViewAsType(source, R.id.textview_content, "field 'textviewContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstGuidActivity target = this.target;
    // A second unbind throws because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textviewContent = null;
  }
}
