/*
 * Fills one RecyclerView row per shop comment from the inherited data list: avatar loaded from a
 * URL, nickname, creation time, star score and comment text. Rows use this class's layout and are
 * wrapped in a CommentViewHolder, whose fields the matching binding class fills by view id.
 */
package com.jalvodor.parkourmerchant.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.custormview.StarLinearLayout;
import com.jalvodor.parkourmerchant.entity.ShopCommentListData;
import com.jalvodor.parkourmerchant.utils.ImageLoadUtils;

public class ShopCommentListsAdapter extends BaseItemClickAdapter<ShopCommentListData.ResultBean.ListBean> {


    public ShopCommentListsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_shop_comment_lists;
    }

    @Override
    public BaseItemHolder getViewHolder(View view) {
        return new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
        ImageLoadUtils.setIsImageByUrl(context, commentViewHolder.imageviewHeadimg,dataList.get(position).getHeadimg());
        commentViewHolder.textviewName.setText(dataList.get(position).getNickname());
        commentViewHolder.textviewDatetime.setText(dataList.get(position).getCreate_time());
        // Both branches set the star count, so a recycled row never keeps the previous comment's
        // score. A score of "4.5" becomes 4.5f, and a null or empty score falls back to 5.0f.
        // Non-numeric text makes Float.parseFloat throw NumberFormatException.
        if(dataList.get(position).getScore()!=null&&!TextUtils.isEmpty(dataList.get(position).getScore())){
            commentViewHolder.startlinealayoutStartnumber.setSelectNumber(Float.parseFloat(dataList.get(position).getScore()));
        }else {
            commentViewHolder.startlinealayoutStartnumber.setSelectNumber(5.0f);
        }

        commentViewHolder.textviewContent.setText(dataList.get(position).getContent());
    }

    /**
     * As a non-static inner class, each holder keeps a reference to its adapter; the annotated ids
     * are the ones its binding class looks up.
     */
    class CommentViewHolder extends BaseItemClickAdapter.BaseItemHolder {
        @BindView(R.id.imageview_headimg)
        ImageView imageviewHeadimg;
        @BindView(R.id.textview_name)
        TextView textviewName;
        @BindView(R.id.textview_datetime)
        TextView textviewDatetime;
        @BindView(R.id.startlinealayout_startnumber)
        StarLinearLayout startlinealayoutStartnumber;
        @BindView(R.id.textview_content)
        TextView textviewContent;

        public CommentViewHolder(View itemView) {
            super(itemView);
        }
    }
}
