/*
 * Keeps label, value and note from the constructor; its fourth argument, remark, is not stored.
 */
package app.jobs.model;

public class TripleSummary {
    public String label;
    public String value;
    public String note;

    public TripleSummary(String label, String value, String note, String remark) {
        this.label = label;
        this.value = value;
        this.note = note;
    }

    public TripleSummary() {
    }
}
