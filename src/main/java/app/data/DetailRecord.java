package app.data;

/**
 * Plain record with public fields; every field may be null.
 */
public class DetailRecord {
    public Integer startId;
    public Integer endId;
    public String title;
    public String subtitle;
    public String summary;
    public String note;
}
