package app.data;

/**
 * Takes a label, value and note at construction and keeps none of them.
 */
public class LabeledItem {

    public LabeledItem(String label, String value, String note) {

    }
}
