/*
 * Feeds a ViewPager two tab fragments, a violation list and then a warning list. Both are built
 * once in the constructor and returned by position. The tab count and labels come from the titles
 * list passed in, and each title is parsed as HTML for its label.
 */
package cn.weldarex.busmanager.ui.carmanager.giveanalarm.list;

import android.text.Html;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.weldarex.busmanager.ui.carmanager.giveanalarm.fragment.violation.CarViolationFragment;
import cn.weldarex.busmanager.ui.carmanager.giveanalarm.fragment.warning.CarWarningFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The alarm tabs, in the order of the titles: 车辆告警 (violations), then 设备告警 (device warnings).
 */
public class CarAlarmFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> mTitles;

    public CarAlarmFragmentAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.mTitles = titles;
        fragments.add(new CarViolationFragment());
        fragments.add(new CarWarningFragment());
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The count follows the titles, not the fragments, so the titles list must hold at most
        // two entries. A third title would make getItem ask for index 2 of a two-element list.
        return mTitles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return Html.fromHtml(mTitles.get(position));
    }

    /**
     * Returns the live list, so callers get the same fragment instances the pager shows.
     */
    public List<Fragment> getFragments() {
        return fragments;
    }
}
