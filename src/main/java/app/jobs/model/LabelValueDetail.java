package app.jobs.model;

public class LabelValueDetail {
    public String label;
    public String value;

    public LabelValueDetail() {
    }

    /**
     * Only label and value, the third and ninth arguments, are kept.
     */
    public LabelValueDetail(String id, String note, String label,
                            String url, String remark, String code,
                            String salary, String addedOn, String value,
                            String extra) {
        this.label = label;
        this.value = value;
    }
}
