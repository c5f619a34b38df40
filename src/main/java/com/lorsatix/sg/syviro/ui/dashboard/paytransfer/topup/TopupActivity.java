package com.lorsatix.sg.syviro.ui.dashboard.paytransfer.topup;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.ui.common.FragmentNavigator;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.dashboard.paytransfer.topup.psea.model.PseaPojo;
import com.lorsatix.sg.syviro.models.dashboard.paytransfer.topup.psea.model.PseaTopupDetailsResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.dashboard.paytransfer.codd.IBChequeCoDDFragment;
import com.lorsatix.sg.syviro.ui.dashboard.paytransfer.topup.psea.completion.TopupPseaCompletionFragment;
import com.lorsatix.sg.syviro.ui.dashboard.paytransfer.topup.psea.confirmation.TopupPseaConfirmationFragment;
import com.lorsatix.sg.syviro.ui.dashboard.paytransfer.topup.psea.selection.TopupPseaSelectionFragment;
import com.lorsatix.sg.syviro.ui.dashboard.paytransfer.topup.topuphome.TopupOptionsFragment;

import app.settings2.LogoutPresenterImpl;
import app.support.AlertDialogs;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import navigation.TopupPseaNavigationListener;

/**
 * Hosts the top-ups: the top-up home ({@link TopupOptionsFragment}), the steps of a PSEA top-up
 * (selection, review, completion) and the cheques and demand drafts, one over the other on the
 * back stack by their simple class names. Opened from the More tab ("is_triggered_from_more") it starts on the PSEA top-up,
 * and closing its completion closes the screen.
 */
public class TopupActivity extends AppBaseActivity<LogoutPresenterImpl> implements TopupPseaNavigationListener {

    /** Whether a top-up is being made (chosen, not yet finished). */
    public boolean topupInProgress;

    @Override
    public int layoutId() {
        return R.layout.activity_topup;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // The first screen is not on the back stack: back from it closes the top-ups, and
            // going back to a step no longer stacked shows it.
            if (intent.getBooleanExtra("is_triggered_from_more", false)) {
                updateTopupFlow(true);
                replaceFragment(R.id.topup_container, new TopupPseaSelectionFragment(), getSupportFragmentManager(), false);
            } else {
                replaceFragment(R.id.topup_container, new TopupOptionsFragment(), getSupportFragmentManager(), false);
            }
        }
    }

    /** Starts a PSEA top-up on its selection step. */
    public void openPseaTopup() {
        updateTopupFlow(true);
        replaceFragment(R.id.topup_container, new TopupPseaSelectionFragment(), getSupportFragmentManager(), true);
    }

    /** Opens the cheques and demand drafts ({@link IBChequeCoDDFragment}) over the top-up home. */
    public void openCheques() {
        replaceFragment(R.id.topup_container, IBChequeCoDDFragment.Companion.newInstance(), getSupportFragmentManager(), true);
    }

    /**
     * Fetches the accounts that may pay a PSEA top-up and its maximum, for the selection step; the
     * bank's refusal shows as an alert.
     */
    public void loadPseaTopupDetails(Consumer<PseaTopupDetailsResponse> onDetails) {
        presenter.addDisposable(presenter.baseRepository.getPseaTopupDetails()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if ("0000".equals(response.getStatusCode())) {
                        onDetails.accept(response);
                    } else {
                        AlertDialogs.showTitledAlert(this, getString(R.string.syviro_alert), response.getStatusMsg());
                    }
                }, error -> AlertDialogs.showTitledAlert(this, getString(R.string.syviro_alert), error.getMessage())));
    }

    /** Shows the chosen top-up for review; its review submits the top-up kept here. */
    public void reviewPseaTopup(PseaPojo pojo) {
        MBApplication.getSettings().put("pseaTopup", pojo);
        replaceFragment(R.id.topup_container, TopupPseaConfirmationFragment.newInstance(pojo), getSupportFragmentManager(), true);
    }

    @Override
    public void onPseaTopupConfirmed(PseaPojo pojo) {
        MBApplication.getSettings().remove("pseaTopup");
        replaceFragment(R.id.topup_container, TopupPseaCompletionFragment.newInstance(pojo), getSupportFragmentManager(), true);
    }

    @Override
    public void navigateToHome() {
        finish();
    }

    /** Another PSEA top-up starts on the selection step, as the last one was chosen there. */
    @Override
    public void startAnotherTopup() {
        FragmentNavigator.dismissBackStackUntil(this, TopupPseaSelectionFragment.class.getSimpleName(), getSupportFragmentManager());
    }

    @Override
    public void updateTopupFlow(boolean inProgress) {
        topupInProgress = inProgress;
    }

    @Override
    public void logout() {
        presenter.logout();
    }
}
