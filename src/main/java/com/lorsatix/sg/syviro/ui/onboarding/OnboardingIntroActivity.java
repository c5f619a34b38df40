/*
 * Runs a three-page intro carousel with a dots indicator. Next moves forward; on the last page
 * Next is replaced by a Let's go button, and Skip is hidden. Skip, Let's go, and leaving the
 * screen by stop or destroy all write "intro" = true to the "onboarding_info" preferences; Skip
 * and Let's go also open the pre-login screen. Each page shown is reported to analytics, both on
 * resume and on every page change. The views are injected by ButterKnife in setUpActivityUI, which
 * must happen before the pager is built.
 */
package com.lorsatix.sg.syviro.ui.onboarding;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import adapter.OnboardingPagerAdapter;

import analytics.AnalyticsTracker;

import app.onboarding.di.PageSelectedListener;
import app.throttle.ThrottledClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.sg.syviro.ui.base.ActivityPresenter;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;
import com.lorsatix.sg.syviro.ui.onboarding.page.OnboardingIntroPageFragment;
import com.lorsatix.sg.syviro.ui.prelogin.base.PreLoginActivity;
import com.lorsatix.ui.DBSViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import res.ColorRes;
import res.LayoutIds;
import res.ViewIds;

import logging.Logger;

import widget.SGMBButton;

public class OnboardingIntroActivity extends AppBaseActivity<ActivityPresenter> implements AppView {

    @Override
    public int layoutId() {
        return LayoutIds.activity_onboarding_intro;
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        // Reports the page currently shown. Page changes are reported from onPageSelected, which does
        // not fire for the initial page.
        try {
            // The pager index is zero-based, so the first page is reported as
            // "pre:quick_tour:benefit1".
            int pageNo = viewPagerOnboarding.getCurrentItem() + 1;
            new AnalyticsTracker.TrackerBuilder()
                    .put("app.page.category.pageType", "content - info")
                    .put("app.page.pageInfo.pageName", "pre:quick_tour:benefit" + pageNo)
                    .put("app.page.category.pageTitle", "benefit" + pageNo)
                    .put("app.page.category.subCategory1", "quick_tour")
                    .put("app.page.category.subCategory2", "quick_tour").
                    build().trackWithoutContext(true);
        }catch(Exception e){
            // A failure in tracking is logged and not rethrown, so it never blocks the resume.
            Logger.error(e.getMessage());
        }
    }

    /**
     * These fields stay null until ButterKnife.bind runs in setUpActivityUI.
     */
    @BindView(ViewIds.dots_indicator)
    DotsIndicator dotsIndicator;
    @BindView(ViewIds.view_pager)
    public DBSViewPager viewPagerOnboarding;
    @BindView(ViewIds.btn_skip)
    public View btnSkip;
    @BindView(ViewIds.btn_next)
    public SGMBButton btnNextOnboarding;
    @BindView(ViewIds.btn_lets_go)
    public SGMBButton btnLetsGoOnboarding;

