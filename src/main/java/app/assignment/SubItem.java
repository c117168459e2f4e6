/*
 * Holds the file name that one nested file row displays.
 */
package app.assignment;

public class SubItem {
    public String fileName;

    public SubItem(String subjectId, String fileName) {
        this.fileName = fileName;
    }
}
