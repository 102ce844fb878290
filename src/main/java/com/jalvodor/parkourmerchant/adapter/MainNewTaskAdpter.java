/*
 * Adapter for a list of MainTwoSendData list entries, whose rows use the item_main_new_task_adpter
 * layout and a MainNewTaskHolder that holds the row's views. It overrides the BaseItemClickAdapter
 * hooks for the holder type and the item layout, and onBindViewHolder receives holders of the type
 * that getViewHolder creates.
 */
package com.jalvodor.parkourmerchant.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.entity.MainTwoSendData;

public class MainNewTaskAdpter extends BaseItemClickAdapter<MainTwoSendData.ResultBean.ListBean> {
    public MainNewTaskAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseItemHolder getViewHolder(View view) {
        // onBindViewHolder casts to this type, so this must stay the only holder returned.
        return new MainNewTaskHolder(view);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_main_new_task_adpter;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MainNewTaskHolder taskHolder=(MainNewTaskHolder)holder;
    }
    /**
     * Holds one row's views. The fields are package-private so the binding class in the same
     * package can assign them.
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
            // Fills every @BindView field from view at construction. A missing id in the layout
            // makes this throw.
            ButterKnife.bind(this, view);
        }
    }
}
