/*
 * Hosts the ad hoc fund transfer flow in one container view. It picks the first screen from the
 * launch intent extras, then swaps fragments as the presenter and child fragments call back.
 * setUpActivityUI either opens the transfer selection screen with a prefetched biller response or
 * calls loadStartScreen, which goes through a login dialog, a service initialisation dialog or
 * straight to the initial recipient screen. Presenter results arrive through the ElriNixView
 * methods, which add pay, add payee preview and completion fragments to the back stack. A shared
 * PayNowView holder supplies navigation events, observed for the activity's lifetime, and transfer
 * states, observed only between onResume and onPause.
 */
package com.lorsatix.sg.syviro.ui.fundtransfer.adhoc;

import com.lorsatix.sg.syviro.provider.EnumManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import app.analytics4.FirebaseEvent;
import app.common.callback.ResultCallback;
import app.fundtransfer.di2.ElriNixPresenter;
import app.fundtransfer.di2.ElriNixView;
import app.notice.NoticeHelper;
import app.paynow2.PayTransferRequest;
import app.support.AlertDialogs;

import butterknife.ButterKnife;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.util.ApplicationException;
import com.lorsatix.paynow_transfer.base.DaasMessage;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.fundtransfer.adhoc.initial.BillOrgDetailsList;
import com.lorsatix.sg.syviro.models.fundtransfer.adhoc.initial.InitiateAdhocApcPayTransferResponse;
import com.lorsatix.sg.syviro.models.fundtransfer.base.model.PayeeAccount;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.creditcardpayee.response.AddPayeeSubmitResponse;
import com.lorsatix.sg.syviro.models.elrinix.paynow.addpayeemno.pojo.request.addpayeepreview.AddPayeePreviewRequest;
import com.lorsatix.sg.syviro.models.elrinix.paynow.torbelia.pojo.response.enquire.Account;
import com.lorsatix.sg.syviro.models.elrinix.paynow.paynowrecipients.pojo.response.recipientspay.AccountsList;
import com.lorsatix.sg.syviro.models.elrinix.paynow.paynowrecipients.pojo.response.recipientspay.InitiatePayTransferResponse;
import com.lorsatix.paynow_transfer.models.PurposeTitleBodyModel;
import com.lorsatix.sg.syviro.models.elrinix.response.Details;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.models.prelogin.model.FilteredGeneralNoticesItem;
import com.lorsatix.sg.syviro.models.settings.changelimit.base.response.InputLimitResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.dashboard.more.MoreActivity;
import com.lorsatix.sg.syviro.ui.dashboard.more.MoreType;
import com.lorsatix.sg.syviro.ui.fundtransfer.adhoc.accounts.AccountServiceLoginFragment;
import com.lorsatix.sg.syviro.ui.fundtransfer.adhoc.apc.selection.AdhocAPCTransferSelectionFragment;
import com.lorsatix.sg.syviro.ui.fundtransfer.adhoc.base.completion.AdhocCompletionFragment;
import com.lorsatix.sg.syviro.ui.fundtransfer.adhoc.initial.AdhocInitialFragment;
import com.lorsatix.sg.syviro.ui.fundtransfer.initial.InitializeServiceFragment;
import com.lorsatix.sg.syviro.ui.elrinix.addpayee.sgpayee.sgpayee.selecttype.SGPayeeTypeFragment;
import com.lorsatix.sg.syviro.ui.elrinix.paynow.addpayeecompletion.AddPayeeCompletionFragment;
import com.lorsatix.sg.syviro.ui.elrinix.paynow.addpayeepreview.AddPayeePreviewFragment;
import com.lorsatix.sg.syviro.ui.elrinix.paynow.scanpay.input.ScanPayTransferFragment;
import com.lorsatix.sg.syviro.ui.elrinix.paynow.webmfe.PayNowDaasUtils;

import screencallback.ActivityCallback;

import downtime.GeneralNoticesDownTimeHelper;

import appres.LayoutIds;
import appres.StringRes;
import appres.ViewIds;

import java.util.ArrayList;
import java.util.List;

import app.logging.Logger;
import paynow.PayNowView;

import paynowres.PayNowStrings;

/**
 * Acts as the presenter's view, the completion screen's callback and an activity callback, so
 * fragments deeper in the flow report to this activity rather than to each other.
 */
