/*
 * Keeps label, value and note from the last three of the constructor's five arguments; the first
 * two are not stored.
 */
package app.jobs.model;

public class TripleCode {

    public String label;
    public String value;
    public String note;


    public TripleCode(String value1, String value2, String label, String value, String note) {
        this.label = label;
        this.value = value;
        this.note = note;
    }

    public TripleCode() {
    }
}
