package app.student.core.ui.questions;

/**
 * One answer to a question. The flag is "1" for an answer marked as the accepted one, "0" otherwise.
 */
public class AnswerItem {
    public String answerId;
    public String questionId;
    public String name;
    /**
     * Kept, but AnswerAdapter does not show it.
     */
    public String image;
    public String time;
    public String date;
    public String answerText;
    /**
     * Compared as text with "1", so a flag such as "true" or " 1" is read as not accepted.
     */
    public String flag;

    public AnswerItem(String answerId, String questionId, String name, String image, String time, String date,
                      String answerText, String flag) {
        this.answerId = answerId;
        this.questionId = questionId;
        this.name = name;
        this.image = image;
        this.time = time;
        this.date = date;
        this.answerText = answerText;
        this.flag = flag;
    }
}
