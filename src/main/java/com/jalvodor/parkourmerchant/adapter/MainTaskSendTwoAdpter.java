/*
 * Shows delivery orders that are in progress as RecyclerView rows and lets the courier mark each
 * one as delivered. For each row, onBindViewHolder first resets the views a recycled row may still
 * carry. It then fills the code label, background and address blocks by order type, and after that
 * the booking time, tracking number, goods and weight, and remark. The row's button posts the
 * order id to the finish-order request. A reply with status 1 and message "ok" shows a toast and
 * calls swtich(3) on MainActivity.
 */
package com.jalvodor.parkourmerchant.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.sctengsen.sent.basic.CustomView.LoadingManager;
import com.jalvodor.parkourmerchant.MainActivity;
import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.entity.CheckData;
import com.jalvodor.parkourmerchant.entity.ExpressDeliverData;
import com.jalvodor.parkourmerchant.network.RxRequestManager;
import com.jalvodor.parkourmerchant.utils.DialogUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 派送中订单
 */
public class MainTaskSendTwoAdpter extends BaseItemClickAdapter<ExpressDeliverData.ResultBean.ListBean> {
    /**
     * The context must be a MainActivity: the click handler casts it to Activity for the loading
     * dialog and to MainActivity after a successful reply.
     */
    public MainTaskSendTwoAdpter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_main_new_task_two_adpter;
    }

    @Override
    public BaseItemHolder getViewHolder(View v) {
        // Rows are built as MainNewTaskTwoHolder, which onBindViewHolder casts back to.
        return new MainNewTaskTwoHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Throws ClassCastException if the holder passed in is not a MainNewTaskTwoHolder.
        MainNewTaskTwoHolder viewHolder = (MainNewTaskTwoHolder) holder;
        // A recycled row starts as the layout does: take icon, no second block and no addresses.
        viewHolder.imagesItemOne.setImageResource(R.mipmap.icon_address_take);
        // Only type 2 makes these views visible, so hiding them here stops a reused type 2 row
        // from showing them for a type 1 or type 3 order.
        viewHolder.viewItemOne.setVisibility(View.GONE);
        viewHolder.imagesItemTwo.setVisibility(View.GONE);
        viewHolder.textNewSendAddress.setVisibility(View.GONE);
        viewHolder.textNewSendNamePhoneTwo.setVisibility(View.GONE);
        // Cleared so that a missing address message leaves these empty rather than showing the
        // previous row's text.
        viewHolder.textNewTakeAddress.setText("");
        viewHolder.textNewSendNamePhone.setText("");
        viewHolder.textNewSendAddress.setText("");
        viewHolder.textNewSendNamePhoneTwo.setText("");
        //1.代取 2.代送 3.寄件
        switch (dataList.get(position).getType()) {
            // Types are matched as strings. Any type other than "1", "2" or "3" leaves the code
            // label and background as they were and the addresses empty. A null type throws
            // NullPointerException at the switch.
            case "1":
                // The take number is joined by plain concatenation, so a null value shows as the
                // text "null".
                viewHolder.textQujianToNum.setText("取件配送码：" + dataList.get(position).getTake_no());
                viewHolder.linearQujianToNum.setBackgroundResource(R.mipmap.icon_new_task_two);
                if (dataList.get(position).getSend_address_msg() != null) {
                    // Area and address are joined with no separator: area "A" and address "12"
                    // give "A12". Name and phone are separated by one space.
                    viewHolder.textNewTakeAddress.setText(dataList.get(position).getSend_address_msg().getArea() + dataList.get(position).getSend_address_msg().getAddress());
                    viewHolder.textNewSendNamePhone.setText(dataList.get(position).getSend_address_msg().getUser_name() + " " + dataList.get(position).getSend_address_msg().getUser_phone());
                }
                break;
            case "2":
                viewHolder.textQujianToNum.setText("同城配送码：" + dataList.get(position).getTake_no());
                viewHolder.linearQujianToNum.setBackgroundResource(R.mipmap.icon_new_task_three);
                if (dataList.get(position).getSend_address_msg() != null) {
                    viewHolder.textNewTakeAddress.setText(dataList.get(position).getSend_address_msg().getArea() + dataList.get(position).getSend_address_msg().getAddress());
                    viewHolder.textNewSendNamePhone.setText(dataList.get(position).getSend_address_msg().getUser_name() + " " + dataList.get(position).getSend_address_msg().getUser_phone());
                }
                // Type 2 alone shows the second address block, which is filled from the receive
                // address when that message is present.
                viewHolder.viewItemOne.setVisibility(View.VISIBLE);
                viewHolder.imagesItemTwo.setVisibility(View.VISIBLE);
                viewHolder.textNewSendAddress.setVisibility(View.VISIBLE);
                viewHolder.textNewSendNamePhoneTwo.setVisibility(View.VISIBLE);
                if (dataList.get(position).getReceive_address_msg() != null) {
                    viewHolder.textNewSendAddress.setText(dataList.get(position).getReceive_address_msg().getArea() + dataList.get(position).getReceive_address_msg().getAddress());
                    viewHolder.textNewSendNamePhoneTwo.setText(dataList.get(position).getReceive_address_msg().getUser_name() + " " + dataList.get(position).getReceive_address_msg().getUser_phone());
                }
                break;
            case "3":
                viewHolder.textQujianToNum.setText("寄件配送码：" + dataList.get(position).getTake_no());
                viewHolder.linearQujianToNum.setBackgroundResource(R.mipmap.icon_new_task_three);
                // Type 3 swaps the first icon and shows the receive address in the first block.
                // The reset at the top of this method restores the take icon on reuse.
                viewHolder.imagesItemOne.setImageResource(R.mipmap.icon_main_new_send);
                if (dataList.get(position).getReceive_address_msg() != null) {//寄件收件人信息显示为收货人信息
                    viewHolder.textNewTakeAddress.setText(dataList.get(position).getReceive_address_msg().getArea() + dataList.get(position).getReceive_address_msg().getAddress());
                    viewHolder.textNewSendNamePhone.setText(dataList.get(position).getReceive_address_msg().getUser_name() + " " + dataList.get(position).getReceive_address_msg().getUser_phone());
                }
                break;
        }

        //取件时间
        if (dataList.get(position).getTake_time_msg() != null) {
            // The else branch clears a time left over from a recycled row.
            viewHolder.textQujianToDate.setText("预约时间：" + dataList.get(position).getTake_time_msg().getTime());
        } else {
            viewHolder.textQujianToDate.setText("");
        }
        //快递单号
        if (dataList.get(position).getCode() != null && !TextUtils.isEmpty(dataList.get(position).getCode())) {
            // A null or empty code still shows the label, with nothing after it.
            viewHolder.textSendOddNumber.setText("快递单号:" + dataList.get(position).getCode());
        } else {
            viewHolder.textSendOddNumber.setText("快递单号:");
        }
        //物品类型数量
        String SendTypeNum = null;
        // Goods text and weight combine as follows. Goods "box" with weight "2" gives "box2公斤",
        // empty goods with weight "2" gives "2公斤", and neither gives "未录入".
        if (dataList.get(position).getGoods() != null && !TextUtils.isEmpty(dataList.get(position).getGoods())) {
            SendTypeNum = dataList.get(position).getGoods();
        }
        if (dataList.get(position).getWeight() != null && !TextUtils.isEmpty(dataList.get(position).getWeight())) {
            if (SendTypeNum != null && !TextUtils.isEmpty(SendTypeNum)) {
                SendTypeNum = SendTypeNum + dataList.get(position).getWeight() + "公斤";
            } else {
                SendTypeNum = dataList.get(position).getWeight() + "公斤";
            }
        }
        if (SendTypeNum != null && !TextUtils.isEmpty(SendTypeNum)) {
            viewHolder.textSendTypeNum.setText(SendTypeNum);
        } else {
            viewHolder.textSendTypeNum.setText("未录入");
        }
        //订单备注
        if (dataList.get(position).getRemark() != null && !TextUtils.isEmpty(dataList.get(position).getRemark())) {
            viewHolder.textOrderNotes.setText("备注：" + dataList.get(position).getRemark());
        } else {
            viewHolder.textOrderNotes.setText("");
        }

        // Text and listener are set again on every bind, so a reused row acts only on the order it
        // now shows.
        viewHolder.btnTakeOrder.setText("已送达");
        viewHolder.btnTakeOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is shown before the request. This cast throws if the context is not
                // an Activity.
                LoadingManager.getInstance().loadingDialogshow((Activity) context);
                Map<String, String> map = new HashMap<>();
                // Reads the order at the position captured when the row was bound, not the
                // holder's current position.
                map.put("order_id", dataList.get(position).getId());
                // requireNonNull throws NullPointerException before the request if getInstance
                // returns null. The callback is an inner class, so it needs that instance as its
                // outer object.
                RxRequestManager.getInstance().psotDoFinishExpressOrder(context, map, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
                    @Override
                    public void onSuccessResponse(String str) {
                        Log.d("MainNewTaskAdpter", "快递接单返回" + str);
                        CheckData data = JSON.parseObject(str, CheckData.class);
                        // Success requires both status 1 and message "ok". getMsg must be non-null
                        // here, or equals throws. Any other reply produces no toast and no call to
                        // swtich.
                        if (data.getStatus() == 1 && data.getMsg().equals("ok")) {
                            DialogUtils.showToastShort(context, "订单送达成功");
                            ((MainActivity) context).swtich(3);
                        }
                    }
                });
            }
        });
    }


    /**
     * Holds the row's views. Its fields are filled by ButterKnife when the holder is constructed.
     */
    class MainNewTaskTwoHolder extends BaseItemHolder {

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

        MainNewTaskTwoHolder(View v) {
            super(v);
            // ButterKnife assigns these fields directly through the matching _ViewBinding class,
            // so they must not be private.
            ButterKnife.bind(this, v);
        }
    }
}
