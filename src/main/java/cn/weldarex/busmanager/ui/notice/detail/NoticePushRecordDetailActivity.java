/*
 * Shows one notice push record in full: the toolbar is set up, then the bean passed under the
 * "param_bean" extra fills the title, time and content text views.
 */
package cn.weldarex.busmanager.ui.notice.detail;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.SimpleActivity;
import cn.weldarex.busmanager.bean.NoticePushRecordBean;

public class NoticePushRecordDetailActivity extends SimpleActivity {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.tv_time)
    TextView mTvTime;

    @BindView(R.id.tv_content)
    TextView mTvContent;

    @Override
    public int getLayout() {
        return R.layout.activity_notice_detail;
    }

    private NoticePushRecordBean mNoticeBean;

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        // The key matches the one NoticePushRecordActivity uses when it opens this screen.
        mNoticeBean = (NoticePushRecordBean) getIntent().getSerializableExtra("param_bean");
        // When no bean arrives, the three text views keep whatever the layout gives them.
        if (mNoticeBean != null) {
            mTvTitle.setText(mNoticeBean.getTitle());
            mTvTime.setText(mNoticeBean.getPubTime());
            mTvContent.setText(mNoticeBean.getContent());
        }
    }
}
