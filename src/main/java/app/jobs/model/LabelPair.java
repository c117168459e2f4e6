/*
 * A plain label and value pair with public fields and two constructors.
 */
package app.jobs.model;

public class LabelPair {

    public String label;
    public String value;


    public LabelPair() {
    }
    public LabelPair(String label, String value) {
        this.label = label;
        this.value = value;
    }

}
