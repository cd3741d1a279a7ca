package cn.weldarex.busmanager.ui.common.repairfactory;

import android.content.Intent;
import android.os.Bundle;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseListActivity;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarRepairFactoryBean;
import cn.weldarex.busmanager.http.HttpApi;

/**
 * 维修厂列表: picks a repair factory, searched by name, from the "url" extra's list (default
 * LOAD_CAR_REPAIR_FACTORY); the tapped one goes back as "bean" with RESULT_OK.
 */
public class CarRepairFactoryActivity extends BaseListActivity<CarRepairFactoryBean> {

    private CarRepairFactoryAdapter mAdapter;

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        mAdapter = new CarRepairFactoryAdapter(mContext);
        initList(mAdapter);
        mAdapter.setOnItemClickListener((v, position) -> {
            Intent intent = new Intent();
            intent.putExtra("bean", mAdapter.getItem(position - 1));
            setResult(RESULT_OK, intent);
            onBackPressed();
        });
    }

    @Override
    public BaseListPresenter<CarRepairFactoryBean> getPresenter() {
        String url = getIntent().getStringExtra("url");
        return new CarRepairFactoryPresenter(this, url == null ? HttpApi.LOAD_CAR_REPAIR_FACTORY : url);
    }

    @Override
    public int getMenu() {
        return R.menu.menu_common_list;
    }

    @Override
    public String getSearchKeyPrompt() {
        return "输入维修厂名称查找...";
    }
}
