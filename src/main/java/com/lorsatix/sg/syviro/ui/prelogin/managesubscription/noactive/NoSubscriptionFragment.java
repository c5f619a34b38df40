/*
 * Collects an email address, checks it locally and then asks the presenter to look it up, passing
 * the stored registration token and the device id. When the result arrives in onEmailChecked, a
 * non-null Email has its subscription flag, risk profile and uid saved to AppPreferences, and the
 * flow moves on to ChooseBestFitFragment. A null result shows an alert whose OK button goes back.
 * The clear icon follows the field's text length, and focus on the field is switched on by touch
 * and off by back, Next or an editor action.
 */
package com.lorsatix.sg.syviro.ui.prelogin.managesubscription.noactive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.javaui.prelogin.KeyboardEditText;
import com.lorsatix.sg.syviro.models.prelogin.subscription.Email;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;
import com.lorsatix.sg.syviro.ui.prelogin.managesubscription.choosebestfit.ChooseBestFitFragment;
import com.lorsatix.ui.components.DBSButton;

import app.syviro.util.AppPreferences;
import app.syviro.util.BackStackUtil;
import app.syviro.util.SyviroUtils;

import app.support.AlertDialogs;

import res.LayoutIds;
import res.StringRes;
import res.ViewIds;

import analytics.AnalyticsTracker;

import subscription.EmailPresenter;
import subscription.EmailView;

import navigation.NavigationListener;

import logging.Logger;

import listeners.OnNextClickListener;

import app.throttle.ThrottledClickListener;

/**
 * The presenter's checkEmail starts the lookup, and its answer comes back through the EmailView
 * callback onEmailChecked.
 */
