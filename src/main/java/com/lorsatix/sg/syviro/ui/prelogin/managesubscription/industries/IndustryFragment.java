package com.lorsatix.sg.syviro.ui.prelogin.managesubscription.industries;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.prelogin.subscription.Email;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;

import app.syviro.util.AppPreferences;
import app.throttle.ThrottledClickListener;
import subscription.EmailPresenter;
import subscription.EmailView;

/**
 * Subscription step after the topics: the choices stored so far (the topics, and the industries,
 * countries and analysts, of which the bank's page data offers none) are saved for the email, and
 * the server's answer is shown; Done goes back to where the subscription began.
 */
public class IndustryFragment extends AppBaseFragment<EmailPresenter> implements EmailView {

    public TextView mStatus;

    @Override
    public int layoutId() {
        return R.layout.fragment_subscription_done;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle args, @NonNull View view) {
        super.setUpFragmentUI(intent, args, view);
        mStatus = view.findViewById(R.id.subscription_status_tv);
        view.findViewById(R.id.done_btn).setOnClickListener(new ThrottledClickListener(v ->
                getParentFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)));
        presenter.subscribe(AppPreferences.getSubscribedItem());
    }

    @Override
    public void onEmailChecked(Email email) {
        // The email was checked on the first step.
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
