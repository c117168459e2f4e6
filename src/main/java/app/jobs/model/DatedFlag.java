/*
 * Pairs a date with a selection flag; selected is false after the no-arg constructor, while the
 * other constructor stores whatever it is given.
 */
package app.jobs.model;

import java.util.Date;

public class DatedFlag {
    public Date date;
    public Boolean selected = false;

    public DatedFlag(Date date, Boolean selected) {
        this.date = date;
        this.selected = selected;
    }

    public DatedFlag() {
    }

    public Date getDate() {
        return date;
    }
}
