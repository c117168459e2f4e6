/*
 * Holds a subject's display name; the constructor keeps only the name.
 */
package app.batch;

public class Subject {
    public String name;

    public Subject(String id, String name) {
        this.name = name;
    }
}
