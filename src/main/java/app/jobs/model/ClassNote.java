package app.jobs.model;

/**
 * One class note: its title (label) and its text (value).
 */
public class ClassNote {

    public String label;
    public String value;


    /**
     * This constructor leaves label and value null until they are assigned directly.
     */
    public ClassNote() {
    }

    public ClassNote(String label, String value)
    {
        this.label = label;
        this.value = value;
    }
}
