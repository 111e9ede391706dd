/*
 * Holds one list entry as a fixed pair of a drawable resource ID and a title, both set only
 * through the constructor.
 */
package ahsan.khilji.englishlecturer;

public class ContentModel {

    private String title;
    private int imageResource;

    public ContentModel(int imageResource, String title) {
        this.imageResource = imageResource;
        this.title = title;
    }

    public int getImageResource() {
        return imageResource;
    }

    public String getTitle() {
        return title;
    }
}
