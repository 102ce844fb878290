/*
 * Shows each product in a task's product list as a row with its name, line-total price, optional
 * cover image and optional quantity. Product data comes from the inherited list. The holder binds
 * its own views in its constructor through ButterKnife, before onBindViewHolder writes to them.
 */
package com.jalvodor.parkourmerchant.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.entity.MainTwoSendData;
import com.jalvodor.parkourmerchant.utils.ImageLoadUtils;

import java.math.BigDecimal;

class TaskDetailsAdpter extends BaseItemClickAdapter<MainTwoSendData.ResultBean.ListBean.ProductInfoBean> {


    public TaskDetailsAdpter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_task_details_adpter;
    }

    @Override
    public BaseItemHolder getViewHolder(View view) {
        return new TaskDetailsHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TaskDetailsHolder detailsHolder = (TaskDetailsHolder) holder;
        // Read once into a local, so all the later checks see the same element.
        MainTwoSendData.ResultBean.ListBean.ProductInfoBean productInfoBean = dataList.get(position);
        detailsHolder.textDetailsName.setText(productInfoBean.getName());
        // This is the line total, not the unit price, in exact decimals. For example, num 2 with
        // price "3.5" gives "￥7.0". The price must parse as a decimal number.
        detailsHolder.textDetailsPrice.setText("￥" + new BigDecimal(productInfoBean.getPrice()).multiply(BigDecimal.valueOf(productInfoBean.getNum())).doubleValue());
        // Both branches set visibility because rows are recycled. Without the else, a row with no
        // cover would stay visible and show the previous product's image. INVISIBLE still keeps
        // the image's space in the layout.
        if (productInfoBean.getCover() != null && !TextUtils.isEmpty(productInfoBean.getCover())) {
            detailsHolder.imagesDetails.setVisibility(View.VISIBLE);
            ImageLoadUtils.setIsImageByUrl(context, detailsHolder.imagesDetails, productInfoBean.getCover());
        } else {
            detailsHolder.imagesDetails.setVisibility(View.INVISIBLE);
        }
        // A count of 2 shows "x2". A count of 0 or less hides the count but keeps its space, and
        // the price above then becomes "￥0.0" because it is multiplied by this count.
        if (productInfoBean.getNum() >= 1) {
            detailsHolder.textDetailsNum.setVisibility(View.VISIBLE);
            detailsHolder.textDetailsNum.setText("x" + productInfoBean.getNum());
        } else {
            detailsHolder.textDetailsNum.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Uses the same ids as the history adapter's holder, because both adapters share one row
     * layout.
     */
    class TaskDetailsHolder extends BaseItemHolder {
        @BindView(R.id.images_details)
        ImageView imagesDetails;
        @BindView(R.id.text_details_name)
        TextView textDetailsName;
        @BindView(R.id.text_details_price)
        TextView textDetailsPrice;
        @BindView(R.id.text_details_num)
        TextView textDetailsNum;

        TaskDetailsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
