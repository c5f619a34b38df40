/*
 * Presenter contract for the registration-success screen. A caller builds a proceed request,
 * optionally with its identifiers cleared, and then sends it to continue into banking.
 */
package app.onboarding.registrationsuccess;

import androidx.annotation.NonNull;

import app.login.melvavo.MvpPresenter;

import com.lorsatix.sg.syviro.models.onboarding.model.registrationsuccess.ProceedToMBankingRequest;

public interface OnboardingRegistrationSuccessPresenter<V extends OnboardingRegistrationSuccessView>
        extends MvpPresenter<V> {

    void proceedToMBanking(@NonNull ProceedToMBankingRequest appLoginRequest);

    /**
     * When true, the implementation blanks six identifier fields on the new request.
     */
    ProceedToMBankingRequest buildProceedRequest(boolean shouldClearUserData);
}
