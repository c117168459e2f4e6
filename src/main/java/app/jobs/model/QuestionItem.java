package app.jobs.model;

/**
 * One question of a test being taken. answer is the picked option code ("1" to "4" for A to D;
 * "" or "0" while unanswered); correctAnsCount is how many options the question asks the student
 * to pick, compared as text with the count of checked options. The arguments follow Question's
 * order: the answer comes sixth, the selected option seventh (nothing reads it here) and the count
 * last.
 */
public class QuestionItem {

    public String question;
    public String optionA;
    public String optionB;
    public String optionC;
    public String optionD;
    /**
     * While unanswered this holds "" or "0", so a null check alone cannot tell answered from not.
     */
    public String answer;
    /**
     * A count of "2" matches only two checked options; since it is compared as text, "02" would
     * not match.
     */
    public String correctAnsCount;

    public QuestionItem(String question, String optionA, String optionB, String optionC, String optionD,
                        String answer, String selectedOption, String correctAnsCount)
    {
        this.question = question;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.answer = answer;
        this.correctAnsCount = correctAnsCount;
    }
}
