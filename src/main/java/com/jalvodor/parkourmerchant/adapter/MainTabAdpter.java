/*
 * Supplies the main screen's pager pages. Positions 0, 1 and 2 get a new home, express and order
 * fragment, and each one is appended to fragment_list as it is made. The page count is whatever
 * the constructor receives, and any position above 2 has no fragment. Because destroyItem does
 * nothing, pages that scroll away are never detached.
 */
package com.jalvodor.parkourmerchant.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.jalvodor.parkourmerchant.fragment.MainExpressTwoFragment;
import com.jalvodor.parkourmerchant.fragment.MainHomeOneFragment;
import com.jalvodor.parkourmerchant.fragment.MainOrderThreeFragment;

import java.util.ArrayList;
import java.util.List;

public class MainTabAdpter extends FragmentPagerAdapter {
    /**
     * Fragments are added in the order getItem is called. An index in this list matches a pager
     * position only if the pages are created in order and each is created once.
     */
    List<Fragment> fragment_list = new ArrayList<>();

    public List<Fragment> getFragment_list() {
        return fragment_list;
    }

    /**
     * A count above 3 makes the pager ask for positions where getItem returns null.
     */
    int nNumOfTabs;
    public MainTabAdpter(FragmentManager fm, int nNumOfTabs) {
        super(fm);
        this.nNumOfTabs = nNumOfTabs;
    }
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                MainHomeOneFragment mainHomeOneFragment = new MainHomeOneFragment();
                fragment_list.add(mainHomeOneFragment);
                return mainHomeOneFragment;

            case 1:
                MainExpressTwoFragment mainExpressTwoFragment = new MainExpressTwoFragment();
                fragment_list.add(mainExpressTwoFragment);
                return mainExpressTwoFragment;
            case 2:
                MainOrderThreeFragment mainOrderThreeFragment = new MainOrderThreeFragment();
                fragment_list.add(mainOrderThreeFragment);
                return mainOrderThreeFragment;
            default:
                return null;
        }
    }
    @Override
    public int getCount() {
        return nNumOfTabs;
    }
    /**
     * The empty body skips the base class's detach, so every page that has been created stays
     * attached to the FragmentManager.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }
}
