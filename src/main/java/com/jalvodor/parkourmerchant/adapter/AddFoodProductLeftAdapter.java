/*
 * Lists product categories, one row per ProductCateData ListBean, each with a name label and a
 * delete button, on top of BaseItemClickAdapter. onBindViewHolder sets each row's background and
 * label. It sends delete taps, with the row position, to the IClickItemCallback set by
 * setItemclickListener. Taps made before a callback is set are ignored.
 */
package com.jalvodor.parkourmerchant.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.entity.ProductCateData;

import java.util.List;

public class AddFoodProductLeftAdapter extends BaseItemClickAdapter<ProductCateData.ResultBean.ListBean> {
    /**
     * Delete-tap receiver; it stays null until setItemclickListener is called.
     */
    private IClickItemCallback callback;

    public AddFoodProductLeftAdapter(Context context) {
        super(context);
    }

    public AddFoodProductLeftAdapter(Context context, List<ProductCateData.ResultBean.ListBean> lists) {
        super(context, lists);
    }

    @Override
    public BaseItemHolder getViewHolder(View holderview) {
        return new LeftProductViewHolder(holderview);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        LeftProductViewHolder leftProductViewHolder = (LeftProductViewHolder) holder;
        // A selected item gets a white background and any other item light gray (237, 237, 237).
        if (dataList.get(position).isSelectflag()) {
            leftProductViewHolder.textviewOption.setBackgroundColor(Color.WHITE);
        } else {
            leftProductViewHolder.textviewOption.setBackgroundColor(Color.rgb(237, 237, 237));
        }
        leftProductViewHolder.textviewOption.setText(dataList.get(position).getName());
        // Even positions get white and odd positions light gray; for example, rows 0 and 2 are
        // white and row 1 is gray.
        if (position % 2 == 0) {
            leftProductViewHolder.textviewOption.setBackgroundColor(Color.WHITE);
        } else {
            leftProductViewHolder.textviewOption.setBackgroundColor(Color.rgb(237, 237, 237));
        }
        // The listener reports the position captured when the row was bound.
        leftProductViewHolder.buttonDelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onDeleteItem(position);
                }
            }
        });

    }

    class LeftProductViewHolder extends BaseItemHolder {
        @BindView(R.id.textview_option)
        TextView textviewOption;
        @BindView(R.id.button_delect)
        Button buttonDelect;

        public LeftProductViewHolder(View holderview) {
            super(holderview);
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_product_left_layout;
    }

    /**
     * Replaces any earlier callback; null turns delete forwarding off.
     */
    public void setItemclickListener(IClickItemCallback itemclickListener) {
        this.callback = itemclickListener;

    }

    /**
     * Receives the position of the row whose delete button was tapped.
     */
    public interface IClickItemCallback {
        void onDeleteItem(int postion);
    }

}
