package app.jobs.model;

/**
 * The note argument is accepted but not stored.
 */
public class NotePair {

    public String label;
    public String value;

    public NotePair(String label, String value, String note)
    {
        this.label = label;
        this.value = value;
    }

    public NotePair() {
    }
}
