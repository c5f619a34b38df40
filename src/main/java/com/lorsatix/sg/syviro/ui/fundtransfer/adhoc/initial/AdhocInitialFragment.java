/*
 * Hosts a two-tab pager for one-off payments: tab 0 lists saved recipients and tab 1 holds a
 * category-specific input form built by createTransferFragment. Arguments are read in
 * setUpFragmentUI before setupNavigation builds the tabs, because tab setup needs the category,
 * initial response and messages. Choosing a payee runs selectPayee, which may ask for
 * confirmation, then proceedWithPayee asks the presenter to initiate a transfer. The presenter's
 * JSON reply arrives in onResponseReceived, and startFundTransfer launches FundTransferActivity
 * with a category-filtered payee list. Shared app settings can carry a destination account that
 * preselects a payee automatically.
 */
package com.lorsatix.sg.syviro.ui.fundtransfer.adhoc.initial;

import app.analytics.ButtonClickAnalytics;
import app.analytics.PageAnalytics;
import app.analytics.PageLevelAnalyticsData;
import app.syviro.util.SyviroUtils;
import app.fundtransfer.di2.Reloadable;
import app.fundtransfer.di2.TransferTitleLabels;
import app.support.FeatureFlags2;
import strings.StringUtils;
import analytics.StepPages;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.javaui.PageTabs;
import com.lorsatix.javaui.cul.mrktmsgs.cmodels.CheckBoxModel;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.fundtransfer.adhoc.initial.InitiateAdhocApcPayTransferResponse;
import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.response.initiate.InitiatePayTransferResponse;
import com.lorsatix.sg.syviro.models.fundtransfer.otherlocalbanks.model.FastTransferResponse;
import com.lorsatix.sg.syviro.models.elrinix.response.Details;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;
import com.lorsatix.sg.syviro.provider.EnumManager;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.fundtransfer.adhoc.AdhocTransferEntryActivity;
import com.lorsatix.sg.syviro.ui.fundtransfer.adhoc.apc.input.AdhocAPCTransferInputFragment;
import com.lorsatix.sg.syviro.ui.fundtransfer.adhoc.base.completion.AdhocCompletionFragment;
import com.lorsatix.sg.syviro.ui.fundtransfer.adhoc.bor.input.AdhocBORTransferInputFragment;
import com.lorsatix.sg.syviro.ui.fundtransfer.adhoc.onetime.AdhocOneTimeTransferFragment;
import com.lorsatix.sg.syviro.ui.fundtransfer.adhoc.recipient.AdhocTransferRecipentFragment;
import com.lorsatix.sg.syviro.ui.fundtransfer.base.FundTransferActivity;
import com.lorsatix.sg.syviro.ui.fundtransfer.initial.InitializeServiceFragment;

import res.LayoutIds;
import res.StringRes;
import res.ViewIds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mp1.Logger;

import contract.AdhocInitialContract;
import contract.AdhocInitialView;

/**
 * The generic parameter types the presenter, which this class uses for title lookup, transfer
 * initiation and lifestyle offer loading.
 */
public class AdhocInitialFragment extends AppBaseFragment<AdhocInitialContract> implements AdhocInitialView {

    /**
     * Bound by the generated view binding; its title comes from the category and its back button
     * closes the activity.
     */
    @BindView(ViewIds.navigationBar)
    NavigationBar navigationBar;

    /**
     * Hosts both tabs; setupTabs stores its pager in viewPager.
     */
    @BindView(ViewIds.tab_layout)
    PageTabs dashBoardTabs;

    /**
     * Empty string, not null, when the argument key is absent; passed to the recipient tab and the
     * LOB input fragment.
     */
    public String fastMessage;

    /**
     * Set by selectPayee or loadSelectedPayee; onResponseReceived and startFundTransfer
     * dereference it, so it must be non-null before the presenter replies.
     */
    public Payee selectedPayee;

    /**
     * Null until setupTabs runs, which only happens when arguments exist; onFragmentResume checks
     * for null.
     */
    public ViewPager viewPager;

    /**
     * Payee data taken from the shared "globalPayees" setting; startFundTransfer reads its payee
     * list, so it must be loaded before a transfer starts.
     */
    public Details details;