public class AdhocTransferEntryActivity extends AppBaseActivity<ElriNixPresenter> implements ElriNixView,
        AdhocCompletionFragment.Callback, ActivityCallback {

    /**
     * Transfer type code read from the "selected_type" extra; loadStartScreen and
     * onDBSActivityResult use it to decide whether the initial screen opens directly or after the
     * service initialisation dialog. It is null when the intent came from intentFromPayTransfer.
     */
    public String                     selectedType;
    public boolean                    isFromMore;
    /**
     * Set when the service initialisation dialog fails, so that pressing OK on the resulting error
     * alert also closes the activity; onOkButtonPressed clears it before finishing.
     */
    public boolean                    shouldFinish            = false;
    /**
     * Deeplink target from the "deeplink_services" extra; showInitialFragment uses it once and
     * resets it to null, so later reloads of the initial screen open the plain version.
     */
    public EnumManager.DeeplinkType   deeplinkType            = null;
    /**
     * Last response handed to showInitialFragment, null when the initial screen was opened without
     * the service initialisation call.
     */
    public InitiateAdhocApcPayTransferResponse initiateResponse;
    /**
     * Reference to the Bundle most recently passed to onSaveInstanceState.
     */
    public Bundle                     savedState;
    /**
     * Notice value for the fast transfer key, empty until storeFastTransferValue receives a
     * matching notice item.
     */
    public String fastTransferValue="";
    /**
     * Runs the notice lookup behind fetchFastTransferValue.
     */
    public GeneralNoticesDownTimeHelper elriNixLoader;

    /**
     * Shared holder whose navigationEvent and transferState LiveData streams drive
     * handleDashboardEvent and observeTransferState; every lifecycle method that touches it
     * assumes it is non-null.
     */
    public PayNowView payNowHolder;

    /**
     * Request to reload payees on the next resume; refreshIfPending acts on it only when
     * PayNowDaasUtils reports the feature enabled, otherwise it stays set.
     */
    public boolean pendingRefresh = false;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.savedState = outState;
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {

        try{
            ButterKnife.bind(this);
            // Writes tab position 0 into this activity's own intent before any fragment is
            // created.
            getIntent().putExtra("pn_mglobal_selected_tab_position_paynow_key", 0);

            Bundle extras = intent.getExtras();

            // The deeplink extra is read even when neither transfer flag is set, and is held until
            // showInitialFragment uses it.
            if (extras != null && extras.containsKey("deeplink_services")){
                deeplinkType = (EnumManager.DeeplinkType)extras.getSerializable("deeplink_services");
            }
            if (extras != null) {

                isFromMore = extras.getBoolean("IS_FROM_MORE", false);
                selectedType = extras.getString("selected_type");
                // The credit line entry passes "BOR". The own-card entry below passes "APC". Both
                // set the same "fromAccDetailsPelvetia" flag.
                if(extras.getString("accDetPelveTiaTransfer")!=null && extras.getString("accDetPelveTiaTransfer").equalsIgnoreCase("true")){

                    MBApplication.getSettings().put("fromAccDetailsPelvetia","true");
                    // A null parcelable here throws on the list access below, which the outer
                    // catch turns into finish().
                    InitiateAdhocApcPayTransferResponse initiateAdhocApcPayTransferResponsePelveTia= extras.getParcelable("accDetPelveTiaResp");
                    PayeeAccount payeeDetails = new PayeeAccount();
                    payeeDetails.setDisplayIcon(false);
                    // Falls back to the second biller when no "DCL" biller is listed
                    BillOrgDetailsList billOrgDetailsListPelveTia = initiateAdhocApcPayTransferResponsePelveTia.billOrgDetailsList.get(1);
                    // Scans every biller for the short name "DCL", ignoring case, and keeps the
                    // first match; with fewer than two billers the get(1) above throws before the
                    // scan and the activity finishes.
                    for(int i=0;i<initiateAdhocApcPayTransferResponsePelveTia.billOrgDetailsList.size();i++){
                        if(initiateAdhocApcPayTransferResponsePelveTia.billOrgDetailsList.get(i).billOrgShortName.equalsIgnoreCase("DCL")){
                            billOrgDetailsListPelveTia= initiateAdhocApcPayTransferResponsePelveTia.billOrgDetailsList.get(i);
                            break;
                        }
                    }

                    payeeDetails.setAccountName(billOrgDetailsListPelveTia.billOrgName);
                    payeeDetails.setBillOrgCode(billOrgDetailsListPelveTia.billOrgCode);

                    payeeDetails.setProdBrand(billOrgDetailsListPelveTia.billOrgType);

                    // Paints the container white for the selection screen; loadStartScreen makes
                    // the window background transparent instead.
                    findViewById(ViewIds.launcheractivity_container).setBackgroundResource(android.R.color.white);
                    replaceFragment(ViewIds.launcheractivity_container,
                            AdhocAPCTransferSelectionFragment.newInstanceWithPelveTia((InitiateAdhocApcPayTransferResponse)extras.getParcelable("accDetPelveTiaResp"),
                                    payeeDetails, extras.getString("accDetInitPelveTiaAccNo"),"BOR","false",extras.getString("accDetInitPelveTiaAmt")), getSupportFragmentManager(), true);

                }else if(extras.getString("accDetOwnCcTransfer")!=null && extras.getString("accDetOwnCcTransfer").equalsIgnoreCase("true")){

                    MBApplication.getSettings().put("fromAccDetailsPelvetia","true");
                    InitiateAdhocApcPayTransferResponse initiateAdhocApcPayTransferResponseCcOwn= extras.getParcelable("accDetPelveTiaResp");
                    PayeeAccount payeeDetails = new PayeeAccount();
                    payeeDetails.setDisplayIcon(false);

                    // Own card transfers always take the first biller; an empty list throws and
                    // ends the activity through the outer catch.
                    payeeDetails.setAccountName(initiateAdhocApcPayTransferResponseCcOwn.billOrgDetailsList.get(0).billOrgName);
                    payeeDetails.setBillOrgCode(initiateAdhocApcPayTransferResponseCcOwn.billOrgDetailsList.get(0).billOrgCode);

                    payeeDetails.setProdBrand(initiateAdhocApcPayTransferResponseCcOwn.billOrgDetailsList.get(0).billOrgType);

                    findViewById(ViewIds.launcheractivity_container).setBackgroundResource(android.R.color.white);
                    replaceFragment(ViewIds.launcheractivity_container,
                            AdhocAPCTransferSelectionFragment.newInstanceWithPelveTia((InitiateAdhocApcPayTransferResponse)extras.getParcelable("accDetPelveTiaResp"),
                                    payeeDetails, extras.getString("accDetInitPelveTiaAccNo"),"APC","false",extras.getString("accDetInitPelveTiaAmt")), getSupportFragmentManager(), true);

                }else{
                    // Neither transfer flag is "true" (ignoring case), so the ordinary entry
                    // sequence runs.
                    loadStartScreen();
                }
            }
        }catch (Exception e){
            Logger.error(e);
            finish();
        }

        // Registered outside the try, so the navigation observer exists even after a failure has
        // called finish().
        registerSessionListener();

    }

    public final void registerSessionListener() {
        // Observes with this activity as lifecycle owner, so LiveData stops delivering once the
        // activity is destroyed.
        payNowHolder.navigationEvent.observe(this, event -> handleDashboardEvent(event));
    }

    /**
     * Reacts only to "PN_DASH_BOARD" by flagging the payee list for update in the shared settings
     * and popping the back stack down to its first entry. Every other value, including the
     * "PN_DEFAULT" written in onDestroy, is ignored.
     */
    private void handleDashboardEvent(String state) {
        switch (state) {
            case "PN_DASH_BOARD":
                MBApplication.getSettings().put("isPayeeListUpdate", Boolean.TRUE);
                clearBackStack(1);
                break;
            default:
                break;
        }
    }
    /**
     * A stored "EVENT_FROM_COMPLETION_PAGE" flag routes through AccountServiceLoginFragment.
     * Otherwise a pay transfer launch opens the payee type screen and returns, and other launches
     * go to the initial screen or the service initialisation dialog, depending on selectedType. A
     * null selectedType throws on equals; the exception is logged and the activity finishes.
     */
    public void loadStartScreen() {
        try{
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            boolean isFromCompletionPage = false;
            // Without the preference store the flag cannot be read, so the failure is logged and
            // tracked as an analytics event, and the method continues as if the flag were false.
            if(unsecurePreference == null){
                ApplicationException applicationException = new ApplicationException(" unsecurePreference is null here !");
                Logger.error(applicationException);
                trackFirebaseEvents(new FirebaseEvent(new Bundle(),"unsecurePreference_is_null"));
            }else {
                isFromCompletionPage = unsecurePreference.getBoolean("EVENT_FROM_COMPLETION_PAGE");
            }
            Logger.debug("AdhocTransferEntryActivity==>%s", isFromCompletionPage + "<==getAccountsFromServer (EVENT_FROM_COMPLETION_PAGE value)");
            if(!isFromCompletionPage) {
                Bundle bundle = getIntent().getExtras();
                // Checked before selectedType because intentFromPayTransfer sets no
                // "selected_type"; returning here keeps that null from reaching equals.
                if(bundle != null && bundle.containsKey("IS_FROM_PAY_TRANSFER")){
                    customAddFragment(ViewIds.launcheractivity_container, SGPayeeTypeFragment.newInstanceWithArgs("add_payee_payntrasfer",bundle.getString("PAYEE_SUBTAB","")),getSupportFragmentManager(),true);
                    return;
                }
                // Example: selectedType "BOR" opens AdhocInitialFragment at once with a null
                // response, while any code outside these three first fetches a response through
                // InitializeServiceFragment.
                if (selectedType.equals("LOB") || selectedType.equals("BOR") || selectedType.equals("APC"))
                    showInitialFragment(null);
                else {
                    showInitializeServiceDialog();
                }

            } else {
                // Shown as a dialog; both callbacks continue to the next screen, so a failed login
                // does not stop the flow.
                AccountServiceLoginFragment accountServiceLoginFragment = AccountServiceLoginFragment.newInstance(selectedType);
                accountServiceLoginFragment.setCallback(new ResultCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        // Stores the raw login response and its accounts in the shared settings;
                        // the cast to LoginResponse sits outside the inner try, so a different
                        // success type is not caught here.
                        MBApplication.getSettings().put("appDataLoginResponse", response);
                        MBApplication.getSettings().put("unmasked_accouns", ((LoginResponse) response).getAccounts());
                        try {
                            // Unlike the direct path, only "LOB" skips the initialisation dialog
                            // here; "BOR" and "APC" go through it.
                            if (selectedType.equals("LOB"))
                                showInitialFragment(null);
                            else {
                                showInitializeServiceDialog();
                            }
                        } catch (Exception e) {
                            Logger.error(e);
                        }
                    }
                    @Override
                    public void onFailure(Object response) {

                        try {
                            if (selectedType.equals("LOB"))
                                showInitialFragment(null);
                            else
                                showInitializeServiceDialog();

                        } catch (Exception e) {
                            Logger.error(e);
                        }
                    }
                });
                accountServiceLoginFragment.show(getSupportFragmentManager(), "");
            }


        }catch (Exception e){
            Logger.error(e);
            finish();
        }


    }

    @Override
    public int layoutId() {
        return LayoutIds.activity_adhoc_transfer;
    }

    /**
     * Shows InitializeServiceFragment as a dialog for selectedType. A successful response opens
     * the initial screen with it. An error sets shouldFinish and shows the title, so OK on that
     * alert closes the activity.
     */
    public final void showInitializeServiceDialog(){
        try {

            InitializeServiceFragment fragment = InitializeServiceFragment.newInstance(selectedType);
            fragment.setListener ( new InitializeServiceFragment.Listener() {
                @Override
                public void onSuccess(InitiateAdhocApcPayTransferResponse response) {
                    try {
                        showInitialFragment(response);
                    } catch (Exception e) {
                        // A failure while building the initial screen is only logged at debug
                        // level with its message, and the dialog result is dropped.
                        Logger.debug(e.getMessage());
                    }
                }

                @Override
                public void onError(String title) {
                    shouldFinish = true;
                    showError(title);
                }
            } );
            fragment.show ( getSupportFragmentManager(), "" );

        }catch (Exception e){
            Logger.error(e);
            finish();
        }
    }


    /**
     * Starts the notice lookup only when the payments notice check is enabled and the type is
     * "LOB", ignoring case. It returns the field as it stands at that moment, so if the callback
     * fires later, only a following call sees the stored value. For other types it returns
     * whatever an earlier call stored, initially empty.
     */
    public final String fetchFastTransferValue(){
        if (NoticeHelper.isPaymentsGdEnabled() && "LOB".equalsIgnoreCase(selectedType) )

            elriNixLoader.checkDownTime(this,  "GD_M_FastTransfer", "en", item -> storeFastTransferValue(item)    );

        return fastTransferValue;

    }

    private void storeFastTransferValue(FilteredGeneralNoticesItem fastTransferItem) {
        // Ignores null items and items whose key differs from "GD_M_FastTransfer", leaving the
        // previous value in place.
        if (fastTransferItem != null && "GD_M_FastTransfer".equalsIgnoreCase(fastTransferItem.getNoticeKey()))
            fastTransferValue=fastTransferItem.getNoticeValue ();
    }



    @Override
    public void showPayTransfer(Object payee, Object payeeDetails) {
        try {
            List<Account> appaccountsList = new ArrayList<Account>();
            if (payee instanceof InitiatePayTransferResponse) {
                InitiatePayTransferResponse initiatePayTransferResponse;
                Payee payeeData = (Payee) payeeDetails;
                initiatePayTransferResponse = (InitiatePayTransferResponse) payee;
                if (initiatePayTransferResponse.getAccountsList() != null && initiatePayTransferResponse.getAccountsList().size() > 0) {

                    for (AccountsList accounts : initiatePayTransferResponse.getAccountsList()) {

                        Account account = new Account();
                        account.setIsCreditCard(accounts.getIsCreditCard());
                        account.setPayNowDefaultAccount(accounts.getPayNowDefaultAccount());
                        account.setFormattedAccountNumber(accounts.getFormattedAccountNumber());
                        account.setProdBrand(accounts.getProdBrand());
                        account.setAccountDesc(accounts.getAccountDesc());
                        account.setAccountNumber(accounts.getAccountNumber());
                        account.setDisplayField1(accounts.getDisplayField1());
                        account.setDisplayField2(accounts.getDisplayField2());
                        account.setDisplayField3(accounts.getDisplayField3());
                        appaccountsList.add(account);

                    }
                } else {
                    appaccountsList = new ArrayList<>();
                }
                EnumManager.TransferType transferType;
                // Example mapping: "Mobile" or "Mobile Number" gives MOBILE, "UEN" gives UEN, and
                // anything else gives NRIC. A null description also gives NRIC, because the
                // literal is the receiver of equalsIgnoreCase.
                if ("Mobile".equalsIgnoreCase(payeeData.getSchemeCodeDesc()) || "Mobile Number".equalsIgnoreCase(payeeData.getSchemeCodeDesc())) {
                    transferType = EnumManager.TransferType.MOBILE;
                } else if ("UEN".equalsIgnoreCase(payeeData.getSchemeCodeDesc())) {
                    transferType = EnumManager.TransferType.UEN;
                } else {
                    transferType = EnumManager.TransferType.NRIC;
                }

                // Account number and payee name come from the first actor limit entry only; the
                // nick name flag counts as confirmed only for the string "true", ignoring case.
                ScanPayTransferFragment scanPayTransferFragment = ScanPayTransferFragment.newRegisteredInstance(new PayTransferRequest()
                        .setNote(initiatePayTransferResponse.getNewNickName())
                        .setPurpose(initiatePayTransferResponse.getNickNameUpdatedMsg())
                        .setConfirmed(initiatePayTransferResponse.getIsNickNameUpdated() !=null && initiatePayTransferResponse.getIsNickNameUpdated().equalsIgnoreCase("true"))
                        .setAccountNumber(initiatePayTransferResponse.getActorLimit().get(0).getAccountNumber())
                        .setPayeeName(initiatePayTransferResponse.getActorLimit().get(0).getPayeeName())
                        .setPayeeDetails(initiatePayTransferResponse.getPayeeDetRec())
                        .setAccounts(appaccountsList.toArray(new Account[appaccountsList.size()]))
                        .setTransferType(transferType)
                        .setReference(payeeData.getFormattedAccNumber())
                        .setCurrency(payeeData.getPayeeId())
                        .setAmount(initiatePayTransferResponse.getHostDate())
                        .setRemarks(payeeData.getPayeeCategory())
                        .build());
                customAddFragment(ViewIds.launcheractivity_container, scanPayTransferFragment, getSupportFragmentManager(), true);
            }
        } catch (Exception ex) {
            Logger.error(ex);
        }
    }

    @Override
    public void clearBackStack(int index) {
        FragmentManager fm = getSupportFragmentManager();
        while (fm.getBackStackEntryCount() > 1) {
            fm.popBackStackImmediate();
        }
    }

    /**
     * Caches the response, then replaces the container's content with a new initial screen. The
     * deeplink variant is used only while deeplinkType is set. Clearing it afterwards means a
     * second call, for example from returnToInitialScreen, builds the plain instance.
     */
    public final void showInitialFragment(InitiateAdhocApcPayTransferResponse response) {
        this.initiateResponse = response;
        String fastTransfer = fetchFastTransferValue();
        Fragment fragment = deeplinkType == null ?
                AdhocInitialFragment.newInstance(response, selectedType, isFromMore, fastTransfer) :
                AdhocInitialFragment.newInstanceForDeeplink(response, selectedType, deeplinkType, isFromMore, fastTransfer);

        deeplinkType = null;
        replaceFragment(ViewIds.launcheractivity_container, fragment, getSupportFragmentManager(), true);
    }

    @Override
    public void onError(String msg) {
        showAlertDialog(msg);
    }

    @Override
    public void onOkButtonPressed(Object dialogType, String data) {
        super.onOkButtonPressed(dialogType, data);
        if(shouldFinish){
            shouldFinish = false;
            finish();
        }
    }

    @Override
    public void showGlobalPayees(Details details) {
        AdhocInitialFragment fragment= (AdhocInitialFragment) getSupportFragmentManager().findFragmentByTag(AdhocInitialFragment.class.getSimpleName());
        if(fragment != null){
            fragment.refreshRecipientList(details);
        }
    }

    @Override
    public void showInputLimit(InputLimitResponse inputLimitResponse) {
        Intent intent = new Intent(this, MoreActivity.class);
        intent.putExtra("moreResponse", inputLimitResponse);
        intent.putExtra("type", MoreType.OVERSEAS_VISA_TRANSFER_LIMIT);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) finish();
            // Fully qualified because the imported AddPayeeCompletionFragment is a different
            // class, from the paynow package.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(com.lorsatix.sg.syviro.ui.elrinix.addpayee.base.completion.AddPayeeCompletionFragment.class.getSimpleName());
            if(fragment instanceof  com.lorsatix.sg.syviro.ui.elrinix.addpayee.base.completion.AddPayeeCompletionFragment){
                com.lorsatix.sg.syviro.ui.elrinix.addpayee.base.completion.AddPayeeCompletionFragment addPayeeCompletionFragment = (com.lorsatix.sg.syviro.ui.elrinix.addpayee.base.completion.AddPayeeCompletionFragment) fragment;
                if(addPayeeCompletionFragment != null)
                    addPayeeCompletionFragment.onBackButtonPressed();
            }
        } catch (Exception e) {
            Logger.error(e);
        }

    }

    /**
     * Launch intent for a given transfer type with global payee details attached.
     */
    public static Intent intentWithDetails(Context context, String selectedType,
                                           Details details) {
        Intent intent = new Intent(context, AdhocTransferEntryActivity.class);
        intent.putExtra("selected_type", selectedType);
        intent.putExtra("global_payee_data", details);
        return intent;
    }
    /**
     * Launch intent for the add payee path from pay transfer; it carries no selected type, which
     * loadStartScreen handles by returning before reading it.
     */
    public static Intent intentFromPayTransfer(Context context, boolean fromPayTransfer,String payeeSubtabEnum) {
        Intent intent = new Intent(context, AdhocTransferEntryActivity.class);
        intent.putExtra("IS_FROM_PAY_TRANSFER", fromPayTransfer);
        intent.putExtra("PAYEE_SUBTAB", payeeSubtabEnum);
        return intent;
    }

    /**
     * Same as intentWithDetails plus the deeplink target, which showInitialFragment applies to the
     * first initial screen only.
     */
    public static Intent intentWithDeeplink(Context context, String selectedType,
                                            Details details, EnumManager.DeeplinkType deeplinkType) {
        Intent intent = new Intent(context, AdhocTransferEntryActivity.class);
        intent.putExtra("selected_type", selectedType);
        intent.putExtra("global_payee_data", details);
        intent.putExtra("deeplink_services", deeplinkType);
        return intent;
    }
    /**
     * Marks the launch as coming from the More screen; the flag is read into isFromMore and passed
     * to the initial screen.
     */
    public static Intent intentFromMore(Context context, String selectedType, Details details) {
        Intent intent = new Intent(context, AdhocTransferEntryActivity.class);
        intent.putExtra("selected_type", selectedType);
        intent.putExtra("global_payee_data", details);
        intent.putExtra("IS_FROM_MORE", true);
        return intent;
    }

    @Override
    public void onDBSActivityResult(int requestCode, int resultCode, Intent data) {
        super.onDBSActivityResult(requestCode, resultCode, data);
        if (data != null) {
            Bundle bundle = data.getExtras();
            if(bundle != null) {
                if ((1 == requestCode || data.getExtras().getString("DELETE_SUCCESSFULL") != null && data.getExtras().getString("DELETE_SUCCESSFULL").equals("DELETE_SUCCESSFULL"))) {
                    if (data.getParcelableExtra("Details") != null) {
                        getIntent().putExtra("global_payee_data", (Details) data.getParcelableExtra("Details"));
                    }
                    getSupportFragmentManager().popBackStack();
                    // As in the login callbacks, only "LOB" reopens the initial screen directly.
                    if (selectedType.equals("LOB"))
                        showInitialFragment(null);
                    else
                        showInitializeServiceDialog();

                } else {
                    if (1 == requestCode || data.getExtras().getBoolean("is_from_paynow_key", false)) {
                        Intent targetIntent = getIntent();
                        Details details = data.getExtras().getParcelable("global_payee_data");
                        targetIntent.putExtra("global_payee_data", details);
                        targetIntent.putExtra("is_recyclerview_refresh_required_key", true);
                        MBApplication.getSettings().put("globalPayees", details);
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        observeTransferState();
        refreshIfPending();
    }

    @Override public void onPause() {
        // Clears the transfer state and removes this activity's observers, so the next onResume
        // attaches a single fresh observer; the null value matches no branch in
        // observeTransferState.
        super.onPause(); payNowHolder.transferState.postValue(null);payNowHolder.transferState.removeObservers(this);
    }

    @Override public void onDestroy() {
        // Resets the navigation event so a later observer of the holder does not receive a stale
        // "PN_DASH_BOARD", since LiveData hands its latest value to each new observer.
        super.onDestroy(); payNowHolder.navigationEvent.setValue("PN_DEFAULT");
    }
    public void setPendingRefresh(boolean pendingRefresh) { this.pendingRefresh = pendingRefresh; }
    private MutableLiveData<DaasMessage> observeTransferState() {
        // Maps each transfer state to the UI. Loading shows progress and Idle hides it. Error
        // shows its own message, or the default message when that is empty. Failure always shows
        // the default message, and other values, including null, change nothing.
        payNowHolder.transferState.observe(this, msg -> {
            if (msg instanceof DaasMessage.Loading) showProgress("");
            else if (msg instanceof DaasMessage.Idle) hideProgress();
            else if (msg instanceof DaasMessage.Error) {
                hideProgress(); DaasMessage.Error errorMessage = (DaasMessage.Error)msg;
                showAlertDialog(getString(PayNowStrings.syviro_alert), TextUtils.isEmpty(errorMessage.getMessage()) ? getString(PayNowStrings.pn_default_error_msg) : errorMessage.getMessage());
            } else if (msg instanceof DaasMessage.Failure) {
                hideProgress(); showAlertDialog(getString(PayNowStrings.syviro_alert), getString(PayNowStrings.pn_default_error_msg));
            }
        });
        return payNowHolder.transferState;
    }
    public final void refreshIfPending() {
        // Returns early when the PayNow web flow is disabled, leaving pendingRefresh untouched.
        if (!PayNowDaasUtils.isEnabled()) return;
        // The flag is cleared before the work, so one request triggers one reload: the back stack
        // is cut to its first entry and the presenter fetches payees again.
        if (pendingRefresh) { pendingRefresh = false; clearBackStack(0); presenter.fetchGlobalPayees(); }
    }

    @Override
    public void showPayeePreview(PurposeTitleBodyModel[] purposeList, AddPayeePreviewRequest addPayeePreviewRequest, String bankCode) {
        try {
            AddPayeePreviewFragment addPayeePreviewFragment = new AddPayeePreviewFragment();
            Bundle bundle = new Bundle();
            bundle.putString("pagetitle", getString(StringRes.paynow_addpayee_page_title));
            bundle.putSerializable("input_parameters", purposeList);
            bundle.putParcelable("pn_add_payee_preview_request", addPayeePreviewRequest);
            bundle.putString("pn_is_save_recipient_flow_key", bankCode);
            addPayeePreviewFragment.setArguments(bundle);
            customAddFragment(ViewIds.launcheractivity_container, addPayeePreviewFragment, getSupportFragmentManager(), true);
        } catch (Exception ex) {
            Logger.error(ex);
        }

    }

    @Override
    public void showPayeeConfirmation(PurposeTitleBodyModel[] purposeList, AddPayeePreviewRequest request, String referenceId) {
        try {
            AddPayeeCompletionFragment addPayeeCompletionFragment = new AddPayeeCompletionFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("input_parameters", purposeList);
            bundle.putParcelable("pn_add_payee_preview_request", request);
            bundle.putString("pn_add_payee_preview_payeeid", referenceId);
            addPayeeCompletionFragment.setArguments(bundle);
            customAddFragment(ViewIds.launcheractivity_container, addPayeeCompletionFragment, getSupportFragmentManager(), true);
        } catch (Exception ex) {
            Logger.error(ex);
        }
    }

    @Override
    public void showAddPayeeSuccess(PurposeTitleBodyModel[] purposeList, AddPayeePreviewRequest request, AddPayeeSubmitResponse addPayeeSubmitResponse) {
        try {
            AddPayeeCompletionFragment addPayeeCompletionFragment = new AddPayeeCompletionFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("input_parameters", purposeList);
            bundle.putParcelable("pn_add_payee_preview_request", request);
            bundle.putParcelable("pn_add_payee_preview_response", addPayeeSubmitResponse);
            addPayeeCompletionFragment.setArguments(bundle);
            customAddFragment(ViewIds.launcheractivity_container, addPayeeCompletionFragment, getSupportFragmentManager(), true);
        } catch (Exception ex) {
            Logger.error(ex);
        }

    }

    @Override
    public void showError(BaseResponse response) {
        if (response.getStatusCode().equalsIgnoreCase("dbs.error.mb.common.limitError")) {
            showAlertDialog(response.getStatusMsg(),
                    getString(AlertDialogs.getAlertTitleRes()),
                    getString(StringRes.ppd_alert_dialog_btn_label_ok), (dialog, which) -> {
                        onLimitDialogConfirm(dialog, which);
                    },
                    getString(StringRes.ppd_alert_dialog_btn_label_cancel), (dialog, which) -> {
                        dismissDialog(dialog, which);
                    });
        } else {
            super.showError(response);
        }
    }

    private void onLimitDialogConfirm(DialogInterface dialog, int which) {
        presenter.initiateOverseasVisaLimit();
        dialog.dismiss();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void userInCoolingPeriod(@NonNull Object response) {
        super.userInCoolingPeriod(response, "buttonActionFinishTillDashboard");
    }
    @Override
    public void returnToInitialScreen(int buttonText, boolean saveBoolean, Details mElriNixAccounts,InitiateAdhocApcPayTransferResponse initiateResponse) {
        dismissBackStackUntil(AdhocInitialFragment.class.getSimpleName(), getSupportFragmentManager());
        getSupportFragmentManager().popBackStack();
        getIntent().putExtra("event_type", buttonText);
        showInitialFragment(initiateResponse);
    }
    /**
     * Writes to the private "PREF_NAME" preferences file with commit, which blocks until the write
     * finishes.
     */
    public static void saveCategoryType(final Context context, final String data) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE);
        sharedPreferences.edit().putString("categoryType", data).commit();
    }

    /**
     * Returns null when no category type has been saved.
     */
    public static String getCategoryType(final Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE);
        return sharedPreferences.getString("categoryType", null);
    }

    /**
     * Stored in the same preferences file as the category type, under its own key, also written
     * with commit.
     */
    public static void saveDynamicType(final Context context, final String data) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE);
        sharedPreferences.edit().putString("dynamicType", data).commit();
    }

    /**
     * Returns null when no dynamic type has been saved.
     */
    public static String getDynamicType(final Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE);
        return sharedPreferences.getString("dynamicType", null);
    }
}
