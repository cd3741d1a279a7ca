/*
 * Drives the driver's exam list through two tests. In the first, the pending exam is opened, an
 * empty answer is refused, five questions are answered one after another, the exam is submitted,
 * and the score then appears in the history tab. In the second, the practice button opens an exam
 * with the same five questions. tab() reaches each tab's list through the fragments held by the
 * pager's adapter. answer() works on whichever question page the flipper is showing, so its calls
 * must follow the order of the questions.
 */
package cn.weldarex.busmanager.ui.driver.exam.list;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.ui.driver.DriverTest;
import cn.weldarex.busmanager.ui.driver.exam.edit.ExamActivity;
import cn.weldarex.busmanager.ui.main.MainActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

public class ExamListActivityTest extends DriverTest {

    private ExamListActivity openExams() {
        MainActivity main = login("driver", "driver123");
        return openFeature(main, "$_phone_app_online_learning", ExamListActivity.class);
    }

    /** The list of tab i (0 未考试, 1 历史成绩). */
    private static RecyclerView tab(ExamListActivity exams, int i) {
        // Tab i's list is looked up again on every call, so rowText always reads the fragment's
        // current view.
        ViewPager pager = exams.findViewById(R.id.viewpager);
        return ((ReminderAdapter) pager.getAdapter()).getFragments().get(i).getView().findViewById(R.id.xrv_list);
    }

    private static String rowText(RecyclerView list, int id) {
        // Relies on row(list, 0), which waits for the first data row and skips a header if the
        // list has one.
        return ((android.widget.TextView) row(list, 0).findViewById(id)).getText().toString();
    }

    /** Ticks the options (A, B, C...) of the question on show and submits it. */
    private static void answer(ExamActivity exam, String... options) {
        // Only the page the flipper shows is used, so each call answers the current question and
        // the next call sees the following one.
        View page = ((ViewFlipper) exam.findViewById(R.id.view_flipper)).getCurrentView();
        RecyclerView list = page.findViewById(R.id.id_recycler);
        for (String option : options) {
            // Maps a letter to a row index, for example "C" - 'A' = 2, so "C" clicks the third
            // option.
            click(row(list, option.charAt(0) - 'A'));
        }
        // With no options given, this only presses submit, which is how the unanswered-question
        // toast is triggered.
        click(page.findViewById(R.id.btn_submit));
    }

    @Test
    public void aPendingExamIsTakenAndItsScoreShowsInTheHistory() {
        ExamListActivity exams = openExams();
        TabLayout tabs = exams.findViewById(R.id.tablayout);
        assertEquals("未考试", tabs.getTabAt(0).getText().toString());
        assertEquals("历史成绩", tabs.getTabAt(1).getText().toString());
        waitFor("the pending exam", () -> "安全驾驶基础知识测试".equals(rowText(tab(exams, 0), R.id.text_name)));
        assertEquals("满分100", rowText(tab(exams, 0), R.id.text_score)); // whole numbers stay whole

        click(row(tab(exams, 0), 0));
        ExamActivity exam = next(exams, ExamActivity.class);
        ViewFlipper flipper = exam.findViewById(R.id.view_flipper);
        // The exam is expected to hold five questions, one flipper child each.
        waitFor("the questions", () -> flipper.getChildCount() == 5);
        answer(exam);
        expectToast("❌ 本题还未作答，请选择答案");
        // These five calls answer the five questions in order, including one with two options
        // ticked.
        answer(exam, "B");
        answer(exam, "A");
        answer(exam, "A", "C");
        answer(exam, "C");
        answer(exam, "B");
        // The positive button of the dialog shown after the last answer submits the exam.
        press(dialog(), DialogAction.POSITIVE);
        expectToast("提交成功 ✅");
        returnResult(exams, exam);

        // A score of 100 means every answer above was counted right.
        waitFor("the score", () -> "100".equals(rowText(tab(exams, 1), R.id.text_score)));
        assertEquals("考试", rowText(tab(exams, 1), R.id.text_name));
    }

    @Test
    public void practiceOpensAnExamOfAllQuestions() {
        ExamListActivity exams = openExams();
        click(exams, R.id.btn_practice);
        ExamActivity exam = awaitNext(exams, ExamActivity.class);
        ViewFlipper flipper = exam.findViewById(R.id.view_flipper);
        // The practice exam is expected to hold the same five questions.
        waitFor("the questions", () -> flipper.getChildCount() == 5);
    }
}
