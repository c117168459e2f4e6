package app.jobs.model;

/**
 * One school or university qualification of the student; every value is display text.
 */
public class Qualification {

    public String degreeName;
    public String date;
    public String universityName;
    public String subjectName;
    /**
     * The score stays text, so sorting needs parsing: as strings, "9" sorts after "10".
     */
    public String score;

    public Qualification(String degreeName, String date, String universityName, String subjectName, String score)
    {
        this.degreeName = degreeName;
        this.date = date;
        this.universityName = universityName;
        this.subjectName = subjectName;
        this.score = score;
    }
}
