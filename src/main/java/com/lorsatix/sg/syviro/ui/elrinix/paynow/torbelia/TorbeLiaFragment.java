/*
 * Shows the profile tab of the dashboard. It requests the customer's CAS accounts through the
 * presenter. When the response arrives, it sets the header, may jump straight into NRIC/FIN
 * registration for quicklink entries, and fills the RecyclerView with a ProfilesAdapter. Taps from
 * the adapter and from navigateAfterRegistrationCheck lead to one of three outcomes: an alert, a
 * web view, or a call to the host activity's handleTransferResponse with the response and a map of
 * IS_REGISTERED and REGISTRATION_FOR values. State shared with other screens lives in the
 * MBApplication settings map, and the host must be a PayNowDashBoardActivity that implements
 * ActivityCallback, because both casts are unchecked.
 */
package com.lorsatix.sg.syviro.ui.elrinix.paynow.torbelia;

import android.animation.LayoutTransition;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.elrinix.paynow.torbelia.pojo.request.enquire.GetCASAccountsRequest;
import com.lorsatix.sg.syviro.models.elrinix.paynow.torbelia.pojo.response.enquire.GetCASAccountsResponse;
import com.lorsatix.sg.syviro.models.elrinix.paynow.torbelia.pojo.response.enquire.KidsJointAccountDetail;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.common.general.ServicesBlockedMessageView;
import com.lorsatix.sg.syviro.ui.elrinix.paynow.base.paynowdashboard.PayNowDashBoardActivity;
import com.lorsatix.sg.syviro.ui.widget.webviewcomponent.WebviewWidget;
import com.lorsatix.sg.syviro.utils.DigiSgException;

import profile.TorbeLiaPresenter;
import profile.TorbeLiaView;

import adapter.ProfilesAdapter;

import res.LayoutIds;
import res.StringRes;
import res.ViewIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import analytics.AnalyticsTracker;

import logging.Logger;

import navigation.ActivityCallback;

import request.RequestState;

import views.ViewUtils;

public class TorbeLiaFragment extends AppBaseFragment<TorbeLiaPresenter> implements TorbeLiaView, ProfilesAdapter.ProfileSelectionListener {


    /**
     * These fields are set by TorbeLiaFragment_ViewBinding and set to null again by its unbind, so
     * they can only be used between binding and unbind.
     */
    @BindView(ViewIds.paynow_profiles_list)
    RecyclerView mProfilesList;

    @BindView(ViewIds.tv_profile_page_title_id)
    AppCompatTextView mTitleOfPage;

    @BindView(ViewIds.ll_root_id)
    LinearLayout mRootLl;

    @BindView(ViewIds.service_down_view_Id)
    ServicesBlockedMessageView serviceDownView;

    @BindView(ViewIds.view_extra_white_space_id)
    View mExtraWhiteSpace;

    /**
     * Used by trackRegisterClick to report which register button was tapped.
     */
    public AnalyticsTracker analyticsTracker = new AnalyticsTracker();

    /**
     * Returns true only when the setting's string form is "true", ignoring case. A missing key
     * becomes "null" through String.valueOf and so gives false.
     */
    private boolean isRefreshProfilesTabRequested() {
        return "true".equalsIgnoreCase(String.valueOf(MBApplication.getSettings().get("PN_SHOULD_REFRESH_PROFILES_TAB")));
    }

    @Override
    public int layoutId() {
        return LayoutIds.fragment_paynow_profile;
    }

    /**
     * Static and needs no context, so it can be sent whenever the tab becomes visible; the page
     * name comes out as "login:transfer:local:paynow:your_profile".
     */
    public static void trackProfilePageView() {
        new AnalyticsTracker.TrackerBuilder()
                .put("app.page.category.pageType", "forms-service-financial")
                .put("app.page.pageInfo.pageName", String.format("%s:%s", "login:transfer:local:paynow", "your_profile"))
                .put("app.page.category.subCategory1", "transfer")
                .put("app.page.category.subCategory2", "transfer:local")
                .build()
                .trackWithoutContext(true);
    }

