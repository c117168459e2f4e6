package app.data;

/**
 * One row of the list_OnlineTest table (app.database.OnlineTestListDatabase), one field per column
 * from ot_id (index 1) to ot_stud_total_obt_marks (index 33).
 */
public class CompletedTestItem {
    public Integer otId;
    public String type, name, desc, duration, noOfQuestions, passMarks, courseTitle, subjectName, lastLoadStatus, scheduleId;
    public String fromDate, fromTime, toDate, toTime;
    public String reviFromDate, reviFromTime, reviToDate, reviToTime;
    public String batchName, status, statusStartDateTime, statusEndDateTime, staRevisedAttempt, scheduleType;
    /**
     * The list readers fill these with Cursor.getInt, so a NULL column arrives as 0, never as
     * null.
     */
    public Integer recordId, submitStatus, revisedAttemptStatus, testStartStatus;
    public String pendingResult, obtMarks, negtMarks, totalObtMarks;
}
