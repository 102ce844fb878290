/*
 * Fills the rows of a history list of express deliveries from ExpressDeliverData list entries.
 * getViewHolder creates a MainNewTaskTwoHolder whose views are bound through ButterKnife.
 * onBindViewHolder first resets the optional views, then picks a code label, background and
 * address layout by the entry's type ("1", "2" or "3"). It finishes by writing the shared fields:
 * reservation time, tracking number, goods and weight, remark and button text. Holders are
 * recycled, so each bind must overwrite or clear what an earlier entry left in the same row.
 */
package com.jalvodor.parkourmerchant.adapter;

import android.content.Context;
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
import com.jalvodor.parkourmerchant.entity.ExpressDeliverData;

/**
 * 历史配送记录快递
 */

public class HistorySendTaskTwoAdpter extends BaseItemClickAdapter<ExpressDeliverData.ResultBean.ListBean> {
    /**
     * The context is passed to BaseItemClickAdapter unchanged.
     */
    public HistorySendTaskTwoAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseItemHolder getViewHolder(View itemView) {
        // Every row of this adapter uses this one holder type, whatever the entry's type.
        return new MainNewTaskTwoHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because getViewHolder only returns MainNewTaskTwoHolder instances.
        MainNewTaskTwoHolder taskTwoHolder = (MainNewTaskTwoHolder) holder;
        String type = dataList.get(position).getType();
        // Only same-city rows show the second address block and only send orders swap the first
        // icon, so both are reset here first.
        taskTwoHolder.viewItemOne.setVisibility(View.GONE);
        taskTwoHolder.imagesItemTwo.setVisibility(View.GONE);
        taskTwoHolder.textNewSendAddress.setVisibility(View.GONE);
        taskTwoHolder.textNewSendNamePhoneTwo.setVisibility(View.GONE);
        taskTwoHolder.imagesItemOne.setImageResource(R.mipmap.icon_address_take);
        // A String switch compares with equals, so the type must be exactly "1", "2" or "3". Any
        // other value falls to default and keeps only the reset state and the common fields below.
        switch (type) {
            case "1":// 取件单
                //取件配送码
                taskTwoHolder.textQujianToNum.setText("取件配送码：" + dataList.get(position).getTake_no());
                //配送类型背景
                taskTwoHolder.linearQujianToNum.setBackgroundResource(R.mipmap.icon_new_task_two);

                //发件人地址
                if (dataList.get(position).getSend_address_msg() != null) {
                    // Area and street address are joined with no separator; name and phone are
                    // joined with one space.
                    taskTwoHolder.textNewTakeAddress.setText(dataList.get(position).getSend_address_msg().getArea() + dataList.get(position).getSend_address_msg().getAddress());
                    //发件人人名和电话
                    taskTwoHolder.textNewSendNamePhone.setText(dataList.get(position).getSend_address_msg().getUser_name() + " " + dataList.get(position).getSend_address_msg().getUser_phone());
                }

                break;
            // Same-city is the only type that shows two addresses: the sender in the first block
            // and the receiver in the second block, which is made visible below.
            case "2":// 同城
                //同城配送码
                taskTwoHolder.textQujianToNum.setText("同城配送码：" + dataList.get(position).getTake_no());
                //配送类型背景
                taskTwoHolder.linearQujianToNum.setBackgroundResource(R.mipmap.icon_new_task_three);

                //发件人地址
                if (dataList.get(position).getSend_address_msg() != null) {
                    taskTwoHolder.textNewTakeAddress.setText(dataList.get(position).getSend_address_msg().getArea() + dataList.get(position).getSend_address_msg().getAddress());
                    //发件人人名和电话
                    taskTwoHolder.textNewSendNamePhone.setText(dataList.get(position).getSend_address_msg().getUser_name() + " " + dataList.get(position).getSend_address_msg().getUser_phone());
                }
                //地址的样式
                taskTwoHolder.viewItemOne.setVisibility(View.VISIBLE);
                taskTwoHolder.imagesItemTwo.setVisibility(View.VISIBLE);
                //收件人地址
                taskTwoHolder.textNewSendAddress.setVisibility(View.VISIBLE);
                taskTwoHolder.textNewSendNamePhoneTwo.setVisibility(View.VISIBLE);

                if (dataList.get(position).getReceive_address_msg() != null) {
                    //收件人地址
                    taskTwoHolder.textNewSendAddress.setText(dataList.get(position).getReceive_address_msg().getArea() + dataList.get(position).getReceive_address_msg().getAddress());
                    //收件人人名和电话
                    taskTwoHolder.textNewSendNamePhoneTwo.setText(dataList.get(position).getReceive_address_msg().getUser_name() + " " + dataList.get(position).getReceive_address_msg().getUser_phone());
                }
                break;
            // Send orders reuse the same-city background and the first address block, but fill
            // that block with the receiver and change its icon. The second block stays hidden from
            // the reset.
            case "3":// 寄件单
                //寄件配送码
                taskTwoHolder.textQujianToNum.setText("寄件配送码：" + dataList.get(position).getTake_no());
                //配送类型背景
                taskTwoHolder.linearQujianToNum.setBackgroundResource(R.mipmap.icon_new_task_three);
                //地址标示
                taskTwoHolder.imagesItemOne.setImageResource(R.mipmap.icon_main_new_send);
                //收件人地址
                if (dataList.get(position).getReceive_address_msg() != null) {
                    taskTwoHolder.textNewTakeAddress.setText(dataList.get(position).getReceive_address_msg().getArea() + dataList.get(position).getReceive_address_msg().getAddress());
                    //收件人人名和电话
                    taskTwoHolder.textNewSendNamePhone.setText(dataList.get(position).getReceive_address_msg().getUser_name() + " " + dataList.get(position).getReceive_address_msg().getUser_phone());
                }
                break;

            // Unknown types get no code label and no background from this switch.
            default:
                break;
        }
        //预约时间
        if (dataList.get(position).getTake_time_msg() != null) {
            // Without a take time, the label is cleared.
            taskTwoHolder.textQujianToDate.setText("预约时间：" + dataList.get(position).getTake_time_msg().getTime());
        } else {
            taskTwoHolder.textQujianToDate.setText("");
        }
        //快递单号
        if (dataList.get(position).getCode() != null && !TextUtils.isEmpty(dataList.get(position).getCode())) {
            // The "快递单号:" prefix is written even when there is no number, so the label is always
            // present.
            taskTwoHolder.textSendOddNumber.setText("快递单号:" + dataList.get(position).getCode());
        } else {
            taskTwoHolder.textSendOddNumber.setText("快递单号:");
        }

        //快递详情
        String type_two = null;
        // type_two builds the goods summary: the goods text, then the weight with 公斤 appended. For
        // goods "文件" and weight "2" it becomes "文件2公斤". With empty goods and weight "2" it becomes
        // "2公斤". With goods but no weight it stays the goods text alone.
        if (dataList.get(position).getGoods() != null && !TextUtils.isEmpty(dataList.get(position).getGoods())) {
            type_two = dataList.get(position).getGoods();
        }
        if (dataList.get(position).getWeight() != null && !TextUtils.isEmpty(dataList.get(position).getWeight())) {
            if (type_two != null && !TextUtils.isEmpty(type_two)) {
                type_two = type_two + dataList.get(position).getWeight() + "公斤";
            } else {
                type_two = dataList.get(position).getWeight() + "公斤";
            }
        }
        if (type_two != null && !TextUtils.isEmpty(type_two)) {
            taskTwoHolder.textSendTypeNum.setText(type_two);
        } else {
            // When neither goods nor weight is set, the placeholder 未录入 is shown.
            taskTwoHolder.textSendTypeNum.setText("未录入");
        }

        //备注
        if (dataList.get(position).getRemark() != null && !TextUtils.isEmpty(dataList.get(position).getRemark())) {
            // The remark is only written when it is non-empty, and cleared otherwise.
            taskTwoHolder.textOrderNotes.setText("备注：" + dataList.get(position).getRemark());
        } else {
            taskTwoHolder.textOrderNotes.setText("");
        }

        // The button text is the same for every row and type, and no click listener is attached
        // here.
        taskTwoHolder.btnTakeOrder.setText("已送达");


    }



