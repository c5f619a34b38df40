package core;

import com.lorsatix.sg.syviro.R;

/**
 * Drawable ids of the pay-bills screens, each taken from the generated R.
 */
public final class AppDrawables {
    public static final int ic_source_place_holder = R.drawable.ic_source_place_holder;
    public static final int ic_biller_placeholder = R.drawable.ic_biller_placeholder;
}
