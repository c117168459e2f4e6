/*
 * Carries one schedule row as text fixed by the constructor in argument order: batch, course,
 * subject, teacher, time, total time. Null arguments stay null.
 */
package app.jobs.model;

/**
 * One row of the class schedule; every value is display text.
 */
public class ScheduleItem {

    public String batchName;
    public String courseName;
    public String subjectName;
    public String teacherName;
    public String time;
    public String totalTime;

    public ScheduleItem(String batchName, String courseName, String subjectName, String teacherName, String time, String totalTime)
    {
        this.batchName = batchName;
        this.courseName = courseName;
        this.subjectName = subjectName;
        this.teacherName = teacherName;
        this.time = time;
        this.totalTime = totalTime;
    }
}
