package app.data;

/**
 * Plain record of a count, a total and a label.
 */
public class CountRecord {
    public Integer count;
    public Integer total;
    public String label;
}
