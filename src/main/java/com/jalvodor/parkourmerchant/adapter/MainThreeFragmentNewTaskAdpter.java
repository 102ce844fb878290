/*
 * Shows each order as a list row with its id, times, delivery contact, order number, product list,
 * total and remark, and wires up three row actions. onBindViewHolder fills a row from the
 * inherited dataList at the given position, and builds a fresh nested adapter for the product list
 * on every bind. The menu section is expanded and collapsed locally. The main button posts the
 * order id through RxRequestManager.psotDoSureBack and, on a success reply, shows a toast and
 * calls swtich(3) on the activity. The contact view opens a RongIM private chat. The click
 * handlers cast the context, so it must be an Activity, and a MainActivity for the success path.
 */
package com.jalvodor.parkourmerchant.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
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
import com.jalvodor.parkourmerchant.entity.MainTwoSendData;
import com.jalvodor.parkourmerchant.network.RxRequestManager;
import com.jalvodor.parkourmerchant.utils.DialogUtils;

import io.rong.imkit.RongIM;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class MainThreeFragmentNewTaskAdpter extends BaseItemClickAdapter<MainTwoSendData.ResultBean.ListBean> {

    public MainThreeFragmentNewTaskAdpter(Context context) {
        super(context);
   }

    /**
     * Wraps each row in the holder below, whose constructor binds the view fields. This is why
     * onBindViewHolder can cast every holder it receives to MainOneFragmentNewTaskHolder.
     */
    @Override
    public BaseItemClickAdapter<MainTwoSendData.ResultBean.ListBean>.BaseItemHolder getViewHolder(View view) {
        return new MainOneFragmentNewTaskHolder(view);
    }

    @Override
    public int getItemLayoutId() {
        // This layout must contain every id the holder binds, or building the holder throws.
        return R.layout.item_main_one_fragment_new_order;
    }



    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, final int position) {

         final MainOneFragmentNewTaskHolder taskHolder = (MainOneFragmentNewTaskHolder) holder;

        // Shows the order id after a '#', so id 57 becomes "#57".
        taskHolder.textBianhao.setText("#"+dataList.get(position).getId());

        taskHolder.textNewOrderTask.setText("下单时间:"+dataList.get(position).getCreate_time());
        taskHolder.textItemHeadSendData.setText(dataList.get(position).getSend_time());

        // Without address info, both contact fields are set to empty text, so a recycled row does
        // not keep the previous order's name and address.
        if(dataList.get(position).getAddress_msg()!=null){
            // Name and phone are joined with no separator: name "A" and phone "123" show as
            // "A123".
            taskHolder.textNewSendNamePhone.setText(dataList.get(position).getAddress_msg().getUser_name()
                    +dataList.get(position).getAddress_msg().getUser_phone());
            taskHolder.textNewSendAddress.setText(dataList.get(position).getAddress_msg().getAddress());
        }else{
            taskHolder.textNewSendNamePhone.setText("");
            taskHolder.textNewSendAddress.setText("");
        }

        taskHolder.textOddOderNum.setText(dataList.get(position).getOrder_no());

        if(dataList.get(position).getProduct_info()!=null){
            //餐单数据
            LinearLayoutManager manager=new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            taskHolder.recyclerLookMenuDetails.setLayoutManager(manager);
            TaskDetailsAdpter adpter=new TaskDetailsAdpter(context);
            taskHolder.recyclerLookMenuDetails.setAdapter(adpter);
            adpter.addData(dataList.get(position).getProduct_info());

        }else{
            // Detaching the adapter empties the nested list for orders with no product info.
            taskHolder.recyclerLookMenuDetails.setAdapter(null);
        }
        // The total is shown after a currency prefix, so shop_money 25.5 is shown as "合计￥25.5".
        taskHolder.textMenuNum.setText("合计￥"+dataList.get(position).getShop_money());

        // TextUtils.isEmpty also covers null, so both null and "" remarks clear the note text,
        // again keeping recycled rows from showing stale notes.
        if(dataList.get(position).getRemark()!=null&&!TextUtils.isEmpty(dataList.get(position).getRemark())){

            taskHolder.textOrderNotes.setText("备注:"+dataList.get(position).getRemark());
        }else{
            taskHolder.textOrderNotes.setText("");
        }

        // Toggles the menu section between GONE and VISIBLE and swaps the arrow icon to match. A
        // section that is INVISIBLE matches neither branch and stays as it is.
        taskHolder.linearLookMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (taskHolder.linearIsLookMenu.getVisibility() == View.GONE) {
                    taskHolder.imagesLookMenuStatus.setImageResource(R.mipmap.icon_item_top);
                    taskHolder.linearIsLookMenu.setVisibility(View.VISIBLE);
                } else if (taskHolder.linearIsLookMenu.getVisibility() == View.VISIBLE) {
                    taskHolder.imagesLookMenuStatus.setImageResource(R.mipmap.icon_item_bottm);
                    taskHolder.linearIsLookMenu.setVisibility(View.GONE);

                }
            }
        });

        // For every row, the main button is relabelled as a refund-agree action and the delete
        // button is hidden.
        taskHolder.btnTakeOrder.setText("同意退款");
        taskHolder.btnDelOrder.setVisibility(View.GONE);

        taskHolder.btnTakeOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Shows a loading dialog before the request starts. The cast requires the context
                // passed to the constructor to be an Activity.
                LoadingManager.getInstance().loadingDialogshow((Activity) context);
                Map<String,String>params=new HashMap<>();
                // The request body carries only the order id, under the key "order_id".
                params.put("order_id",dataList.get(position).getId());

                // requireNonNull throws right away if getInstance returns null, before the inner
                // callback object is created.
                RxRequestManager.getInstance().psotDoSureBack(context, params, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
                    @Override
                    public void onSuccessResponse(String result) {
                        Log.d("MainNewTaskAdpter","商家确认退款返回"+result);
                        // Only status 1 together with message "ok" counts as success. Any other
                        // reply gets no toast and no swtich call.
                        CheckData data= JSON.parseObject(result, CheckData.class);
                        if(data.getStatus()==1&&data.getMsg().equals("ok")){
                            DialogUtils.showToastShort(context,"确认退款成功!");
                            ((MainActivity)context).swtich(3);
                        }
                    }
                });
            }
        });


        taskHolder.contactUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MainTwoSendData.ResultBean.ListBean datas=dataList.get(position);
                if (datas!=null){
                    // orders without address info have no user name to show as chat title
                    String title=datas.getAddress_msg()!=null?datas.getAddress_msg().getUser_name():null;
                    // The chat target is the order's uid with "A" appended, so uid 42 opens a chat
                    // with "42A".
                    RongIM.getInstance().startPrivateChat(context, datas.getUid()+"A", title);
                }
            }
        });

    }

    class MainOneFragmentNewTaskHolder extends BaseItemClickAdapter<MainTwoSendData.ResultBean.ListBean>.BaseItemHolder {
        @BindView(R.id.btn_del_order)
        Button btnDelOrder;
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
        @BindView(R.id.contact_user)
        TextView contactUser;

        MainOneFragmentNewTaskHolder(View itemView) {
            super(itemView);
            // Runs after super so the fields are bound against this row's view. The returned
            // Unbinder is not kept, so the fields stay bound for as long as the holder exists.
            ButterKnife.bind(this, itemView);
        }
    }

}
