package app.jobs.model;

/**
 * One feedback question. questionType is "1" for free text, "2" for indicators, "3" for the
 * ratings 1 to 5 and "4" for Fair to Excellent; answer holds the text typed or the picked option
 * "1" to "5". The first constructor argument, an id, is not kept: nothing reads it.
 */
public class FeedbackQuestion {

    /**
     * Kept as text, so a type check must compare strings such as "3"; nothing here parses it to a
     * number.
     */
    public String questionType;
    public String questionText;
    public String optionA;
    public String optionB;
    public String optionC;
    public String optionD;
    public String optionE;
    /**
     * No default is set, so a null answer argument leaves the question with no answer stored.
     */
    public String answer;

    public FeedbackQuestion(String id, String questionType, String questionText, String optionA, String optionB,
                            String optionC, String optionD, String optionE, String answer)
    {
        this.questionType = questionType;
        this.questionText = questionText;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.optionE = optionE;
        this.answer = answer;
    }
}
