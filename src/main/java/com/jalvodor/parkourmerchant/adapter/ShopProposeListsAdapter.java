/*
 * Lists records from the inherited data list in the same row layout as the order-record adapter,
 * but each view carries a different value. The summary goes where that adapter puts the date, the
 * creation time where it puts the order count, and the money where it puts the total.
 */
package com.jalvodor.parkourmerchant.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.entity.RescordsListData;

public class ShopProposeListsAdapter extends BaseItemClickAdapter<RescordsListData.ResultBean> {

    public ShopProposeListsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        // This layout is shared with ShopOrderRecordAdapter, so both holders must bind the same
        // ids.
        return R.layout.item_shop_orderrecorder_lists;
    }

    @Override
    public BaseItemHolder getViewHolder(View view) {
        return new ProposeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProposeViewHolder proposeViewHolder = (ProposeViewHolder)holder;
        proposeViewHolder.textviewTime.setText(dataList.get(position).getSummary());
        proposeViewHolder.textviewSalenumber.setText(dataList.get(position).getCreate_time());
        // Money is shown as returned, without the "+" prefix that the order-record rows add.
        proposeViewHolder.textviewSalemoney.setText(dataList.get(position).getMoney());
    }


    class ProposeViewHolder extends BaseItemClickAdapter.BaseItemHolder {

        @BindView(R.id.textview_time)
        TextView textviewTime;
        @BindView(R.id.textview_introduce)
        TextView textviewIntroduce;
        @BindView(R.id.textview_salenumber)
        TextView textviewSalenumber;
        @BindView(R.id.textview_salemoney)
        TextView textviewSalemoney;

        public ProposeViewHolder(View itemView) {
            super(itemView);
        }
    }
}
