/*
 * Shows one row per daily bill from the inherited list, formatting the date, total money and order
 * count into fixed Chinese label text.
 */
package com.jalvodor.parkourmerchant.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.entity.DateBillData;

public class ShopOrderRecordAdapter extends BaseItemClickAdapter<DateBillData.ResultBean.ListBean> {

    public ShopOrderRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_shop_orderrecorder_lists;
    }

    @Override
    public BaseItemHolder getViewHolder(View view) {
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderViewHolder orderViewHolder = (OrderViewHolder)holder;
        // With a date value D, money 12.5 and order_num 3, the row reads "D 日账单", "+12.5" and
        // "共3单". Values are joined by string concatenation, so a null getter result shows as
        // "null".
        orderViewHolder.textviewTime.setText(dataList.get(position).getDate()+" 日账单");
        orderViewHolder.textviewSalemoney.setText("+"+dataList.get(position).getMoney());
        orderViewHolder.textviewSalenumber.setText("共"+dataList.get(position).getOrder_num()+"单");
    }


    /**
     * The matching binding class fills these fields using the ids in the annotations.
     */
    class OrderViewHolder extends BaseItemClickAdapter.BaseItemHolder {

        @BindView(R.id.textview_time)
        TextView textviewTime;
        @BindView(R.id.textview_introduce)
        TextView textviewIntroduce;
        @BindView(R.id.textview_salenumber)
        TextView textviewSalenumber;
        @BindView(R.id.textview_salemoney)
        TextView textviewSalemoney;

        public OrderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
