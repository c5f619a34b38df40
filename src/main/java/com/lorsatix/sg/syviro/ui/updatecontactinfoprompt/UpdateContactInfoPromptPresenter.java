/*
 * Presenter for the update-contact prompt that appears during login. It forwards the prompt's
 * continue, update and logout choices, and it runs repository calls for the customer profile,
 * marketing preferences and a token enquiry. Each call's results go back to the view. Profile data
 * is reshaped into an InitiatePersonalParticularsUpdatedResponse. That response can then be passed
 * to fetchCustomerPreferences, which fills its first particular with opt-in flags and builds a
 * full five-channel preference request. Logout first resets chat and session state, then either
 * shows a pre-logout banner or sends the logout request, depending on a session flag.
 */
package com.lorsatix.sg.syviro.ui.updatecontactinfoprompt;

import androidx.annotation.NonNull;

import app.login.melvavo.MelvaVoUpliftPresenter;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.logout.model.request.LogoutRequest;
import com.lorsatix.sg.syviro.models.logout.model.response.LogoutResponse;
import com.lorsatix.sg.syviro.models.settings.personalparticulars.marketingpreferences.CustomerPreferences;
import com.lorsatix.sg.syviro.models.settings.personalparticulars.marketingpreferences.CustomerPreferencesResponse;
import com.lorsatix.sg.syviro.models.settings.personalparticulars.marketingpreferences.UpdateCustomerPreferenceRequest;
import com.lorsatix.sg.syviro.models.settings.personalparticulars.particulars.response.ActorEmailAddress;
import com.lorsatix.sg.syviro.models.settings.personalparticulars.particulars.response.InitiatePersonalParticularsUpdatedResponse;
import com.lorsatix.sg.syviro.models.settings.personalparticulars.particulars.response.PersonalParticular;
import com.lorsatix.sg.syviro.models.settings.personalparticulars.tokenenquiry.GalneLiaEnquiryResponse;
import com.lorsatix.sg.syviro.models.settings.updatepersonaldetails.customerdetails.CustomerProfileResponse;
import com.lorsatix.sg.syviro.models.settings.updatepersonaldetails.customerdetails.EmailInformation;
import com.lorsatix.sg.syviro.models.settings.updatepersonaldetails.customerdetails.PhoneInformation;
import com.lorsatix.sg.syviro.ui.settings.updateperticulars.perticularsroot.PerticularsRootFragment;
import com.lorsatix.sg.syviro.utils.SgChatWrapper;
import com.google.gson.Gson;

import contactinfoprompt.UpdateContactInfoPromptContract;
import contactinfoprompt.UpdateContactInfoPromptView;

import app.api2.ApiDelegate;

import app.support.FeatureFlags2;

import app.notice.HeaderUtils;

import java.util.ArrayList;
import java.util.List;

import util.MapUtils;

import analytics.AnalyticsTracker;

import logging.Logger;

/**
 * The repository, the force-2FA utility and addDisposable are inherited from
 * MelvaVoUpliftPresenter; each subscription is registered through addDisposable so the base class
 * can dispose it.
 */
public class UpdateContactInfoPromptPresenter extends MelvaVoUpliftPresenter<UpdateContactInfoPromptView> implements UpdateContactInfoPromptContract<UpdateContactInfoPromptView> {
    /**
     * Hands the Gson instance and API delegate to the base presenter, which owns the network
     * plumbing used below.
     */
    public UpdateContactInfoPromptPresenter(Gson gson, ApiDelegate commValue) {
        super(gson, commValue);
    }

    /**
     * Defers to the inherited continueLogin, so the login flow goes on without any contact update.
     */
    @Override
    public void onContinueSelected() {
        continueLogin();
    }

    /**
     * Only asks the view to open the update-contact screen; no request is made here.
     */
    @Override
    public void onUpdateContactSelected() {
        getView().openUpdateContact();
    }

    /**
     * Runs the same logout path as commonLogout, including analytics tracking and the banner
     * check.
     */
    @Override
    public void onLogoutSelected() {
        commonLogout();
    }

