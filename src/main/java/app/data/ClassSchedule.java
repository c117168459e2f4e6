/*
 * Holds one class-schedule record as public fields, filled through one setter per field. The id is
 * an int and every date, time, fee, duration and seat count stays text.
 */
package app.data;

/**
 * One row of the ClassSceduleTable table (app.database.ClassScheduleDatabase); ScheduleAdapter
 * shows the course title, the batch and the start and end times.
 */
public class ClassSchedule {
    /**
     * id stays 0 until setId runs, and each String field stays null until its setter runs.
     */
    public int id;
    public String title, details, courseDuration, courseFees, courseId, batch;
    public String startDate, startTime, endDate, endTime, duration1, totalSeats;

    public void setId(int id) { this.id = id; }
    /**
     * setCourseTitle writes title and setBatchName writes batch, so these two setters are not
     * named after their fields.
     */
    public void setCourseTitle(String title) { this.title = title; }
    public void setDetails(String details) { this.details = details; }
    public void setCourseDuration(String courseDuration) { this.courseDuration = courseDuration; }
    public void setCourseFees(String courseFees) { this.courseFees = courseFees; }
    public void setCourseId(String courseId) { this.courseId = courseId; }
    public void setBatchName(String batch) { this.batch = batch; }
    public void setStartDate(String startDate) { this.startDate = startDate; }
    public void setStartTime(String startTime) { this.startTime = startTime; }
    public void setEndDate(String endDate) { this.endDate = endDate; }
    public void setEndTime(String endTime) { this.endTime = endTime; }
    public void setDuration1(String duration1) { this.duration1 = duration1; }
    public void setTotalSeats(String totalSeats) { this.totalSeats = totalSeats; }
}
