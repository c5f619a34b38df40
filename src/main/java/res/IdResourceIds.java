/*
 * Collects view ids from R.id under their own names, so screens can look views up through this
 * class. An id only matches in a layout that declares it; findViewById with one of these returns
 * null when the inflated layout lacks that view.
 */
package res;

import com.lorsatix.sg.syviro.R;

/**
 * View ids. Resource ids of the app, each taken from its generated R.
 */
public final class IdResourceIds {
    public static final int toolbar_get_help = R.id.toolbar_get_help;
    public static final int rl_view_glossary = R.id.rl_view_glossary;
    public static final int rl_view_faq = R.id.rl_view_faq;
    public static final int parent_view = R.id.parent_view;
    public static final int ll_help_details = R.id.ll_help_details;
    public static final int wvViewFAQ = R.id.wvViewFAQ;
    public static final int header2 = R.id.header2;
    public static final int ll_manage_policy = R.id.ll_manage_policy;
    public static final int ll_contact_insurer = R.id.ll_contact_insurer;
    public static final int txt_footer_note = R.id.txt_footer_note;
    public static final int email_insurer = R.id.email_insurer;
    public static final int txt_contact_insurer = R.id.txt_contact_insurer;
    public static final int contact_insurer = R.id.contact_insurer;
}