    /**
     * Builds the banner content and passes it to the view's pre-logout banner.
     */
    public final void checkForGarsaTia() {
        // The list is mutated when empty, so getBannerFields must return a modifiable list or the
        // add calls will throw.
        List<String> mList = FeatureFlags2.getBannerFields(0);

        // An empty banner list gets default entries. The list is handed to the view, and the
        // logout request is not sent from here.
        if (mList.isEmpty()) {
            Logger.d("No banner available");
            mList.add("PayNow - Win an iPhone daily");
            mList.add("Send and receive money with just a mobile number.");
            mList.add("QLRemitDashboard");
            mList.add("");
            mList.add("");
            mList.add("1046732736022531");
        }
        getView().invokePrelogoutBanner(mList);
    }

    /**
     * Resets the chat session and the setup flag before deciding the route, so both happen whether
     * or not the logout request is actually sent.
     */
    @Override
    public void commonLogout() {
        SgChatWrapper.getInstance().resetChatSession();
        MBApplication.getSessionStore().put("IB_SETUP_EXECUTE_ONCE", Boolean.FALSE);
        boolean isbannerDisplayed = false;
        Logger.d("Inside invokeLogout:: ");
        // Tracking runs before the banner check, so the logout click is recorded on both routes.
        invokeLogoutAATracking();
        if (MBApplication.getSessionStore() != null) {
            try {
                // Any failure in reading or casting the flag is caught and logged, which leaves
                // isbannerDisplayed false and sends control to finalLogout.
                isbannerDisplayed = (Boolean) MBApplication.getSessionStore().get("isBannerAvailable");
            } catch (Exception e) {
                Logger.d(e.getMessage());
            }
        }
        // A true flag shows the banner instead of calling finalLogout, so no logout request goes
        // out on that route.
        if (isbannerDisplayed)
            checkForGarsaTia();
        else
            finalLogout();
    }

    /**
     * Records the logout button click under a fixed page name, title and button value for this
     * prompt.
     */
    public final void invokeLogoutAATracking() {

        String pageName = "myapp.genericButtonClickthrough";
        String title = "login:login_prompt:update_contact_details:prompt_Mandatory";
        String pageValue = "btnLogout";

        new AnalyticsTracker().trackButtonClick(pageName, title, pageValue);
    }

    /**
     * Delegates session clearing to FeatureFlags2; it is called only after a successful logout
     * response.
     */
    private void clearAppFlags() {
        FeatureFlags2.logoutAndClearSession();
    }

    /**
     * Sends a logout request marked as not eligible for a survey, with an empty logout mode.
     */
    @Override
    public void finalLogout() {
        LogoutRequest request = new LogoutRequest();
        request.setIsElegibleForSurvey("false");
        request.setLogoutMode("");
        addDisposable(baseRepository.logout(request).subscribe(new BaseResponseConsumer<LogoutResponse>(true, getView()) {
            @Override
            public void process(@NonNull LogoutResponse updateResponse) throws Exception {
                // The view is told first and the app flags are cleared afterwards, so the view
                // sees the response while session state still exists.
                getView().onLogoutSuccess(updateResponse);
                clearAppFlags();
            }
        }, new ErrorConsumer(getView()) {
            // On failure the view is sent to the logged-out screen, and clearAppFlags is not
            // called on this path.
            @Override
            public void failed(Throwable throwable) throws Exception {
                getView().navigateToLogOut();
            }
        }));
    }

    /**
     * The particulars passed in are modified and returned through applyCustomerPreferences. They
     * need at least one PersonalParticular whenever the response holds any preferences.
     */
    @Override
    public void fetchCustomerPreferences(final InitiatePersonalParticularsUpdatedResponse pParticularsResponse) {
        getView().showProgress("");
        addDisposable(baseRepository.getCustomerPreferencesMap(HeaderUtils.getCommonHeaders()).subscribe(new BaseResponseConsumer<CustomerPreferencesResponse>(false, getView()) {
            @Override
            public void process(@NonNull CustomerPreferencesResponse customerPreferenceResponse) {
                getView().hideProgress();
                applyCustomerPreferences(customerPreferenceResponse, pParticularsResponse);
            }
        }, new ErrorConsumer(getView()) {
            @Override
            public void failed(Throwable throwable) throws Exception {
                // Runs the base error handling first, then hides the progress indicator and passes
                // the throwable's message to the view.
                super.accept(throwable);
                getView().hideProgress();
                getView().onError(throwable.getMessage());
            }
        }));
    }

