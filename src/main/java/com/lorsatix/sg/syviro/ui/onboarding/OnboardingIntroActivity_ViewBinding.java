/*
 * Assigns the five view fields of OnboardingIntroActivity by id, using ButterKnife's required
 * lookups, which fail when a view is missing or has the wrong type. unbind nulls those fields and
 * the target, so the bindings can be cleared only once.
 */
package com.lorsatix.sg.syviro.ui.onboarding;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.ui.DBSViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import res.ViewIds;

import widget.SGMBButton;

public class OnboardingIntroActivity_ViewBinding implements Unbinder {
    public OnboardingIntroActivity target;

    public OnboardingIntroActivity_ViewBinding(OnboardingIntroActivity onboardingIntroActivity, View view) {
        this.target = onboardingIntroActivity;
        // dotsIndicator is package-private in the activity, so it is reachable only because this
        // class is in the same package.
        onboardingIntroActivity.viewPagerOnboarding = Utils.findRequiredViewAsType(view, ViewIds.view_pager, "field 'viewPagerOnboarding'", DBSViewPager.class);
        onboardingIntroActivity.btnSkip = Utils.findRequiredView(view, ViewIds.btn_skip, "field 'btnSkip'");
        onboardingIntroActivity.btnNextOnboarding = Utils.findRequiredViewAsType(view, ViewIds.btn_next, "field 'btnNextOnboarding'", SGMBButton.class);
        onboardingIntroActivity.btnLetsGoOnboarding = Utils.findRequiredViewAsType(view, ViewIds.btn_lets_go, "field 'btnLetsGoOnboarding'", SGMBButton.class);
        onboardingIntroActivity.dotsIndicator = Utils.findRequiredViewAsType(view, ViewIds.dots_indicator, "field 'dotsIndicator'", DotsIndicator.class);
    }


    @Override
    public void unbind() {
        OnboardingIntroActivity onboardingIntroActivity = this.target;
        // A second unbind finds a null target and throws instead of clearing again.
        if (onboardingIntroActivity != null) {
            this.target = null;
            onboardingIntroActivity.viewPagerOnboarding = null;
            onboardingIntroActivity.btnSkip = null;
            onboardingIntroActivity.btnNextOnboarding = null;
            onboardingIntroActivity.btnLetsGoOnboarding = null;
            onboardingIntroActivity.dotsIndicator = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
