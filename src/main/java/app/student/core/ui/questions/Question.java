package app.student.core.ui.questions;

/**
 * One question of the Q&A lists: who asked it, when, and how many answers it has (a display text).
 */
public class Question {
    public String id;
    public String text;
    public String askedBy;
    public String askedAt;
    /**
     * Kept as text, so "3" is shown as given and needs parsing before any arithmetic.
     */
    public String answerCount;

    public Question(String id, String text, String askedBy, String askedAt, String answerCount) {
        this.id = id;
        this.text = text;
        this.askedBy = askedBy;
        this.askedAt = askedAt;
        this.answerCount = answerCount;
    }
}
