/*
 * Base for ListView-style adapters built on BaseAdapter; it holds the item list and an inflater
 * for subclasses and supplies the count, item and id lookups, leaving getView to subclasses.
 */
package com.jalvodor.parkourmerchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseItemNormalAdapter<T> extends BaseAdapter {
    protected LayoutInflater minflater;
    protected Context mContext;
    protected List<T> listdata=new ArrayList<>();

    public BaseItemNormalAdapter(Context context) {
        this.mContext = context;
        minflater = LayoutInflater.from(this.mContext);
    }
    public BaseItemNormalAdapter(Context context, List<T> listdata) {
        this.listdata = listdata;
        this.mContext = context;
        minflater = LayoutInflater.from(this.mContext);
    }

    public void addData(List<T> datalists) {
        listdata.addAll(datalists);
        notifyDataSetChanged();
    }

    public void refreshData(List<T> datalist) {
       // Stores the caller's list itself, so the caller's later changes appear after the next
       // notify.
       this.listdata=datalist;
        notifyDataSetChanged();
    }

    public List<T> getListdata() {
        return listdata;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return listdata!=null?listdata.size():0;
    }

    @Override
    public Object getItem(int position) {
        // Positions at or past the end return null rather than throwing, and a null list also
        // returns null.
        if (listdata!=null&&listdata.size()>position){
            return  listdata.get(position);
        }else {
            return null;
        }

    }

    @Override
    public long getItemId(int position) {
        // The row id is the position itself, so ids change when items shift.
        return position;
    }

}
