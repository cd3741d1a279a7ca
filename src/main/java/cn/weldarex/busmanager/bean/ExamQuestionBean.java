package cn.weldarex.busmanager.bean;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * One question of an exam paper: stem, optional picture, options, right key and score.
 */
@Getter
@Setter
public class ExamQuestionBean {
    private String titleId;

    private String questionId;

    private String specialType;

    private int optionType;

    private int questionType;

    private String questionStem;

    private String picUrl;

    private List<Answer> options;

    private String rightKey;

    private int score;

    /**
     * One option of a question: its serial (A, B, ...) and text.
     */
    @Getter
    @Setter
    public static class Answer {
        private String serialNum;

        private String optionContent;
    }
}
