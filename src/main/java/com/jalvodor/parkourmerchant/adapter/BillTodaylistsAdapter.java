/*
 * Lists today's bills, one row per BillListsTodayEntity ListBean, showing the order number,
 * creation time and server money. It relies on BaseItemClickAdapter for inflation and row taps and
 * only fills the three text views.
 */
package com.jalvodor.parkourmerchant.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.entity.BillListsTodayEntity;

import java.util.List;

public class BillTodaylistsAdapter extends BaseItemClickAdapter<BillListsTodayEntity.ResultBean.ListBean> {

    public BillTodaylistsAdapter(Context context) {
        super(context);
    }

    public BillTodaylistsAdapter(Context context, List<BillListsTodayEntity.ResultBean.ListBean> lists) {
        super(context, lists);
    }

    @Override
    public BaseItemHolder getViewHolder(View holderview) {
        return new BillViewHolder(holderview);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        BillViewHolder billViewHolder = (BillViewHolder) holder;
        BillListsTodayEntity.ResultBean.ListBean billList = dataList.get(position);
        // Prefixes the order number with a fixed label; a null number prints as "null" through
        // string concatenation.
        billViewHolder.textviewOrdernumber.setText("订单编号：" + billList.getOrder_no());
        billViewHolder.textviewBillDate.setText(billList.getCreate_time());
        // Shows the server money after a currency sign, printed as the getter returns it, without
        // any number formatting.
        billViewHolder.textviewMoney.setText("￥" + billList.getServer_money());
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_bill_today_lists_adapter;
    }

    /**
     * The BaseItemHolder constructor fills these fields through ButterKnife.bind, using the
     * annotated ids.
     */
    class BillViewHolder extends BaseItemHolder {
        @BindView(R.id.textview_ordernumber)
        TextView textviewOrdernumber;
        @BindView(R.id.textview_bill_date)
        TextView textviewBillDate;
        @BindView(R.id.textview_money)
        TextView textviewMoney;

        public BillViewHolder(View holderview) {
            super(holderview);
        }
    }
}
