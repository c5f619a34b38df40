package com.lorsatix.sg.syviro.ui.dashboard.simplemode;

import androidx.fragment.app.Fragment;

/**
 * Where the quick links of simple mode are rearranged, opened over the personalised display
 * screen with the current items (argument "is", as JSON) and the analytics app type ("appType").
 * This build holds no editor for them: the fragment shows nothing and reports no changes.
 */
public class PersonalizeDisplayFragment extends Fragment {

    /**
     * The screen the fragment was opened from.
     */
    public interface Callback {
    }

    public Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Whether the user changed the quick links and has not saved them. The editor the fragment
     * stands in for is not in the app (only the activity's references to it), so
     * nothing here changes them and there is never a change to report.
     */
    public boolean hasChanges() {
        return false;
    }
}
