/*
 * Lists the child entries of a shop type, one row each, showing the entry's name and an image
 * whose visibility follows getPages. Each holder is bound by ButterKnife when it is built, and
 * each bind reads the dataList entry at the given position.
 */
package com.jalvodor.parkourmerchant.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.entity.ShopTypeData;

public class SelectTypeAdpter extends BaseItemClickAdapter<ShopTypeData.ResultBean.ListBean.ChildBean> {

    public SelectTypeAdpter(Context context) {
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
        // A pages value of 0 hides the image; any other value, negatives included, shows it. Both
        // branches set visibility, so a recycled row never keeps the previous entry's state.
        if (dataList.get(position).getPages() == 0){
            typeHolder.imagesSelectType.setVisibility(View.GONE);
        }else {
            typeHolder.imagesSelectType.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_select_type_adpter;
    }

    class SelectTypeHolder  extends BaseItemHolder{

        @BindView(R.id.text_type)
        TextView textType;
        @BindView(R.id.images_select_type)
        ImageView imagesSelectType;
        SelectTypeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }

}
