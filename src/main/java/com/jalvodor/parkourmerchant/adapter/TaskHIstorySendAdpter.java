/*
 * Renders each product of a past sent order as a row in the same layout as TaskDetailsAdpter, with
 * name, price, optional cover and optional count. Every value is read from the inherited list by
 * position.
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
import com.jalvodor.parkourmerchant.entity.HistoryOrderSendData;
import com.jalvodor.parkourmerchant.utils.ImageLoadUtils;

class TaskHIstorySendAdpter extends BaseItemClickAdapter<HistoryOrderSendData.ResultBean.ListBean.ProductInfoBean> {


    public TaskHIstorySendAdpter(Context context) {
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
        detailsHolder.textDetailsName.setText(dataList.get(position).getName());
        // Shows the price exactly as returned, prefixed with ￥ and not multiplied by the count,
        // unlike the task-detail rows. A price of "3.5" with a count of 2 shows "￥3.5".
        detailsHolder.textDetailsPrice.setText("￥" + dataList.get(position).getPrice());
        // Visibility is set in both branches because recycled rows would otherwise keep the
        // previous product's state. INVISIBLE keeps the slot's space.
        if (dataList.get(position).getCover() != null && !TextUtils.isEmpty(dataList.get(position).getCover())) {
            detailsHolder.imagesDetails.setVisibility(View.VISIBLE);
            ImageLoadUtils.setIsImageByUrl(context, detailsHolder.imagesDetails, dataList.get(position).getCover());
        }else {
            detailsHolder.imagesDetails.setVisibility(View.INVISIBLE);
        }
        // A count of 3 shows "x3"; 0 or a negative count hides the view but keeps its space.
        if(dataList.get(position).getNum() >=1){
            detailsHolder.textDetailsNum.setVisibility(View.VISIBLE);
            detailsHolder.textDetailsNum.setText("x"+dataList.get(position).getNum());
        }else {
            detailsHolder.textDetailsNum.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * This is separate from TaskDetailsAdpter's holder of the same name because it is nested in
     * this class. It binds its own fields in its constructor.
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
