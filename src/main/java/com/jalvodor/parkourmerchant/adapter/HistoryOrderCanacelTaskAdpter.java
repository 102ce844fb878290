/*
 * Shows a history list of cancelled orders, one row per MainTwoSendData.ResultBean.ListBean held
 * in the inherited dataList. getItemLayoutId names the row layout, and getViewHolder wraps each
 * inflated row in MainOneFragmentNewTaskHolder, whose ButterKnife binding fills its view fields.
 * onBindViewHolder then copies the order at a position into those views. Rows whose order has
 * product info get a nested product list driven by TaskDetailsAdpter. Each row also gets a tap
 * area that expands or collapses the details section, and its button carries the fixed label 已取消
 * (cancelled).
 */
package com.jalvodor.parkourmerchant.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.entity.MainTwoSendData;

public class HistoryOrderCanacelTaskAdpter extends BaseItemClickAdapter<MainTwoSendData.ResultBean.ListBean> {
    public HistoryOrderCanacelTaskAdpter(Context context) {
        super(context);
    }

    /**
     * onBindViewHolder casts whatever holder it receives to MainOneFragmentNewTaskHolder, so the
     * holders it gets must be the ones this method creates.
     */
    @Override
    public BaseItemClickAdapter<MainTwoSendData.ResultBean.ListBean>.BaseItemHolder getViewHolder(View mView) {
        return new MainOneFragmentNewTaskHolder(mView);
    }

    /**
     * Address and remark text are cleared rather than left alone when the data is missing, because
     * a reused holder would otherwise keep the previous order's values.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MainOneFragmentNewTaskHolder taskHolder = (MainOneFragmentNewTaskHolder) holder;
        // The row number is 1-based with a literal "#0" prefix: position 0 gives "#01" and
        // position 11 gives "#012".
        taskHolder.textBianhao.setText("#0" + (position + 1));
        // 下单时间 labels the order time; the creation time from the bean is appended with no
        // formatting.
        taskHolder.textNewOrderTask.setText("下单时间:" + dataList.get(position).getCreate_time());
        taskHolder.textItemHeadSendData.setText(dataList.get(position).getSend_time());
        // When address_msg is null, the name, phone and address views are cleared.
        if (dataList.get(position).getAddress_msg() != null) {
            // Name and phone are joined with no separator, as are area and address; a name A and
            // phone 123 show as "A123".
            taskHolder.textNewSendNamePhone.setText(dataList.get(position).getAddress_msg().getUser_name() + dataList.get(position).getAddress_msg().getUser_phone());
            taskHolder.textNewSendAddress.setText(dataList.get(position).getAddress_msg().getArea() + dataList.get(position).getAddress_msg().getAddress());
        } else {
            taskHolder.textNewSendNamePhone.setText("");
            taskHolder.textNewSendAddress.setText("");
        }
        taskHolder.textOddOderNum.setText(dataList.get(position).getOrder_no());
        if (dataList.get(position).getProduct_info() != null) {
            // A new layout manager and TaskDetailsAdpter are attached on every bind, so the nested
            // product list starts empty for each row; without product_info it stays empty.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            taskHolder.recyclerLookMenuDetails.setLayoutManager(linearLayoutManager);
            TaskDetailsAdpter taskDetailsAdpter = new TaskDetailsAdpter(context);
            taskHolder.recyclerLookMenuDetails.setAdapter(taskDetailsAdpter);
            taskDetailsAdpter.addData(dataList.get(position).getProduct_info());
        } else {
            taskHolder.recyclerLookMenuDetails.setAdapter(null);
        }
        // 合计￥ labels the total; shop_money is appended as returned, with no number formatting.
        taskHolder.textMenuNum.setText("合计￥" + dataList.get(position).getShop_money());

        // The notes line is written only when the remark is non-null and non-empty, and cleared otherwise.
        if (dataList.get(position).getRemark() != null&&!TextUtils.isEmpty(dataList.get(position).getRemark())) {
            taskHolder.textOrderNotes.setText("备注:" + dataList.get(position).getRemark());
        } else {
            taskHolder.textOrderNotes.setText("");
        }
        // Each bind sets a fresh listener that replaces the previous one. The listener reads the
        // holder's views at click time, so it acts on whichever order the holder currently shows.
        taskHolder.linearLookMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only GONE and VISIBLE are handled, so a tap does nothing while the section is
                // INVISIBLE. Expanding switches the arrow to icon_item_top and collapsing switches
                // it back to icon_item_bottm.
                if (taskHolder.linearIsLookMenu.getVisibility() == View.GONE) {
                    taskHolder.imagesLookMenuStatus.setImageResource(R.mipmap.icon_item_top);
                    taskHolder.linearIsLookMenu.setVisibility(View.VISIBLE);
                }else if (taskHolder.linearIsLookMenu.getVisibility() == View.VISIBLE){
                    taskHolder.imagesLookMenuStatus.setImageResource(R.mipmap.icon_item_bottm);
                    taskHolder.linearIsLookMenu.setVisibility(View.GONE);
                }
            }
        });
        // The button serves only as a status label, always 已取消 (cancelled); this adapter sets no
        // click handler on it.
        taskHolder.btnTakeOrder.setText("已取消");
    }

    @Override
    public int getItemLayoutId() {
        // The row layout must contain every id used by the holder's @BindView fields, or building
        // a holder throws.
        return R.layout.item_main_one_fragment_new_order;
    }

    /**
     * Holds one row's views. ButterKnife fills the annotated fields by id through the matching
     * _ViewBinding class.
     */
    class MainOneFragmentNewTaskHolder extends BaseItemClickAdapter<MainTwoSendData.ResultBean.ListBean>.BaseItemHolder {
        @BindView(R.id.text_new_order_task)
        TextView textNewOrderTask;


        @BindView(R.id.text_item_head_send_data)
        TextView textItemHeadSendData;
        @BindView(R.id.text_new_take_address)
        TextView textNewTakeAddress;

        @BindView(R.id.text_new_send_name_phone)
        TextView textNewSendNamePhone;
        @BindView(R.id.text_new_send_address)
        TextView textNewSendAddress;

        @BindView(R.id.text_odd_oder_num)
        TextView textOddOderNum;

        @BindView(R.id.images_look_menu_status)
        ImageView imagesLookMenuStatus;
        @BindView(R.id.linear_look_menu)
        LinearLayout linearLookMenu;


        @BindView(R.id.recycler_look_menu_details)
        RecyclerView recyclerLookMenuDetails;

        @BindView(R.id.text_menu_num)
        TextView textMenuNum;
        @BindView(R.id.text_order_notes)
        TextView textOrderNotes;
        @BindView(R.id.linear_is_look_menu)
        LinearLayout linearIsLookMenu;

        @BindView(R.id.btn_take_order)
        Button btnTakeOrder;

        @BindView(R.id.text_bianhao)
        TextView textBianhao;

        MainOneFragmentNewTaskHolder(View view) {
            super(view);
            // Binding happens right after super(view), so the fields are set before the adapter
            // writes any data into them.
            ButterKnife.bind(this, view);
        }
    }
}
