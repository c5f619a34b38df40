package res;

import com.lorsatix.sg.syviro.R;

/**
 * String ids. Resource ids of the app, each taken from its generated R.
 */
public final class StringResourceIds {
    public static final int View_glossary = R.string.View_glossary;
    public static final int View_faqs = R.string.View_faqs;
}
