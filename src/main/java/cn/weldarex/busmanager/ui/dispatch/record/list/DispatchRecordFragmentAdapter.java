/*
 * Feeds a ViewPager two DispatchRecordFragment pages. Both share the same dispatch flag, role and
 * bill status and differ only in their second constructor argument, false for the first page and
 * true for the second. Tab titles come from a list of HTML strings. The page count follows the
 * title list while pages come from the fixed fragment list, so the title list must hold at most
 * two entries.
 */
package cn.weldarex.busmanager.ui.dispatch.record.list;

import android.text.Html;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.weldarex.busmanager.ui.dispatch.record.fragment.DispatchRecordFragment;

import java.util.ArrayList;
import java.util.List;

/** 调度记录 Adapter
 */
public class DispatchRecordFragmentAdapter extends FragmentPagerAdapter {

  /**
   * Titles may contain HTML markup; getPageTitle renders each one with Html.fromHtml.
   */
  private List<String> mTypes;
  private List<Fragment> fragments;

  public DispatchRecordFragmentAdapter(FragmentManager fm, List<String> types, boolean isDispatch,
                                       int role, String billStatus) {
    super(fm);
    mTypes = types;

    fragments = new ArrayList<>();
    fragments.add(new DispatchRecordFragment(isDispatch, false, role, billStatus));
    fragments.add(new DispatchRecordFragment(isDispatch, true, role, billStatus));
  }

  @Override
  public Fragment getItem(int position) {
    return fragments.get(position);
  }

  @Override
  public int getCount() {
    return mTypes.size();
  }


  @Override
  public CharSequence getPageTitle(int position) {
    return Html.fromHtml(mTypes.get(position));
  }

  @Override
  public long getItemId(int position) {
    // The id comes from the fragment instance's hash code, so a page keeps its id as long as the
    // same fragment object sits at that position.
    return fragments.get(position).hashCode();
  }

  @Override
  public int getItemPosition(@NonNull Object object) {
    // Makes ViewPager drop and re-create every current page each time notifyDataSetChanged is
    // called, instead of keeping pages in place.
    return POSITION_NONE;
  }

  /**
   * Returns the adapter's own list, so changes made through it change the pages.
   */
  public List<Fragment> getFragments() {
    return fragments;
  }
}