public final class NoSubscriptionFragment extends AppBaseFragment<EmailPresenter> implements
        EmailView, KeyboardEditText.KeyboardListener {

    /**
     * Used for the Back and Next button-click events; the page-view event in onFragmentResume
     * builds its own tracker instead.
     */
    public AnalyticsTracker tracker = new AnalyticsTracker();
    @BindView(ViewIds.next_btn)
    DBSButton mNextBtn;
    @BindView(ViewIds.ic_clear_iv)
    AppCompatImageView mClearIv;
    @BindView(ViewIds.navigation_bar)
    NavigationBar mNavigationBar;
    @BindView(ViewIds.enter_email)
    KeyboardEditText mEnterEmail;

    /**
     * Stays null when the host context does not implement NavigationListener, and is read only on
     * a successful email check.
     */
    public NavigationListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof NavigationListener) {
            listener = (NavigationListener) context;
        }
    }

    @Override
    public int layoutId() {
        return LayoutIds.no_subscription;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // While BackStackUtil reports a pop in progress, a zero-duration animation is returned so
        // this fragment's transition finishes at once instead of playing the default one.
        if (BackStackUtil.popInProgress) {
            Animation anim = new Animation() { /* default implementation */ };
            anim.setDuration(0);
            return anim;
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Sent on every resume, so returning to this screen from a later one records another page
        // view.
        new AnalyticsTracker.TrackerBuilder()
                .put("app.page.category.pageType", "content - info")
                .put("app.page.pageInfo.pageName", "pre:news_research:input_email")
                .put("app.page.category.pageTitle", "input_email")
                .put("app.page.category.subCategory1", "news_research")
                .put("app.page.category.subCategory2", "news_research")
                .build()
                .trackWithoutContext(true);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle args, @NonNull View view) {
        super.setUpFragmentUI(intent, args, view);
        // Binding has to come first, because the view fields below stay null until ButterKnife
        // fills them.
        ButterKnife.bind(this, view);

        //Adding back button listener
        mNavigationBar.addBackButtonListener(new ThrottledClickListener(
                this::onBackClicked));

        mClearIv.setOnClickListener(new ThrottledClickListener(this::onClearClicked));

        mEnterEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Logger.verbose("beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the clear icon in step with the text: visible for one or more characters,
                // gone when the field is empty.
                mClearIv.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                Logger.verbose("afterTextChanged");
            }
        });

        // The handler returns false, so the touch is not consumed and the EditText still handles
        // it as usual after being made focusable.
        mEnterEmail.setOnTouchListener((view1, motionEvent) -> onEmailTouched(view1, motionEvent));

        // Returning false leaves the editor action unconsumed, so the keyboard's default handling
        // still runs after focus is dropped.
        mEnterEmail.setOnEditorActionListener(new ThrottledClickListener(
                (textView, actionId, event) -> onEditorAction(textView, actionId, event)));

        mNextBtn.setOnClickListener(new OnNextClickListener() {
            @Override
            public void onClicked(View v) {
                // Focus is dropped before validation so the field is not left focusable while an
                // alert or the next screen appears.
                SyviroUtils.setEditTextFocusable(getActivity(), mEnterEmail, false);
                submitEmail();
            }
        });
    }

    /**
     * Tracks the click, drops focus from the field, then navigates back through SyviroUtils.
     */
    private void onBackClicked(View view) {
        tracker.trackButtonClick("Back", "pre:news_research:input_email", "btnBack");
        SyviroUtils.setEditTextFocusable(getActivity(), mEnterEmail, false);
        SyviroUtils.goBack(getActivity());
    }

    /**
     * Empties the field and hides the icon; the TextWatcher would also hide it, but setting it
     * here does not depend on that callback.
     */
    private void onClearClicked(View v) {
        mEnterEmail.setText("");
        mClearIv.setVisibility(View.GONE);
    }

    private boolean onEmailTouched(View view, MotionEvent motionEvent) {
        // Makes the field focusable again after an earlier Next, back or editor action turned
        // focus off.
        SyviroUtils.setEditTextFocusable(getActivity(), mEnterEmail, true);
        return false;
    }

    private boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        SyviroUtils.setEditTextFocusable(getActivity(), mEnterEmail, false);
        return false;
    }

    @Override
    public void onKeyboardFocusChanged(KeyboardEditText editText, boolean focus) {
        // The cursor is shown only while focused, and focus is set through the no-keyboard helper.
        editText.setCursorVisible(focus);
        SyviroUtils.setEditTextFocusNoKeyboard(editText, focus);
    }

    /**
     * Called from the invalid-email alert's OK, so a rejected address is wiped and the field is
     * left unfocused.
     */
    public final void clearEmailField() {
        mEnterEmail.setText("");
        mClearIv.setVisibility(View.GONE);
        SyviroUtils.setEditTextFocusable(getActivity(), mEnterEmail, false);
    }

    @Override
    public TransitionView.Transition getViewTransition() {
        return TransitionView.Transition.HORIZONTAL;
    }

    /**
     * Checks run in order: empty text first, then format via SyviroUtils.isValidEmail. Only
     * non-empty, valid input reaches the presenter. The Next click is tracked before validation,
     * so it is recorded even for rejected input.
     */
    public final void submitEmail() {
        tracker.trackButtonClick("Next", "pre:news_research:input_email", "btnNext");
        String email = String.valueOf(mEnterEmail.getText());
        // The text is not trimmed, so input made only of spaces passes this check and is rejected
        // by the format check instead.
        if (email.isEmpty()) {
            showCustomAlertBuilder(getString(AlertDialogs.getAlertTitleRes()),
                    getString(StringRes.label_empty_email),
                    "OK", "", new AppBaseActivity.OkCancelListener() {
                        @Override
                        public void onOk() {
                            Logger.debug("d");
                        }

                        @Override
                        public void onCancel() {
                            Logger.debug("onNegBtnClckListner");

                        }
                    });
        } else if (!SyviroUtils.isValidEmail(email)) {
            showCustomAlertBuilder(getString(AlertDialogs.getAlertTitleRes()),
                    getString(StringRes.you_have_enter_invalid_email),
                    "OK", "", new AppBaseActivity.OkCancelListener() {
                        @Override
                        public void onOk() {
                            NoSubscriptionFragment.this.clearEmailField();
                        }

                        @Override
                        public void onCancel() {
                            Logger.debug("onNsegBtnClckListner");

                        }
                    });
        } else {
            // Falls back to an empty string when no token has been saved, and that value is still
            // sent to the presenter.
            final String registrationToken = AppPreferences.getDefaultPrefs(getActivity()).getString("registrationToken", "");
            presenter.checkEmail(email, registrationToken, SyviroUtils.getDeviceId(getActivity()));
        }
    }

    @Override
    public void onEmailChecked(Email email) {
        // A null Email is treated as a failed lookup.
        if (email != null) {
            // The address saved is read from the field when the response arrives, not taken from
            // the string that was submitted.
            AppPreferences.setEmail(mEnterEmail.getText().toString());
            AppPreferences.setIsSubscribed(email.getSubscribed());
            AppPreferences.setRiskProfile(email.getRiskProfile());
            AppPreferences.setUid(email.getUid());
            listener.showFragment(new ChooseBestFitFragment(), true);
        } else {
            showCustomAlertBuilder(getString(AlertDialogs.getAlertTitleRes()),
                    getString(StringRes.login_failed_try_later),
                    getString(StringRes.ok), "", new AppBaseActivity.OkCancelListener() {
                        @Override
                        public void onOk() {
                            // Acknowledging the failure leaves this screen rather than letting the
                            // user try again here.
                            SyviroUtils.goBack(getActivity());
                        }

                        @Override
                        public void onCancel() {
                            Logger.debug("onNsegBtnClckListner");
                        }
                    });
        }
    }
}
