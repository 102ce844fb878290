/*
 * Shows a merchant's food products in a RecyclerView, one row per ChildBean with cover image,
 * name, monthly sale count, price and unit. Rows are inflated and bound through
 * BaseItemClickAdapter, and onBindViewHolder fills each row and wires its edit, status and delete
 * buttons. These button taps are not handled here: they go, with the row position, to the single
 * IselectCallback set through setCallBackView. Taps made before a callback is set are ignored.
 * Taps on the whole row still go to the base class's OnItemClickListener.
 */
package com.jalvodor.parkourmerchant.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.entity.FoodProductListData;
import com.jalvodor.parkourmerchant.utils.ImageLoadUtils;

import java.util.List;

public class AddFoodProductAdapter extends BaseItemClickAdapter<FoodProductListData.ResultBean.ListBean.ChildBean> {
    /**
     * Receiver for edit, status-toggle and delete taps; it stays null until setCallBackView is
     * called.
     */
    private IselectCallback callback;

    public AddFoodProductAdapter(Context context) {
        super(context);
    }

    public AddFoodProductAdapter(Context context, List<FoodProductListData.ResultBean.ListBean.ChildBean> data) {
        super(context, data);
    }

    @Override
    public BaseItemHolder getViewHolder(View holderview) {
        return new ProductViewHolder(holderview);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because getViewHolder builds a ProductViewHolder for every row of this
        // adapter.
        ProductViewHolder productViewHolder = (ProductViewHolder) holder;
        FoodProductListData.ResultBean.ListBean.ChildBean entity = dataList.get(position);
        // A null entry skips all binding, so nothing in that row is updated.
        if (entity != null) {
            ImageLoadUtils.setImageRetUrl(context, productViewHolder.imageviewProductCover, entity.getCover());
            productViewHolder.textviewTitle.setText(entity.getName());
            // Prefixes the sale count with a fixed label; the count is joined by string
            // concatenation.
            productViewHolder.textviewSaleNumbers.setText("月售 " + entity.getSale_num());
            productViewHolder.textviewPrices.setText(entity.getPrice());
            productViewHolder.textviewDanwei.setText("/" + entity.getUnit());
            // Each listener captures the position given at bind time, and callers receive that
            // index into dataList.
            productViewHolder.imageviewEdite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onClickEditposition(position);
                    }
                }
            });
            productViewHolder.imageviewDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        // Status "1" asks the callback to take the product down, and status "2"
                        // asks it to put the product up; any other value, such as "3", makes the
                        // tap do nothing. The status is read from dataList when the tap happens,
                        // not from entity.
                        if (dataList.get(position).getStatus().equals("1")) {
                            callback.onClickDownposition(position);
                        } else if (dataList.get(position).getStatus().equals("2")) {
                            callback.onClickUpPostion(position);
                        }
                    }
                }
            });
            // The icon matches the action a tap will trigger: status "1" shows the sold-out image
            // and status "2" the sold-up image. Any other status leaves the current image as it
            // was.
            if (entity.getStatus().equals("1")) {
                productViewHolder.imageviewDown.setImageResource(R.mipmap.poduct_sold_out);
            } else if (entity.getStatus().equals("2")) {
                productViewHolder.imageviewDown.setImageResource(R.mipmap.product_sold_up);
            }
            productViewHolder.buttonDelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onclickDelete(position);
                    }
                }
            });
        }
    }

    /**
     * Gives an ImageView a pressed look by tinting it gray while a finger is down on it.
     */
    private void addImageViewFilter(final ImageView imageview) {
        imageview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // An alpha of 230 out of 255 over mid-gray RGB 136 darkens the image while
                        // it is pressed.
                        imageview.setColorFilter(Color.argb(230, 136, 136, 136));
                        break;
                    // Both release and cancel clear the tint, so dragging out of the view does not
                    // leave it gray.
                    case MotionEvent.ACTION_UP:
                        imageview.clearColorFilter();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        imageview.clearColorFilter();
                        break;
                }
                // Returning false leaves the event unconsumed, so click listeners on the same view
                // still fire.
                return false;
            }
        });
    }

    /**
     * Replaces any earlier callback; passing null turns off forwarding of button taps.
     */
    public void setCallBackView(IselectCallback callBackView) {
        this.callback = callBackView;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_product_layout;
    }

    /**
     * The BaseItemHolder constructor fills these fields through ButterKnife.bind, using the ids in
     * the annotations.
     */
    class ProductViewHolder extends BaseItemHolder {
        @BindView(R.id.button_delect)
        Button buttonDelect;
        @BindView(R.id.imageview_product_cover)
        ImageView imageviewProductCover;
        @BindView(R.id.textview_title)
        TextView textviewTitle;
        @BindView(R.id.textview_sale_numbers)
        TextView textviewSaleNumbers;
        @BindView(R.id.textview_prices)
        TextView textviewPrices;
        @BindView(R.id.textview_danwei)
        TextView textviewDanwei;
        @BindView(R.id.imageview_edite)
        ImageView imageviewEdite;
        @BindView(R.id.imageview_down)
        ImageView imageviewDown;


        public ProductViewHolder(View holderview) {
            super(holderview);
        }
    }

    /**
     * Each method receives the adapter position of the row whose button was tapped.
     */
    public interface IselectCallback {
        void onClickEditposition(int position);

        void onClickDownposition(int position);

        void onClickUpPostion(int position);

        void onclickDelete(int position);
    }
}
