/*
 * Lists shop types as single text rows whose colors depend on getPages: 0 gives dark text on a
 * white background, and 1 gives white text on the accent color. Each bind writes the name first
 * and then the colors, reading the dataList entry at the given position.
 */
package com.jalvodor.parkourmerchant.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.entity.ShopTypeData;

public class SelectTypeListAdpter extends BaseItemClickAdapter<ShopTypeData.ResultBean.ListBean> {
    public SelectTypeListAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseItemHolder getViewHolder(View itemView) {
        return new SelectTypeHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectTypeHolder typeHolder = (SelectTypeHolder) holder;
        typeHolder.textType.setText(dataList.get(position).getName());
        // Text color and background are set together, so a row moving between 0 and 1 switches
        // both at once.
        if (dataList.get(position).getPages() == 0){
            typeHolder.textType.setTextColor(context.getResources().getColor(R.color.font_color_33));
            typeHolder.textType.setBackgroundResource(R.color.white);
        }else if (dataList.get(position).getPages() ==1){
            typeHolder.textType.setTextColor(context.getResources().getColor(R.color.white));
            typeHolder.textType.setBackgroundResource(R.color.colorAccent);
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_select_type_list_adpter;
    }

    /**
     * Holder with one TextView, bound in the constructor before any bind call.
     */
    class SelectTypeHolder extends BaseItemHolder{

        @BindView(R.id.text_type)
        TextView textType;

        SelectTypeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
