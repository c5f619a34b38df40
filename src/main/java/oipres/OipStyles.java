package oipres;

import com.lorsatix.sg.syviro.R;

/**
 * Styles of the wealth account application's screens, each taken from the app's generated R.
 */
public final class OipStyles {
    public static final int tnc_notes_styles = R.style.tnc_notes_styles;
    public static final int tnc_notes_bold_styles = R.style.tnc_notes_bold_styles;

    private OipStyles() {
    }
}
