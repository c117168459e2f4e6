/*
 * Keeps label and value, and stores the fourth argument, remark, as note; the third argument, url,
 * is not stored.
 */
package app.jobs.model;

public class TripleLabel {

    public String label;
    public String value;
    public String note;

    public TripleLabel() {
    }

    public TripleLabel(String label, String value, String url, String remark)
    {
        this.label = label;
        this.value = value;
        this.note = remark;
    }

}
