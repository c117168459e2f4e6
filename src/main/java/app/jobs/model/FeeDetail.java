/*
 * Bundles one fee payment's date, amounts, mode and status as text set by the constructor. The
 * fields stay public and reassignable, and nothing checks that the amounts add up.
 */
package app.jobs.model;

/**
 * One fee record; the amounts stay text, as they are shown.
 */
public class FeeDetail {

    public String date;
    public String receivedAmount;
    public String dueAmount;
    public String totalAmount;
    public String mode;
    public String status;

    public FeeDetail(String date, String receivedAmount, String dueAmount, String totalAmount, String mode, String status)
    {
        this.date = date;
        this.receivedAmount = receivedAmount;
        this.dueAmount = dueAmount;
        this.totalAmount = totalAmount;
        this.mode = mode;
        this.status = status;
    }
}
