/*
 * Supplies the pager with two HistoryFragment pages created up front, and takes the tab count and
 * titles from the given list.
 */
package cn.weldarex.busmanager.ui.driver.exam.list;

import android.text.Html;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.weldarex.busmanager.ui.driver.exam.fragment.HistoryFragment;

import java.util.ArrayList;
import java.util.List;

public class ReminderAdapter extends FragmentPagerAdapter {

    private List<String> mTypes;

    private List<Fragment> fragments;

    public ReminderAdapter(FragmentManager fm, List<String> types) {
        super(fm);
        mTypes = types;
        fragments = new ArrayList<>();
        fragments.add(new HistoryFragment(2));//未考试
        fragments.add(new HistoryFragment(1));//历史成绩
    }

    @Override
    public Fragment getItem(int position) {
        // Positions past the two prebuilt fragments throw, so the titles list must not hold more
        // than two entries.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return mTypes.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles pass through Html.fromHtml, so any markup in an entry is rendered rather than
        // shown as text.
        return Html.fromHtml(mTypes.get(position));
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter uses this id to tag and look up the page's fragment.
        return fragments.get(position).hashCode();
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is reported as changed, so notifyDataSetChanged rebuilds all pages.
        return POSITION_NONE;
    }
}
