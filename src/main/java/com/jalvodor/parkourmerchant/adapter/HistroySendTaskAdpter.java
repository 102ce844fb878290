/*
 * Fills a card for each HistoryOrderSendData order in the inherited dataList, using the same row
 * layout and field set as the cancel adapter. BaseItemClickAdapter obtains the layout id and a
 * MainNewTaskHolder from the two overrides, and ButterKnife fills the holder's view fields.
 * onBindViewHolder writes one order's shop, time, addresses, number, total and remark into those
 * fields and builds a nested product list. It also hooks a tap that opens and closes the detail
 * panel. Unlike the cancel adapter, it appends a suffix to the time, and the button text comes
 * from each order's flag with no colour set.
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
 * Items are HistoryOrderSendData.ResultBean.ListBean; dataList and context are inherited from
 * BaseItemClickAdapter.
 */
public class HistroySendTaskAdpter extends BaseItemClickAdapter<HistoryOrderSendData.ResultBean.ListBean> {

    public HistroySendTaskAdpter(Context mContext) {
        super(mContext);
    }

    /**
     * Shared with HistroyCancelTaskAdpter, so removing any of the fourteen bound ids from this
     * layout breaks both adapters.
     */
    @Override
    public int getItemLayoutId() {
        return R.layout.item_history_send_adpter;
    }

    /**
     * The cast in onBindViewHolder depends on this returning a MainNewTaskHolder.
     */
    @Override
    public BaseItemClickAdapter<HistoryOrderSendData.ResultBean.ListBean>.BaseItemHolder getViewHolder(View v) {
        return new MainNewTaskHolder(v);
    }

    /**
     * Every field re-reads dataList.get(position), which throws when position is outside the list.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MainNewTaskHolder main_new_task = (MainNewTaskHolder) holder;

        //商家logo
        if (dataList.get(position).getShop_cover() != null && !TextUtils.isEmpty(dataList.get(position).getShop_cover())) {
            // Fields are written only when non-null and non-empty. Otherwise the view keeps its
            // previous content, except the customer's address, the products and the remark, which
            // are cleared.
            ImageLoadUtils.setIsImageByUrl(context, main_new_task.imagesItemHead, dataList.get(position).getShop_cover());
        }
        //商家name
        if (dataList.get(position).getShop_name() != null && !TextUtils.isEmpty(dataList.get(position).getShop_name())) {
            main_new_task.textItemHeadName.setText(dataList.get(position).getShop_name());
        }
        //下单时间
        if (dataList.get(position).getCreate_time() != null && !TextUtils.isEmpty(dataList.get(position).getCreate_time())) {

            // Appends a space and a fixed suffix to the creation time; an empty or null time
            // leaves the previous text.
            main_new_task.textItemHeadSendData.setText(dataList.get(position).getCreate_time()+" 准时送达");
        }
        //取货地址
        if (dataList.get(position).getShop_address() != null && !TextUtils.isEmpty(dataList.get(position).getShop_address())) {
            main_new_task.textNewTakeAddress.setText(dataList.get(position).getShop_address());
        }
        //送货地址
        if (dataList.get(position).getAddress_msg() != null) {

            main_new_task.textNewSendAddress.setText(dataList.get(position).getAddress_msg().getAddress());
            // One space separates name and phone, so "A" and "100" become "A 100"; a null part
            // appears as "null".
            main_new_task.textNewSendNamePhone.setText(dataList.get(position).getAddress_msg().getUser_name() + " " + dataList.get(position).getAddress_msg().getUser_phone());
        } else {
            // Blanked so that a recycled card shows no customer from an earlier order.
            main_new_task.textNewSendAddress.setText("");
            main_new_task.textNewSendNamePhone.setText("");
        }
        //订单编号
        main_new_task.textOddOderNum.setText("订单编号:" + dataList.get(position).getOrder_no());
        //查看详情
        if (dataList.get(position).getProduct_info() != null) {

            // A fresh layout manager and adapter on each bind keep the nested list tied to this
            // position's product_info; without one the list is emptied.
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
            // An order without a remark shows nothing, not even the prefix.
            main_new_task.textOrderNotes.setText("备注:" + dataList.get(position).getRemark());
        } else {
            main_new_task.textOrderNotes.setText("");
        }


        //点击View 详情
        main_new_task.linearLookMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Panel visibility is never reset during bind, so a reused card opens or closes
                // from its last state; INVISIBLE matches neither branch and is left alone.
                if (main_new_task.linearIsLookMenu.getVisibility() == View.GONE) {
                    main_new_task.imagesLookMenuStatus.setImageResource(R.mipmap.icon_item_top);
                    main_new_task.linearIsLookMenu.setVisibility(View.VISIBLE);
                } else if (main_new_task.linearIsLookMenu.getVisibility() == View.VISIBLE) {
                    // The arrow changes in step with the panel, so the icon always shows the
                    // direction the next tap will move it.
                    main_new_task.imagesLookMenuStatus.setImageResource(R.mipmap.icon_item_bottm);

                    main_new_task.linearIsLookMenu.setVisibility(View.GONE);
                }
            }
        });

        /**
         * 按钮
         */
        main_new_task.btnTakeOrder.setText(dataList.get(position).getFlag());

    }

    /**
     * Fields are package-private so the generated binding class in this package can write them.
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
            // Loads HistroySendTaskAdpter$MainNewTaskHolder_ViewBinding and runs its constructor
            // to fill the fields above; the returned Unbinder is not stored.
            ButterKnife.bind(this, view);
        }
    }
}
