/*
 * Fills ProductsModifyActivity's view fields from a root view and sends clicks on four of those
 * views to its onViewClicked; unbind undoes both steps. The one-argument constructor uses the
 * activity's decor view as the root. Each lookup is required, so a missing or wrongly typed view
 * fails during binding rather than leaving a null field. unbind works once, and after it runs
 * target is null, so a second call throws.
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

public class ProductsModifyActivity_ViewBinding implements Unbinder
{
	/**
	 * Non-null while bound; unbind uses null here to detect that the bindings are already cleared.
	 */
	private ProductsModifyActivity target;

	/**
	 * The four clickable views are kept so unbind can remove their listeners after the target's
	 * fields have been cleared.
	 */
	private View view2131296542;
	private View view2131296543;
	private View view2131296489;
	private View view2131297062;

	@UiThread
	public ProductsModifyActivity_ViewBinding(ProductsModifyActivity target)
	{
		// The decor view is the window's root, so every view of the activity layout can be found
		// under it.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ProductsModifyActivity_ViewBinding(final ProductsModifyActivity target, View source)
	{
		this.target = target;

		View view;
		// Looks the view up and casts it in one step; the quoted field name is used in the error
		// if it is absent or of another type.
		target.imagesMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.images_main_title_left,
				"field 'imagesMainTitleLeft'", ImageView.class);
		// Clickable views are found first and cast afterwards, so the same instance is both stored
		// in the field and given the listener.
		view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and " +
				"method 'onViewClicked'");
		target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'",
				LinearLayout.class);
		view2131296542 = view;
		// DebouncingOnClickListener drops clicks that follow one another too quickly, then
		// forwards the view so onViewClicked can switch on its id.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onViewClicked(p0);
			}
		});
		target.textMainTitleCenter = Utils.findRequiredViewAsType(source, R.id.text_main_title_center,
				"field 'textMainTitleCenter'", TextView.class);
		target.imagesMainTitleRight = Utils.findRequiredViewAsType(source, R.id.images_main_title_right,
				"field 'imagesMainTitleRight'", ImageView.class);
		target.linearImages = Utils.findRequiredViewAsType(source, R.id.linear_images, "field 'linearImages'",
				LinearLayout.class);
		target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
		target.textTitleRightMessNull = Utils.findRequiredViewAsType(source, R.id.text_title_right_mess_null,
				"field 'textTitleRightMessNull'", TextView.class);
		target.linearTitleRightMess = Utils.findRequiredViewAsType(source, R.id.linear_title_right_mess,
				"field 'linearTitleRightMess'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.linear_main_title_right, "field 'linearMainTitleRight' and " +
				"method 'onViewClicked'");
		target.linearMainTitleRight = Utils.castView(view, R.id.linear_main_title_right, "field 'linearMainTitleRight'",
				RelativeLayout.class);
		view2131296543 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onViewClicked(p0);
			}
		});
		target.mainTitleLinear = Utils.findRequiredViewAsType(source, R.id.main_title_linear, "field 'mainTitleLinear'",
				LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.imageview_add_cover, "field 'imageviewAddCover' and method " +
				"'onViewClicked'");
		target.imageviewAddCover = Utils.castView(view, R.id.imageview_add_cover, "field 'imageviewAddCover'",
				ImageView.class);
		view2131296489 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onViewClicked(p0);
			}
		});
		target.textvewiProductsName = Utils.findRequiredViewAsType(source, R.id.textvewi_products_name,
				"field 'textvewiProductsName'", EditText.class);
		target.textvewiProductsInfo = Utils.findRequiredViewAsType(source, R.id.textvewi_products_info,
				"field 'textvewiProductsInfo'", EditText.class);
		view = Utils.findRequiredView(source, R.id.textvewi_products_type, "field 'textvewiProductsType' and method " +
				"'onViewClicked'");
		target.textvewiProductsType = Utils.castView(view, R.id.textvewi_products_type, "field 'textvewiProductsType'",
				TextView.class);
		view2131297062 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onViewClicked(p0);
			}
		});
		target.textvewiProductsPrice = Utils.findRequiredViewAsType(source, R.id.textvewi_products_price,
				"field 'textvewiProductsPrice'", EditText.class);
		target.textvewiProductsBoxprice = Utils.findRequiredViewAsType(source, R.id.textvewi_products_boxprice,
				"field 'textvewiProductsBoxprice'", EditText.class);
		// The box row is bound like the other fields even when initData later hides it.
		target.m_box_layout = Utils.findRequiredViewAsType(source, R.id.linearlayout_box,"field 'm_box_layout'",
				LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		ProductsModifyActivity target = this.target;
		// The check runs before anything is cleared, so a repeated unbind changes nothing before
		// it throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// target is cleared first, which marks the bindings as released for any later call.
		this.target = null;

		// Nulling the fields stops the activity from holding the views after unbinding.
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
		target.imageviewAddCover = null;
		target.textvewiProductsName = null;
		target.textvewiProductsInfo = null;
		target.textvewiProductsType = null;
		target.textvewiProductsPrice = null;
		target.textvewiProductsBoxprice = null;
		target.m_box_layout = null;

		// Removing the listeners breaks the view-to-activity references that the click lambdas
		// hold through target.
		view2131296542.setOnClickListener(null);
		view2131296542 = null;
		view2131296543.setOnClickListener(null);
		view2131296543 = null;
		view2131297062.setOnClickListener(null);
		view2131297062 = null;
		view2131296489.setOnClickListener(null);
		view2131296489 = null;
	}
}
