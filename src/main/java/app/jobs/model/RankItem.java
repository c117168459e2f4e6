package app.jobs.model;

/**
 * One row of a test's rank list: the student, the percentage and the rank, as display text.
 */
public class RankItem {

    public String studentName;
    public String percentage;
    /**
     * The rank is text, so ordering rows by it needs parsing first.
     */
    public String rankNo;

    public RankItem(String studentName, String percentage, String rankNo)
    {
        this.studentName = studentName;
        this.percentage = percentage;
        this.rankNo = rankNo;
    }
}
