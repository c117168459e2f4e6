/*
 * Keeps label, value and note; the constructor skips its third argument, remark, and stores its
 * fourth as note.
 */
package app.jobs.model;

public class TripleDetail {
    public String label;
    public String value;
    public String note;

    public TripleDetail() {
    }

    public TripleDetail(String label, String value, String remark, String note)
    {
        this.label = label;
        this.value = value;
        this.note = note;
    }

}
