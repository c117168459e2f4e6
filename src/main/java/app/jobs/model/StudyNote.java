/*
 * A label and value pair with public fields, set through the constructor or directly.
 */
package app.jobs.model;

public class StudyNote {

    public String label;
    public String value;

    public StudyNote() {
    }

    public StudyNote(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
