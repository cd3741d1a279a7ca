/*
 * Hosts the repair-approval screen: a toolbar, a three-tab pager and a search action that filters
 * by license plate. Both a submitted search and an OK return from the detail screen lead to
 * refreshList, which publishes the current key as a sticky EventBus message instead of calling the
 * pages directly. The key lives in searchKey, which stays null until the search view first sets
 * it.
 */
package cn.weldarex.busmanager.ui.carmanager.repairapproval.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.SimpleActivity;
import cn.weldarex.busmanager.bean.MessageSearch;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RepairApprovalListActivity extends SimpleActivity {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    private RepairApprovalListAdapter mAdapter;
    private String searchKey;

    @Override
    public int getLayout() {
        return R.layout.activity_repair_approval_list;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        // The titles are added in the order the pager adapter builds its pages, so each title sits
        // over its own page.
        List<String> list = new ArrayList<>();
        list.add("待审核");
        list.add("已审核");
        list.add("维修明细");
        mAdapter = new RepairApprovalListAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(mAdapter);
        viewPager.setOffscreenPageLimit(0); // 设置缓冲页面
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // A cancelled or failed return leaves the list as it is.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // 0x111 is the request code the list fragment passes when it opens the detail screen,
            // so an OK result from there reloads the list with the current key.
            case 0x111:
                refreshList();
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_common_list, menu);
        MenuItem menuItem = menu.findItem(R.id.action_search);
        final SearchView searchView = (SearchView) menuItem.getActionView();
        searchView.setQueryHint("输入车牌号查找...");
        SearchView.SearchAutoComplete txt = searchView.findViewById(R.id.search_src_text);
        txt.setHintTextColor(getResources().getColor(android.R.color.white));
        txt.setTextSize(16);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchKey = query;
                refreshList();
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only a cleared box triggers a query, which resets the filter to all plates; any
                // other typing waits for submit.
                if (newText.isEmpty()) {
                    searchKey = "";
                    refreshList();
                }
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    private void refreshList() {
        // A sticky post keeps the latest message on the bus, so a subscriber that registers
        // afterwards still receives the current key.
        EventBus.getDefault().postSticky(MessageSearch.getInstance(searchKey));
    }

}
