package res;

import com.lorsatix.sg.syviro.R;

/**
 * Layout ids. Resource ids of the app, each taken from its generated R.
 */
public final class LayoutIds {
    public static final int activity_add_recipient = R.layout.activity_add_recipient;
    public static final int activity_chatbot_holder = R.layout.activity_chatbot_holder;
    public static final int activity_cra_service = R.layout.activity_cra_service;
    public static final int activity_paynow_dashboard = R.layout.activity_paynow_dashboard;
    public static final int activity_pre_login = R.layout.activity_pre_login;
    public static final int activity_pre_login_random_number = R.layout.activity_pre_login_random_number;
    public static final int activity_splash_digibanksg = R.layout.activity_splash_digibanksg;
    public static final int activity_vb_onboarding_mfe_pre_login = R.layout.activity_vb_onboarding_mfe_pre_login;
    public static final int alert_server_view = R.layout.alert_server_view;
    public static final int button_with_loader_animation = R.layout.button_with_loader_animation;
    public static final int fragment_adhoc_initial = R.layout.fragment_adhoc_initial;
    public static final int fragment_paynow_profile = R.layout.fragment_paynow_profile;
    public static final int layout_progress_plane_animation = R.layout.layout_progress_plane_animation;
    public static final int standing_activity = R.layout.standing_activity;
    public static final int sublime_picker = R.layout.sublime_picker;
}
