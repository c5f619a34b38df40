package com.lorsatix.sg.syviro.ui.dashboard.simplemode;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Turns the stored quick link ids (comma-separated) into list items, each titled by its string
 * "sm_&lt;id&gt;" (e.g. "LFT" is "sm_lft"), or by the id itself when it has none.
 */
public final class QuickLinksMapper {

    private QuickLinksMapper() {
    }

    public static List<PersonalizeDisplayAdapter.ListItem2> mapItems(Context context, String quickLinkIds) {
        List<PersonalizeDisplayAdapter.ListItem2> items = new ArrayList<>();
        if (TextUtils.isEmpty(quickLinkIds)) {
            return items;
        }
        for (String id : quickLinkIds.split(",")) {
            String trimmed = id.trim();
            if (trimmed.isEmpty()) {
                continue;
            }
            int res = context.getResources().getIdentifier("sm_" + trimmed.toLowerCase(Locale.ROOT), "string", context.getPackageName());
            String title = res != 0 ? context.getString(res) : trimmed;
            items.add(new PersonalizeDisplayAdapter.ListItem2(title, trimmed, trimmed));
        }
        return items;
    }
}
