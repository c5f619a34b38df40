package res;

import com.lorsatix.sg.syviro.R;

/**
 * Array ids. Resource ids of the app, each taken from its generated R.
 */
public final class ArrayRes {
    public static final int update_mailing_address_note = R.array.update_mailing_address_note;
}
