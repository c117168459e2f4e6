package app.jobs.model;

/**
 * Label/value pair; both fields are null after the no-arg constructor.
 */
public class LabelValueNote {

    public String label;
    public String value;

    public LabelValueNote() {
    }

    public LabelValueNote(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
