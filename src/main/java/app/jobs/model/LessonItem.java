/*
 * A lesson entry with a title, subtitle and summary that can be passed through an Android Parcel.
 * CREATOR rebuilds instances through the Parcel constructor, and the eight-argument constructor
 * keeps only its first three arguments.
 */
package app.jobs.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LessonItem implements Parcelable {

    public String title;
    public String subtitle;
    public String summary;


    public LessonItem(String title, String subtitle, String summary, String content, String id, String v_id, String p_id, String isFav) {
        this.title = title;
        this.subtitle = subtitle;
        this.summary = summary;

    }

    /**
     * Reads fields in the order writeToParcel wrote them; only the title is written, so subtitle
     * and summary are null on a rebuilt item.
     */
    public LessonItem(Parcel in) {
        title = in.readString();

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LessonItem> CREATOR = new Creator<LessonItem>() {
        @Override
        public LessonItem createFromParcel(Parcel in) {
            return new LessonItem(in);
        }

        @Override
        public LessonItem[] newArray(int size) {
            return new LessonItem[size];
        }
    };
}
