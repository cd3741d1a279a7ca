package cn.weldarex.busmanager.ui.dispatch.notask.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.SimpleActivity;
import cn.weldarex.busmanager.bean.MessageSearch;
import cn.weldarex.busmanager.ui.dispatch.notask.inspection.fragment.NoTaskInspectionListFragment;
import cn.weldarex.busmanager.ui.dispatch.notask.oli.fragment.NoTaskOliListFragment;
import cn.weldarex.busmanager.ui.dispatch.notask.repair.fragment.NoTaskCarRepairListFragment;
import cn.weldarex.busmanager.ui.dispatch.notask.wash.fragment.NoTaskWashListFragment;
import cn.weldarex.busmanager.widgets.XRecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * 无任务用车: one tab per kind (annual check, refuel, repair, wash), for one car (`carId` extra)
 * or for all cars. Each tab adds its own records; a child returning RESULT_OK reloads the tabs.
 */
public class NoTaskListActivity extends SimpleActivity {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    private final String[] titles = {"年检", "加油", "维修", "洗车"};
    private final Fragment[] fragments = {new NoTaskInspectionListFragment(), new NoTaskOliListFragment(),
            new NoTaskCarRepairListFragment(), new NoTaskWashListFragment()};

    @Override
    public int getLayout() {
        return R.layout.activity_no_task_list;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        viewPager.setOffscreenPageLimit(fragments.length);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * The car the lists are narrowed to; null lists every car.
     */
    public String getCarId() {
        return getIntent().getStringExtra("carId");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_common_list, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) item.getActionView();
        searchView.setQueryHint("输入车牌号查找...");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                EventBus.getDefault().postSticky(MessageSearch.getInstance(query));
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (newText.isEmpty()) {
                    EventBus.getDefault().postSticky(MessageSearch.getInstance(""));
                }
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 0x111) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment.getView() != null) {
                    ((XRecyclerView) fragment.getView().findViewById(R.id.xrv_list)).refresh();
                }
            }
        }
    }
}
