/*
 * Shared base for the RecyclerView adapters: it owns the item list, the layout inflater and an
 * optional row click listener. Subclasses supply the row layout id and a BaseItemHolder subclass.
 * onCreateViewHolder inflates that layout and passes it to getViewHolder, and the BaseItemHolder
 * constructor binds the annotated fields and routes taps on the whole row to the
 * OnItemClickListener. Subclasses still write onBindViewHolder to fill rows from dataList.
 */
package com.jalvodor.parkourmerchant.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseItemClickAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    private LayoutInflater inflater;
    /**
     * Row click receiver; it stays null until setOnItemClickListener is called, and row taps are
     * ignored until then.
     */
    protected OnItemClickListener listener;
    public List<T> dataList = new ArrayList<>();

    public BaseItemClickAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    public void addData(List<T> datalists) {
        // Appends to the current list and redraws every row.
        dataList.addAll(datalists);
        notifyDataSetChanged();
    }

    public void refreshData(List<T> datalist) {
        // Keeps the caller's list itself rather than a copy, so later changes to it show up after
        // the next notify.
        dataList = datalist;
        notifyDataSetChanged();
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void ClearData() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Uses the given list as the item list directly, in place of the empty default.
     */
    public BaseItemClickAdapter(Context contexts, List<T> datalist) {
        this.dataList = datalist;
        this.context = contexts;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing attachToRoot false lets RecyclerView attach the row itself, while the parent
        // still supplies the layout params.
        return getViewHolder(inflater.inflate(getItemLayoutId(), viewGroup, false));
    }

    @Override
    public int getItemCount() {
        // A null list, which refreshData or the two-argument constructor can store, counts as
        // empty.
        return dataList != null ? dataList.size() : 0;
    }


    public abstract int getItemLayoutId();

    public abstract BaseItemHolder getViewHolder(View holderview);

    /**
     * An inner, non-static class, so each holder can read the enclosing adapter's listener field.
     */
    public abstract class BaseItemHolder extends RecyclerView.ViewHolder {

        public BaseItemHolder(final View holderview) {
            super(holderview);
            ButterKnife.bind(this, holderview);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // getAdapterPosition is read at tap time, so the index matches the
                        // adapter's current contents; it can be RecyclerView.NO_POSITION while a
                        // layout is pending.
                        listener.onItemClick(getAdapterPosition(), holderview);
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        /**
         * @param position 点击的位置
         * @param holder   view布局
         */
        void onItemClick(int position, View holder);
    }
}
