/*
 * Carries one online-test question together with its stored result as public fields, filled one
 * plain assignment at a time with no checks or conversion. Each Integer field stays null until its
 * int setter runs, so a reader must test it before unboxing. Each String field stays null when its
 * setter is skipped.
 */
package app.data;

/**
 * One question of the OnlineTest table (app.database.OnlineTestDatabase), joined in getQuestionResults
 * with its OnlineTestResultTable row. Each setter fills the field named after what its readers take it for:
 * questionId is the row key qui_id, qMapId the server's ot_q_map_id, questionNumber the 1-based position.
 */
public class OnlineQuestion {
    /**
     * Filled by setId, not by setQuestionId, which writes questionNumber instead.
     */
    public Integer questionId;
    public Integer fkOtId;
    public String questionType;
    public String questionText;
    public String questionImage;
    public String paraName;
    public String paragraph;
    /**
     * Each option n from 1 to 5 has three fields: its text, its answer value and its image. They
     * are set by setOptionN, setOptionNAns and setOptionNImg.
     */
    public String option1Text;
    public String option1Ans;
    public String option1Image;
    public String option2Text;
    public String option2Ans;
    public String option2Image;
    public String option3Text;
    public String option3Ans;
    public String option3Image;
    public String option4Text;
    public String option4Ans;
    public String option4Image;
    public String option5Text;
    public String option5Ans;
    public String option5Image;
    public String instruction;
    /**
     * optionF is filled by setDistruction1 and optionG by setDistruction2.
     */
    public String optionF;
    public String optionG;
    public String correctAnswer;
    public String correctAnsExpt;
    public String negativeMarks;
    public String marks;
    public String correctAnsSeq;
    public String selectedAnswer;
    public String currentTimestamp;
    /**
     * Filled by setCorrectAnsCount and kept as text, so a caller comparing it with a number must
     * parse it first.
     */
    public String maxSelections;
    /**
     * Filled by setQuestionId, which takes a String and leaves the Integer questionId untouched.
     */
    public String questionNumber;
    /**
     * qMapId, keyId, intQuestionId, otId and otQMapId each come from their own int setter and are
     * boxed on assignment.
     */
    public Integer qMapId;
    public Integer keyId;
    public Integer intQuestionId;
    public Integer otId;
    public Integer otQMapId;
    /**
     * The resultOptionNAns fields and resultInstruction sit beside option1Ans to option5Ans and
     * instruction but have their own setters, so the two sets can hold different values for the
     * same question.
     */
    public String resultOption1Ans;
    public String resultOption2Ans;
    public String resultOption3Ans;
    public String resultOption4Ans;
    public String resultOption5Ans;
    public String resultInstruction;
    /**
     * Filled by setResultCorrectAnsExpt, while correctAnsExpt comes from setCorrectAnsExpt.
     */
    public String explanation;
    /**
     * noOfQuesAttempt and noOfCorrectAns are set through int setters; null here means no setter
     * ran, not a count of zero.
     */
    public Integer noOfQuesAttempt;
    public Integer noOfCorrectAns;
    /**
     * Filled by setResultCorrectAnsSeq, while correctAnsSeq holds the value from setCorrectAnsSeq.
     */
    public String matchCorrectAnswer;
    public String resultCorrectAnswer;
    /**
     * status comes from setStudAnsStatus and yourAnswer from setStudAns.
     */
    public String status;
    public String yourAnswer;
    public String olrOtQuesType;

    public void setId(int value) { questionId = value; }
    public void setFkOtId(int value) { fkOtId = value; }
    public void setQuesType(String value) { questionType = value; }
    public void setQuestion(String value) { questionText = value; }
    public void setQuestionImage(String value) { questionImage = value; }
    public void setParaName(String value) { paraName = value; }
    public void setParaDesc(String value) { paragraph = value; }
    public void setOption1(String value) { option1Text = value; }
    public void setOption1Ans(String value) { option1Ans = value; }
    public void setOption1Img(String value) { option1Image = value; }
    public void setOption2(String value) { option2Text = value; }
    public void setOption2Ans(String value) { option2Ans = value; }
    public void setOption2Img(String value) { option2Image = value; }
    public void setOption3(String value) { option3Text = value; }
    public void setOption3Ans(String value) { option3Ans = value; }
    public void setOption3Img(String value) { option3Image = value; }
    public void setOption4(String value) { option4Text = value; }
    public void setOption4Ans(String value) { option4Ans = value; }
    public void setOption4Img(String value) { option4Image = value; }
    public void setOption5(String value) { option5Text = value; }
    public void setOption5Ans(String value) { option5Ans = value; }
    public void setOption5Img(String value) { option5Image = value; }
    public void setInstruction(String value) { instruction = value; }
    public void setDistruction1(String value) { optionF = value; }
    public void setDistruction2(String value) { optionG = value; }
    public void setCorrectAnswer(String value) { correctAnswer = value; }
    public void setCorrectAnsExpt(String value) { correctAnsExpt = value; }
    public void setNegativeMarks(String value) { negativeMarks = value; }
    public void setMarks(String value) { marks = value; }
    public void setCorrectAnsSeq(String value) { correctAnsSeq = value; }
    public void setSelectedAnswer(String value) { selectedAnswer = value; }
    public void setCurrentTimestamp(String value) { currentTimestamp = value; }
    public void setCorrectAnsCount(String value) { maxSelections = value; }
    /**
     * The only setter named after questionId that does not write it; use setId for the int row
     * key.
     */
    public void setQuestionId(String value) { questionNumber = value; }
    public void setQMapId(int value) { qMapId = value; }
    public void setKeyId(int value) { keyId = value; }
    public void setIntQuestionId(int value) { intQuestionId = value; }
    public void setOtId(int value) { otId = value; }
    public void setOtQMapId(int value) { otQMapId = value; }
    public void setResultOption1Ans(String value) { resultOption1Ans = value; }
    public void setResultOption2Ans(String value) { resultOption2Ans = value; }
    public void setResultOption3Ans(String value) { resultOption3Ans = value; }
    public void setResultOption4Ans(String value) { resultOption4Ans = value; }
    public void setResultOption5Ans(String value) { resultOption5Ans = value; }
    public void setResultInstruction(String value) { resultInstruction = value; }
    public void setResultCorrectAnsExpt(String value) { explanation = value; }
    public void setNoOfQuesAttempt(int value) { noOfQuesAttempt = value; }
    public void setNoOfCorrectAns(int value) { noOfCorrectAns = value; }
    public void setResultCorrectAnsSeq(String value) { matchCorrectAnswer = value; }
    public void setResultCorrectAnswer(String value) { resultCorrectAnswer = value; }
    public void setStudAnsStatus(String value) { status = value; }
    public void setStudAns(String value) { yourAnswer = value; }
    public void setOlrOtQuesType(String value) { olrOtQuesType = value; }
}