    /**
     * Drives the title, the tab-1 fragment, analytics and payee filtering; compared against codes
     * such as "BOR", "APC" and "LOB".
     */
    public String category;

    /**
     * Cached copy of the one-shot "destaccnumber" setting; stays "" when that setting was never
     * present.
     */
    public String destAccNumber = "";

    /**
     * Captured after the adapter is set and updated on each page selection.
     */
    public int currentPage = 0;

    /**
     * Lifestyle offers from showLifestyleOffers; while null, selecting tab 1 for BOR starts
     * service initialisation again.
     */
    public List<CheckBoxModel> checkBoxModels;

    /**
     * Starts from the arguments and is replaced by each successful service initialisation.
     */
    public InitiateAdhocApcPayTransferResponse initialResponse;

    /**
     * Input fragment remembered by showInitializeService so showLifestyleOffers can hand it the
     * offers.
     */
    public Fragment transferFragment;

    public boolean fromMore;

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle set, @NonNull View view) {
        super.setUpFragmentUI(intent, set, view);
        if (getArguments() != null) {
            category = getArguments().getString("initial_CATEGORY");
            navigationBar.setTitleText(getCategoryTitle(category));
            initialResponse = getArguments().getParcelable("initial_response");
            fromMore = getArguments().getBoolean("IS_FROM_MORE", false);
            fastMessage = getArguments().containsKey("GD_FAST_MESSAGE") ? getArguments().getString("GD_FAST_MESSAGE") : "";
        }

        setupNavigation(getArguments(), view);
        if ("LOB".equalsIgnoreCase(category) && isFromPersonetics() && StringUtils.isNotEmpty(getDestAccNumber())  && loadSelectedPayee()) {
            selectPayee(selectedPayee);
        }
    }

    @Override
    public int layoutId() {
        return LayoutIds.fragment_adhoc_initial;
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        if (viewPager != null) {
            viewPager.setCurrentItem(
                    getActivity().getIntent().getIntExtra("event_type", AdhocCompletionFragment.TransferCompleteEvent.CLOSE.ordinal())
                            == AdhocCompletionFragment.TransferCompleteEvent.MAKE_ANOTHER.ordinal() ? 1 : 0);
            trackPage3(viewPager.getCurrentItem());
        }

    }

    public final void setupNavigation(Bundle bundle, View view) {
        // Sets the host container background, then builds the tabs before applying any deeplink,
        // since selectPageForDeeplink needs viewPager.
        getActivity().findViewById(ViewIds.launcheractivity_container).setBackgroundResource(android.R.color.white);
        if (bundle != null) {
            int tabPosition = getActivity().getIntent().getIntExtra("event_type", AdhocCompletionFragment.TransferCompleteEvent.CLOSE.ordinal());
            setupTabs(tabPosition);
            if (bundle.containsKey("deeplink_services")) {
                selectPageForDeeplink((EnumManager.DeeplinkType) bundle.getSerializable("deeplink_services"));
                // Removing the key makes the deeplink jump happen once; a later call with the same
                // bundle keeps the tab chosen by setupTabs.
                bundle.remove("deeplink_services");
            }
        }

        navigationBar.addBackButtonListener(view1 -> onBackClicked(view1));
        view.setOnKeyListener((view12, keyCode, event) -> onKeyBack(view12, keyCode, event));
    }

    public final boolean onKeyBack(View view, int keyCode, KeyEvent event) {
        // Both the down and up events of the back key return true so default back handling never
        // runs; only ACTION_UP tracks and finishes, so one press finishes once. Other keys return
        // false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                ButtonClickAnalytics.trackButtonClick("btnBack");
                getActivity().finish();
            }
            return true;
        }
        return false;
    }

    private void onBackClicked(View view) {
        // Close button in the navigation bar; same effect as the hardware back key, under a
        // different analytics label.
        ButtonClickAnalytics.trackButtonClick("btnClose");
        getActivity().finish();
    }

    private String getCategoryTitle(String category) {
        return presenter.getCategoryTitle(getContext(), category);
    }

    public final void selectPageForDeeplink(EnumManager.DeeplinkType serviceType) {
        // LOCAL_FUND_TRANSFER and BILL_PAYMENT open the one-time tab; every other type keeps the
        // tab set by setupTabs.
        switch (serviceType) {
            case LOCAL_FUND_TRANSFER:
            case BILL_PAYMENT:
                viewPager.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    /**
     * Linear scan returning the first payee whose trimmed formatted account number equals the
     * trimmed number, e.g. " 123 " matches "123". Payees with empty numbers are skipped. Returns
     * null for a null or empty list, no match, or any exception, which is logged.
     */
    public final Payee findPayeeByAccount(List<Payee> payees, String number) {
        try {
            if (payees != null && !payees.isEmpty()) {
                for (Payee payee : payees) {
                    if (StringUtils.isNotEmpty(payee.getFormattedAccNumber())) {
                        String payeeAccount = payee.getFormattedAccNumber();
                        if (number.trim().equals(payeeAccount.trim())) {
                            return payee;
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        }

        return null;
    }

    /**
     * One-shot read: the setting is copied through String.valueOf and then set to null, so a first
     * call with "123" returns "123" and later calls return the cached "123" from the field.
     */
    public final String getDestAccNumber() {
        if (MBApplication.getSettings().get("destaccnumber") != null) {
            destAccNumber = String.valueOf(MBApplication.getSettings().get("destaccnumber"));
            MBApplication.getSettings().put("destaccnumber", null);
        }
        return destAccNumber;
    }

    private boolean isFromPersonetics() {
        // True only when the key exists and its string form is "true" in any case, per
        // Boolean.parseBoolean.
        return MBApplication.getSettings().containsKey("is_from_personetics") && Boolean.parseBoolean(String.valueOf(MBApplication.getSettings().get(
                "is_from_personetics")));
    }

    /**
     * Reads the destAccNumber field rather than the getter, so getDestAccNumber must run first, as
     * the condition in setUpFragmentUI does. Returns whether selectedPayee is set; if details stay
     * null, any earlier selectedPayee is kept and reported.
     */
    public final boolean loadSelectedPayee() {
        if (MBApplication.getSettings().containsKey("globalPayees") && !MBApplication.getSettings().get("globalPayees").equals(
                "")) {
            details = (Details) MBApplication.getSettings().get("globalPayees");
        }
        if (details != null && details.getGlobalPayees() != null) {
            selectedPayee = findPayeeByAccount(details.getGlobalPayees(), destAccNumber);
        }
        return selectedPayee != null;
    }

    /**
     * Same arguments as newInstance plus "deeplink_services", which setupNavigation applies once
     * and removes.
     */
    public static Fragment newInstanceForDeeplink(InitiateAdhocApcPayTransferResponse initiatePayTransferResponse, String category, EnumManager.DeeplinkType services, boolean isFromMore,
                                                  String fastResourceMsg) {
        Fragment fragment = new AdhocInitialFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("initial_response", initiatePayTransferResponse);
        bundle.putString("initial_CATEGORY", category);
        bundle.putSerializable("deeplink_services", services);
        bundle.putBoolean("IS_FROM_MORE", isFromMore);
        bundle.putString("GD_FAST_MESSAGE", fastResourceMsg);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static Fragment newInstance(InitiateAdhocApcPayTransferResponse initiatePayTransferResponse, String category, boolean isFromMore, String fastResourceMsg) {
        AdhocInitialFragment fragment = new AdhocInitialFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("initial_response", initiatePayTransferResponse);
        bundle.putString("initial_CATEGORY", category);
        bundle.putBoolean("IS_FROM_MORE", isFromMore);
        bundle.putString("GD_FAST_MESSAGE", fastResourceMsg);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void startFundTransfer(String transferResponse) {

        // Packs the selected payee, the raw transfer JSON and the payees sharing its category into
        // one bundle under "response"; launchIfAccountsValid decides whether the activity actually
        // starts.
        final Intent intent = new Intent(getActivity(), FundTransferActivity.class);
        Logger.d("GPA's Response: %s", transferResponse);
        Bundle response = new Bundle();
        Logger.d("startFundTransfer selectedPayeeCategory : " + selectedPayee.getPayeeCategory());
        response.putParcelableArrayList("filtered_payee_list", filterPayeesByCategory(details.getGlobalPayees(),
                selectedPayee.getPayeeCategory()));
        response.putParcelable("payee_data", selectedPayee);
        response.putString("initiate_payee_data", transferResponse);

        if (SyviroUtils.isFromCheckExchangeRates()){
            response.putString("accountDetailsSource", selectedPayee.getFormattedAccNumber());}

        // Put after the exchange-rate value, so an "accountDetailsSource" argument overrides the
        // payee's own account number.
        if (getArguments().getString("accountDetailsSource") != null){
            response.putString("accountDetailsSource", getArguments().getString("accountDetailsSource"));
        }

        intent.putExtra("response", response);
        intent.putExtra("IS_FROM_DETAILS_PAGE", getArguments().getString("IS_FROM_DETAILS_PAGE"));

        intent.putExtra("isFromFx", false);
        launchIfAccountsValid(transferResponse, intent);
    }

    private void proceedWithPayee(Payee payee) {
        // Payees with category "OCC" or bill org code "032" stop here without a transfer. A null
        // payee still reaches onPayeeChosen, which uses the selectedPayee field, and any exception
        // is logged before still initiating.
        try {
            if (payee != null && ((payee.getPayeeCategory() != null && payee.getPayeeCategory().equals("OCC")) ||
                    (payee.getBillOrgCode() != null && payee.getBillOrgCode().equalsIgnoreCase("032")))) {
                return;
            }
            onPayeeChosen();
        } catch (Exception e) {
            Logger.error(e);
            onPayeeChosen();
        }
    }

    private void launchIfAccountsValid(String transferResponse, Intent intent) {
        // A non-null response for an LOB payee is parsed as a fast-transfer response; an empty
        // account list shows an error instead of launching, and this fragment's activity stays
        // open unless it was entered through the settings flag.
        if (transferResponse != null && selectedPayee.getPayeeCategory().equalsIgnoreCase("LOB")) {
            FastTransferResponse localBankResponse = gson.fromJson(transferResponse, FastTransferResponse.class);
            if (localBankResponse.accountsList.isEmpty())
                showError(getString(StringRes.fast_transfer_zero_acc_error));
            else
                startActivity(intent);

            // The setting was cleared on first read, so this check uses the cached destAccNumber;
            // resetting the flag stops later visits from auto-selecting again.
            if (isFromPersonetics() && StringUtils.isNotEmpty(getDestAccNumber())){
                MBApplication.getSettings().put("is_from_personetics", Boolean.FALSE);
                getActivity().finish();
            }
        } else {
            try {
                // OWN payees need at least one source account in the parsed reply; a null reply
                // parses to null under Gson and also shows the error. Parse exceptions are logged
                // and the launch still goes ahead.
                if ("OWN".equalsIgnoreCase(selectedPayee.getPayeeCategory())){
                    InitiatePayTransferResponse payeeObj = gson.fromJson(transferResponse, InitiatePayTransferResponse.class);
                    if (payeeObj == null || payeeObj.getTransactionDetails() == null || payeeObj.getTransactionDetails().sourceAccounts == null || payeeObj.getTransactionDetails().sourceAccounts.isEmpty()){
                        showError(getString(StringRes.fast_transfer_zero_acc_error));
                        return;
                    }

                }
            } catch (Exception e) {
                Logger.error(e);
            }
            startActivity(intent);
            getActivity().finish();
        }
    }

    /**
     * Payees with a null filter are skipped; the rest are kept when matchesPayeeFilter accepts
     * them for the selected category.
     */
    private ArrayList<Payee> filterPayeesByCategory(List<Payee> payees, String category) {
        ArrayList<Payee> filterPayees = new ArrayList<>();
        for (Payee payee : payees) {
            if (payee.getPayeeFilter() == null)
                continue;

            if (matchesPayeeFilter(category, payee.getPayeeFilter(), payee.getPayeeCategory())) {
                filterPayees.add(payee);
            }
        }

        return filterPayees;
    }

    private boolean matchesPayeeFilter(String category, final String payeeFilter,
                                       final String payeeCategory) {
        if (payeeFilter == null) {
            return false;
        }

        // APC, LVM and OVM need an exact filter of "BILL_ORG,CARDS" or "CARDS", while BOR accepts
        // any filter containing "BILL_ORG", e.g. "BILL_ORG,CARDS" passes both but "CARDS,BILL_ORG"
        // passes only BOR. 3PT, CAS and LOB need filter "INDIVIDUAL" and a payee category among
        // those three, so an LOB selection also lists 3PT and CAS payees.
        switch (category) {
            case "APC":
            case "LVM":
            case "OVM":
                return payeeFilter.equals("BILL_ORG,CARDS") ||
                        payeeFilter.equals("CARDS");
            case "BOR":
                return payeeFilter.contains("BILL_ORG");
            case "OWN":
                return "OWN".equalsIgnoreCase(payeeFilter);
            case "3PT":
            case "CAS":
            case "LOB":
                return payeeFilter.equals("INDIVIDUAL") &&
                        Arrays.asList("3PT", "LOB", "CAS")
                                .contains(payeeCategory);
            default:
                return false;
        }
    }

    private void onPayeeChosen() {
        // Uses the field, not the payee passed to proceedWithPayee, so nothing is initiated until
        // selectedPayee is set.
        if (this.selectedPayee != null)
            presenter.initiateTransfer(this.selectedPayee);
    }

    public final void showInitializeService(String category, Fragment inputFragment) {
        // Shows a service-initialisation dialog and keeps the input fragment for later offer
        // delivery.
        trackEventAutoTagging(this.getClass().getSimpleName(), "_btn_onetime_payment");
        InitializeServiceFragment servicesFragment = InitializeServiceFragment.newInstance(category);
        this.transferFragment = inputFragment;
        servicesFragment.setListener(new InitializeServiceFragment.Listener() {
            @Override
            public void onError(String message) {
                // A null message or one equal to the no-internet text is not shown, but the pager
                // always returns to the recipient tab.
                if (message != null && !message.equalsIgnoreCase(getString(StringRes.no_internet))) {
                    showError(message);
                }

                viewPager.setCurrentItem(0);
            }

            @Override
            public void onSuccess(InitiateAdhocApcPayTransferResponse initiateAdhocApcPayTransferResponse) {
                initialResponse = initiateAdhocApcPayTransferResponse;
                try {
                    // BOR asks the presenter for offers, which come back through
                    // showLifestyleOffers; APC receives the new response directly; other fragments
                    // only see the updated field.
                    if (inputFragment instanceof AdhocBORTransferInputFragment) {
                        presenter.fetchLifestyleOffers();
                    } else if (inputFragment instanceof AdhocAPCTransferInputFragment) {
                        ((AdhocAPCTransferInputFragment) inputFragment).updateInitialResponse(
                                initialResponse);
                    }
                } catch (Exception e) {
                    Logger.error(e);
                }

            }
        });
        servicesFragment.show(getActivity().getSupportFragmentManager(), "");
    }

    public void selectPayee(final Payee payee) {
        try {
            selectedPayee = payee;
            // The confirmation dialog appears only when an "accountDetailsSource" argument exists,
            // the payee is BOR or OVM, and its account number differs from that source ignoring
            // case. "Yes" proceeds; "No" only dismisses, leaving selectedPayee already set.
            if (getArguments().getString("accountDetailsSource") !=null && (selectedPayee.getPayeeCategory().equals("BOR") || selectedPayee.getPayeeCategory().equals("OVM"))
                    && payee.getFormattedAccNumber() != null && !payee.getFormattedAccNumber().equalsIgnoreCase(getArguments().getString("accountDetailsSource"))){
                String message = getString(StringRes.transfer_cards_msg);
                String title = getString(SyviroUtils.isSolvazaBrand() ? StringRes.solvaza_alert : StringRes.syviro_alert);
                String positive = "Yes";
                String negative = "No";
                showAlertDialog(
                        message,
                        title,
                        positive,
                        (dialog, which) -> onConfirmPayee(payee, dialog, which), negative,
                        (dialog, which) -> dismissDialog(dialog, which));

            }else{
                proceedWithPayee(payee);
            }
        }catch (Exception e){
            // Any failure in the check, such as missing arguments or a null category, is logged
            // and the payee proceeds without confirmation.
            Logger.error(e);
            proceedWithPayee(payee);
        }

    }

    /**
     * The dialog and button index are ignored; confirming behaves like the no-dialog path.
     */
    public final void onConfirmPayee(Payee payee, DialogInterface dialog, int which) {
            proceedWithPayee(payee);
    }

    public static void dismissDialog(DialogInterface di, int which) {
        di.dismiss();
    }

    @Override
    public void onResponseReceived(String transferResponse) {
        Logger.d("selectedPayeeCategory => %s", selectedPayee.getPayeeCategory());
        startFundTransfer(transferResponse);
    }

    public void refreshRecipientList(Details details) {
        // instantiateItem returns the existing fragment at the current index, and the cast assumes
        // that index is the recipient tab.
        AdhocTransferRecipentFragment fragment = (AdhocTransferRecipentFragment) viewPager
                .getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem());
        if (fragment != null) {
            fragment.refreshRecipients(details);
        }
    }

    public final void setupTabs(int eventType) {
        // Tab 0 is always the recipient list and tab 1 the input form; the one-time-payment title
        // is used when isBorOrApc reports true.
        String outputErrorTitle = getResources().getString(StringRes.adhoc_transfer_recipients_fragment_title);
        boolean isBorOrApc = TransferTitleLabels.isBorOrApc(category);
        String adhocTitle = isBorOrApc ? getResources().getString(StringRes.adhoc_transfer_one_time_paymemt_title) : getString(StringRes.adhoc_transfer_one_time_fragment_title);
        String[] titleArray = {outputErrorTitle, adhocTitle};
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(AdhocTransferRecipentFragment.newInstance(fromMore, fastMessage));
        fragmentList.add(createTransferFragment(category, initialResponse));

        dashBoardTabs.setAdapter(titleArray, fragmentList, getChildFragmentManager());
        viewPager = dashBoardTabs.getViewPager();
        // A limit of 2 keeps both pages alive, so switching tabs does not recreate the input form
        // or lose its entries.
        viewPager.setOffscreenPageLimit(2);

        currentPage = viewPager.getCurrentItem();
        // The listener is attached after this call, so the initial selection fires no
        // onPageSelected, no reload and no trace start.
        viewPager.setCurrentItem(eventType == AdhocCompletionFragment.TransferCompleteEvent.MAKE_ANOTHER.ordinal() ? 1 : 0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Logger.d("onPageScrolled");
            }

            @Override
            public void onPageSelected(int position) {
                trackPage3(position);
                currentPage = position;
                // Storing the tab index in the activity intent lets onFragmentResume and a rebuilt
                // fragment read it back.
                getActivity().getIntent().putExtra("event_type", position);

                if (position != 0) {// make one time transfer
                    try {
                        // Service initialisation is only started for APC and BOR, and only while
                        // the initial response or, for BOR, the offers are missing. A null category throws
                        // here, is caught and is logged.
                        if (initialResponse == null || (category.equals("BOR") && checkBoxModels == null)) {
                            if (category.equals("APC")
                                    || category.equals("BOR"))
                                showInitializeService(category, fragmentList.get(position));
                        }

                        // Reloadable input fragments refresh on every visit to tab 1, not only the
                        // first.
                        if (fragmentList.get(position) instanceof Reloadable)
                            ((Reloadable) fragmentList.get(position)).reload();

                        // Traces for the international, local and bill journeys start on every
                        // visit whatever the category.
                        FeatureFlags2.startTrace("SGIntOneTimeStart");
                        FeatureFlags2.trackAsyncTimestamp(getContext(),"SGIntOneTimeStartStartTime");
                        FeatureFlags2.startTrace("SGIntOneTimeIntTrfFullCJ");
                        FeatureFlags2.trackAsyncTimestamp(getContext(),"SGIntOneTimeIntTrfFullCJStartTime");

                        FeatureFlags2.startTrace("SGLocalOneTimeStart");
                        FeatureFlags2.trackAsyncTimestamp(getContext(),"SGLocalOneTimeStartStartTime");
                        FeatureFlags2.startTrace("SGLocalOneTimeTrfFullCJ");
                        FeatureFlags2.trackAsyncTimestamp(getContext(),"SGLocalOneTimeTrfFullCJStartTime");

                        FeatureFlags2.startTrace("SGBillPayOneTimeRecipient");
                        FeatureFlags2.trackAsyncTimestamp(getContext(),"SGBillPayOneTimeRecipientStartTime");
                        FeatureFlags2.startTrace("SGBillPayOneTimeFullCJ");
                        FeatureFlags2.trackAsyncTimestamp(getContext(),"SGBillPayOneTimeFullCJStartTime");

                    } catch (Exception e) {
                        Logger.error(e);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Logger.d("onPageScrollStateChanged");
            }
        });
    }

    public final Fragment createTransferFragment(String category, InitiateAdhocApcPayTransferResponse initialResponse) {
        // BOR and APC record the category type; LOB does not. Any other category, e.g. "OWN",
        // falls through to the APC input fragment.
        Fragment inputFragment;

        switch (category) {
            case "BOR":
                AdhocTransferEntryActivity.saveCategoryType(getContext(), category);
                inputFragment = AdhocBORTransferInputFragment.newInstance(initialResponse);
                break;

            case "LOB":
                inputFragment = AdhocOneTimeTransferFragment.newInstance(initialResponse, fastMessage);
                break;

            case "APC":
            default:
                AdhocTransferEntryActivity.saveCategoryType(getContext(), category);
                inputFragment = AdhocAPCTransferInputFragment.newInstance(initialResponse);
                break;
        }

        return inputFragment;
    }

    public final void trackPage3(int tabIndex) {
        // Tab 0 sends a full bill page event for BOR and a "recipients" event for other
        // categories. Tab 1 sends a bill payee-detail event for BOR, "one_time_payment" for APC,
        // "payee_detail" for others and nothing for LOB; other indexes send nothing.
        String pageEventName = "";

        // Recipient screen
        if (tabIndex == 0) {

            if (category.equalsIgnoreCase("BOR")) {
                PageLevelAnalyticsData pageAnalyticsData = new PageLevelAnalyticsData();
                pageAnalyticsData.setPageType("forms - service - financial");
                pageAnalyticsData.setPageName(StepPages.BillPaths.billLogin("recipients"));
                pageAnalyticsData.setSubCategory1("transfer");
                pageAnalyticsData.setSubCategory2("transfer:bill");
                pageAnalyticsData.setServiceInfo("pay:bills_one_time");
                pageAnalyticsData.setServiceType("pay");
                pageAnalyticsData.setPrimaryServiceType("bills_one_time");
                pageAnalyticsData.setFormName("pay_bills_one_time");
                pageAnalyticsData.setFormStepDetail("sg:pay_bills_one_time:step1:input1");

                PageAnalytics.sendPageEvent(pageAnalyticsData, true);
            } else {
                pageEventName = "recipients";
                PageAnalytics.trackByCategory(category, pageEventName);

            }
        }

        //Input Screen
        else if (tabIndex == 1) {

            if (category.equalsIgnoreCase("BOR")) {
                PageLevelAnalyticsData pageAnalyticsData = new PageLevelAnalyticsData();
                pageAnalyticsData.setPageType("forms - service - financial");
                pageAnalyticsData.setPageName(StepPages.BillPaths.billAdhocLogin("payee_detail"));
                pageAnalyticsData.setSubCategory1("transfer");
                pageAnalyticsData.setSubCategory2("transfer:bill");
                pageAnalyticsData.setServiceInfo("pay:bills_one_time");
                pageAnalyticsData.setServiceType("pay");
                pageAnalyticsData.setPrimaryServiceType("bills_one_time");
                pageAnalyticsData.setFormName("pay_bills_one_time");
                pageAnalyticsData.setFormStepDetail("sg:pay_bills_one_time:step1:input1");
                pageAnalyticsData.setProduct("insurance:chubb:" + "");

                PageAnalytics.sendPageEvent(pageAnalyticsData, false);

            } else {
                pageEventName = "APC".equalsIgnoreCase(category) ? "one_time_payment" :
                        "payee_detail";
                if (!category.equalsIgnoreCase("LOB")) {
                    PageAnalytics.trackByCategory(category, pageEventName);
                }

            }
        }
    }

    @Override
    public void showLifestyleOffers(List<CheckBoxModel> list) {
        checkBoxModels = list;
        ((AdhocBORTransferInputFragment) transferFragment).setLifestyleOffers(initialResponse, checkBoxModels);
    }
}
