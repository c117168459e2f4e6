/*
 * Keeps label, value, note and detail from the first four of the constructor's eight arguments;
 * the last four are not stored, and the no-arg constructor leaves all four null.
 */
package app.jobs.model;

public class QuadSummary {
    public String label;
    public String value;
    public String note;
    public String detail;

    public QuadSummary(String label, String value, String note, String detail,
                       String id, String status, String code, String remark) {
        this.label = label;
        this.value = value;
        this.note = note;
        this.detail = detail;
    }

    public QuadSummary() {
    }
}
