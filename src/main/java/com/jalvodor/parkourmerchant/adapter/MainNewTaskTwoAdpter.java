/*
 * Shows delivery tasks of type 1, 2 or 3 as RecyclerView rows and lets the user accept one.
 * onBindViewHolder first resets the recycled row, then fills the code label, addresses and icons
 * according to the task type. After that it sets the booking time, tracking number, goods and
 * weight, and remark. The accept button posts the task id through RxRequestManager, with a loading
 * dialog shown until the callback's finally hook. On an ok response it shows a toast and calls
 * swtich(1) on MainActivity, so the context passed to the constructor must be a MainActivity.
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
import com.jalvodor.parkourmerchant.utils.ButtonUtils;
import com.jalvodor.parkourmerchant.utils.DialogUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class MainNewTaskTwoAdpter extends BaseItemClickAdapter<ExpressDeliverData.ResultBean.ListBean> {
    public MainNewTaskTwoAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseItemHolder getViewHolder(View view) {
        // onBindViewHolder casts every holder to MainNewTaskTwoHolder, so this must return that
        // type.
        return new MainNewTaskTwoHolder(view);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_main_new_task_two_adpter;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MainNewTaskTwoHolder taskHolder = (MainNewTaskTwoHolder) holder;
        // A recycled row starts as the layout does: take icon, no second stop and no addresses.
        taskHolder.imagesItemOne.setImageResource(R.mipmap.icon_address_take);
        taskHolder.viewItemOne.setVisibility(View.GONE);
        taskHolder.imagesItemTwo.setVisibility(View.GONE);
        taskHolder.textNewSendAddress.setVisibility(View.GONE);
        taskHolder.textNewSendNamePhoneTwo.setVisibility(View.GONE);
        // Text is cleared as well as visibility because the address blocks below set text only
        // when the address object is non-null. Without this, a row with no address would show the
        // previous row's address.
        taskHolder.textNewTakeAddress.setText("");
        taskHolder.textNewSendNamePhone.setText("");
        taskHolder.textNewSendAddress.setText("");
        taskHolder.textNewSendNamePhoneTwo.setText("");
        //1 快递取件 2同城配送 3寄件
        switch (dataList.get(position).getType()) {
            // Pickup: the sender's address and contact fill the first stop, under the take icon,
            // and the second stop stays hidden.
            case "1":
                taskHolder.textQujianToNum.setText("取件配送码：" + dataList.get(position).getTake_no());
                taskHolder.linearQujianToNum.setBackgroundResource(R.mipmap.icon_new_task_two);
                // Without a sender address, the first address line and its contact line stay
                // empty.
                if (dataList.get(position).getSend_address_msg() != null) {
                    // The address text is the area followed directly by the address, with no
                    // separator. The contact line joins name and phone with one space.
                    taskHolder.textNewTakeAddress.setText(dataList.get(position).getSend_address_msg().getArea() +
                            dataList.get(position).getSend_address_msg().getAddress());
                    taskHolder.textNewSendNamePhone.setText(dataList.get(position).getSend_address_msg().getUser_name() + " " +
                            dataList.get(position).getSend_address_msg().getUser_phone());
                }
                break;
            // Same-city delivery shows two stops, the sender first and the receiver second. The
            // second stop is made visible below even when the receiver address is null, in which
            // case its lines stay empty.
            case "2":
                taskHolder.textQujianToNum.setText("同城配送码：" + dataList.get(position).getTake_no());
                taskHolder.linearQujianToNum.setBackgroundResource(R.mipmap.icon_new_task_three);
                if (dataList.get(position).getSend_address_msg() != null) {
                    taskHolder.textNewTakeAddress.setText(dataList.get(position).getSend_address_msg().getArea() +
                            dataList.get(position).getSend_address_msg().getAddress());
                    taskHolder.textNewSendNamePhone.setText(dataList.get(position).getSend_address_msg().getUser_name() + " " +
                            dataList.get(position).getSend_address_msg().getUser_phone());
                }
                taskHolder.viewItemOne.setVisibility(View.VISIBLE);
                taskHolder.imagesItemTwo.setVisibility(View.VISIBLE);
                taskHolder.textNewSendAddress.setVisibility(View.VISIBLE);
                taskHolder.textNewSendNamePhoneTwo.setVisibility(View.VISIBLE);
                if (dataList.get(position).getReceive_address_msg() != null) {
                    taskHolder.textNewSendAddress.setText(dataList.get(position).getReceive_address_msg().getArea() +
                            dataList.get(position).getReceive_address_msg().getAddress());
                    taskHolder.textNewSendNamePhoneTwo.setText(dataList.get(position).getReceive_address_msg().getUser_name() + " " +
                            dataList.get(position).getReceive_address_msg().getUser_phone());
                }

                break;
            // Sending: only one stop is shown, but it holds the receiver's address, and the first
            // icon switches to the send icon.
            case "3":
                taskHolder.textQujianToNum.setText("寄件配送码：" + dataList.get(position).getTake_no());
                taskHolder.linearQujianToNum.setBackgroundResource(R.mipmap.icon_new_task_three);
                taskHolder.imagesItemOne.setImageResource(R.mipmap.icon_main_new_send);
                if (dataList.get(position).getReceive_address_msg() != null) {
                    taskHolder.textNewTakeAddress.setText(dataList.get(position).getReceive_address_msg().getArea() +
                            dataList.get(position).getReceive_address_msg().getAddress());
                    taskHolder.textNewSendNamePhone.setText(dataList.get(position).getReceive_address_msg().getUser_name() + " " +
                            dataList.get(position).getReceive_address_msg().getUser_phone());
                }
                break;
        }
        // The booking-time line is cleared when there is no time object, so a recycled row does
        // not keep an old time.
        if (dataList.get(position).getTake_time_msg() != null) {
            taskHolder.textQujianToDate.setText("预约时间：" + dataList.get(position).getTake_time_msg().getTime());
        } else {
            taskHolder.textQujianToDate.setText("");
        }
        // The tracking-number label stays visible even with no number, showing only its prefix.
        if (dataList.get(position).getCode() != null && !TextUtils.isEmpty(dataList.get(position).getCode())) {
            taskHolder.textSendOddNumber.setText("快递单号:" + dataList.get(position).getCode());
        } else {
            taskHolder.textSendOddNumber.setText("快递单号:");
        }

        // Goods and weight are joined with no separator. For example, goods "A" with weight "2"
        // gives "A2公斤", weight "2" alone gives "2公斤", goods alone gives just the goods, and
        // neither gives the not-entered placeholder.
        String desc = null;
        //物品和重量
        if (dataList.get(position).getGoods() != null && !TextUtils.isEmpty(dataList.get(position).getGoods())) {
            desc = dataList.get(position).getGoods();
        }
        if (dataList.get(position).getWeight() != null && !TextUtils.isEmpty(dataList.get(position).getWeight())) {
            if (desc != null && !TextUtils.isEmpty(desc)) {
                desc = desc + dataList.get(position).getWeight() + "公斤";
            } else {
                desc = dataList.get(position).getWeight() + "公斤";
            }
        }
        if (desc != null && !TextUtils.isEmpty(desc)) {
            taskHolder.textSendTypeNum.setText(desc);
        } else {
            taskHolder.textSendTypeNum.setText("未录入");
        }

        // The remark text is set only when the remark is non-empty, and cleared otherwise.
        if (dataList.get(position).getRemark() != null && !TextUtils.isEmpty(dataList.get(position).getRemark())) {
            taskHolder.textOrderNotes.setText("备注：" + dataList.get(position).getRemark());
        } else {
            taskHolder.textOrderNotes.setText("");
        }
        taskHolder.btnTakeOrder.setText("接单");
        // The listener captures position at bind time and reads the task id from dataList when
        // clicked.
        taskHolder.btnTakeOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that isFastDoubleClick reports as fast repeats do nothing, so no second
                // request or dialog starts.
                if (!ButtonUtils.isFastDoubleClick()) {
                    // This cast requires the adapter's context to be an Activity. The dialog shown
                    // here is dismissed only in onFinallyMethod.
                    LoadingManager.getInstance().loadingDialogshow((Activity) context);
                    Map<String, String> map = new HashMap<>();
                    map.put("order_id", dataList.get(position).getId());
                    RxRequestManager.getInstance()
                            .psotExpressOrderTaking(context, map, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
                                @Override
                                public void onSuccessResponse(String response) {
                                    Log.d("MainNewTaskAdpter", "快递接单返回" + response);
                                    CheckData data = JSON.parseObject(response, CheckData.class);
                                    // A response counts as accepted only when status is 1 and msg
                                    // is exactly "ok". Anything else gets no toast and no swtich
                                    // call, and a null msg with status 1 would throw here.
                                    if (data.getStatus() == 1 && data.getMsg().equals("ok")) {
                                        // The cast below requires context to be a MainActivity.
                                        // swtich(1) runs after the success toast.
                                        DialogUtils.showToastShort(context, "订单接取成功");
                                        ((MainActivity) context).swtich(1);
                                    }
                                }

                                @Override
                                public void onFinallyMethod() {
                                    // The loading dialog is dismissed here, after the base finally
                                    // handling, rather than in onSuccessResponse.
                                    super.onFinallyMethod();
                                    LoadingManager.getInstance().loadingDialogDismiss();
                                }
                            });
                }
            }
        });
    }

    /**
     * Row views for this adapter. The fields are package-private so the binding class in the same
     * package can set them.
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
            // Binds every annotated field from view at construction, so onBindViewHolder can use
            // them without null checks.
            ButterKnife.bind(this, view);
        }
    }
}
