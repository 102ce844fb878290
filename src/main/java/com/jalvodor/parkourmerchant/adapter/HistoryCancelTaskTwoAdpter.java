/*
 * Fills each row of a list of cancelled delivery orders. onBindViewHolder first resets the
 * optional second address block and the first icon, then switches on the order type string: types
 * 1 and 2 show the send address in the first block, type 2 also shows the receive address in the
 * second, and type 3 puts the receive address in the first block with a different icon. After the
 * switch it fills the booking time, express code, goods and weight line and remark, each with an
 * empty or placeholder fallback, and sets the same button text on every row.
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

public class HistoryCancelTaskTwoAdpter extends BaseItemClickAdapter<ExpressDeliverData.ResultBean.ListBean> {

    public HistoryCancelTaskTwoAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseItemHolder getViewHolder(View itemView) {
        return new HistoryCancelTaskTwoAdpter.MainNewTaskTwoHolder(itemView);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_history_send_cancel_adpter;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
         // The cast holds because getViewHolder builds this holder type for this adapter.
         HistoryCancelTaskTwoAdpter.MainNewTaskTwoHolder mainNewTaskTwoHolder = (HistoryCancelTaskTwoAdpter.MainNewTaskTwoHolder) holder;
        // Only type 2 shows the second address block and only type 3 swaps the first icon, so
        // both are reset here first.
        mainNewTaskTwoHolder.viewItemOne.setVisibility(View.GONE);
        mainNewTaskTwoHolder.imagesItemTwo.setVisibility(View.GONE);
        mainNewTaskTwoHolder.textNewSendAddress.setVisibility(View.GONE);
        mainNewTaskTwoHolder.textNewSendNamePhoneTwo.setVisibility(View.GONE);
        mainNewTaskTwoHolder.imagesItemOne.setImageResource(R.mipmap.icon_address_take);
        // The switch compares strings, so a type outside "1", "2" and "3" matches no case and
        // leaves the code label, background and first address texts as the recycled row last had
        // them.
        switch (dataList.get(position).getType()) {
            /**
             * 取件、配送码
             * */
            case "1":
                // Each case prepends its own label to the same take number and picks a background
                // image; types 2 and 3 use the same background.
                mainNewTaskTwoHolder.textQujianToNum.setText("取件配送码：" + dataList.get(position).getTake_no());
                mainNewTaskTwoHolder.linearQujianToNum.setBackgroundResource(R.mipmap.icon_new_task_two);

                //获取取件地址
                if (dataList.get(position).getSend_address_msg() != null) {
                    // Area and address are joined with no separator, while name and phone get a
                    // single space; when the address object is null both texts keep their previous
                    // values.
                    mainNewTaskTwoHolder.textNewTakeAddress.setText(dataList.get(position).getSend_address_msg().getArea() + dataList.get(position).getSend_address_msg().getAddress());
                    mainNewTaskTwoHolder.textNewSendNamePhone.setText(dataList.get(position).getSend_address_msg().getUser_name() + " " + dataList.get(position).getSend_address_msg().getUser_phone());
                }
                break;
            // Only type 2 shows the second address block; the others keep it hidden.
            case "2":
                mainNewTaskTwoHolder.textQujianToNum.setText("同城配送码：" + dataList.get(position).getTake_no());
                mainNewTaskTwoHolder.linearQujianToNum.setBackgroundResource(R.mipmap.icon_new_task_three);
                //获取取件地址
                if (dataList.get(position).getSend_address_msg() != null) {
                    mainNewTaskTwoHolder.textNewTakeAddress.setText(dataList.get(position).getSend_address_msg().getArea() + dataList.get(position).getSend_address_msg().getAddress());
                    mainNewTaskTwoHolder.textNewSendNamePhone.setText(dataList.get(position).getSend_address_msg().getUser_name() + " " + dataList.get(position).getSend_address_msg().getUser_phone());
                }

                // Making the divider, second icon and both second-block texts visible here is
                // undone for other types only by the reset at the top of the method.
                mainNewTaskTwoHolder.viewItemOne.setVisibility(View.VISIBLE);
                mainNewTaskTwoHolder.imagesItemTwo.setVisibility(View.VISIBLE);
                mainNewTaskTwoHolder.textNewSendAddress.setVisibility(View.VISIBLE);//送件地址
                mainNewTaskTwoHolder.textNewSendNamePhoneTwo.setVisibility(View.VISIBLE);//送件人

                //获取送件地址
                if (dataList.get(position).getReceive_address_msg() != null) {
                    mainNewTaskTwoHolder.textNewSendAddress.setText(dataList.get(position).getReceive_address_msg().getArea() + dataList.get(position).getReceive_address_msg().getAddress());
                    mainNewTaskTwoHolder.textNewSendNamePhoneTwo.setText(dataList.get(position).getReceive_address_msg().getUser_name() + " " + dataList.get(position).getReceive_address_msg().getUser_phone());
                }
                break;
            case "3":
                mainNewTaskTwoHolder.textQujianToNum.setText("寄件配送码：" + dataList.get(position).getTake_no());
                mainNewTaskTwoHolder.linearQujianToNum.setBackgroundResource(R.mipmap.icon_new_task_three);
                // Type 3 fills the first block from the receive address rather than the send
                // address, and swaps the icon to match.
                mainNewTaskTwoHolder.imagesItemOne.setImageResource(R.mipmap.icon_main_new_send);
                //获取送件
                if (dataList.get(position).getReceive_address_msg() != null) {
                    mainNewTaskTwoHolder.textNewTakeAddress.setText(dataList.get(position).getReceive_address_msg().getArea() + dataList.get(position).getReceive_address_msg().getAddress());
                    mainNewTaskTwoHolder.textNewSendNamePhone.setText(dataList.get(position).getReceive_address_msg().getUser_name() + " " + dataList.get(position).getReceive_address_msg().getUser_phone());
                }
                break;
        }
        //预约上门时间
        if (dataList.get(position).getTake_time_msg() != null) {
            mainNewTaskTwoHolder.textQujianToDate.setText("预约时间：" + dataList.get(position).getTake_time_msg().getTime());
        } else {
            mainNewTaskTwoHolder.textQujianToDate.setText("");
        }
        //快递单号
        if (dataList.get(position).getCode() != null && !TextUtils.isEmpty(dataList.get(position).getCode())) {
            mainNewTaskTwoHolder.textSendOddNumber.setText("快递单号:" + dataList.get(position).getCode());
        } else {
            mainNewTaskTwoHolder.textSendOddNumber.setText("快递单号:");
        }
        // Builds the goods and weight line: goods "A" with weight "2" gives "A2公斤", weight "2"
        // alone gives "2公斤", goods "A" alone gives "A", and neither gives the placeholder below.
        String strKuaidiType = null;
        //快递类型
        if (dataList.get(position).getGoods() != null && !TextUtils.isEmpty(dataList.get(position).getGoods())) {
            strKuaidiType = dataList.get(position).getGoods();
        }
        //重量
        if (dataList.get(position).getWeight() != null && !TextUtils.isEmpty(dataList.get(position).getWeight())) {
            if (strKuaidiType != null && !TextUtils.isEmpty(strKuaidiType)) {
                strKuaidiType = strKuaidiType + dataList.get(position).getWeight() + "公斤";
            } else {
                strKuaidiType = dataList.get(position).getWeight() + "公斤";
            }
        }
        // 快递类型
        if (strKuaidiType != null && !TextUtils.isEmpty(strKuaidiType)) {
            mainNewTaskTwoHolder.textSendTypeNum.setText(strKuaidiType);
        } else {
            mainNewTaskTwoHolder.textSendTypeNum.setText("未录入");
        }
        //订单备注
        if (dataList.get(position).getRemark() != null && !TextUtils.isEmpty(dataList.get(position).getRemark())) {
            mainNewTaskTwoHolder.textOrderNotes.setText("备注：" + dataList.get(position).getRemark());
        } else {
            mainNewTaskTwoHolder.textOrderNotes.setText("");
        }


        // Every row gets the same button text, whatever the order type.
        mainNewTaskTwoHolder.btnTakeOrder.setText("已取消");


    }

    /**
     * Holds the row's views; ButterKnife fills the annotated fields when the constructor calls
     * bind.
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

        MainNewTaskTwoHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
