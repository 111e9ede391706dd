package ahsan.khilji.englishlecturer;

/**
 * Immutable row item pairing a drawable resource id with the title shown for it. Both fields are
 * set once in the constructor.
 */
public class ContentModel {

    private String title;
    private int imageResourc;

    public ContentModel(int imageResourc, String title) {
        this.imageResourc = imageResourc;
        this.title = title;
    }

    public int getImageResourc() {
        return imageResourc;
    }

    public String getTitle() {
        return title;
    }
}
