/*
 * Supplies the pages of a fragment pager: positions 0, 1 and 2 each get a newly built history
 * fragment, and the page count is whatever number was passed to the constructor.
 */
package com.jalvodor.parkourmerchant.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.jalvodor.parkourmerchant.fragment.HistoryOrderCancelFragment;
import com.jalvodor.parkourmerchant.fragment.HistoryOrderSendFragment;
import com.jalvodor.parkourmerchant.fragment.HistoryOrdershouhouFragment;

public class HistoricalorderTabAdpter extends FragmentPagerAdapter {
    int nNumOfTabs;

    public HistoricalorderTabAdpter(FragmentManager fm, int nNumOfTabs) {
        super(fm);
        this.nNumOfTabs = nNumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new HistoryOrderSendFragment();
            case 1:
                return new HistoryOrderCancelFragment();
            case 2:
                return new HistoryOrdershouhouFragment();
            default:
                // Any position other than 0, 1 or 2 gets null instead of a fragment.
                return null;
        }
    }

    @Override
    public int getCount() {
        return nNumOfTabs;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

}
