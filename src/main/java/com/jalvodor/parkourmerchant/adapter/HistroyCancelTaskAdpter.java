/*
 * Fills a card for each HistoryOrderSendData order held in the inherited dataList. getItemLayoutId
 * and getViewHolder give BaseItemClickAdapter the row layout and a MainNewTaskHolder, whose view
 * fields ButterKnife fills. onBindViewHolder copies one order's shop, creation time, pickup and
 * delivery addresses, order number, total and remark into those fields. It also builds a nested
 * product list and wires a tap that opens and closes the detail panel. Every row's button gets the
 * same fixed text, marking the order as cancelled, in the accent colour.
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
import com.jalvodor.parkourmerchant.entity.HistoryOrderSendData;
import com.jalvodor.parkourmerchant.utils.ImageLoadUtils;

/**
 * dataList and context used below come from BaseItemClickAdapter; each item is a
 * HistoryOrderSendData.ResultBean.ListBean.
 */
public class HistroyCancelTaskAdpter extends BaseItemClickAdapter<HistoryOrderSendData.ResultBean.ListBean> {

    public HistroyCancelTaskAdpter(Context mContext) {
        super(mContext);
    }

    /**
     * HistroySendTaskAdpter uses the same layout, so all fourteen ids bound by MainNewTaskHolder
     * must stay in it for both adapters.
     */
    @Override
    public int getItemLayoutId() {
        return R.layout.item_history_send_adpter;
    }

    /**
     * onBindViewHolder casts every holder back to MainNewTaskHolder, so this must keep returning
     * that type or binding throws ClassCastException.
     */
    @Override
    public BaseItemClickAdapter<HistoryOrderSendData.ResultBean.ListBean>.BaseItemHolder getViewHolder(View v) {
        return new MainNewTaskHolder(v);
    }

    /**
     * position indexes dataList directly on every field read, and List.get throws when position is
     * outside the list.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MainNewTaskHolder main_new_task = (MainNewTaskHolder) holder;

        //商家logo
        if (dataList.get(position).getShop_cover() != null && !TextUtils.isEmpty(dataList.get(position).getShop_cover())) {
            // Each optional field is written only when it is non-null and non-empty. Otherwise the
            // view keeps whatever text or image it already had; only the customer's address, the
            // products and the remark are cleared.
            ImageLoadUtils.setIsImageByUrl(context, main_new_task.imagesItemHead, dataList.get(position).getShop_cover());
        }
        //商家name
        if (dataList.get(position).getShop_name() != null && !TextUtils.isEmpty(dataList.get(position).getShop_name())) {
            main_new_task.textItemHeadName.setText(dataList.get(position).getShop_name());
        }
        //下单时间
        if (dataList.get(position).getCreate_time() != null && !TextUtils.isEmpty(dataList.get(position).getCreate_time())) {

            main_new_task.textItemHeadSendData.setText(dataList.get(position).getCreate_time());
        }
        //取货地址
        if (dataList.get(position).getShop_address() != null && !TextUtils.isEmpty(dataList.get(position).getShop_address())) {
            main_new_task.textNewTakeAddress.setText(dataList.get(position).getShop_address());
        }
        //送货地址
        if (dataList.get(position).getAddress_msg() != null) {

            main_new_task.textNewSendAddress.setText(dataList.get(position).getAddress_msg().getAddress());
            // Name and phone are joined with one space, so "A" and "100" give "A 100"; a null part
            // is shown as the text "null".
            main_new_task.textNewSendNamePhone.setText(dataList.get(position).getAddress_msg().getUser_name() + " " + dataList.get(position).getAddress_msg().getUser_phone());
        } else {
            // Both lines are blanked so that a reused card does not keep the previous order's
            // customer.
            main_new_task.textNewSendAddress.setText("");
            main_new_task.textNewSendNamePhone.setText("");
        }
        //订单编号
        main_new_task.textOddOderNum.setText("订单编号:" + dataList.get(position).getOrder_no());
        //查看详情
        if (dataList.get(position).getProduct_info() != null) {

            // A new layout manager and adapter are made on every bind. The nested list therefore
            // shows only this position's product_info, not rows from an order bound earlier; an
            // order without product_info empties it.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            main_new_task.recyclerLookMenuDetails.setLayoutManager(linearLayoutManager);
            TaskHIstorySendAdpter taskHIstorySendAdpter = new TaskHIstorySendAdpter(context);

            main_new_task.recyclerLookMenuDetails.setAdapter(taskHIstorySendAdpter);
            taskHIstorySendAdpter.addData(dataList.get(position).getProduct_info());

        } else {
            main_new_task.recyclerLookMenuDetails.setAdapter(null);
        }
        //合计金额
        main_new_task.textMenuNum.setText("合计￥" + dataList.get(position).getMoney());
        //订单备注
        if (dataList.get(position).getRemark() != null && !TextUtils.isEmpty(dataList.get(position).getRemark())) {
            // The prefix is added only when a remark exists, so an order without one shows no
            // label at all.
            main_new_task.textOrderNotes.setText("备注:" + dataList.get(position).getRemark());
        } else {
            main_new_task.textOrderNotes.setText("");
        }


        //点击View 详情
        main_new_task.linearLookMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only GONE and VISIBLE are handled; INVISIBLE leaves the panel and the arrow
                // unchanged. Bind never sets the panel's visibility, so a new card starts from the
                // layout's value and a reused card keeps whatever state its last tap left.
                if (main_new_task.linearIsLookMenu.getVisibility() == View.GONE) {
                    // The arrow icon is swapped together with the panel so that it shows whether
                    // the details are open.
                    main_new_task.imagesLookMenuStatus.setImageResource(R.mipmap.icon_item_top);
                    main_new_task.linearIsLookMenu.setVisibility(View.VISIBLE);
                } else if (main_new_task.linearIsLookMenu.getVisibility() == View.VISIBLE) {
                    main_new_task.imagesLookMenuStatus.setImageResource(R.mipmap.icon_item_bottm);

                    main_new_task.linearIsLookMenu.setVisibility(View.GONE);
                }
            }
        });

        /**
         * 按钮
         */
        main_new_task.btnTakeOrder.setText("订单已取消");
        // Text and colour are the same for every order; no data field is read for the button.
        main_new_task.btnTakeOrder.setTextColor(context.getResources().getColor(R.color.colorAccent));

    }

    /**
     * The fields are package-private so the generated binding class in the same package can assign
     * them directly.
     */
    class MainNewTaskHolder extends BaseItemHolder {
        @BindView(R.id.images_item_head)
        ImageView imagesItemHead;
        @BindView(R.id.text_item_head_name)
        TextView textItemHeadName;
        @BindView(R.id.text_item_head_send_data)
        TextView textItemHeadSendData;
        @BindView(R.id.text_new_take_address)
        TextView textNewTakeAddress;
        @BindView(R.id.text_new_send_address)
        TextView textNewSendAddress;
        @BindView(R.id.text_new_send_name_phone)
        TextView textNewSendNamePhone;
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

        MainNewTaskHolder(View view) {
            super(view);
            // Finds HistroyCancelTaskAdpter$MainNewTaskHolder_ViewBinding and runs its
            // constructor, which fills every field above; the returned Unbinder is not kept.
            ButterKnife.bind(this, view);
        }
    }
}
