package app.jobs.model;

public class LabelValueDetail {
    public String label;
    public String value;

    public LabelValueDetail() {
    }

    /**
     * Only label and id are kept; id is stored in value, and the value argument is not stored.
     */
    public LabelValueDetail(String value, String note, String label,
                            String url, String remark, String code,
                            String salary, String addedOn, String id,
                            String extra) {
        this.label = label;
        this.value = id;
    }
}