    @Override
    public void onCasAccountsLoaded(GetCASAccountsResponse getCASAccountsResponse) {
        try {
            // The list is built only for status "0000" (case-insensitive). Any other code shows
            // the server's message and leaves the current list as it was.
            if ("0000".equalsIgnoreCase(getCASAccountsResponse.getStatusCode())) {

                updateHeaderVisibility(getCASAccountsResponse);

                // Runs before the adapter is set, so a quicklink entry can hand off to the
                // activity while the list is still being filled.
                handleQuicklinkNavigation(getCASAccountsResponse);

                // A new adapter is made for each successful load and replaces the previous one.
                final ProfilesAdapter adapter = new ProfilesAdapter(getCASAccountsResponse, this);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                mProfilesList.setLayoutManager(linearLayoutManager);
                mProfilesList.setAdapter(adapter);
            } else {
                showAlertDialog(getCASAccountsResponse.getStatusMsg());
            }
            // Runs for both success and error status, but is skipped if an exception is thrown
            // earlier in the block.
            RequestState.onResponseHandled();
        } catch (NullPointerException nullPointerException) {
            throw new DigiSgException(nullPointerException.getMessage());
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Keeps only the kid joint accounts that are not yet registered; the filtered list is used
     * just to test for emptiness. For example, three kids with two registered leaves one, so the
     * whole response goes to the activity with IS_REGISTERED "0" and REGISTRATION_FOR "CHILD". A
     * null kid list throws NullPointerException.
     */
    public final void navigateToChildRegistration(GetCASAccountsResponse getCASAccountsResponse) {
        List<KidsJointAccountDetail> list = getCASAccountsResponse.getKidsJointAccDetails();
        List<KidsJointAccountDetail> tempList = new ArrayList<>();
        for (KidsJointAccountDetail admin : list) {
            if (!admin.isRegistered()) {
                tempList.add(admin);
            }
        }

        if (tempList.isEmpty()) {
            showAlertDialog("You do not have any accounts registered to this service.");
        } else {
            Logger.debug("=>%s", "Navigate to page for NRICFIN Registration<==");
            Map<String, Object> transferData = new HashMap<>();
            transferData.put("IS_REGISTERED", "0");
            transferData.put("REGISTRATION_FOR", "CHILD");
            ((ActivityCallback) getActivity()).handleTransferResponse(getCASAccountsResponse, transferData);
        }
    }

    /**
     * Only a stored value of 2 is replaced with 0, and any other value is left as it is. A
     * non-numeric value makes parseInt throw, and that exception is caught and logged.
     */
    public final void resetSelectedTab() {
        try {
            if (MBApplication.getSettings().containsKey("pn_selected_tab")) {
                int selectedTab = Integer.parseInt(String.valueOf(MBApplication.getSettings().get("pn_selected_tab")));
                if (selectedTab == 2) {
                    MBApplication.getSettings().put("pn_selected_tab", 0);
                }
            }
        } catch (Exception e) {
            Logger.error("Exception %s", e.getMessage());
        }
    }

    @Override
    public void onKidProfileSelected(KidsJointAccountDetail selectedKid, GetCASAccountsResponse getCASAccountsResponse) {
        // A null selection from the adapter means the user chose to register a new child rather
        // than open an existing profile.
        if (null == selectedKid) {
            navigateToChildRegistration(getCASAccountsResponse);
        } else {
            Logger.info("show profile details for kid: %s", selectedKid.getPayeeName());
            showKidProfileDetails(selectedKid, getCASAccountsResponse);
        }
    }

    /**
     * The profile opens in-app only when both the amend and delete flags are "true"; that path
     * passes the kid's registration number as REGISTRATION_FOR_REGISTRATION_ID. Any other
     * combination opens a closable web view instead.
     */
    public final void showKidProfileDetails(KidsJointAccountDetail selectedKid, GetCASAccountsResponse getCASAccountsResponse) {
        ActivityCallback activityCallback = (ActivityCallback) getActivity();
        if ("true".equalsIgnoreCase(selectedKid.getIsAmendAvailable())
                && "true".equalsIgnoreCase(selectedKid.getIsDeleteAvailable())) {
            Map<String, Object> transferData = new HashMap<>();
            transferData.put("IS_REGISTERED", "1");
            transferData.put("REGISTRATION_FOR", "CHILD");
            transferData.put("REGISTRATION_FOR_REGISTRATION_ID", selectedKid.getRegistrationNumber());
            activityCallback.handleTransferResponse(getCASAccountsResponse, transferData);
            Logger.debug("ExamplebankProfile=>%s", "Navigate to page - Examplebank Payee<==");
        } else {
            String url = "https://www.bank.example/personal/mobile/redirect.html?ref=mb-cas-non-bank-profile";
            WebviewWidget webviewWidget = WebviewWidget.newInstance(url,
                    getResources().getString(StringRes.paynow_profile_webview_title));
            webviewWidget.setCloseMode(true);
            webviewWidget.show(getFragmentManager(), "otherbankprofile");
            Logger.debug("OtherbankProfile=>%s", "Navigate to page - Other Bank Payee<==");
        }
    }

    /**
     * Label 0 reports the mobile-number register button and any other value reports the NRIC one.
     * The page name is read from settings and becomes "null" if absent.
     */
    public final void trackRegisterClick(int label) {
        if (label == 0) {
            analyticsTracker.trackButtonClick("myapp.genericButtonClickthrough",
                    String.valueOf(MBApplication.getSettings().get("pagename")), "btnRegisterYourMobileNo");
        } else {
            analyticsTracker.trackButtonClick("myapp.genericButtonClickthrough",
                    String.valueOf(MBApplication.getSettings().get("pagename")), "btnRegisterYourNRIC");
        }
    }

    /**
     * When the quicklink flag parses as true, this behaves like choosing selection 0 on index 1,
     * which starts NRIC/FIN registration right after the load. The flag is only read here, never
     * changed.
     */
    public final void handleQuicklinkNavigation(GetCASAccountsResponse getCASAccountsResponse) {
        if (MBApplication.getSettings().get("is_from_quicklink") != null &&
                Boolean.parseBoolean(String.valueOf(MBApplication.getSettings().get("is_from_quicklink")))) {
            navigateAfterRegistrationCheck(1, 0, getCASAccountsResponse);
        }
    }

    /**
     * index 0 handles the mobile number profile, index 1 the NRIC/FIN profile;
     * selection 0 starts a registration, selection 1 opens the registered profile.
     */
    @Override
    public void navigateAfterRegistrationCheck(final int selection, final int index, GetCASAccountsResponse getCASAccountsResponse) {
        Map<String, Object> transferData;
        ActivityCallback activityCallback = (ActivityCallback) getActivity();
        // An index other than 0 or 1 does nothing, and within each case so does a selection other
        // than 0 or 1.
        switch (index) {
            case 0: {
                if (0 == selection) {
                    // Eligibility is checked before accounts, so an ineligible mobile number gets
                    // the ineligible message even when accounts exist.
                    if ("notEligible".equalsIgnoreCase(getCASAccountsResponse.getIsMNProxyCASRegistered())) {
                        showAlertDialog("Your mobile number is ineligible for this service. If you have an alternate mobile number, you may proceed to update your contact details.");
                    } else if (null == getCASAccountsResponse.getAccounts() || getCASAccountsResponse.getAccounts().isEmpty()) {
                        showAlertDialog("You do not have any accounts registered to this service.");
                    } else {
                        Logger.debug("=>%s", "Navigate to page for MNO Registration<==");
                        transferData = new HashMap<>();
                        transferData.put("IS_REGISTERED", "0");
                        transferData.put("REGISTRATION_FOR", "MNO");
                        activityCallback.handleTransferResponse(getCASAccountsResponse, transferData);
                        trackRegisterClick(index);
                    }
                } else if (1 == selection) {
                    // Selection 1 needs getMnProxyCAS to be non-null. Both flags set to "true"
                    // keeps the user in-app with IS_REGISTERED "1".
                    if ("true".equalsIgnoreCase(getCASAccountsResponse.getMnProxyCAS().getIsAmendAvailable())
                            && "true".equalsIgnoreCase(getCASAccountsResponse.getMnProxyCAS().getIsDeleteAvailable())) {
                        transferData = new HashMap<>();
                        transferData.put("IS_REGISTERED", "1");
                        transferData.put("REGISTRATION_FOR", "MNO");
                        activityCallback.handleTransferResponse(getCASAccountsResponse, transferData);
                        Logger.debug("=>%s", "Navigate to page - Examplebank Payee<==");
                        trackRegisterClick(index);
                    } else {
                        // Every branch that acts, whether it registers, edits or opens the web
                        // view, reports the click with the same index.
                        String url = "https://www.bank.example/personal/mobile/redirect.html?ref=mb-cas-non-bank-profile";
                        WebviewWidget webviewWidget = WebviewWidget.newInstance(url,
                                getResources().getString(StringRes.paynow_profile_webview_title));
                        webviewWidget.setCloseMode(true);
                        webviewWidget.show(getFragmentManager(), "dialog");
                        Logger.debug("=>%s", "Navigate to page - Other Bank Payee<==");
                        trackRegisterClick(index);
                    }
                }
                break;
            }
            case 1: {
                if (0 == selection) {
                    // Mirrors the mobile branch for NRIC/FIN, with its own ineligible message,
                    // then the same account check and registration map.
                    if ("notEligible".equalsIgnoreCase(getCASAccountsResponse.getIsIDProxyCASRegistered())) {
                        showAlertDialog("Please visit an Examplebank branch to update your NRIC/FIN.");
                    } else {
                        if (null == getCASAccountsResponse.getAccounts() || getCASAccountsResponse.getAccounts().isEmpty()) {
                            showAlertDialog("You do not have any accounts registered to this service.");
                        } else {
                            Logger.debug("=>%s", "Navigate to page for NRICFIN Registration<==");
                            transferData = new HashMap<>();
                            transferData.put("IS_REGISTERED", "0");
                            transferData.put("REGISTRATION_FOR", "NRICFIN");
                            activityCallback.handleTransferResponse(getCASAccountsResponse, transferData);
                            trackRegisterClick(index);
                        }
                    }
                } else if (1 == selection) {
                    // Selection 1 needs getIdProxyCAS to be non-null; the web view is shown under
                    // a different fragment tag from the mobile branch.
                    if ("true".equalsIgnoreCase(getCASAccountsResponse.getIdProxyCAS().getIsAmendAvailable())
                            && "true".equalsIgnoreCase(getCASAccountsResponse.getIdProxyCAS().getIsDeleteAvailable())) {
                        transferData = new HashMap<>();
                        transferData.put("IS_REGISTERED", "1");
                        transferData.put("REGISTRATION_FOR", "NRICFIN");
                        activityCallback.handleTransferResponse(getCASAccountsResponse, transferData);
                        Logger.debug("ExamplebankProfile=>%s", "Navigate to page - Examplebank Payee<==");
                        trackRegisterClick(index);
                    } else {
                        String url = "https://www.bank.example/personal/mobile/redirect.html?ref=mb-cas-non-bank-profile";
                        WebviewWidget webviewWidget = WebviewWidget.newInstance(url,
                                getResources().getString(StringRes.paynow_profile_webview_title));
                        webviewWidget.setCloseMode(true);
                        webviewWidget.show(getFragmentManager(), "otherbankprofile");
                        Logger.debug("OtherbankProfile=>%s", "Navigate to page - Other Bank Payee<==");
                        trackRegisterClick(index);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Builds a new request with default values on each call and leaves the response handling to
     * the presenter.
     */
    public void loadProfiles() {
        GetCASAccountsRequest request = new GetCASAccountsRequest();
        presenter.fetchCasAccounts(request);
    }

    @Override
    public void onError(String message) {
        showAlertDialog(message);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        // Nested scrolling is turned off so the list scrolls together with its parent instead of
        // on its own.
        ViewUtils.setNestedScrollingEnabled(mProfilesList, false);

        // A restricted service hides the whole root layout and shows the blocked message, using
        // title and body text taken from the activity.
        if (((PayNowDashBoardActivity) getActivity()).isServiceRestricted()) {
            serviceDownView.setVisibility(View.VISIBLE);
            serviceDownView.setTitle(((PayNowDashBoardActivity) getActivity()).getServiceDownTitle());
            serviceDownView.setDescription(((PayNowDashBoardActivity) getActivity()).getServiceDownBody());
            mRootLl.setVisibility(View.GONE);
        } else {
            serviceDownView.setVisibility(View.GONE);
            mRootLl.setVisibility(View.VISIBLE);
        }

        // Runs in both the restricted and the unrestricted case.
        resetSelectedTab();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Because && short-circuits, the activity is cast only when the tab becomes visible.
        // Tracking and the optional reload happen only for an unrestricted service.
        if (isVisibleToUser && !((PayNowDashBoardActivity) getActivity()).isServiceRestricted()) {
            trackProfilePageView();
            if (isRefreshProfilesTabRequested()) {
                loadProfiles();
            }
        }
    }

    public void updateHeaderVisibility(GetCASAccountsResponse getCASAccountsResponse) {
        try {
            // If either the mobile or the NRIC/FIN proxy is registered, the title is hidden and
            // the spacer is shown. The layout transition is removed first so that change is not
            // animated; otherwise a new LayoutTransition animates the title appearing.
            if ("true".equalsIgnoreCase(getCASAccountsResponse.getIsMNProxyCASRegistered()) || "true".equalsIgnoreCase(getCASAccountsResponse.getIsIDProxyCASRegistered())) {
                mRootLl.setLayoutTransition(null);
                mTitleOfPage.setVisibility(View.GONE);
                mExtraWhiteSpace.setVisibility(View.VISIBLE);
            } else {
                mRootLl.setLayoutTransition(new LayoutTransition());
                mTitleOfPage.setVisibility(View.VISIBLE);
                mExtraWhiteSpace.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
