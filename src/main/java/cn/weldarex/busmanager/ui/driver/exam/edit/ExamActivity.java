/*
 * Runs an exam: it loads the questions for the exam id taken from the intent and builds one
 * ViewFlipper page per question. Each page's adapter keeps the selected option serials. The page's
 * submit button stores that map in questionMap under the 1-based question number, compares the
 * answer with the right key and moves forward, while a right swipe moves back. After the last page
 * a dialog offers submission, which sends every stored answer through the presenter.
 * addExamSuccess then lets the back press close the screen.
 */
package cn.weldarex.busmanager.ui.driver.exam.edit;

import android.app.Activity;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.ExamAnswerBean;
import cn.weldarex.busmanager.bean.ExamQuestionBean;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.GlideUtils;
import cn.weldarex.busmanager.util.ToastUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExamActivity extends BaseActivity<ExamPresenter> implements ExamContract.View, GestureDetector.OnGestureListener {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.view_flipper)
    ViewFlipper mViewFlipper;

    private String examId;
    /**
     * Slide animations: 0 and 1 enter from the right and exit to the left when moving forward; 2
     * and 3 enter from the left and exit to the right when moving back. All four are loaded in
     * initEventAndData.
     */
    private Animation[] animations = new Animation[4];
    private GestureDetector mGestureDetector;
    /**
     * Minimum rightward fling distance, in MotionEvent x units, needed to go back; e2.x - e1.x
     * must exceed 50.
     */
    private final int FLIP_DISTANCE = 50;
    private List<ExamQuestionBean> bean;
    /**
     * Stays false until addExamSuccess; while it is false, onBackPressed asks for confirmation
     * first.
     */
    private Boolean isExit = false;
    /**
     * Maps the 1-based question number to the adapter answer map recorded when that page's submit
     * was first pressed; a present key marks the question as answered and locks its options.
     */
    private Map<Integer, Map<String,Boolean>> questionMap = new HashMap<>();

    @Override
    public ExamPresenter getPresenter() {
        return new ExamPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_exam;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        mGestureDetector = new GestureDetector(this, this);
        // The id extra is kept and later sent by submit as examPaperId.
        examId = getIntent().getStringExtra("id");
        mPresenter.queryDetail(mContext, examId);
        animations[0] = AnimationUtils.loadAnimation(this, R.anim.enter_right);
        animations[1] = AnimationUtils.loadAnimation(this, R.anim.exit_left);
        animations[2] = AnimationUtils.loadAnimation(this, R.anim.enter_left);
        animations[3] = AnimationUtils.loadAnimation(this, R.anim.exit_right);
    }


    /**
     * sort is the 1-based question number, used both in the title and as the questionMap key.
     */
    private View addQuestionView(ExamQuestionBean bean, int sort) {
        final View rowView = View.inflate(this, R.layout.item_exam_question, null);
        TextView specialType = rowView.findViewById(R.id.tv_special_type);
        TextView optionType = rowView.findViewById(R.id.tv_option_type);
        specialType.setText(bean.getSpecialType());
        optionType.setText(bean.getOptionType() == 1 ? "单选" : "多选");
        TextView questionTitle = rowView.findViewById(R.id.tv_question_title);
        ImageView questionImage = rowView.findViewById(R.id.img_question);
        // The image is made visible only for questionType 2; otherwise it keeps its inflated
        // visibility.
        if (bean.getQuestionType() == 2) {
            questionImage.setVisibility(View.VISIBLE);
            GlideUtils.loadNineImage(mContext, questionImage, bean.getPicUrl());
        }
        // Tapping opens the getPicUrl picture in the image viewer as a one-item list at index 0.
        questionImage.setOnClickListener(v -> {
            List<LocalMedia> imgList = new ArrayList<>();
            LocalMedia media = new LocalMedia();
            media.setPath(bean.getPicUrl());
            imgList.add(media);
            ActivityUtility.switchToImgDetail(this, 0, imgList);
        });
        Button submit = rowView.findViewById(R.id.btn_submit);
        RecyclerView listView = rowView.findViewById(R.id.id_recycler);
        ExamAnswerAdapter adapter = new ExamAnswerAdapter(this, bean.getOptions());
        listView.setLayoutManager(new LinearLayoutManager(mContext));
        listView.setAdapter(adapter);
        questionTitle.setText(sort + "、" + bean.getQuestionStem());
        // Each tap toggles the option's serial in the adapter map (present is removed, absent is
        // put as true) and then redraws that row; once the question is recorded in questionMap,
        // taps are refused with a message.
        adapter.setOnItemClickListener((v, position) -> {
            if(questionMap.get(sort) == null) {
                if (adapter.getAnswerMap().get(adapter.getItem(position).getSerialNum()) != null) {
                    adapter.getAnswerMap().remove(adapter.getItem(position).getSerialNum());
                } else {
                    adapter.getAnswerMap().put(adapter.getItem(position).getSerialNum(), true);
                }
                adapter.postChange(position);
            }else {
                showError("本题已做答");
            }
        });
        submit.setOnClickListener(v -> {
            // With no selection the page stays and an error is shown.
            if (adapter.getAnswerMap().size() > 0) {
                if (questionMap.get(sort) == null) {
                    questionMap.put(sort, adapter.getAnswerMap());
                    // Joins the selected serials in the map's iteration order; the result must
                    // equal getRightKey exactly, otherwise the right key is shown and the user
                    // chooses when to continue.
                    String answer = String.join(",", adapter.getAnswerMap().keySet());
                    if (!bean.getRightKey().equals(answer)) {
                        showAnswer(bean.getRightKey());
                    } else {
                        nextQuestion();
                    }
                }else {
                    // Pressing submit again on an answered question only advances, without
                    // checking the answer again.
                    nextQuestion();
                }
            } else {
                showError("❌ 本题还未作答，请选择答案");
            }

        });

        return rowView;
    }

    private void nextQuestion() {
        // On the last page (child index size - 1) it opens the submit dialog instead of flipping.
        if (mViewFlipper.getDisplayedChild() == bean.size() - 1) {
            showSubmitDialog();
            mViewFlipper.stopFlipping();
        } else {
            mViewFlipper.setInAnimation(animations[0]);
            mViewFlipper.setOutAnimation(animations[1]);
            mViewFlipper.showNext();
        }
    }

    /**
     * The negative button only closes the dialog and leaves the user on the same page; the answer
     * is already recorded.
     */
    private void showAnswer(String rightAnswer) {
        new MaterialDialog.Builder(this)
                .title("答题错误")
                .content("答案选择错误，正确答案为: "+rightAnswer)
                .canceledOnTouchOutside(false)
                .negativeText("再看看")
                .positiveText("知道了，下一题")
                .onPositive((dialog, which) -> this.nextQuestion()).build().show();
    }

    /**
     * Builds one ExamAnswerBean per question in load order, pairing the recorded answer with that
     * question's ids, right key and score.
     */
    private void submit() {
        List<ExamAnswerBean> answerList = new ArrayList<>();
        for (int i=0; i<bean.size(); i++){
            ExamAnswerBean answerBean = new ExamAnswerBean();
            ExamQuestionBean questionBean = bean.get(i);
            // answers are keyed by the 1-based question number
            String answer = String.join(",", questionMap.get(i+1).keySet());
            answerBean.setExamPaperTitleId(questionBean.getTitleId());
            answerBean.setQuestionBankStemId(questionBean.getQuestionId());
            answerBean.setResult(answer);
            answerBean.setRightResult(questionBean.getRightKey());
            answerBean.setScoreValue(questionBean.getScore());
            answerList.add(answerBean);
        }
        // The map sent to addExam holds only examPaperId and the details list.
        Map<String, Object> params = new HashMap<>();
        params.put("examPaperId", examId);
        params.put("details", answerList);
        mPresenter.addExam(mContext, params);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach the activity go to the gesture detector, and only onFling acts on
        // them.
        return mGestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Only a rightward fling is handled; for example, x moving from 100 to 200 (100 > 50)
        // shows the previous page. Leftward flings return false, so moving forward needs the
        // submit button.
        if (e2.getX() - e1.getX() > FLIP_DISTANCE) {
            // On the first page the back swipe is refused with a message.
            if (mViewFlipper.getDisplayedChild() == 0) {
                mViewFlipper.stopFlipping();
                showError("当前为第一题");
                return false;
            }
            mViewFlipper.setInAnimation(animations[2]);
            mViewFlipper.setOutAnimation(animations[3]);
            mViewFlipper.showPrevious();
            return true;
        }
        return false;
    }

    @Override
    public void queryDetailSuccess(List<ExamQuestionBean> list) {
        // A null list becomes empty, so no pages are added.
        this.bean = list == null ? new ArrayList<>() : list;
        for (int i = 0; i < bean.size(); i++) {
            ExamQuestionBean bean = this.bean.get(i);
            // Page index i holds question number i + 1, which ties the ViewFlipper child index to
            // the questionMap key.
            mViewFlipper.addView(addQuestionView(bean, i+1));
        }
    }

    @Override
    public void addExamSuccess() {
        // Setting isExit before onBackPressed makes that call skip the confirm dialog and close
        // the screen.
        isExit = true;
        showError("提交成功 ✅");
        setResult(Activity.RESULT_OK);
        onBackPressed();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onBackPressed() {
        if (isExit){
            super.onBackPressed();
        }else {
            // RESULT_OK is set even when leaving without submitting; only the dialog's positive
            // button performs the real back press.
            setResult(Activity.RESULT_OK);
            new MaterialDialog.Builder(this)
                    .title("温馨提示")
                    .content("退出后本次考试无效，是否确认退出?")
                    .canceledOnTouchOutside(false)
                    .negativeText("继续答题")
                    .positiveText("退出")
                    .onPositive((dialog, which) -> super.onBackPressed()).build().show();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The negative choice closes the dialog without submitting, which leaves the user on the last
     * page, from where they can swipe back to review.
     */
    private void showSubmitDialog(){
        new MaterialDialog.Builder(this)
                .title("温馨提示")
                .content("考试题目已经作答完毕，是否立即提交成绩?")
                .canceledOnTouchOutside(false)
                .negativeText("检查一下")
                .positiveText("提交成绩")
                .onPositive((dialog, which) -> submit()).build().show();
    }


}
