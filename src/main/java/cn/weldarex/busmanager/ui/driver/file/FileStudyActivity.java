/*
 * Lists file-study items through BaseListActivity and FileStudyPresenter. A tapped item opens in
 * WebViewActivity on a player page chosen by its file type.
 */
package cn.weldarex.busmanager.ui.driver.file;

import android.os.Bundle;
import android.view.Menu;

import cn.weldarex.busmanager.base.BaseListActivity;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.DriverFileStudyBean;
import cn.weldarex.busmanager.ui.common.web.WebViewActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.CommonUtils;
import cn.weldarex.busmanager.util.Params;

public class FileStudyActivity extends BaseListActivity<DriverFileStudyBean> {

    private FileStudyAdapter mAdapter;

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        mAdapter = new FileStudyAdapter(mContext);
        initList(mAdapter);

        mAdapter.setOnItemClickListener((view, position) -> {
            // The click position is one ahead of the adapter index, so position 1 maps to the
            // first item.
            DriverFileStudyBean item = mAdapter.getItem(position - 1);

            // File type 1 picks pdfPlayer and any other type picks flvPlayer, so type 1 with id 7
            // gives pdfPlayer?id=7&Authorization= followed by the stored login token.
            String url = "https://www.study-server.example/" + (item.getFileType() == 1 ? "pdfPlayer" : "flvPlayer") + "?id=" + item.getId() + "&Authorization=" + CommonUtils.getSpUtilValue("system_user_login_token");
            Params params = new Params("system_webview_load_url", url);
            params.put("system_webview_load_title", "在线学习");
            ActivityUtility.switchTo(FileStudyActivity.this, WebViewActivity.class, params);
        });
    }

    @Override
    public BaseListPresenter<DriverFileStudyBean> getPresenter() {
        return new FileStudyPresenter(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating a menu, so the options menu holds no items.
        return true;
    }
}
