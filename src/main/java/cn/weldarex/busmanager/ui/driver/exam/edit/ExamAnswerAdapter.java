/*
 * Lists the options of one exam question as checkable rows and keeps the user's choice in
 * answerMap, keyed by each option's serial number. bindData checks a row when its serial is in the
 * map; callers toggle entries through getAnswerMap and then refresh the row.
 */
package cn.weldarex.busmanager.ui.driver.exam.edit;

import android.content.Context;
import android.widget.CheckedTextView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.ExamQuestionBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExamAnswerAdapter extends BaseRecyclerAdapter<ExamQuestionBean.Answer> {

    private Map<String, Boolean> answerMap = new HashMap<>();

    protected ExamAnswerAdapter(Context context, List<ExamQuestionBean.Answer> list) {
        super(context, list);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, ExamQuestionBean.Answer item) {
        CheckedTextView check = (CheckedTextView) holder.getView(R.id.check);
        check.setText(item.getSerialNum());
        // A missing key counts as unchecked, so removing a serial from the map clears its row on
        // the next bind.
        check.setChecked(answerMap.get(item.getSerialNum()) != null ? answerMap.get(item.getSerialNum()) : false);
        holder.setText(R.id.tv_answer, item.getOptionContent());
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_exam_answer;
    }

    public Map<String,Boolean> getAnswerMap(){
        return answerMap;
    }
}
