/*
 * Lists notice push records page by page through the base list screen, with
 * NoticePushRecordPresenter loading the data and NoticePushRecordAdapter drawing the rows. Tapping
 * a row opens the detail screen with that record. The toolbar search box sets the shared searchKey
 * and refreshes the list, so the presenter queries again with that key.
 */
package cn.weldarex.busmanager.ui.notice.list;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseListActivity;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.NoticePushRecordBean;
import cn.weldarex.busmanager.ui.notice.detail.NoticePushRecordDetailActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;

public class NoticePushRecordActivity extends BaseListActivity<NoticePushRecordBean> {

    @Override
    public BaseListPresenter<NoticePushRecordBean> getPresenter() {
        return new NoticePushRecordPresenter(this);
    }

    private NoticePushRecordAdapter mAdapter;

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        mAdapter = new NoticePushRecordAdapter(mContext);
        initList(mAdapter);
        // The click position is reduced by one before the lookup, so position 1 maps to adapter
        // item 0. The record goes under the "param_bean" key that the detail screen reads.
        mAdapter.setOnItemClickListener((view, position) -> ActivityUtility.switchTo(NoticePushRecordActivity.this, NoticePushRecordDetailActivity.class, new Params("param_bean", mAdapter.getItem(position - 1))));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_common_list, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        final SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setQueryHint(getSearchKeyPrompt());
        // The inner text field is fetched by id only to restyle its hint colour and text size.
        SearchView.SearchAutoComplete searchAutoComplete = searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setHintTextColor(getResources().getColor(android.R.color.white));
        searchAutoComplete.setTextSize(16);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String key) {
                //调用搜索功能
                searchKey = key;
                // Refreshing reloads from the first page, so results for the new key replace the
                // old list.
                mRvList.refresh();
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                // Clearing the box resets searchKey to an empty string and reloads the unfiltered
                // list. Any other typed text waits for a submit.
                if (text.isEmpty()) {
                    searchKey = "";
                    mRvList.refresh();
                }
                return true;
            }
        });
        return true;
    }
}
