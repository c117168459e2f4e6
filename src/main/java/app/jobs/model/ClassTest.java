package app.jobs.model;

/**
 * One class test of the new design's lists: a title and its start and end, as display text.
 */
public class ClassTest {

    public String title;
    public String startDate;
    public String endDate;

    /**
     * The dates are stored as given text. No parsing or order check happens here.
     */
    public ClassTest(String title, String startDate, String endDate)
    {
        this.title = title;
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