    public OnboardingPagerAdapter pagerAdapter;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, OnboardingIntroActivity.class);
        return intent;
    }

    /**
     * Advances one page with a smooth scroll. Next is hidden on the last page, so this normally
     * starts from an earlier page.
     */
    private void onNextClick(View view) {
        try {
            viewPagerOnboarding.setCurrentItem(viewPagerOnboarding.getCurrentItem() + 1, true);
        }catch(Exception e){
            Logger.logException(e);
        }
    }

    /**
     * The flow finishes only from the last page; a tap on any other page is ignored.
     */
    private void onLetsGoClick(View view) {
        try {
            if ((viewPagerOnboarding.getCurrentItem() == pagerAdapter.getCount() - 1)) {
                finishOnboarding();
            }
        }catch (Exception e){
            Logger.logException(e);
        }
    }

    private void setUpPager() {
        pagerAdapter = new OnboardingPagerAdapter(getSupportFragmentManager());
        // These three adds fix the page count at 3, so the last page has index 2.
        pagerAdapter.addFragment(OnboardingIntroPageFragment.A90(1));
        pagerAdapter.addFragment(OnboardingIntroPageFragment.A90(2));
        pagerAdapter.addFragment(OnboardingIntroPageFragment.A90(3));

        viewPagerOnboarding.setPagingEnabled(true);
        viewPagerOnboarding.setAdapter(pagerAdapter);
        viewPagerOnboarding.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // Do nothing
            }

            @Override
            public void onPageScrolled(int position,
                                       float positionOffset,
                                       int positionOffsetPixels) {
                // Do nothing
            }

            @Override
            public void onPageSelected(int position) {
                // A zero-based position of 2 is reported as benefit3.
                int pageNo = position + 1;
                new AnalyticsTracker.TrackerBuilder()
                        .put("app.page.category.pageType", "content - info")
                        .put("app.page.pageInfo.pageName", "pre:quick_tour:benefit"+pageNo)
                        .put("app.page.category.pageTitle", "benefit"+pageNo)
                        .put("app.page.category.subCategory1", "quick_tour")
                        .put("app.page.category.subCategory2", "quick_tour").
                        build().trackWithoutContext(true);
                updateButtonVisibility();
                // Pages that implement PageSelectedListener are told when they become current.
                if (pagerAdapter.getItem(position) instanceof PageSelectedListener) {
                    ((PageSelectedListener) pagerAdapter.getItem(position)).onPageSelected(position);
                }
            }
        });

        dotsIndicator.setViewPager(viewPagerOnboarding);
    }

    /**
     * On the last index (count minus 1) the screen shows Let's go and hides Next and Skip. On
     * every other page it shows Next and Skip and restores the tint on Next.
     */
    private void updateButtonVisibility() {
        if (viewPagerOnboarding.getCurrentItem() == pagerAdapter.getCount() - 1) {
            btnNextOnboarding.setVisibility(View.GONE);
            btnLetsGoOnboarding.setVisibility(View.VISIBLE);
            // INVISIBLE, unlike GONE, keeps Skip's layout space, so the remaining views do not
            // shift.
            btnSkip.setVisibility(View.INVISIBLE);
        } else {
            btnLetsGoOnboarding.setVisibility(View.GONE);
            btnNextOnboarding.setVisibility(View.VISIBLE);
            // State specs are matched in order and the empty spec matches every state, so the
            // pressed entry must come first.
            ColorStateList colorStateList = new ColorStateList(
                    new int[][]{
                            new int[]{android.R.attr.state_pressed}, // pressed
                            new int[]{} // default
                    },
                    new int[]{
                            getResources().getColor(ColorRes.onboarding_btn_pressed),
                            getResources().getColor(ColorRes.onboarding_btn_normal),
                    }
            );
            btnNextOnboarding.setBackgroundTintList(colorStateList);
            btnSkip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        // Binding must precede setUpPager and the listeners, because those use the injected
        // fields.
        ButterKnife.bind(this);
        setUpPager();

        btnSkip.setOnClickListener(new ThrottledClickListener(v -> {
            try {
                finishOnboarding();
            }catch(Exception e){
                Logger.logException(e);
            }
        }));
        btnNextOnboarding.setOnClickListener(new ThrottledClickListener(v -> onNextClick(v)));
        btnLetsGoOnboarding.setOnClickListener(new ThrottledClickListener(v -> onLetsGoClick(v)));

        // onPageSelected does not fire for the initial page, so the buttons are set here for page
        // 0.
        updateButtonVisibility();
    }

    /**
     * Opens the pre-login screen and finishes this one, so back does not return to the intro.
     */
    public final void finishOnboarding() {
        SharedPreferences.Editor preferencesEditor = getSharedPreferences(
                "onboarding_info",
                Context.MODE_PRIVATE).edit();
        preferencesEditor.putBoolean("intro", true);
        // apply() writes asynchronously and does not report failure.
        preferencesEditor.apply();
        startActivity(PreLoginActivity.getCallingIntent(this));
        finish();
    }

    @Override
    public void onDestroy() {
        // Together with onStop, this records the flag even when the user leaves without Skip or
        // Let's go.
        markIntroSeen();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        markIntroSeen();
        super.onStop();
    }

    public void markIntroSeen() {
        SharedPreferences.Editor preferencesEditor = getSharedPreferences(
                "onboarding_info",
                Context.MODE_PRIVATE).edit();
        preferencesEditor.putBoolean("intro", true);
        preferencesEditor.apply();
    }

    @Override
    public TransitionView.Transition getViewTransition() {
        return TransitionView.Transition.VERTICAL;
    }

}
