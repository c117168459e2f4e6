/*
 * Keeps label, value and note from the second through fourth of the constructor's five arguments;
 * id and remark are not stored.
 */
package app.jobs.model;

public class TripleNote {
    public String label;
    public String value;
    public String note;

    public TripleNote(String id, String label, String value, String note,
                      String remark) {
        this.label = label;
        this.value = value;
        this.note = note;
    }

    public TripleNote() {
    }
}
