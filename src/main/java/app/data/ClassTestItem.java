package app.data;

/**
 * One row of the UpClassTestDatabaseTable table (app.database.ClassTestDatabase), one field per
 * column in the create-statement order.
 */
public class ClassTestItem {
    /**
     * Every column except keyId is text, so marks and dates stay unparsed.
     */
    public int keyId;
    public String name, desc, startDate, endDate, status, resultStatus, venueName, obtainedMarks;
    public String attendanceStatus, grade, remark, courseTitle, scheduleId;
}