    @Override
    public int getItemLayoutId() {
        // Layout id for every row. It must contain each id bound in MainNewTaskTwoHolder, because
        // the required lookups throw otherwise.
        return R.layout.item_history_send_cancel_adpter;
    }

    /**
     * Holds the fourteen row views. The field names must match the _ViewBinding class, which
     * assigns them directly.
     */
    class MainNewTaskTwoHolder extends BaseItemClickAdapter<ExpressDeliverData.ResultBean.ListBean>.BaseItemHolder {
        @BindView(R.id.text_qujian_to_num)
        TextView textQujianToNum;
        @BindView(R.id.linear_qujian_to_num)
        LinearLayout linearQujianToNum;
        @BindView(R.id.text_qujian_to_date)
        TextView textQujianToDate;
        @BindView(R.id.images_item_one)
        ImageView imagesItemOne;
        @BindView(R.id.view_item_one)
        View viewItemOne;
        @BindView(R.id.images_item_two)
        ImageView imagesItemTwo;
        @BindView(R.id.text_new_take_address)
        TextView textNewTakeAddress;
        @BindView(R.id.text_new_send_name_phone)
        TextView textNewSendNamePhone;
        @BindView(R.id.text_new_send_address)
        TextView textNewSendAddress;
        @BindView(R.id.text_new_send_name_phone_two)
        TextView textNewSendNamePhoneTwo;
        @BindView(R.id.text_send_odd_number)
        TextView textSendOddNumber;
        @BindView(R.id.text_send_type_num)
        TextView textSendTypeNum;
        @BindView(R.id.text_order_notes)
        TextView textOrderNotes;
        @BindView(R.id.btn_take_order)
        Button btnTakeOrder;

        MainNewTaskTwoHolder(View view) {
            super(view);
            // Binding in the constructor sets the fields before onBindViewHolder first reads them.
            ButterKnife.bind(this, view);
        }
    }

}