    /**
     * Starts the force-2FA call through the inherited utility; the success handler does nothing
     * with the response, and errors get the default ErrorConsumer handling.
     */
    @Override
    public void invokeForce2FAService() {
        preDashboardUtilty.invokeForce2FA(new BaseResponseConsumer<BaseResponse>(true, getView()) {
            @Override
            public void process(@NonNull BaseResponse baseResponse) {

            }
        }, new ErrorConsumer(getView()) {
        });
    }

    /**
     * Loads the customer profile and converts it into particulars for the view, showing progress
     * while the call runs.
     */
    @Override
    public void fetchCustomerProfile() {
        getView().showProgress("");
        addDisposable(baseRepository.getCustomerProfile(HeaderUtils.getCommonHeaders()).subscribe(new BaseResponseConsumer<CustomerProfileResponse>(false, getView()) {
            @Override
            public void process(@NonNull CustomerProfileResponse customerProfileResponse) {
                // Mapping happens before hideProgress, so the view gets onParticularsLoaded while
                // the indicator is still up.
                mapProfileToParticulars(customerProfileResponse);
                getView().hideProgress();
            }
        }, new ErrorConsumer(getView()) {
            @Override
            public void failed(Throwable throwable) throws Exception {
                super.accept(throwable);
                getView().hideProgress();
                getView().onError(throwable.getMessage());
            }
        }));
    }

    /**
     * Copies employment, phone and business email data into a fresh particulars response that
     * holds exactly one particular and one email entry.
     */
    private void mapProfileToParticulars(CustomerProfileResponse customerProfileResponse) {

        InitiatePersonalParticularsUpdatedResponse pParticularsResponse =
                new InitiatePersonalParticularsUpdatedResponse();
        PersonalParticular mParticular = new PersonalParticular();

        mParticular.setJobTitle1(customerProfileResponse.getEmploymentProfile().getJobTitleDescription());
        mParticular.setEmployerName1(customerProfileResponse.getEmploymentProfile().getNameOfEmployer());
        mParticular.setEmploymentStatusText(customerProfileResponse.getEmploymentProfile().getOccupationDescription());
        mParticular.setEmploymentStatus(customerProfileResponse.getEmploymentProfile().getOccupationCode());

        // Phone types other than the four listed are skipped. If a type appears more than once,
        // the last entry wins because each case overwrites the same fields.
        for (PhoneInformation phoneInformationList : customerProfileResponse.getContactModes().getPhoneInformations()) {

            switch (phoneInformationList.getPhoneType()) {

                case "MOBILE":

                    mParticular.setTelephoneNumber4(phoneInformationList.getPhone().getPhoneNumber());
                    mParticular.setAreaCode4(phoneInformationList.getPhone().getAreaCode());
                    mParticular.setCountryCode4(phoneInformationList.getPhone().getCountryCode());

                    // A mobile number is written to two field sets, the numbered fourth slot and
                    // the Cis1 mobile fields, so both read the same values.
                    mParticular.setCountryCodeCis1(phoneInformationList.getPhone().getCountryCode());
                    mParticular.setAreaCodeCis1(phoneInformationList.getPhone().getAreaCode());
                    mParticular.setMobileNumberCis1(phoneInformationList.getPhone().getPhoneNumber());

                    break;

                case "HOME":

                    mParticular.setTelephoneNumber1(phoneInformationList.getPhone().getPhoneNumber());
                    mParticular.setAreaCode1(phoneInformationList.getPhone().getAreaCode());
                    mParticular.setCountryCode1(phoneInformationList.getPhone().getCountryCode());
                    break;

                case "OFFICE":

                    mParticular.setTelephoneNumber2(phoneInformationList.getPhone().getPhoneNumber());
                    mParticular.setAreaCode2(phoneInformationList.getPhone().getAreaCode());
                    mParticular.setCountryCode2(phoneInformationList.getPhone().getCountryCode());
                    break;

                case "FAX":

                    mParticular.setTelephoneNumber5(phoneInformationList.getPhone().getPhoneNumber());
                    mParticular.setAreaCode5(phoneInformationList.getPhone().getAreaCode());
                    mParticular.setCountryCode5(phoneInformationList.getPhone().getCountryCode());
                    break;
            }

        }

        List<EmailInformation> emailInformationsList = customerProfileResponse.getContactModes().getEmailInformations();
        ActorEmailAddress mActorEmailAddress = new ActorEmailAddress();

        for (EmailInformation emailInformation : emailInformationsList) {

            // Only BUSINESS emails are copied, with the last one winning. With none, an empty
            // ActorEmailAddress is still added below.
            if (emailInformation.getEmailType().equalsIgnoreCase("BUSINESS")) {

                mActorEmailAddress.setMarkettingEmailAddressAntiSpamInd1(emailInformation.getEmail().getAntiSpamIndicator());
                mActorEmailAddress.setMarketingEmailAdr(emailInformation.getEmail().getEmailAddress());
                mActorEmailAddress.setEmailAddressLastUpdateDate(emailInformation.getEmail().getLastUpdateDateTime());
                // The same address fills both the marketing and official fields, and the same
                // anti-spam indicator fills both indicator slots.
                mActorEmailAddress.setOfficialEmailAdr(emailInformation.getEmail().getEmailAddress());
                mActorEmailAddress.setMarkettingEmailAddressAntiSpamInd0(emailInformation.getEmail().getAntiSpamIndicator());

            }
        }

        List<PersonalParticular> personalParticulars = new ArrayList<>();
        personalParticulars.add(mParticular);

        List<ActorEmailAddress> emailAddressList = new ArrayList<>();
        emailAddressList.add(mActorEmailAddress);

        pParticularsResponse.setActorEmailAddress(emailAddressList);
        pParticularsResponse.setPersonalParticulars(personalParticulars);
        getView().onParticularsLoaded(pParticularsResponse);
    }

