/*
 * Keeps a label and a value, taken from the third and eleventh of the constructor's eleven
 * arguments; the other arguments are not stored.
 */
package app.jobs.model;

public class PairDetail {
    public String label;
    public String value;


    public PairDetail() {
    }

    public PairDetail(String title, String subtitle, String label, String code,
                      String note, String url, String remark,
                      String applyBefore, String addedOn, String extra, String value) {
        this.label = label;
        this.value = value;
    }
}
