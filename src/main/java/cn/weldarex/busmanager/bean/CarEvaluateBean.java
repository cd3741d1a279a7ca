package cn.weldarex.busmanager.bean;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * The evaluation of a dispatch record: score, text and attached pictures.
 */
@Getter
@Setter
public class CarEvaluateBean {
    private int score;

    private String evaluateInfo;

    private List<Attachment> attachment;

    /**
     * A picture attached to the evaluation.
     */
    @Getter
    @Setter
    public static class Attachment {
        private String url;
    }
}
