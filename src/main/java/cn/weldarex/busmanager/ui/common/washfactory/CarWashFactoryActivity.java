/*
 * Shows a searchable, paged list of car wash factories and returns the one the user taps to the
 * screen that opened it. The base list activity owns the list view and the searchKey field. This
 * class supplies the adapter and the presenter. The search view writes searchKey and calls
 * mRvList.refresh() so the list reloads with the new name filter.
 */
package cn.weldarex.busmanager.ui.common.washfactory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseListActivity;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarWashFactoryBean;

/**
 * 洗车厂列表界面
 */

public class CarWashFactoryActivity extends BaseListActivity<CarWashFactoryBean> {

    private CarWashFactoryAdapter mAdapter;

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        mAdapter=new CarWashFactoryAdapter(mContext);
        initList(mAdapter);
        // The click position is one higher than the adapter index, so position 1 selects the first
        // item. The result is set before onBackPressed so the caller receives it.
        mAdapter.setOnItemClickListener((v,position)->{
            Intent intent=new Intent();
            intent.putExtra("bean",mAdapter.getItem(position-1));
            setResult(Activity.RESULT_OK,intent);
            onBackPressed();
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_common_list, menu);
        MenuItem searchV=menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchV.getActionView();
        searchView.setQueryHint("输入洗车厂名称查找...");
        SearchView.SearchAutoComplete textView = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        textView.setHintTextColor(getResources().getColor(android.R.color.white));
        textView.setTextSize(16);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting stores the query for the presenter, reloads the list and drops focus
                // from the search box.
                searchKey=query;
                mRvList.refresh();
                searchView.clearFocus();
                return true;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone does not search. Only clearing the box resets searchKey to "" and
                // reloads, which the presenter treats as no name filter.
                if (newText.isEmpty()){
                    searchKey="";
                    mRvList.refresh();
                }
                return true;
            }
        });
        return true;
    }

    @Override
    public BaseListPresenter<CarWashFactoryBean> getPresenter() {
        return new CarWashFactoryPresenter(this);
    }

}
