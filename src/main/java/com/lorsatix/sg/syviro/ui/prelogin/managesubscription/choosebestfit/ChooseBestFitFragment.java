/*
 * Shows the stored email and offers two ways on. The topics button asks the host activity, through
 * NavigationListener, to show TopicsFragment. The unsubscribe button hands the stored email to the
 * EmailPresenter. The presenter answers through the EmailView callbacks, and a saved
 * subscription's message replaces the email in the status text. Every button's handler is wrapped
 * in a ThrottledClickListener.
 */
package com.lorsatix.sg.syviro.ui.prelogin.managesubscription.choosebestfit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.prelogin.subscription.Email;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;
import com.lorsatix.sg.syviro.ui.prelogin.managesubscription.topics.TopicsFragment;

import app.syviro.util.AppPreferences;
import app.syviro.util.SyviroUtils;
import app.throttle.ThrottledClickListener;
import navigation.NavigationListener;
import subscription.EmailPresenter;
import subscription.EmailView;

/**
 * Subscription step after the email check: the subscriber chooses what fits best, choosing the
 * topics to receive (TopicsFragment) or ending the email's subscription.
 */
public class ChooseBestFitFragment extends AppBaseFragment<EmailPresenter> implements EmailView {

    /**
     * Set in onAttach only when the host activity implements NavigationListener; the topics button
     * calls it.
     */
    public NavigationListener listener;
    public TextView mStatus;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof NavigationListener) {
            listener = (NavigationListener) context;
        }
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_choose_best_fit;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle args, @NonNull View view) {
        super.setUpFragmentUI(intent, args, view);
        // The same view first shows the email and later the presenter's message, so it must be
        // found here before onSubscriptionSaved can run.
        mStatus = view.findViewById(R.id.subscription_status_tv);
        mStatus.setText(AppPreferences.getEmail());
        ((NavigationBar) view.findViewById(R.id.navigation_bar)).addBackButtonListener(
                new ThrottledClickListener(v -> SyviroUtils.goBack(getActivity())));
        view.findViewById(R.id.choose_topics_btn).setOnClickListener(
                new ThrottledClickListener(v -> listener.showFragment(new TopicsFragment(), true)));
        // The email is read from AppPreferences at click time, not taken from the text shown, so
        // whatever is stored when the button is tapped is what gets unsubscribed.
        view.findViewById(R.id.unsubscribe_btn).setOnClickListener(
                new ThrottledClickListener(v -> presenter.unsubscribe(AppPreferences.getEmail())));
    }

    @Override
    public void onEmailChecked(Email email) {
        // The email was checked on the step before this one.
    }

    @Override
    public void onSubscriptionSaved(String message) {
        mStatus.setText(message);
    }

    @Override
    public TransitionView.Transition getViewTransition() {
        return TransitionView.Transition.HORIZONTAL;
    }
}