    /**
     * Turns the server's preference list into the opt-in fields of the first particular and into
     * an update request that always covers SMS, PHONE, POST, EMAIL and FAX.
     */
    public void applyCustomerPreferences(CustomerPreferencesResponse customerPreferenceResponse, InitiatePersonalParticularsUpdatedResponse pParticularsResponse) {

        List<CustomerPreferences> customerPreferencesList = customerPreferenceResponse.getCustomerPreferences();
        boolean isSMS = false, isFax = false, isPhone = false, isMail = false, isEmail = false;

        // Example: SMS with status ACTIVE and EMAIL with status INACTIVE set SmsMeOption to "I"
        // and EmailMeOption to "O". PHONE, POST and FAX are then appended as inactive, so the
        // request holds five entries.
        if (customerPreferenceResponse.getCustomerPreferences().size() > 0) {
            for (int i = 0; i < customerPreferenceResponse.getCustomerPreferences().size(); i++) {
                CustomerPreferences customerPreferences = customerPreferenceResponse.getCustomerPreferences().get(i);
                // Name and status matching is case-sensitive: an unknown name leaves the
                // particulars untouched but stays in the list, and any status other than exactly
                // "ACTIVE" gives "O". With duplicate names, the last entry sets the option.
                switch (customerPreferences.getName()) {
                    case "SMS":
                        if (customerPreferences.getStatus().equals("ACTIVE")) {
                            pParticularsResponse.getPersonalParticulars().get(0).setSmsMeOption("I");
                        } else {
                            pParticularsResponse.getPersonalParticulars().get(0).setSmsMeOption("O");
                        }
                        pParticularsResponse.getPersonalParticulars().get(0).setSmsMeUpdateDate(MapUtils.formatDate(customerPreferences.getUpdatedDateTime()));
                        isSMS = true;
                        break;

                    case "FAX":
                        if (customerPreferences.getStatus().equals("ACTIVE")) {
                            pParticularsResponse.getPersonalParticulars().get(0).setFaxMeOption("I");
                        } else {
                            pParticularsResponse.getPersonalParticulars().get(0).setFaxMeOption("O");
                        }
                        pParticularsResponse.getPersonalParticulars().get(0).setFaxMeUpdateDate(MapUtils.formatDate(customerPreferences.getUpdatedDateTime()));
                        isFax = true;
                        break;

                    case "PHONE":
                        if (customerPreferences.getStatus().equals("ACTIVE")) {
                            pParticularsResponse.getPersonalParticulars().get(0).setCallMeOption("I");
                        } else {
                            pParticularsResponse.getPersonalParticulars().get(0).setCallMeOption("O");
                        }
                        pParticularsResponse.getPersonalParticulars().get(0).setCallMeUpdateDate(MapUtils.formatDate(customerPreferences.getUpdatedDateTime()));
                        isPhone = true;
                        break;

                    case "POST":
                        if (customerPreferences.getStatus().equals("ACTIVE")) {
                            pParticularsResponse.getPersonalParticulars().get(0).setMailMeOption("I");
                        } else {
                            pParticularsResponse.getPersonalParticulars().get(0).setMailMeOption("O");
                        }
                        pParticularsResponse.getPersonalParticulars().get(0).setMailMeUpdateDate(MapUtils.formatDate(customerPreferences.getUpdatedDateTime()));
                        isMail = true;
                        break;

                    case "EMAIL":
                        if (customerPreferences.getStatus().equals("ACTIVE")) {
                            pParticularsResponse.getPersonalParticulars().get(0).setEmailMeOption("I");
                        } else {
                            pParticularsResponse.getPersonalParticulars().get(0).setEmailMeOption("O");
                        }
                        pParticularsResponse.getPersonalParticulars().get(0).setEmailMeUpdateDate(MapUtils.formatDate(customerPreferences.getUpdatedDateTime()));
                        isEmail = true;
                        break;

                }

            }
            // Preferences missing from the response are added as inactive
            if (!isSMS) {
                // The server's own list is extended in place and sent on as the request body, so
                // entries received keep their original values.
                customerPreferencesList.add(createPreference("02",
                        "SMS"));
            }
            if (!isPhone) {
                customerPreferencesList.add(createPreference("01",
                        "PHONE"));
            }
            if (!isMail) {

                customerPreferencesList.add(createPreference("05",
                        "POST"));
            }
            if (!isEmail) {
                customerPreferencesList.add(createPreference("04",
                        "EMAIL"));
            }
            if (!isFax) {
                customerPreferencesList.add(createPreference("03",
                        "FAX"));
            }

            UpdateCustomerPreferenceRequest request = new UpdateCustomerPreferenceRequest();
            request.setCustomerPreferences(customerPreferencesList);
            getView().onCustomerPreferencesLoaded(pParticularsResponse, request);

        } else {
            // With no preferences returned, the particulars are left as they are and the request
            // holds all five channels as inactive, in the order SMS, PHONE, POST, EMAIL, FAX.
            List<CustomerPreferences> preferenceList = new ArrayList<>();
            preferenceList.add(createPreference("02",
                    "SMS"));
            preferenceList.add(createPreference("01",
                    "PHONE"));
            preferenceList.add(createPreference("05",
                    "POST"));
            preferenceList.add(createPreference("04",
                    "EMAIL"));
            preferenceList.add(createPreference("03",
                    "FAX"));

            UpdateCustomerPreferenceRequest request = new UpdateCustomerPreferenceRequest();
            request.setCustomerPreferences(preferenceList);
            getView().onCustomerPreferencesLoaded(pParticularsResponse, request);
        }
    }

