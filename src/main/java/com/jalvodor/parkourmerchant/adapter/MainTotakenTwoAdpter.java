/*
 * Fills the rows of a list of delivery orders and handles two buttons on each row.
 * onBindViewHolder resets the reused row, then sets the code label, background, icon and addresses
 * by the order's type ("1", "2" or "3"), and finally the time, tracking number, goods/weight and
 * remark texts. The scan button opens ScanEntryActivity with the order id while a type "1" or "2"
 * order has status "2". The confirm button, at the status each type allows, calls confirmPickUp,
 * which posts the order id and on an "ok" reply calls MainActivity.swtich(2). Rows come from the
 * layout in getItemLayoutId and are wrapped by getViewHolder.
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
import com.jalvodor.parkourmerchant.activity.ScanEntryActivity;
import com.jalvodor.parkourmerchant.entity.CheckData;
import com.jalvodor.parkourmerchant.entity.ExpressDeliverData;
import com.jalvodor.parkourmerchant.network.RxRequestManager;
import com.jalvodor.parkourmerchant.utils.DialogUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * dataList and context used below are not declared here and come from BaseItemClickAdapter.
 * confirmPickUp casts context to Activity and to MainActivity, so this adapter is meant to be
 * built with a MainActivity.
 */
public class MainTotakenTwoAdpter extends BaseItemClickAdapter<ExpressDeliverData.ResultBean.ListBean> {
    public MainTotakenTwoAdpter(Context context) {
        super(context);
    }

