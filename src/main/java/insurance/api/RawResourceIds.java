/*
 * Holds int IDs for raw resources, one public static final field per name. Each value is a
 * compile-time constant, so it is copied into the classes that read it. The values rise with each
 * line, from 2131886095 up to 2131886167.
 */
package insurance.api;

public final class RawResourceIds {
    public static final int bebetter_animation = 2131886095;
    public static final int bebetter_animation_car = 2131886096;
    /**
     * The values have gaps, for example dbs_loader at 2131886104 and dbs_splash at 2131886107.
     */
    public static final int dbs_loader = 2131886104;
    public static final int dbs_splash = 2131886107;
    public static final int dt_auth_anim = 2131886111;
    public static final int dt_auth_authenticated = 2131886112;
    public static final int dt_auth_authenticating = 2131886113;
    public static final int dtbenefits = 2131886114;
    public static final int solvaza_splash = 2131886127;
    public static final int lottie_typing = 2131886134;
    public static final int nolivebetter_animation = 2131886138;
    public static final int onboarding_nav = 2131886142;
    public static final int onboarding_peek_balance = 2131886143;
    public static final int onboarding_secured = 2131886144;
    public static final int plane_animation = 2131886149;
    public static final int plane_animation_failed = 2131886150;
    public static final int posb_loader = 2131886151;
    public static final int zxing_beep = 2131886167;

}
