/*
 * Shows the Singapore add-payee type chooser and routes the chosen type to one of several
 * add-payee journeys. setUpFragmentUI reads the flow and sub-tab arguments, fills the list, wires
 * the toolbar and, on first load with fraud prompts enabled, asks the presenter for offer codes
 * that come back through displayFraudPromptAlerts. A tap in onPayeeTypeSelected stores the list
 * index and a cooling-period setting, then hands off to the PayNow DaaS launcher, starts a native
 * PayNow transfer, shows the FCCA dialog, or asks the presenter to initiate an SG payee. The
 * presenter answers in onInitiateSgPayeeSuccess, which branches again on the stored
 * selectedTypeIndex, so the row order in setUpTypeList and the index checks must stay in step.
 * DaaS journeys report back through handleAddPayeeResult.
 */
package com.lorsatix.sg.syviro.ui.elrinix.addpayee.sgpayee.sgpayee.selecttype;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.paynow_transfer.PayNowTransferInstanceParamsBuilder;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.fruadPromptBanner.response.FPBannerContainer;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.sgpayee.request.InitiateSGPayeeRequest;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.sgpayee.response.InitiateSGPayeeResponse;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.ui.addpayee.common.AddRemitActivity;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.fundtransfer.adhoc.AdhocTransferEntryActivity;
import com.lorsatix.sg.syviro.ui.elrinix.addpayee.base.adapters.OneIconAdapter;
import com.lorsatix.sg.syviro.ui.elrinix.addpayee.sgpayee.sgpayee.input.SGAddPayeeFragment;
import com.lorsatix.sg.syviro.ui.elrinix.paynow.addpayeemno.AddPayeeMnoFragment;
import com.lorsatix.sg.syviro.ui.elrinix.paynow.util.PayNowEnumConstants;
import com.lorsatix.sg.syviro.ui.elrinix.paynow.webmfe.PayNowDaasUtils;
import com.google.gson.Gson;

import app.payment.PayeeTransferType;
import app.payment.PaymentChannel;
import app.payment.ProxyType;

import app.support.AlertDialogs;
import app.support.FeatureFlags2;

import res.AnimIds;
import res.AppResDimens;
import res.DrawableIds;
import res.LayoutIds;
import res.StringRes;
import res.ViewIds;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import remit.puparams.JourneyNavigator;
import remit.puparams.RemitPumfeHelper;

import callback.PayNowCallback;

import app.paynow.PayNowPresenter;

import payeetype.SGPayeeTypePresenter;
import payeetype.SGPayeeTypeView;

import app.ui.decor.EdgeDividerDecoration;
import app.throttle.ThrottledClickListener;
import analytics.AnalyticsTracker;
import mp1.Logger;
import options.PayeeTypeOption;
import pelvetia.bridge.ClientCommunicationBridge;
import config.AppConfig;
import common.BankIconResolver;
import fraudprompt.FraudPromptConfig;
import transfer.TransferHelper;

/**
 * Presenter results arrive through the SGPayeeTypeView methods overridden here,
 * onInitiateSgPayeeSuccess and displayFraudPromptAlerts.
 */
public class SGPayeeTypeFragment extends AppBaseFragment<SGPayeeTypePresenter> implements SGPayeeTypeView {


    /**
     * Assigned by SGPayeeTypeFragment_ViewBinding and set back to null by its unbind.
     */
    @BindView(ViewIds.recycler_view)
    RecyclerView recyclerView;

    @BindView(ViewIds.listTitle)
    TextView titleValue;

    public OneIconAdapter adapter;

    /**
     * Overwritten in setUpFragmentUI from the KEY_ADD_PAYEE argument and passed to every DaaS
     * launch; its default there equals the action type that handleAddPayeeResult treats as a
     * PayNow payee add.
     */
    public String addPayeeFlow = "";

    // Cleared once a payee type has been initiated, so the fraud prompt codes are only requested on first load
    public boolean isFirstLoad = true;

    /**
     * Used by launchPayNowTransfer but not assigned in this class, so it must be set before a
     * PayNow row is tapped.
     */
    public PayNowPresenter payNowLauncher;
    /**
     * Position of the last tapped row: 0 bank account, 1 mobile, 2 NRIC/FIN, 3 UEN, 4 VPA, 5 FCCA
     * when available; onInitiateSgPayeeSuccess and payeeTypeName depend on this order.
     */
    public int selectedTypeIndex;

