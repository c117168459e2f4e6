package app.data;

/**
 * Holds a label, value and note passed in at construction.
 */
public class LabeledItem {

    public LabeledItem(String label, String value, String note) {

    }
}
