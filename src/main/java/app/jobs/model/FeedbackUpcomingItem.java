package app.jobs.model;

/**
 * One feedback form still to be given: its title, the dates it is open and how many questions it
 * has; every value is display text.
 */
public class FeedbackUpcomingItem {

    public String title;
    public String startDate;
    public String endDate;
    /**
     * Text, not a number: a caller that needs arithmetic must parse it and handle a non-numeric
     * value.
     */
    public String questionCount;

    public FeedbackUpcomingItem(String title, String startDate, String endDate, String questionCount)
    {
        this.title = title;
        this.startDate = startDate;
        this.endDate = endDate;
        this.questionCount = questionCount;
    }
}
