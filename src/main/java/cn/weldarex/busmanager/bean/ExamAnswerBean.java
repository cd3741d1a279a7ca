/*
 * Serializable record of one answered exam question: the paper title and question bank stem
 * identifiers, the given and correct answers as text, and the score awarded, each with a plain
 * getter and setter.
 */
package cn.weldarex.busmanager.bean;

import java.io.Serializable;

public class ExamAnswerBean implements Serializable {
    /**
     * 题干ID
     */
    private String examPaperTitleId;
    /**
     * 题目ID
     */
    private String questionBankStemId;
    /**
     * 答题结果
     */
    private String result;
    /**
     * 正确答案
     */
    private String rightResult;
    /**
     * 获得分数
     */
    private int scoreValue;

    public String getExamPaperTitleId() {
        return examPaperTitleId;
    }

    public void setExamPaperTitleId(String examPaperTitleId) {
        this.examPaperTitleId = examPaperTitleId;
    }

    public String getQuestionBankStemId() {
        return questionBankStemId;
    }

    public void setQuestionBankStemId(String questionBankStemId) {
        this.questionBankStemId = questionBankStemId;
    }

    /**
     * Nothing here compares result with rightResult or computes scoreValue. All three are stored
     * exactly as given, and scoreValue reads 0 until it is set.
     */
    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getRightResult() {
        return rightResult;
    }

    public void setRightResult(String rightResult) {
        this.rightResult = rightResult;
    }

    public int getScoreValue() {
        return scoreValue;
    }

    public void setScoreValue(int scoreValue) {
        this.scoreValue = scoreValue;
    }
}
