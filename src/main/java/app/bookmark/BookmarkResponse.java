package app.bookmark;

/**
 * One entry of the More menu: its title and icon, and whether it carries the "new" banner or the
 * red dot.
 */
public class BookmarkResponse {

    private final String title;
    private final int iconRes;
    private boolean showsNewBanner;
    private boolean showsRedDot;

    public BookmarkResponse(String title, int iconRes) {
        this.title = title;
        this.iconRes = iconRes;
    }

    public String getTitle() {
        return title;
    }

    public int getIconRes() {
        return iconRes;
    }

    public boolean showsNewBanner() {
        return showsNewBanner;
    }

    public boolean showsRedDot() {
        return showsRedDot;
    }

    public void setShowsRedDot(boolean showsRedDot) {
        this.showsRedDot = showsRedDot;
    }
}
