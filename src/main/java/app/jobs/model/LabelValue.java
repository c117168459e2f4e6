/*
 * Holds a label and a value string; the no-arg constructor leaves both null.
 */
package app.jobs.model;

public class LabelValue {

    public String label;
    public String value;

    public LabelValue() {
    }

    public LabelValue(String label, String value)
    {
        this.label = label;
        this.value = value;
    }
}
