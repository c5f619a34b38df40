package options;

/**
 * One payee type row: its title, icon and the type key reported when it is tapped.
 */
public class PayeeTypeOption {

    public final String title;
    public final int icon;
    public final String type;

    public PayeeTypeOption(String title, int icon, String type) {
        this.title = title;
        this.icon = icon;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Drawable resource id.
     */
    public int getIcon() {
        return icon;
    }

    public String getType() {
        return type;
    }
}
