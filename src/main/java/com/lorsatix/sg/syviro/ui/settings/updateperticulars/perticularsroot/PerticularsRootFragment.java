package com.lorsatix.sg.syviro.ui.settings.updateperticulars.perticularsroot;

import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The root of the personal particulars update. Only its time stamp of updated preferences is
 * used in the app.
 */
public class PerticularsRootFragment extends Fragment {

    /**
     * The current date and time, as the preference updates stamp them.
     */
    public static String getCurrentDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(new Date());
    }
}
