/*
 * Supplies the activity's pager with three page fragments, made once in the constructor, and with
 * titles taken from the given list.
 */
package cn.weldarex.busmanager.ui.carmanager.repairapproval.list;

import android.text.Html;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.weldarex.busmanager.ui.carmanager.repairapproval.list.fragment.RepairApprovalListFragment;
import cn.weldarex.busmanager.ui.carmanager.repairapproval.list.fragment.old.RepairApprovalOldListFragment;

import java.util.ArrayList;
import java.util.List;

public class RepairApprovalListAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> mTypes;

    public RepairApprovalListAdapter(FragmentManager fm, List<String> mTypes) {
        super(fm);
        this.mTypes = mTypes;
        fragments = new ArrayList<>();
        // Statuses 1 and 2 decide which approvals each list page requests; the third page is a
        // separate fragment type.
        fragments.add(new RepairApprovalListFragment(1));
        fragments.add(new RepairApprovalListFragment(2));
        fragments.add(new RepairApprovalOldListFragment());
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows the title list, so that list must not hold more entries than the
        // fragments list.
        return mTypes.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles pass through Html.fromHtml, so any markup in a title is rendered rather than
        // shown as text.
        return Html.fromHtml(mTypes.get(position));
    }

    @Override
    public long getItemId(int position) {
        // Ids come from position, so fragments restored after recreation are matched to their
        // pages.
        return position;
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes every notifyDataSetChanged treat each page as removed, so the pager
        // asks for its pages again instead of keeping the current ones.
        return FragmentPagerAdapter.POSITION_NONE;
    }
}