    /**
     * Both fields are read only by startFccaFlow and are not assigned in this class.
     */
    public JourneyNavigator navigator;
    public RemitPumfeHelper flowConfig;


    /**
     * Taken from the PAYEE_SUBTAB argument and passed through to DaaS launches.
     */
    public String payeeSubTab = "";


    @Override
    public int layoutId() {
        return LayoutIds.activity_add_recipient;
    }

    @Override
    public void onFragmentPaused() {
        super.onFragmentPaused();
        // Clears the service type that onPayeeTypeSelected stored, so it does not carry over once
        // this screen is no longer in front.
        MBApplication.getSettings().put("coolingPeriodServiceType", "");
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        new AnalyticsTracker.TrackerBuilder()
                .put("app.page.category.pageType", "forms-service-non-financial")
                .put("app.page.pageInfo.pageName", "login:transfer:local:add_payee:select_transfer_type")
                .put("app.page.category.subCategory1", "transfer")
                .put("app.page.category.subCategory2", "transfer:local")
                .build().trackWithoutContext(true);
    }

    /**
     * Even an empty bundle makes getArguments non-null, so setUpFragmentUI applies its defaults:
     * addPayeeFlow becomes add_payee_payntrasfer and payeeSubTab empty.
     */
    public static SGPayeeTypeFragment newInstance() {
        Bundle args = new Bundle();

        SGPayeeTypeFragment fragment = new SGPayeeTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A null addPayeeFlow or subTab is stored as null, which Bundle.getString with a default turns
     * back into that default.
     */
    public static SGPayeeTypeFragment newInstanceWithArgs(String addPayeeFlow, String subTab) {
        Bundle args = new Bundle();
        args.putString("KEY_ADD_PAYEE", addPayeeFlow);
        args.putString("PAYEE_SUBTAB", subTab);
        SGPayeeTypeFragment fragment = new SGPayeeTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Row order fixes the indexes used later; the FCCA row is appended last and only when
     * AppConfig.isFccaAvailable, so the list has five or six rows.
     */
    private void setUpTypeList() {
        List<PayeeTypeOption> mDatalist = new ArrayList<>();
        mDatalist.add(new PayeeTypeOption(getResources().getString(StringRes.localTransfer_bankAccount), DrawableIds.ic_bank_account, "bankAccount"));
        mDatalist.add(new PayeeTypeOption(getResources().getString(StringRes.localTransfer_paynow_mobile), DrawableIds.ic_paynow_mobileno, "paynow_mobile"));
        mDatalist.add(new PayeeTypeOption(getResources().getString(StringRes.localTransfer_paynow_fin), DrawableIds.ic_paynow_nric, "paynow_fin"));
        mDatalist.add(new PayeeTypeOption(getResources().getString(StringRes.localTransfer_paynow_uen), DrawableIds.ic_addpayee_uen, "paynow_uen"));
        mDatalist.add(new PayeeTypeOption(getResources().getString(StringRes.paynow_addpayee_root_option_vpa), DrawableIds.ic_paynow_vpa, "paynow_vpa"));
        if (AppConfig.isFccaAvailable()) {
            mDatalist.add(new PayeeTypeOption(getResources().getString(StringRes.localTransfer_fcca), DrawableIds.ic_bank_account, "fcca"));
        }
        // The adapter reports each tap as the row's key string and its position.
        adapter = new OneIconAdapter(mDatalist,
                this::onPayeeTypeSelected
        );
        recyclerView.addItemDecoration(new EdgeDividerDecoration(getContext(), AppResDimens.DP_60));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        titleValue.setText(StringRes.localTransfer_paynow_title);
    }

    /**
     * Picks a journey from the row key: DaaS first when it maps the key, then native PayNow for
     * VPA and for flag-enabled proxy types, then the FCCA dialog, and otherwise a presenter
     * initiate call whose answer is handled by onInitiateSgPayeeSuccess.
     */
    public final void onPayeeTypeSelected(String type,int position) {
        selectedTypeIndex = position;
        // Only the bank-account row gets this extra tag.
        if(position == 0) {
            trackEventAutoTagging(this.getClass().getSimpleName(), "_btn_bank_account");
        }
        // Stored before any branch, so every route sees the chosen key; onFragmentPaused clears
        // it.
        MBApplication.getSettings().put("coolingPeriodServiceType",type);

        // DaaS wins over every other route when it is enabled and returns a non-empty payee type
        // for the key; its result returns via PayNowResultCallback.
        if (PayNowDaasUtils.isEnabled() && !TextUtils.isEmpty(PayNowDaasUtils.getPayeeType(type))) {
            PayNowDaasUtils.launchAddPayee(PayNowDaasUtils.getPayeeType(type), addPayeeFlow, getActivity(), payeeSubTab, iwProvider.get(), new PayNowResultCallback(this));
        } else {
            trackEventAutoTagging(this.getClass().getSimpleName(), "_tap_pay_now_category");
            // VPA is not flag-gated, while mobile, NRIC/FIN and UEN fall through to the initiate
            // call when their flag is off; for example "paynow_uen" at position 3 with the UEN
            // flag off reaches initiateSgPayee, and success then opens AddPayeeMnoFragment with
            // OPEN_UEN.
            if ("paynow_vpa".equals(type)) {
                launchPayNowTransfer(ProxyType.VPA);
            } else if ("paynow_mobile".equals(type) && FeatureFlags2.isProxyTypeEnabled("Mobile Number")) {
                launchPayNowTransfer(ProxyType.MOBILE);
            } else if ("paynow_fin".equals(type) && FeatureFlags2.isProxyTypeEnabled("NRIC/FIN Number")) {
                launchPayNowTransfer(ProxyType.NRIC);
            } else if ("paynow_uen".equals(type) && FeatureFlags2.isProxyTypeEnabled("UEN")) {
                launchPayNowTransfer(ProxyType.UEN);
            } else if ("fcca".equals(type) && FeatureFlags2.isFccaEnabled()) {
                ((AppBaseActivity) getActivity()).showCommonTwoButtonDialog(getString(StringRes.fcca_dailog_title),
                        getString(StringRes.fcca_dailog_msg), getString(StringRes.fcca_dailog_positive_button).toUpperCase(Locale.getDefault()),
                        getString(StringRes.cancel_en).toUpperCase(Locale.getDefault()), this::startFccaFlow, true);
            } else {
                // Reached by the bank-account row and by any gated row whose flag is off; the
                // country fields are fixed to Singapore.
                InitiateSGPayeeRequest request = new InitiateSGPayeeRequest();
                request.setCountryCode("SG");
                request.setCountryName("SINGAPORE");
                request.setIsOtherCcy("");
                // Only reached for FCCA when its feature flag is off, since the flag-on case shows
                // the dialog above.
                if ("fcca".equals(type)) {
                    request.setIS_SG_OVERSEAS_REMIT_FCY("Y");
                }
                // The same key comes back as the type argument of onInitiateSgPayeeSuccess.
                presenter.initiateSgPayee(request, type);
            }
        }
    }

    /**
     * Builds add-payee transfer parameters for the given proxy type with accounts taken from the
     * stored login response, then starts the PayNow flow on the host activity.
     */
    private void launchPayNowTransfer(ProxyType type) {
        final PayNowTransferInstanceParamsBuilder builder = new PayNowTransferInstanceParamsBuilder();
        LoginResponse loginResponse = (LoginResponse) MBApplication.getSettings().get("appDataLoginResponse");
        builder.setTransferType(type);
        builder.setActionType(PayeeTransferType.ADD_PAYEE);
        builder.setAccounts(TransferHelper.getAccounts(loginResponse));
        // The proxy type is recorded for submission only when the flag for its string form is on.
        if (FeatureFlags2.isProxyTypeEnabled(type.toString())) {
            MBApplication.getSettings().put("EapiSubmitProxyType", type.toString());
        }
        this.payNowLauncher.startFlow(getActivity(), PaymentChannel.PAYNOW, builder);
    }

    private void trackBackClick() {
        new AnalyticsTracker()
                .trackButtonClick("myapp.genericButtonClickthrough",
                        String.valueOf(MBApplication.getSettings().get("pagename")),
                        "btnBack");
    }

    private void setUpToolbar(final View view) {
        NavigationBar toolbar = view.findViewById(ViewIds.toolBar);
        final TextView titleTextView = toolbar.findViewById(ViewIds.text);
        titleTextView.setText(getResources().getString(StringRes.locaTransfer_typeHeader));
        final ImageView backBtn = toolbar.findViewById(ViewIds.back_btn);
        backBtn.setImageResource(DrawableIds.ic_icon_back);
        backBtn.setOnClickListener(new ThrottledClickListener((View.OnClickListener) this::onBackClicked));
    }

    /**
     * Tracks the tap before delegating to the activity's back handling.
     */
    private void onBackClicked(View v) {
        trackBackClick();
        getActivity().onBackPressed();
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View view) {
        // Arguments are null only when the fragment was created without either factory method, in
        // which case both fields keep their empty initial values.
        if (getArguments() != null) {
            addPayeeFlow = getArguments().getString("KEY_ADD_PAYEE", "add_payee_payntrasfer");
            payeeSubTab = getArguments().getString("PAYEE_SUBTAB", "");
        }

        setUpTypeList();
        setUpToolbar(view);

        // isFirstLoad is cleared in onInitiateSgPayeeSuccess, so rebuilding this instance's view
        // after a successful initiate skips the fetch.
        if (FraudPromptConfig.isEnabled() && isFirstLoad) {
            presenter.getFraudPromptOfferCodes("ADD_PAYEE", "ADD_PAYEE");
        }
    }

    /**
     * Routes the initiate result by selectedTypeIndex rather than by the returned type, except
     * that FCCA is recognised by its type string.
     */
    @Override
    public void onInitiateSgPayeeSuccess(InitiateSGPayeeResponse initiateSGPayeeResponse, String type) {
        isFirstLoad = false;
        if (selectedTypeIndex == 0) {
            // Index 0, the bank-account row, replaces this screen with the bank-account input
            // form.
            replaceFragment3(ViewIds.launcheractivity_container, SGAddPayeeFragment.newInstance(initiateSGPayeeResponse, type), true);
        } else if ("fcca".equalsIgnoreCase(type)) {
            // The response is kept in app settings for the FCCA journey before the same
            // confirmation dialog as the tap path is shown.
            MBApplication.getSettings().put("KEY_FCCA_FLOW_INIT_SG_PAYEE_RESPONSE", initiateSGPayeeResponse);
            ((AppBaseActivity) getActivity()).showCommonTwoButtonDialog(getString(StringRes.fcca_dailog_title),
                    getString(StringRes.fcca_dailog_msg), getString(StringRes.fcca_dailog_positive_button).toUpperCase(Locale.getDefault()),
                    getString(StringRes.cancel_en).toUpperCase(Locale.getDefault()), this::startFccaFlow, true);
        } else if (PayNowDaasUtils.isEnabled()) {
            // The DaaS payee type comes from the stored index; the inline callback behaves like
            // PayNowResultCallback.
            PayNowDaasUtils.launchAddPayee(payeeTypeName(selectedTypeIndex), addPayeeFlow, getActivity(), payeeSubTab, iwProvider.get(), new PayNowCallback() {
                @Override
                public void onResult(ClientCommunicationBridge cb, String actionType, String payload) {
                    handleAddPayeeResult(actionType, payload);
                }
            });
        } else {
            AppBaseActivity activity = (AppBaseActivity) getActivity();
            Bundle bundle = new Bundle();
            // Indexes other than 1 to 3 leave the bundle without an action type.
            switch (selectedTypeIndex) {
                case 1:
                    bundle.putSerializable("addpayeeactiontype", PayNowEnumConstants.AddPayeeOpenAction.OPEN_MNO);
                    break;
                case 2:
                    bundle.putSerializable("addpayeeactiontype", PayNowEnumConstants.AddPayeeOpenAction.OPEN_NRIC);
                    break;
                case 3:
                    bundle.putSerializable("addpayeeactiontype", PayNowEnumConstants.AddPayeeOpenAction.OPEN_UEN);
                    break;
            }

            Fragment payeeId = new AddPayeeMnoFragment();
            payeeId.setArguments(bundle);
            activity.customAddFragment(ViewIds.launcheractivity_container, payeeId, activity.getSupportFragmentManager(), true);
        }
    }

    /**
     * Maps a list index to a DaaS payee type name, e.g. 3 gives "UEN" and 4 gives "VPA"; 0, 5 and
     * any other value fall back to "MOBILE".
     */
    public static String payeeTypeName(int index) {
        switch (index) {
            case 1:
                return PayNowDaasUtils.PayeeType.MOBILE.name();
            case 2:
                return PayNowDaasUtils.PayeeType.NRIC.name();
            case 3:
                return PayNowDaasUtils.PayeeType.UEN.name();
            case 4:
                return PayNowDaasUtils.PayeeType.VPA.name();
        }
        return PayNowDaasUtils.PayeeType.MOBILE.name();
    }

    /**
     * Positive action of the FCCA dialog: with the flag on it launches the FCCA-AddPayee journey
     * using its parameter map as JSON, otherwise it opens AddRemitActivity.
     */
    private void startFccaFlow() {
        if (FeatureFlags2.isFccaEnabled()) {
            navigator.launch((AppBaseActivity) getActivity(),new Gson().toJson(flowConfig.buildPuParamsMap("FCCA-AddPayee")), false);
        } else {
            AddRemitActivity.start(getActivity());
        }
    }

    /**
     * Uses the fragment's simple class name as both tag and back-stack name; if a fragment with
     * that tag already exists, the back stack is popped to it instead of adding a duplicate.
     */
    @SuppressLint("WrongConstant")
    public final void replaceFragment3(final int container, @NonNull final Fragment fragment, boolean isAddTobackStack) {
        final String name = fragment.getClass().getSimpleName();
        FragmentManager manager = getActivity().getSupportFragmentManager();
        if (getActivity() == null) {
            Logger.log(" getActivity is null");
            Logger.d(" getActivity is null");
        }

        // Both checks only log; the transaction still goes ahead because it is committed with
        // commitAllowingStateLoss.
        if (getActivity().getSupportFragmentManager().isStateSaved()) {
            Logger.d(" App is in background !");
            Logger.log(" App is in background ! ");
        }


        if (manager.findFragmentByTag(name) == null) {
            final FragmentTransaction transaction = manager.beginTransaction();
            transaction.setCustomAnimations(AnimIds.enteranimation, AnimIds.exitanimation);
            transaction.replace(container, fragment, name);
            transaction.setTransition(4097);
            if (isAddTobackStack) {
                transaction.addToBackStack(name);
            }
            Logger.d("replaceFragment commit : ");
            transaction.commitAllowingStateLoss();
        } else {
            // Flag 0 pops the entries above the named one and leaves it on top.
            manager.popBackStack(name, 0);
        }
    }

    /**
     * Handles a DaaS result: a case-insensitive match on add_payee_payntrasfer flags the payee
     * list caches for refresh and reports the added payee, and any other action marks the host for
     * refresh. actionType must be non-null, and the else branch needs an
     * AdhocTransferEntryActivity host.
     */
    public final void handleAddPayeeResult(String actionType, String payLoad) {
        if (actionType.equalsIgnoreCase("add_payee_payntrasfer")) {
            MBApplication.getSettings().put("GLOBAL_PAYEE_LIST_REFRESH_REQUIRED_REQ_TIMESTAMP", true);
            MBApplication.getSettings().put("isRefreshPaynowGPLCache", true);
            PayNowDaasUtils.onPayeeAdded(getActivity(), payLoad);
        } else {
            ((AdhocTransferEntryActivity) getActivity()).setPendingRefresh(true);
        }
    }

    /**
     * Shows the fraud alert when a container is given; with none, shows the default error only if
     * showDefaultError is true, and otherwise does nothing.
     */
    @Override
    public void displayFraudPromptAlerts(FPBannerContainer fpBannerContainer, boolean showDefaultError) {
        // Display Fraud Prompt Alert Dialog
        if (fpBannerContainer != null) {
            TransferHelper.trackPageView("login:transfer:local:add_payee:fraud_prompt", "transfer", "transfer:local");
            AlertDialogs.showFraudAlert(requireContext(), fpBannerContainer, new AppBaseActivity.LaterListener() {
                @Override
                public void onLater() {
                    TransferHelper.trackClick("btnCancel", "login:transfer:local:add_payee:fraud_prompt");
                    // A single back-stack entry means closing this journey leaves nothing to
                    // return to, so the whole activity is finished instead of popping.
                    if (requireActivity().getSupportFragmentManager().getBackStackEntryCount() == 1) {
                        requireActivity().finish();
                    } else {
                        getParentFragmentManager().popBackStack();
                    }
                }

                @Override
                public void onConfirm() {
                    TransferHelper.trackClick("btnProceed", "login:transfer:local:add_payee:fraud_prompt");
                    presenter.crossSellOffersFPImpressions("ADD_PAYEE", "ADD_PAYEE+DBS/POSB_FAST");
                }
            });
        } else if (showDefaultError)
            BankIconResolver.showDefaultError(requireContext());
    }

}
