package app.jobs.model;

/**
 * One question of a finished test under review. Option codes are "1" to "4" for A to D; an answer
 * or selectedOption of "" or "0" means the question was not attempted.
 */
public class Question {

    public String question;
    public String optionA;
    public String optionB;
    public String optionC;
    public String optionD;
    public String answer;
    /**
     * selectedOption is the student's pick and correctOption the right code. A match is a string
     * comparison, e.g. "2" equals "2" for option B.
     */
    public String selectedOption;
    public String correctOption;

    public Question(String question, String optionA, String optionB, String optionC, String optionD,
                    String answer, String selectedOption, String correctOption)
    {
        this.question = question;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.answer = answer;
        this.selectedOption = selectedOption;
        this.correctOption = correctOption;
    }
}
