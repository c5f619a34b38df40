/*
 * Gathers raw and animation resource ids, each read from the R field of the same name, so renaming
 * a resource file needs the matching constant changed too. R.raw ids name files under res/raw,
 * opened as raw resources; R.anim ids name animation XML under res/anim.
 */
package res;

import com.lorsatix.sg.syviro.R;

/**
 * Animation and raw (sound, Lottie) resource ids. Resource ids of the app, each taken from its generated R.
 */
public final class AnimRes {
    public static final int bebetter_animation = R.raw.bebetter_animation;
    public static final int loader_button = R.raw.loader_button;
    public static final int paper_plane_loader = R.raw.paper_plane_loader;
    public static final int plane_animation = R.raw.plane_animation;
    public static final int plane_animation_failed = R.raw.plane_animation_failed;
    public static final int success = R.raw.success;
    public static final int tap_confirm = R.raw.tap_confirm;
    public static final int transfer_swoosh = R.raw.transfer_swoosh;
    /**
     * The five ids from here to trans_down come from R.anim; those before and after come from
     * R.raw.
     */
    public static final int activity_transition_in = R.anim.activity_transition_in;
    public static final int activity_transition_out = R.anim.activity_transition_out;
    /**
     * AnimIds.no_anim reads the same field, so both names give one id.
     */
    public static final int no_anim = R.anim.no_anim;
    public static final int trans_up = R.anim.trans_up;
    public static final int trans_down = R.anim.trans_down;
    public static final int dt_auth_anim = R.raw.dt_auth_anim;
    public static final int dtbenefits = R.raw.dtbenefits;
    public static final int st_complete_anim_cooling_period = R.raw.st_complete_anim_cooling_period;
    public static final int dt_auth_authenticating = R.raw.dt_auth_authenticating;
    public static final int dt_auth_authenticated = R.raw.dt_auth_authenticated;
}
