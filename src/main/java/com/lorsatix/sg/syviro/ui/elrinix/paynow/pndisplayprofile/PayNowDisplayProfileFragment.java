/*
 * Reads the chosen profile kind and the profile list from the session and asks the presenter to
 * refresh the profile. When the registrations come back, it picks out the matching one and shows
 * its proxy, receiving account and overseas opt-out state. It also lists the other accounts the
 * profile could receive to. The opt-out button sends an AMEND request that flips the flag, and an
 * account row sends a receiving-account update. injectedViewModel moves through Loading, Idle and
 * Error as requests start and end, and every failure ends in onError.
 */
package com.lorsatix.sg.syviro.ui.elrinix.paynow.pndisplayprofile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorsatix.paynow_transfer.base.DaasMessage;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.elrinix.paynow.paynowrecipients.pojo.response.recipientspay.InitiatePayTransferResponse;
import com.lorsatix.sg.syviro.models.elrinix.paynow.reviewprofile.pojo.request.register.UpdateCustomerCASDetailsRequest;
import com.lorsatix.sg.syviro.models.elrinix.paynow.torbelia.pojo.response.enquire.GetCASAccountsResponse;
import com.lorsatix.sg.syviro.models.elrinix.paynow.torbelia.pojo.response.enquire.IdProxyCAS;
import com.lorsatix.sg.syviro.models.elrinix.response.Details;
import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.request.InitiatePayTransferRequest;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import app.paynow.PayNowTracker;
import errors.ErrorResponse;
import navigation.PayNowNavigator;
import torbeLia.AccountInfo;
import torbeLia.OptOutAmendmentCallback;
import torbeLia.OptOutAmendmentRequest;
import torbeLia.PayNowPresenter;
import torbeLia.PayNowView;
import torbeLia.ProxyRegistration;
import torbeLia.ProxyRegistrationDetails;

/**
 * A registered PayNow profile of the customer (the mobile number, the NRIC/FIN or a child's),
 * opened from the profiles tab: the proxy, the account it receives to and whether it is opted out
 * of overseas PayNow. The customer may opt it out (or back in) and link it to another of the
 * accounts the profiles list. The profile chosen is the one the dashboard keeps under
 * "PN_REGISTRATION_REQUEST", with the profiles under "PN_CAS_ACCOUNTS".
 */
