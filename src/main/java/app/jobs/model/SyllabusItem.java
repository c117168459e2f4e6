/*
 * Holds a syllabus entry's label and value; the no-arg constructor leaves both null.
 */
package app.jobs.model;

public class SyllabusItem {
    public String label;
    public String value;

    public SyllabusItem() {
    }

    public SyllabusItem(String label, String value)
    {
        this.label = label;
        this.value = value;
    }
}
