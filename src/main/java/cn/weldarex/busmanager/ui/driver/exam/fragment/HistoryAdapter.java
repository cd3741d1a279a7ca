/*
 * Binds exam list rows in one of two shapes chosen once by completeType: value 2 shows the exam's
 * full score, allotted minutes and name, and any other value shows a past attempt's driver score,
 * minutes used and whether it was an exam or a practice.
 */
package cn.weldarex.busmanager.ui.driver.exam.fragment;

import android.content.Context;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.ExamListBean;

public class HistoryAdapter extends BaseRecyclerAdapter<ExamListBean> {

    private int completeType;

    protected HistoryAdapter(Context context, int completeType) {
        // Starts with no data list; rows arrive later through the fragment's update and add calls.
        super(context, null);
        this.completeType = completeType;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        if (completeType == 2)
            return R.layout.item_exam;
        else
            return R.layout.item_exam_history;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, ExamListBean item) {

        if (completeType == 2) {
            holder.setText(R.id.text_score, "满分" + item.getTotalScore());
            holder.setText(R.id.text_during, "考试时间" + item.getDuring() + "分钟");
            holder.setText(R.id.text_name, item.getName());
            holder.setText(R.id.text_time, item.getCreateTime());
        } else {
            holder.setText(R.id.text_score, item.getDriverScore());
            holder.setText(R.id.text_during, "用时" + item.getDuring() + "分钟");
            // Type 1 is labelled as an exam; every other type, including 0, is labelled as
            // practice.
            holder.setText(R.id.text_name, item.getType() == 1 ? "考试" : "练习");
            holder.setText(R.id.text_time, item.getCreateTime());
        }
    }
}
