package app.data;

/**
 * One post of the study circle; the two images are drawable resource ids, and every field may
 * be null.
 */
public class PostItem {
    /**
     * These are Integer, not int, so a missing image stays null rather than 0.
     */
    public Integer profileImage;
    public Integer postImage;
    public String name;
    public String likes;
    public String caption;
    public String captionName;
}
