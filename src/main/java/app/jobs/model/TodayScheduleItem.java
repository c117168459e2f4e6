package app.jobs.model;

/**
 * One lecture of today's schedule on the home board; every value is display text. The duration is
 * kept but no list shows it.
 */
public class TodayScheduleItem {

    public String courseName;
    public String subjectName;
    /**
     * The date is display text, shown as given with no parsing or time zone handling here.
     */
    public String date;
    public String duration;
    public String teacherName;

    public TodayScheduleItem(String courseName, String subjectName, String date, String duration, String teacherName)
    {
        this.courseName = courseName;
        this.subjectName = subjectName;
        this.date = date;
        this.duration = duration;
        this.teacherName = teacherName;
    }
}
