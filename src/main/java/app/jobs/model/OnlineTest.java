package app.jobs.model;

/**
 * One online test of the new design's lists; every value stays text, as it is shown. The last four
 * are the status code ("0" to "4") and the total, negative and obtained marks.
 */
public class OnlineTest {

    public String title;
    public String subject;
    public String questionCount;
    public String duration;
    public String startDate;
    public String endDate;
    /**
     * The status stays a string code, so compare it with "0" to "4" as text, not as an int.
     */
    public String status;
    public String totalMarks;
    public String negativeMarks;
    /**
     * The marks are text, so totals need parsing first; "10" + "2" would give "102", not 12.
     */
    public String obtainedMarks;

    public OnlineTest(String title, String subject, String questionCount, String duration, String startDate, String endDate,
                      String status, String totalMarks, String negativeMarks, String obtainedMarks)
    {
        this.title = title;
        this.subject = subject;
        this.questionCount = questionCount;
        this.duration = duration;
        this.startDate = startDate;
        this.endDate = endDate;
        this.status = status;
        this.totalMarks = totalMarks;
        this.negativeMarks = negativeMarks;
        this.obtainedMarks = obtainedMarks;
    }
}
