package app.data;

/**
 * One story of the study circle: the profile image (a drawable resource id), the status and
 * the name.
 */
public class StoryItem {
    /**
     * Both ids are Integer, so unset values are null, not 0.
     */
    public Integer profileImage;
    public Integer status;
    public String name;
}