    /**
     * Builds a preference with the given code and name, status INACTIVE, and the current time
     * taken from PerticularsRootFragment. It fills in channels the server did not return.
     */
    public CustomerPreferences createPreference(String pCode, String pName) {

        CustomerPreferences mCustomerPreference = new CustomerPreferences();
        mCustomerPreference.setCode(pCode);
        mCustomerPreference.setName(pName);
        mCustomerPreference.setStatus("INACTIVE");
        mCustomerPreference.setUpdatedDateTime(PerticularsRootFragment.getCurrentDateTime());

        return mCustomerPreference;
    }

    /**
     * Runs the token enquiry with its own headers and no progress indicator; errors go to the
     * default ErrorConsumer handling.
     */
    @Override
    public void fetchGalneLiaEnquiry() {
        addDisposable(baseRepository.getGalneLiaEnquiry(HeaderUtils.getTokenEnquiryHeaders()).subscribe(new BaseResponseConsumer<GalneLiaEnquiryResponse>(false, getView()) {
            @Override
            public void process(@NonNull GalneLiaEnquiryResponse galneLiaEnquiryResponse) {
                // The response is stored in the session store before the view is notified, so code
                // reacting to onTokenEnquiryCompleted can read it under TOKEN_ENQUIRY_RESPONSE.
                MBApplication.getSessionStore().put("TOKEN_ENQUIRY_RESPONSE", galneLiaEnquiryResponse);
                getView().onTokenEnquiryCompleted("UPDATE");
            }
        }, new ErrorConsumer(getView()) {
        }));

    }
}