public class PayNowDisplayProfileFragment extends AppBaseFragment<PayNowPresenter>
        implements PayNowView, OptOutAmendmentCallback {

    /**
     * The dashboard uses this as both the fragment tag and the back-stack entry name.
     */
    public static final String TAG = "PayNowDisplayProfileFragment";

    /**
     * The state of the profile's request (set by PayNowDisplayProfileInjector).
     */
    public DaasMessage injectedViewModel;

    public PayNowNavigator injectedPayNowView;

    /**
     * Optional: every tracking call checks it for null first.
     */
    public PayNowTracker injectedPayNowPresenter;

    /**
     * The registration shown, once the registrations have been read.
     */
    public ProxyRegistrationDetails shownRegistration;

    @Override
    public int layoutId() {
        return R.layout.fragment_paynow_display_profile;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        ((TextView) view.findViewById(R.id.tv_display_profile_title)).setText(profileTitle());
        view.findViewById(R.id.btn_display_profile_opt_out).setOnClickListener(v -> amendShownOptOut());
        if (injectedPayNowPresenter != null) {
            // The page is tracked under the lower-cased REGISTRATION_FOR value, such as "mno";
            // with no value, String.valueOf gives "null".
            injectedPayNowPresenter.trackProfilePage(String.valueOf(registrationFor()).toLowerCase());
        }
        // Loading is set before the refresh starts; showOptOutResult or onError moves it on.
        injectedViewModel = new DaasMessage.Loading();
        presenter.refreshProfile();
    }

    private Map<?, ?> registrationRequest() {
        Object request = MBApplication.getSessionMap().get("PN_REGISTRATION_REQUEST");
        // Anything other than a Map in the session, including nothing, reads as an empty map, so
        // lookups give null instead of throwing.
        return request instanceof Map ? (Map<?, ?>) request : Collections.emptyMap();
    }

    private Object registrationFor() {
        return registrationRequest().get("REGISTRATION_FOR");
    }

    private GetCASAccountsResponse profiles() {
        Object profiles = MBApplication.getSessionMap().get("PN_CAS_ACCOUNTS");
        // Gives null when the session holds no profile list, and every caller checks for that.
        return profiles instanceof GetCASAccountsResponse ? (GetCASAccountsResponse) profiles : null;
    }

    private String profileTitle() {
        if ("MNO".equals(registrationFor())) {
            return "Mobile number";
        }
        // Any value other than MNO or CHILD, including none, is titled NRIC/FIN.
        return "CHILD".equals(registrationFor()) ? "Child's NRIC/FIN" : "NRIC/FIN";
    }

    /**
     * Whether the registration is the profile chosen: a child's by its registration number, the
     * mobile number and the NRIC/FIN by the proxy the profiles name.
     */
    public final boolean isChosenProfile(ProxyRegistrationDetails registration) {
        if ("CHILD".equals(registrationFor())) {
            // The stored id is compared through its text form against the registration's id.
            return String.valueOf(registrationRequest().get("REGISTRATION_FOR_REGISTRATION_ID")).equals(registration.getId());
        }
        GetCASAccountsResponse profiles = profiles();
        IdProxyCAS proxy = profiles == null ? null
                : "MNO".equals(registrationFor()) ? profiles.getMnProxyCAS() : profiles.getIdProxyCAS();
        return proxy != null && proxy.getProxyValue() != null && proxy.getProxyValue().equals(registration.getProxyValue());
    }

    @Override
    public void showOptOutResult(PayNowOptOutResponse response) {
        injectedViewModel = new DaasMessage.Idle();
        // Any status other than "0000" (case ignored) is an error and shows the response's
        // message.
        if (!"0000".equalsIgnoreCase(response.getStatusCode())) {
            onError(response.getStatusMsg());
            return;
        }
        // Reset first, so a profile missing from this response is not left showing from an earlier
        // one; if several registrations match, the last one wins.
        shownRegistration = null;
        for (ProxyRegistrationDetails registration : response.getRegistrations()) {
            if (isChosenProfile(registration)) {
                shownRegistration = registration;
            }
        }
        View view = getView();
        // Also an error when the fragment has no view, so the fields below are set only on a live
        // view.
        if (shownRegistration == null || view == null) {
            onError("This PayNow profile is not registered with us.");
            return;
        }
        // A null opt-out value counts as not opted out.
        boolean optedOut = Boolean.TRUE.equals(shownRegistration.getOptOut());
        // With no debit account the linked number is empty, so every listed account is offered.
        String linked = shownRegistration.getDebitAccount() == null ? "" : shownRegistration.getDebitAccount().getAccountNumber();
        ((TextView) view.findViewById(R.id.tv_display_profile_proxy)).setText(shownRegistration.getProxyValue());
        ((TextView) view.findViewById(R.id.tv_display_profile_account)).setText("Receiving account " + linked);
        ((TextView) view.findViewById(R.id.tv_display_profile_overseas)).setText(optedOut
                ? "Overseas PayNow: opted out" : "Overseas PayNow: receiving");
        ((TextView) view.findViewById(R.id.btn_display_profile_opt_out)).setText(optedOut
                ? "Receive overseas PayNow" : "Opt out of overseas PayNow");
        showLinkableAccounts(view, linked);
    }

    /**
     * One row for each account the profiles list other than the one linked; a child's profile
     * keeps the child's joint account.
     */
    private void showLinkableAccounts(View view, String linked) {
        LinearLayout accounts = view.findViewById(R.id.ll_display_profile_accounts);
        // Cleared first, so each result replaces the rows instead of adding to them.
        accounts.removeAllViews();
        GetCASAccountsResponse profiles = profiles();
        // A child's profile gets no rows, so its receiving account cannot be changed here.
        if (profiles == null || "CHILD".equals(registrationFor())) {
            return;
        }
        for (String account : new ArrayList<>(profiles.getAccounts())) {
            // The linked account is skipped: accounts A, B and C with B linked give rows for A and
            // C.
            if (account.equals(linked)) {
                continue;
            }
            TextView row = new TextView(getContext());
            row.setText("Receive to " + account);
            row.setOnClickListener(v -> linkAccount(account));
            accounts.addView(row);
        }
    }

    public final void linkAccount(String accountNumber) {
        if (injectedPayNowPresenter != null) {
            injectedPayNowPresenter.trackClick("btnChangeReceivingAccount");
        }
        UpdateCustomerCASDetailsRequest request = new UpdateCustomerCASDetailsRequest();
        // Reads shownRegistration without a null check; account rows exist only after
        // showOptOutResult has set it.
        request.setProxyType(shownRegistration.getProxyType());
        request.setAccountNumber(accountNumber);
        presenter.updateCustomerDetails(request);
    }

    /**
     * Opts the registration shown out of overseas PayNow, or back in when it is opted out.
     */
    public final void amendShownOptOut() {
        // Before the first result there is nothing to amend, so a tap does nothing.
        if (shownRegistration == null) {
            return;
        }
        if (injectedPayNowPresenter != null) {
            injectedPayNowPresenter.trackClick("btnOverseasPayNowOptOut");
        }
        ProxyRegistration registration = new ProxyRegistration();
        registration.setId(shownRegistration.getId());
        registration.setProxyType(shownRegistration.getProxyType());
        registration.setProxyValue(shownRegistration.getProxyValue());
        // The debit account is copied only when present, and is left unset otherwise.
        if (shownRegistration.getDebitAccount() != null) {
            AccountInfo account = new AccountInfo();
            account.setAccountNumber(shownRegistration.getDebitAccount().getAccountNumber());
            registration.setDebitAccount(account);
        }
        // Sends the flipped flag: an opted-out value of true becomes false, and anything else,
        // including null, becomes true.
        registration.setOptOut(!Boolean.TRUE.equals(shownRegistration.getOptOut()));
        OptOutAmendmentRequest request = new OptOutAmendmentRequest();
        request.setOperationType("AMEND");
        request.setRegistrations(Collections.singletonList(registration));
        injectedViewModel = new DaasMessage.Loading();
        presenter.amendOptOut(request, this);
    }

    @Override
    public void onSuccess(OptOutAmendmentResponse response) {
        // A "0000" status takes no action here; any other status goes to onError.
        if (!"0000".equalsIgnoreCase(response.getStatusCode())) {
            onError(response.getStatusMsg());
        }
    }

    @Override
    public void onFailure(ErrorResponse errorResponse) {
        onError(errorResponse.getMessage());
    }

    @Override
    public void showPollingFailure() {
        onError("We could not get your PayNow profile. Please try again later.");
    }

    /**
     * Back to the profiles tab, which reads the profiles again.
     */
    @Override
    public void navigatateToPayNowDashBoard() {
        // Set before popping, so the dashboard's back-stack listener reloads the profiles tab once
        // the stack is empty.
        MBApplication.getSettings().put("PN_SHOULD_REFRESH_PROFILES_TAB", "true");
        getParentFragmentManager().popBackStack();
    }

    @Override
    public void onError(String msg) {
        // Records the error state before the alert is shown.
        injectedViewModel = new DaasMessage.Error(msg);
        showAlertDialog(msg);
    }

    /**
     * Has no effect on this page.
     */
    @Override
    public void showPendingEnquiry(InitiatePayTransferResponse response, InitiatePayTransferRequest request) {
    }

    /**
     * Has no effect on this page.
     */
    @Override
    public void showTransferSuccess(InitiatePayTransferResponse response) {
    }

    /**
     * Has no effect on this page.
     */
    @Override
    public void showGlobalPayees(Details globalPayees) {
    }
}
