/*
 * Supplies ViewPager2 pages from a fragment list, either the three home bottom fragments or a list
 * given by the caller, hosted by a parent fragment or an activity. The matching fragment manager
 * is kept so getBottom1 can find the live first fragment.
 */
package com.example.shendu.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.shendu.fragment.main.HomeBottomFragment1;
import com.example.shendu.fragment.main.HomeBottomFragment2;
import com.example.shendu.fragment.main.HomeBottomFragment3;

import java.util.ArrayList;
import java.util.List;

public class TabAdapter extends FragmentStateAdapter {

    private List<Fragment> fragmentList = new ArrayList<>();

    private final FragmentManager fragmentManager;

    public TabAdapter(@NonNull Fragment fragment) {
        super(fragment);
        fragmentManager = fragment.getChildFragmentManager();
        fragmentList.add(new HomeBottomFragment1());
        fragmentList.add(new HomeBottomFragment2());
        fragmentList.add(new HomeBottomFragment3());
    }

    public TabAdapter(@NonNull Fragment fragment, List<Fragment> list) {
        super(fragment);
        fragmentManager = fragment.getChildFragmentManager();
        fragmentList = list;
    }

    public TabAdapter(@NonNull FragmentActivity activity, List<Fragment> list) {
        super(activity);
        fragmentManager = activity.getSupportFragmentManager();
        fragmentList = list;
    }

    public HomeBottomFragment1 getBottom1(){
        // Looks in the manager first, because fragments restored from saved state are new
        // instances rather than the ones held in the list. The fallback assumes the list's first
        // entry is a HomeBottomFragment1, or the cast throws.
        for (Fragment f : fragmentManager.getFragments()) {
            if (f instanceof HomeBottomFragment1) {
                return (HomeBottomFragment1) f;
            }
        }
        return (HomeBottomFragment1) fragmentList.get(0);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Hands back the same list instance for a position on every call; the page count is the
        // list size.
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }

}
