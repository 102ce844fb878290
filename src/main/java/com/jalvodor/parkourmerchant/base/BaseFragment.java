/*
 * Gives fragments one creation sequence in onCreateView: the subclass inflates its view,
 * ButterKnife binds it, then initView and initData run in that order, so both may use bound views.
 * isNetWork reports whether an active network is connected.
 */
package com.jalvodor.parkourmerchant.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Base of the app's fragments: inflates CreateViewByInflate, binds its views, then initView()
 * and initData().
 */
public abstract class BaseFragment extends Fragment {

    public abstract View CreateViewByInflate(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract void initView();

    public abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = CreateViewByInflate(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    public boolean isNetWork() {
        // Falls back to the application context when the fragment is not attached, so the check
        // still runs before attach or after detach.
        Context context = getActivity() != null ? getActivity() : BaseApplication.getInstance();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
