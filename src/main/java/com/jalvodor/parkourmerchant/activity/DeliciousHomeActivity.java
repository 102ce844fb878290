/*
 * Activity that shows the fragment_one_home_layout resource through BaseActivity and loads no data
 * of its own.
 */
package com.jalvodor.parkourmerchant.activity;

import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.base.BaseActivity;

public class DeliciousHomeActivity extends BaseActivity {
    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_one_home_layout;
    }

    @Override
    protected void initData() {

    }
}
