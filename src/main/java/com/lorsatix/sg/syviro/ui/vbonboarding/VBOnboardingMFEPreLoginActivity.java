package com.lorsatix.sg.syviro.ui.vbonboarding;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.ui.base.ActivityPresenter;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.onboarding.OnboardingIntroActivity;
import com.lorsatix.virtualbanking.ui.VBOnboardingActivity;

import app.support.FeatureFlags;
import onboarding.OnboardingDeeplinkStore;
import res.LayoutIds;

/**
 * The onboarding micro-front-end's page before login, for a device that holds no onboarding
 * marker (the splash sends it here, as do "Get started" on login and a restart): an existing
 * customer goes on to login, a new one to the sign-up journey's host ({@link VBOnboardingActivity}).
 * A MyInfo return or a journey to resume, which DeepLinkActivity keeps and then brings this page
 * to the top for, is handed on to the journey.
 */
public class VBOnboardingMFEPreLoginActivity extends AppBaseActivity<ActivityPresenter> implements AppView {

    @Override
    public int layoutId() {
        return LayoutIds.activity_vb_onboarding_mfe_pre_login;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        findViewById(R.id.btn_welcome_login).setOnClickListener(v -> FeatureFlags.navigateToLogin(this, preferenceInterface));
        findViewById(R.id.btn_welcome_sign_up).setOnClickListener(v -> openSignUp());
        findViewById(R.id.btn_welcome_tour).setOnClickListener(v -> startActivity(OnboardingIntroActivity.createIntent(this)));
        handOnToJourney();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handOnToJourney();
    }

    /**
     * The MyInfo reply (OnboardingDeeplinkStore) and the journey to resume (the settings
     * DeeplinkPresenter.saveResumeDetails writes) are read by the journey itself.
     */
    private void handOnToJourney() {
        if (!TextUtils.isEmpty(OnboardingDeeplinkStore.getInstance().getMyInfoUrl())
                || !TextUtils.isEmpty(MBApplication.getSettingOrDefault("onboarding_resume_id", ""))) {
            openSignUp();
        }
    }

    public void openSignUp() {
        startActivity(new Intent(this, VBOnboardingActivity.class));
    }
}
