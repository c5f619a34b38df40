package insurance.api;

import com.lorsatix.sg.syviro.R;

/**
 * String ids. Resource ids of the app, each taken from its generated R.
 */
public final class Strings {
    public static final int pdf_viewer_url = R.string.pdf_viewer_url;
    public static final int pdf_is_corrupted = R.string.pdf_is_corrupted;
}
