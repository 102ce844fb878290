/*
 * Shows the names of FoodProductListData ListBean items as a plain list of labels, one row each,
 * on top of BaseItemClickAdapter. It adds no buttons or callbacks of its own, so taps reach
 * callers only through the base class's OnItemClickListener. A row's background is white when its
 * item's select flag is set and light gray otherwise.
 */
package com.jalvodor.parkourmerchant.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.entity.FoodProductListData;

import java.util.List;

public class AddFoodProductLeftAdapterMenu extends BaseItemClickAdapter<FoodProductListData.ResultBean.ListBean> {

    public AddFoodProductLeftAdapterMenu(Context context) {
        super(context);
    }

    public AddFoodProductLeftAdapterMenu(Context context, List<FoodProductListData.ResultBean.ListBean> lists) {
        super(context, lists);
    }

    @Override
    public BaseItemHolder getViewHolder(View holderview) {
        return new LeftProductViewHolder(holderview);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because getViewHolder returns a LeftProductViewHolder for every row.
        LeftProductViewHolder leftProductViewHolder = (LeftProductViewHolder) holder;
        // Both branches set a color because recycled holders keep their last background; for
        // example, a view reused from a selected row turns gray again for an unselected one.
        if (dataList.get(position).isSelectflag()) {
            leftProductViewHolder.textviewOption.setBackgroundColor(Color.WHITE);
        } else {
            leftProductViewHolder.textviewOption.setBackgroundColor(Color.rgb(237, 237, 237));
        }
        leftProductViewHolder.textviewOption.setText(dataList.get(position).getName());

    }

    /**
     * The annotated field is filled by ButterKnife.bind in the BaseItemHolder constructor.
     */
    class LeftProductViewHolder extends BaseItemHolder {
        @BindView(R.id.textview_option)
        TextView textviewOption;

        public LeftProductViewHolder(View holderview) {
            super(holderview);
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_food_manager_product_left_layout;
    }

}