    /**
     * The holder's constructor binds every child view at once, so convertView must be inflated
     * from the layout named in getItemLayoutId, or binding throws.
     */
    @Override
    public BaseItemClickAdapter<ExpressDeliverData.ResultBean.ListBean>.BaseItemHolder getViewHolder(View convertView) {
        return new MainNewTaskTwoHolder(convertView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MainNewTaskTwoHolder mainNewTaskTwoHolder = (MainNewTaskTwoHolder) holder;
        // A recycled row starts as the layout does: take icon, no second row and no addresses.
        mainNewTaskTwoHolder.imagesItemOne.setImageResource(R.mipmap.icon_address_take);
        mainNewTaskTwoHolder.viewItemOne.setVisibility(View.GONE);
        mainNewTaskTwoHolder.imagesItemTwo.setVisibility(View.GONE);
        mainNewTaskTwoHolder.textNewSendAddress.setVisibility(View.GONE);
        mainNewTaskTwoHolder.textNewSendNamePhoneTwo.setVisibility(View.GONE);
        mainNewTaskTwoHolder.textNewTakeAddress.setText("");
        mainNewTaskTwoHolder.textNewSendNamePhone.setText("");
        mainNewTaskTwoHolder.textNewSendAddress.setText("");
        mainNewTaskTwoHolder.textNewSendNamePhoneTwo.setText("");
        // The type picks which address goes on each line. Type "1" shows the sender's address and
        // contact. Type "2" shows the sender on the first line and the receiver on the second.
        // Type "3" shows the receiver on the first line with the send icon. getType() must not be
        // null here, since switching on a null String throws NullPointerException.
        switch (dataList.get(position).getType()) {
            case "1":
                //取件
                mainNewTaskTwoHolder.textQujianToNum.setText("取件配送码：" + dataList.get(position).getTake_no());
                mainNewTaskTwoHolder.linearQujianToNum.setBackgroundResource(R.mipmap.icon_new_task_two);
                // Without a sender address both lines keep the empty text set by the reset above.
                if (dataList.get(position).getSend_address_msg() != null) {
                    mainNewTaskTwoHolder.textNewTakeAddress.setText(dataList.get(position).getSend_address_msg().getArea() + dataList.get(position).getSend_address_msg().getAddress());
                    mainNewTaskTwoHolder.textNewSendNamePhone.setText(dataList.get(position).getSend_address_msg().getUser_name() + " " + dataList.get(position).getSend_address_msg().getUser_phone());
                }
                mainNewTaskTwoHolder.btnTakeOrder.setText("确认取货");
                break;
            case "2":
                //同城
                mainNewTaskTwoHolder.textQujianToNum.setText("同城配送码：" + dataList.get(position).getTake_no());
                mainNewTaskTwoHolder.linearQujianToNum.setBackgroundResource(R.mipmap.icon_new_task_three);
                if (dataList.get(position).getSend_address_msg() != null) {
                    mainNewTaskTwoHolder.textNewTakeAddress.setText(dataList.get(position).getSend_address_msg().getArea() + dataList.get(position).getSend_address_msg().getAddress());
                    mainNewTaskTwoHolder.textNewSendNamePhone.setText(dataList.get(position).getSend_address_msg().getUser_name() + " " + dataList.get(position).getSend_address_msg().getUser_phone());
                }
                // Only type "2" turns on the second address row, because it lists both ends of the
                // trip.
                mainNewTaskTwoHolder.viewItemOne.setVisibility(View.VISIBLE);
                mainNewTaskTwoHolder.imagesItemTwo.setVisibility(View.VISIBLE);
                mainNewTaskTwoHolder.textNewSendAddress.setVisibility(View.VISIBLE);
                mainNewTaskTwoHolder.textNewSendNamePhoneTwo.setVisibility(View.VISIBLE);
                if (dataList.get(position).getReceive_address_msg() != null) {
                    mainNewTaskTwoHolder.textNewSendAddress.setText(dataList.get(position).getReceive_address_msg().getArea() + dataList.get(position).getReceive_address_msg().getAddress());
                    mainNewTaskTwoHolder.textNewSendNamePhoneTwo.setText(dataList.get(position).getReceive_address_msg().getUser_name() + " " + dataList.get(position).getReceive_address_msg().getUser_phone());
                }
                mainNewTaskTwoHolder.btnTakeOrder.setText("确认收货");
                break;
            case "3":
                //寄件
                mainNewTaskTwoHolder.textQujianToNum.setText("寄件配送码：" + dataList.get(position).getTake_no());
                mainNewTaskTwoHolder.linearQujianToNum.setBackgroundResource(R.mipmap.icon_new_task_three);
                // The reset at the top puts the take icon back, so this swap does not carry over
                // when the holder is reused for another type.
                mainNewTaskTwoHolder.imagesItemOne.setImageResource(R.mipmap.icon_main_new_send);
                if (dataList.get(position).getReceive_address_msg() != null) {
                    mainNewTaskTwoHolder.textNewTakeAddress.setText(dataList.get(position).getReceive_address_msg().getArea() + dataList.get(position).getReceive_address_msg().getAddress());
                    mainNewTaskTwoHolder.textNewSendNamePhone.setText(dataList.get(position).getReceive_address_msg().getUser_name() + " " + dataList.get(position).getReceive_address_msg().getUser_phone());
                }
                mainNewTaskTwoHolder.btnTakeOrder.setText("确认取货");
                break;
        }
        // The text is blanked when there is no time, so a reused row does not keep the previous
        // order's time.
        if (dataList.get(position).getTake_time_msg() != null) {
            mainNewTaskTwoHolder.textQujianToDate.setText("预约时间：" + dataList.get(position).getTake_time_msg().getTime());
        } else {
            mainNewTaskTwoHolder.textQujianToDate.setText("");
        }
        // A null or empty code shows the label with no number after it.
        if (dataList.get(position).getCode() != null && !TextUtils.isEmpty(dataList.get(position).getCode())) {
            mainNewTaskTwoHolder.textSendOddNumber.setText("快递单号:" + dataList.get(position).getCode());
        } else {
            mainNewTaskTwoHolder.textSendOddNumber.setText("快递单号:");
        }
        // Goods and weight are joined with no separator, and the weight gets the 公斤 unit. Goods
        // "box" and weight "5" give "box5公斤". Empty goods and weight "5" give "5公斤". When both are
        // null or empty, the text falls back to 未录入.
        String num_weight = null;
        if (dataList.get(position).getGoods() != null && !TextUtils.isEmpty(dataList.get(position).getGoods())) {
            num_weight = dataList.get(position).getGoods();
        }
        if (dataList.get(position).getWeight() != null && !TextUtils.isEmpty(dataList.get(position).getWeight())) {
            if (num_weight != null && !TextUtils.isEmpty(num_weight)) {
                num_weight += dataList.get(position).getWeight() + "公斤";
            } else {
                num_weight = dataList.get(position).getWeight() + "公斤";
            }
        }
        if (num_weight != null && !TextUtils.isEmpty(num_weight)) {
            mainNewTaskTwoHolder.textSendTypeNum.setText(num_weight);
        } else {
            mainNewTaskTwoHolder.textSendTypeNum.setText("未录入");
        }
        // The remark is cleared when missing, so a recycled row never shows another order's note.
        if (dataList.get(position).getRemark() != null && !TextUtils.isEmpty(dataList.get(position).getRemark())) {
            mainNewTaskTwoHolder.textOrderNotes.setText("备注：" + dataList.get(position).getRemark());
        } else {
            mainNewTaskTwoHolder.textOrderNotes.setText("");
        }
        //扫描录入信息
        mainNewTaskTwoHolder.btnTakeScanEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For types "1" and "2" at status "2", the map carries order_id to
                // ScanEntryActivity through DialogUtils.switchTo. Any other status, and every type
                // "3" order, only shows the already-confirmed toast. Other types do nothing.
                Map<String, Object> map = new HashMap<>();
                switch (dataList.get(position).getType()) {
                    case "1":
                        // getStatus() must not be null, since equals is called on it.
                        if (dataList.get(position).getStatus().equals("2")) {
                            map.put("order_id", dataList.get(position).getId());
                            DialogUtils.switchTo(context, ScanEntryActivity.class, map);
                        } else {
                            DialogUtils.showToastShort(context, "物品已确认");
                        }
                        break;
                    case "2":
                        if (dataList.get(position).getStatus().equals("2")) {
                            map.put("order_id", dataList.get(position).getId());
                            DialogUtils.switchTo(context, ScanEntryActivity.class, map);
                        } else {
                            DialogUtils.showToastShort(context, "物品已确认");
                        }
                        break;
                    case "3":
                        DialogUtils.showToastShort(context, "物品已确认");
                        break;
                }
            }
        });
        //确定取货
        mainNewTaskTwoHolder.btnTakeOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For types "1" and "2", status "2" asks to confirm the goods first, status "3"
                // asks to refresh while payment runs, and only status "4" sends the confirmation.
                // Type "3" sends only at status "5". Any other status or type does nothing.
                switch (dataList.get(position).getType()) {
                    case "1":
                        if (dataList.get(position).getStatus().equals("2")) {
                            DialogUtils.showToastShort(context, "物品还未确认，请确认物品");
                        } else if (dataList.get(position).getStatus().equals("3")) {
                            DialogUtils.showToastShort(context, "请稍后刷新一下，订单正在支付中....");
                        } else if (dataList.get(position).getStatus().equals("4")) {
                            //确认取货件
                            Map<String, String> map = new HashMap<>();
                            // The request body holds only the order id, under the same key the
                            // scan button uses.
                            map.put("order_id", dataList.get(position).getId());
                            confirmPickUp(map);
                        }
                        break;
                    case "2":
                        if (dataList.get(position).getStatus().equals("2")) {
                            DialogUtils.showToastShort(context, "物品还未确认，请确认物品");
                        } else if (dataList.get(position).getStatus().equals("3")) {
                            DialogUtils.showToastShort(context, "请稍后刷新一下，订单正在支付中....");
                        } else if (dataList.get(position).getStatus().equals("4")) {
                            //确认取货件
                            Map<String, String> map = new HashMap<>();
                            map.put("order_id", dataList.get(position).getId());
                            confirmPickUp(map);
                        }
                        break;
                    case "3":
                        if (dataList.get(position).getStatus().equals("5")) {
                            //确认取货件
                            Map<String, String> map = new HashMap<>();
                            map.put("order_id", dataList.get(position).getId());
                            confirmPickUp(map);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Fields are filled by ButterKnife.bind. textNewSendNamePhoneTwo is bound to
     * text_new_send_name_phone_two and shows the receiver's name and phone for type "2".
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
        @BindView(R.id.text_send_odd_number)
        TextView textSendOddNumber;
        @BindView(R.id.text_send_type_num)
        TextView textSendTypeNum;
        @BindView(R.id.text_order_notes)
        TextView textOrderNotes;
        @BindView(R.id.btn_take_scan_entry)
        Button btnTakeScanEntry;
        @BindView(R.id.btn_take_order)
        Button btnTakeOrder;
        @BindView(R.id.text_new_send_name_phone_two)
        TextView textNewSendNamePhoneTwo;

        /**
         * super gets the row first, then the annotated fields are looked up in that same view.
         */
        MainNewTaskTwoHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemLayoutId() {
        // Every id bound in MainNewTaskTwoHolder must exist in this layout.
        return R.layout.item_main_dai_task_two_adpter;
    }

    /*
     * 确认取货件
     */
    public void confirmPickUp(Map<String, String> stringStringMap) {
        // The adapter's context is cast to Activity for the loading dialog, so a non-Activity
        // context throws ClassCastException before any request is sent.
        LoadingManager.getInstance().loadingDialogshow((Activity) context);
        // AbstractNetCallBack is an inner class of RxRequestManager, so it is created on the
        // singleton instance. requireNonNull makes a null instance fail here with
        // NullPointerException.
        RxRequestManager.getInstance().psotTakeExpressGoods(context, stringStringMap, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String response) {
                Log.e("MainTotakenTwoAdpter", "确认取件/收件数据返回" + response);
                // Success needs status 1 and message "ok". Status is tested first, so getMsg() is
                // read only when status is 1.
                CheckData checkData = JSON.parseObject(response, CheckData.class);
                if (checkData.getStatus() == 1 && checkData.getMsg().equals("ok")) {
                    // On success a toast is shown and swtich(2) is called on the context cast to
                    // MainActivity. Any other reply gets no handling in this method.
                    DialogUtils.showToastShort(context, "确认取件/收成功!");
                    ((MainActivity) context).swtich(2);
                }
            }
        });
    }
}
