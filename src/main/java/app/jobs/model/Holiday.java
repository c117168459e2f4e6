/*
 * Keeps a label and a value; the constructor's note argument is not stored.
 */
package app.jobs.model;

public class Holiday {

    public String label;
    public String value;

    public Holiday(String label, String value, String note)
    {
        this.label = label;
        this.value = value;
    }

    public Holiday() {
    }
}
