/*
 * Shows each system message in the inherited list as a row, with its content in the title view and
 * its creation time in the second view.
 */
package com.jalvodor.parkourmerchant.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.entity.SystemMessageData;

public class SystemMessageRecyclerAdpter extends BaseItemClickAdapter<SystemMessageData.ResultBean.ListBean> {


    public SystemMessageRecyclerAdpter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_system_message_adpter;
    }

    @Override
    public BaseItemHolder getViewHolder(View view) {
        return new SystemMessageHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Assumes the holder came from getViewHolder; any other holder type fails the cast.
        SystemMessageHolder messageHolder = (SystemMessageHolder) holder;
        messageHolder.textSystemTitle.setText(dataList.get(position).getContent());
        messageHolder.textSystemItem.setText(dataList.get(position).getCreate_time());
    }


    /**
     * Unlike the comment and order holders, this one calls ButterKnife.bind in its own
     * constructor, which fills the two annotated fields through the matching binding class.
     */
    class SystemMessageHolder extends BaseItemHolder {
        @BindView(R.id.text_system_title)
        TextView textSystemTitle;
        @BindView(R.id.text_system_item)
        TextView textSystemItem;

        SystemMessageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
