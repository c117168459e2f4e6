/*
 * Holds one batch's display data: title, course name, date text and its subjects; the constructor
 * keeps everything but the id.
 */
package app.batch;

import java.util.List;

public class Batch {
    public String title;
    public String courseName;

    public String date;
    public List<Subject> subjects;

    public Batch(String id, String title,String courseName, String date,List<Subject> subjects) {
        this.title = title;
        this.courseName = courseName;
        this.date = date;
        this.subjects = subjects;
    }
}
