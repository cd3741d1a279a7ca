/*
 * Shows a searchable, paged list of enterprise companies and returns the tapped one to the caller
 * under the "param_bean" extra with RESULT_OK. EnterpriseCompanyPresenter loads the rows and
 * EnterpriseCompanyAdapter draws them.
 */
package cn.weldarex.busmanager.ui.common.enterprisecompany;

import android.content.Intent;
import android.os.Bundle;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseListActivity;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarEnterpriseBean;

public class EnterpriseCompanyActivity extends BaseListActivity<CarEnterpriseBean> {
    private EnterpriseCompanyAdapter mAdapter;

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        mAdapter = new EnterpriseCompanyAdapter(mContext);
        initList(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent();
            // The click position is one past the data index, so position - 1 picks the tapped
            // bean.
            intent.putExtra("param_bean", mAdapter.getItem(position - 1));
            setResult(RESULT_OK, intent);
            onBackPressed();
        });
    }

    @Override
    public BaseListPresenter<CarEnterpriseBean> getPresenter() {
        // On the way in the same "param_bean" key carries a boolean. When it is absent it defaults
        // to true, which selects the LOAD_CAR_ENTERPRISE_COMPANY endpoint.
        boolean isHf = getIntent().getBooleanExtra("param_bean", true);
        return new EnterpriseCompanyPresenter(this, isHf);
    }

    @Override
    public int getMenu() {
        return R.menu.menu_common_list;
    }

    @Override
    public String getSearchKeyPrompt() {
        return "输入租赁公司名称查找...";
    }
}
