/*
 * Inflates the shared fragment_one_home_layout with a null root and does no view setup or data
 * loading, since both initView and initData are empty.
 */
package com.jalvodor.parkourmerchant.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.base.BaseFragment;

public class MainMineFourFragment extends BaseFragment {
    @Override
    public View CreateViewByInflate(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return   inflater.inflate(R.layout.fragment_one_home_layout,null);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
