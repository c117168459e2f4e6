package app.jobs.model;

/**
 * The second constructor argument, option, is stored as value.
 */
public class CodePair {

    public String label;
    public String value;


    public CodePair() {
    }

    public CodePair(String label, String option)
    {
        this.label = label;
        this.value = option;
    }
}
