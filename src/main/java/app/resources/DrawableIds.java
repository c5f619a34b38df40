package app.resources;

import com.lorsatix.sg.syviro.R;

/**
 * Drawable ids. Resource ids of the app, each taken from its generated R.
 */
public final class DrawableIds {
    public static final int ic_download_24px = R.drawable.ic_download_24px;
}
