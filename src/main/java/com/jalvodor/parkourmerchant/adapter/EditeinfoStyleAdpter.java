/*
 * Shows a list of EditeinfoStyleData items, each row a single text view holding the item's name,
 * with the item's flag value choosing the text color and background drawable so flag 1 and flag 2
 * items look different. The holder gets its view through ButterKnife when it is built.
 */
package com.jalvodor.parkourmerchant.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.entity.EditeinfoStyleData;

public class EditeinfoStyleAdpter extends BaseItemClickAdapter<EditeinfoStyleData> {

    public EditeinfoStyleAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseItemHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_edite_info_style_adpter;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.textContent.setText(dataList.get(position).getName());
        // A flag other than 1 or 2 sets neither color nor background, so a recycled row keeps
        // whatever styling it had from its previous item.
        if (dataList.get(position).getFlag() == 1) {
            viewHolder.textContent.setTextColor(context.getResources().getColor(R.color.font_color_66));
            viewHolder.textContent.setBackgroundResource(R.drawable.text_edite_info_style_two);
        } else if (dataList.get(position).getFlag() == 2) {
            viewHolder.textContent.setTextColor(context.getResources().getColor(R.color.colorAccent));
            viewHolder.textContent.setBackgroundResource(R.drawable.text_edite_info_style);
        }
    }

    class ViewHolder extends BaseItemClickAdapter<EditeinfoStyleData>.BaseItemHolder {
        @BindView(R.id.text_content)
        TextView textContent;

        ViewHolder(View view) {
            super(view);
            // Fills textContent through the generated binding class, so onBindViewHolder can use
            // it as soon as the holder exists.
            ButterKnife.bind(this, view);
        }
    }
}
