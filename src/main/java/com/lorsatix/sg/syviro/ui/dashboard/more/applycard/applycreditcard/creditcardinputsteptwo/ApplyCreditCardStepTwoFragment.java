/*
 * Second input screen of the card application, reading and writing the ApplyModelItem held by the
 * host activity. setUpFragmentUI builds the widgets, asks the presenter for input options,
 * marketing options, salary accounts and MyInfo CPF data, and the presenter's results arrive
 * through the show... view methods. The form is copied back into the host's item by saveFormData,
 * both when the user navigates back and before the Next button sends it to the presenter for
 * validation. Page-view analytics fire on resume when this fragment is the newest one, and on back
 * stack changes through a listener registered 100 ms after setup and removed in onDestroyView.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycreditcard.creditcardinputsteptwo;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import strings.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import app.applycard.ApplyCardHelper;
import app.applycard.DocumentUrls;

import com.lorsatix.android.framework.util.ApplicationException;
import com.lorsatix.javaui.cul.commomrecycler.commonmodel.CommomRecyclerModel;
import com.lorsatix.javaui.cul.creditcashlimits.CreditPelveTiaLimitRadioGrpList;
import com.lorsatix.javaui.cul.mrktmsgs.MarketingMessagesCheckBoxList;
import com.lorsatix.javaui.cul.mrktmsgs.cmodels.CheckBoxModel;
import com.lorsatix.javaui.cul.myinfoselection.MyInfoCPFModel;
import com.lorsatix.javaui.cul.myinfoselection.MyInfoCpfInfomation;
import com.lorsatix.javaui.cul.proofofincome.ProofOfIncomeRadioGrpList;
import com.lorsatix.javaui.cul.uploaddocument.UploadDocumentList;
import com.lorsatix.javaui.cul.uploaddocument.UploadDocumentModel;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.AccountDetails;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycreditcard.creditcardpreview.ApplyCreditCardPreviewFragment;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.applycardinput.ApplyCardInputFragment;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.util.CulConstants.PoiOption;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.util.CulUtility;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.data.ApplyModelItem;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.data.ProofIncomeOption;
import com.lorsatix.sg.syviro.ui.widget.webviewcomponent.WebviewWidget;
import com.lorsatix.ui.components.forms.DBSTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

import app.support.CardSelectionHelper;

import resources.ViewIds;
import resources.LayoutIds;
import resources.StringRes;

import java.util.List;
import java.util.Map;

import files.FileSizeFormatter;

import app.ui2.CreditLimitRadio;
import app.ui2.CreditLimitSection;
import app.ui2.InputFilters;

import logging.Logger;

import analytics.AnalyticsTracker;
import analytics.AnalyticsValues;

import tracking.ProductTrackingInfo;

import applyhost.ApplyCardHost;

import cardinput.ApplyPLWithoutCCCLInputForm1Contract;
import cardinput.ApplyCardInputView;

/**
 * Second input step of the credit card application. It reads the shared ApplyModelItem and writes
 * the form back into the host activity's copy. The pelvetia section is shown only when CL is
 * selected, and the credit limit section is hidden for add-on cards.
 */
public class ApplyCreditCardStepTwoFragment extends ApplyCardInputFragment<ApplyPLWithoutCCCLInputForm1Contract> implements ApplyCardInputView {
    /**
     * Not bound by ButterKnife: it is the inner edit text of the DBSTextInputLayout and is
     * assigned in setupViews, so it is null until setupViews has run.
     */
    public TextInputEditText promoCodeEditText;

    /**
     * Bound ButterKnife views are used from setupViews onward, so they rely on the base class
     * binding the layout before setUpFragmentUI calls setupViews.
     */
    @BindView(ViewIds.component_proof_of_income_list_id)
    ProofOfIncomeRadioGrpList mProofOfIncome;
    @BindView(ViewIds.component_cashlinelimit_custom_randiobtn_id)
    CreditPelveTiaLimitRadioGrpList pelvetiaLimit;
    @BindView(ViewIds.component_creditlimit_custom_randiobtn_id)
    CreditPelveTiaLimitRadioGrpList creditLimit;
    @BindView(ViewIds.mmcbl_dbs_promotions_via)
    MarketingMessagesCheckBoxList marketOption;
    @BindView(ViewIds.myInfoRecord)
    MyInfoCpfInfomation myinfoRecord;
    @BindView(ViewIds.myInfoContainer)
    LinearLayout myInfoContainer;
    @BindView(ViewIds.tv_terms_and_conditions)
    AppCompatTextView termsAndConditions;
    @BindView(ViewIds.tv_terms_and_conditions_cc)
    AppCompatTextView termsAndConditionsCC;
    @BindView(ViewIds.tv_terms_and_conditions_cl)
    AppCompatTextView termsAndConditionsCL;

    /**
     * Filled by setupTermsText; the CC and CL texts are built only when a card is selected and CL
     * is chosen.
     */
    public SpannableString termsAndConditionsText, termsAndConditionsCCText, termsAndConditionsCLText;
    /**
     * Last salary account the user picked, whose account number pre-marks the choice when the
     * account list is shown again.
     */
    public CommomRecyclerModel selectedAccount;
    /**
     * Told the company name when the user accepts it in the change-company dialog, just before the
     * item is updated and the preview opens.
     */
    public interface CompanyNameListener {
        void onCompanyNameSelected(String companyName);
    }

    public CompanyNameListener listener;

    /**
     * Kept in one final field because removeOnBackStackChangedListener needs the same instance
     * that was added; writing this::trackPageIfAllowed at each call would create a new object that
     * remove could not find.
     */
    private final FragmentManager.OnBackStackChangedListener backStackListener = this::trackPageIfAllowed;

    /**
     * Opens the part-2 terms URL in a closable web view dialog. It is attached to the CC text when
     * CL is selected, and to the single combined text otherwise.
     */
    public ClickableSpan termsSpanCC = new ClickableSpan() {
        @Override
        public void onClick(View textView) {
            FragmentManager fragmentManager = getFragmentManager();
            WebviewWidget tandcDialog = WebviewWidget.newInstance(getAppString(StringRes.cul_pelvetia_application_tandc_cl_plus_optional_cc_part2_anchortext_url), "Terms and Conditions");
            tandcDialog.setCloseMode(true);
            tandcDialog.show(fragmentManager, "dialog");
        }

        // Keeps the default link styling from super and forces the underline on.
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(true);
        }
    };

    /**
     * Opens the part-1 terms URL in the same kind of dialog and is attached only to the CL text.
     */
    public ClickableSpan termsSpanCL = new ClickableSpan() {
        @Override
        public void onClick(View textView) {
            FragmentManager fragmentManager = getFragmentManager();
            WebviewWidget tandcDialog = WebviewWidget.newInstance(getAppString(StringRes.cul_pelvetia_application_tandc_cl_plus_optional_cc_part1_anchortext_url), "Terms and Conditions");
            tandcDialog.setCloseMode(true);
            tandcDialog.show(fragmentManager, "dialog");
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(true);
        }
    };
    /**
     * The bundle is stored as the fragment arguments so it survives the fragment being recreated.
     */
    public static ApplyCreditCardStepTwoFragment newInstance(Bundle bundle) {
        ApplyCreditCardStepTwoFragment fragment = new ApplyCreditCardStepTwoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Saves the form after the base back handling so values typed on this screen are kept in the
     * host's item when the user goes back.
     */
    @Override
    public void onBackNavigation() {
        super.onBackNavigation();
        saveFormData();

    }

    /**
     * Copies the form into the host's ApplyModelItem and sets it back. The pelvetia is read only
     * when CL is selected, so a hidden pelvetia section leaves earlier pelvetia values in place.
     * The credit limit is always read, even when its section is hidden for add-ons.
     */
    private void saveFormData(){
        ApplyModelItem applyHostData = ((ApplyCardHost)(getActivity())).getApplyModelItem();
        List<CheckBoxModel> applyMarketingList =marketOption.getAllSelectedCheckBoxInfo();
        boolean isCLSelected = applyHostData.isCLSelect();
        if (isCLSelected) {
            Map clSelectedParam = pelvetiaLimit.getTheSelectedCreditLimitOption();
            // The "typeoflimit" entry is compared with RADIO_NO_CREDIT_LIMIT by ==.
            boolean isCLNoPref =  clSelectedParam.get("typeoflimit") == CreditLimitRadio.RADIO_NO_CREDIT_LIMIT;
            if(!isCLNoPref) {
                // The preferred amount is written only for a specific limit; choosing no
                // preference leaves any older amount in the item and relies on the no-preference
                // flag set below.
                applyHostData.setPelvetiaPrefLimit(clSelectedParam.get("entered_credit_limit").toString());
            }
            applyHostData.setPelvetiaNoPrefered(isCLNoPref);
        }
        Map ccSelectedParam = creditLimit.getTheSelectedCreditLimitOption();
        boolean isNoPref =  ccSelectedParam.get("typeoflimit") == CreditLimitRadio.RADIO_NO_CREDIT_LIMIT;
        if(!isNoPref) {
            applyHostData.setCreditCardPrefLimit(ccSelectedParam.get("entered_credit_limit").toString());
        }
        // The same read as for the pelvetia: the amount is written only for a specific limit,
        // while the flag is always written.
        applyHostData.setCreditCardNoPrefered(isNoPref);

        ProofIncomeOption proofIncomeOption = null;
        // Because && binds tighter than ||, this reads as (staff and not an add-on) or strict
        // proof of income is MYINFO. In either case the radio list is ignored and an empty
        // ProofIncomeOption is stored.
        if (applyHostData.isStaff() && !getCurrentApplyItem().isAddon()
                || (applyHostData.getStrickPoi() != null &&
                applyHostData.getStrickPoi() == PoiOption.MYINFO)) {
            proofIncomeOption = new ProofIncomeOption();
        } else {
            // Converts the radio list's current choice. The uploaded documents are copied only
            // when upload is the chosen option, so picking another option keeps any list stored
            // earlier.
            proofIncomeOption = toProofIncomeOption(mProofOfIncome.getTheSelectedProofOfIncomeOption());
            if (proofIncomeOption.isUploadDocument()) {
                List<UploadDocumentModel> appliedDocList = mProofOfIncome.getDocuments();
                applyHostData.setDocumentList(appliedDocList);
            }
        }

        applyHostData.setProofOption(proofIncomeOption);
        applyHostData.setMarketingMessagesList(applyMarketingList);
        // Takes the promo code from the edit text, which the length filter in setupViews keeps to
        // at most 10 characters.
        applyHostData.setPromoCode(promoCodeEditText.getText().toString());
        ((ApplyCardHost)(getActivity())).setApplyModelItem(applyHostData);
    }

    /**
     * Restores the screen from the stored item and must run after setupViews, which assigns
     * promoCodeEditText.
     */
    private void populateFromItem(){
        ApplyModelItem applyHostData = getApplyItem();
        String promoCode = safeText(applyHostData.getPromoCode());
        promoCodeEditText.setText(promoCode);
        // Documents are restored only when the stored list is non-null and non-empty; an empty
        // list leaves the upload section as setupViews left it.
        if(getCurrentApplyItem().getDocumentList() != null && getCurrentApplyItem().getDocumentList().size() > 0) {
            mProofOfIncome.setDocumentList(getCurrentApplyItem().getDocumentList(),getFragmentManager());
        }
        // Restoring the salary account goes through showSalaryAccount, which also writes the
        // account back into the item and may lock the salary choice.
        if (applyHostData.getSalaryOption() != null) {
            showSalaryAccount(applyHostData.getSalaryOption());
        }
    }

    /**
     * Must run before populateFromItem and before any read of promoCodeEditText, because it is
     * where that field is first assigned.
     */
    public final void setupViews(ApplyModelItem item, View view){
        promoCodeEditText = ((DBSTextInputLayout)view.findViewById(ViewIds.creditcard_promoocde)).getTextInputEditTextView();
        promoCodeEditText.setBackgroundColor(Color.TRANSPARENT);
        promoCodeEditText.setMaxLines(1);
        promoCodeEditText.setSingleLine(true);
        InputFilters.applyStyle(promoCodeEditText);
        // Replaces the id from the layout with a newly generated, unique view id.
        promoCodeEditText.setId(View.generateViewId());
        // setFilters replaces the field's whole filter array, so this 10-character limit is the
        // only filter left afterwards; typing an 11th character has no effect.
        InputFilter[] fArray = new InputFilter[1];
        fArray[0] = new InputFilter.LengthFilter(10);
        promoCodeEditText.setFilters(fArray);
        // The result is delivered through showMarketingOptions, which fills the marketing check
        // boxes.
        presenter.loadMarketingOptions();
        // Pelvetia is visible only with CL selected. Credit limit is visible only for non-add-on
        // cards.
        pelvetiaLimit.setVisibility(
                item.isCLSelect() ? View.VISIBLE : View.GONE);
        creditLimit.setVisibility(
                item.isAddon() ? View.GONE : View.VISIBLE);
        // Credit card limit listener: option changes are only logged, and the info link opens the
        // credit card explanatory notes page.
        CreditPelveTiaLimitRadioGrpList.CreditLimitListener ccllistener = new CreditPelveTiaLimitRadioGrpList.CreditLimitListener() {
            @Override
            public void onOptionSelected(int i) {
                Logger.d("credit card on Select option !!!");
            }
            @Override
            public void onInfoLinkClicked(String selectedText, CreditLimitSection section, String url) {
                FragmentManager fragmentManager = getFragmentManager();
                WebviewWidget tandcDialog = WebviewWidget.newInstance(DocumentUrls.creditCardNotesUrl(), getAppString(StringRes.cul_explonatory_notes));
                tandcDialog.setCloseMode(true);
                tandcDialog.show(fragmentManager, "dialog");
            }
        };
        // Pelvetia limit listener: the same as the card listener, except that the info link opens
        // the pelvetia notes page.
        CreditPelveTiaLimitRadioGrpList.CreditLimitListener cashlcistener = new CreditPelveTiaLimitRadioGrpList.CreditLimitListener() {
            @Override
            public void onOptionSelected(int i) {
                Logger.d("pelvetia added !!!!");
            }
            @Override
            public void onInfoLinkClicked(String selectedText, CreditLimitSection section, String url) {
                FragmentManager fragmentManager = getFragmentManager();
                WebviewWidget tandcDialog = WebviewWidget.newInstance(DocumentUrls.pelvetiaNotesUrl(), getAppString(StringRes.cul_explonatory_notes));
                tandcDialog.setCloseMode(true);
                tandcDialog.show(fragmentManager, "dialog");
            }
        };
        pelvetiaLimit.setCreditLimitListener(cashlcistener);
        creditLimit.setCreditLimitListener(ccllistener);

        // Upload info and salary clicks hide the keyboard before opening a dialog or the account
        // list. Both the salary click and the extra lambda passed as the second argument ask the
        // presenter to load salary accounts.
        mProofOfIncome.setOnListener(new ProofOfIncomeRadioGrpList.ProofOfIncomeListener() {

            @Override
            public void onOptionChecked(int i) {
                Logger.d("on proof of income checked");
            }

            @Override
            public void onUploadDocumentInfoClicked(String urlString) {
                dismissKeyboard(mProofOfIncome.getWindowToken());
                FragmentManager fragmentManager = getFragmentManager();
                WebviewWidget tandcDialog = WebviewWidget.newInstance(DocumentUrls.uploadDocumentUrl(), getString(StringRes.cul_uploaddocument));
                tandcDialog.setCloseMode(true);
                tandcDialog.show(fragmentManager, "dialog");
            }

            @Override
            public void onSubmitCpfClicked(String urlString) {
                showSubmitCpfDialog();
            }

            @Override
            public void onSalaryAccountClicked(String pdfUrl) {
                dismissKeyboard(mProofOfIncome.getWindowToken());
                presenter.loadSalaryAccounts();
            }
        }, () -> presenter.loadSalaryAccounts());

        // Each proof-of-income sub-section is shown only when the stored ProofIncomeOption enables
        // it.
        mProofOfIncome.setSectionVisibilities(item.getProofOption().isSalary(),item.getProofOption().isCpf(), item.getProofOption().isUploadDocument());
        // With none of salary, CPF or upload enabled, the whole list is hidden and its selection
        // cleared, so no old choice is left on screen.
        if(!item.getProofOption().isSalary() && !item.getProofOption().isCpf() && !item.getProofOption().isUploadDocument()){
            mProofOfIncome.setVisibility(View.GONE);
            mProofOfIncome.clearSelection();
        }
        setupProofOfIncome(mProofOfIncome, item);
        // Both limit sections get the same amount-input setup on their specify-limit fields,
        // including the one that may be hidden.
        CulUtility.setupAmountInput(pelvetiaLimit.getSpecifyCreditLimitEdtTxtRef(), null);
        CulUtility.setupAmountInput(creditLimit.getSpecifyCreditLimitEdtTxtRef(), null);
        loadMyInfoIfNeeded();
        setupTermsText(view, item);

    }

    /**
     * The MyInfo CPF data is requested only for the strict proof-of-income values MYINFO and
     * MYINFOUPLOAD; for any other value, including null, no request is made.
     */
    public final void loadMyInfoIfNeeded(){
        ApplyModelItem item = getApplyItem();
        // Both sides are compared by reference with ==.
        if (item.getStrickPoi() == PoiOption.MYINFO
                || item.getStrickPoi() == PoiOption.MYINFOUPLOAD) {
            presenter.loadMyInfoCpf();
        }
    }

    /**
     * The MyInfo container is made visible only here, so it stays in its layout state unless CPF
     * data is shown.
     */
    @Override
    public void showMyInfoCpf(MyInfoCPFModel myInfoCPFModel) {
        myInfoContainer.setVisibility(View.VISIBLE);
        myinfoRecord.setData(myInfoCPFModel,getFragmentManager(),4, true);
    }

    /**
     * The listener is registered 100 ms after setup on a Handler tied to the calling thread's
     * looper, rather than during setUpFragmentUI itself.
     */
    private void scheduleTracking() {
        new Handler().postDelayed(() -> {
            trackAfterTransactions();
        }, 100L);
    }

    /**
     * Removing before adding means repeated calls leave exactly one registration of
     * backStackListener. Nothing is registered when the fragment is not attached to a
     * FragmentManager.
     */
    public final void trackAfterTransactions(){
        FragmentManager fm = getFragmentManager();
        if(fm != null){
            // Tracks the page view whenever the back stack changes
            fm.removeOnBackStackChangedListener(backStackListener);
            fm.addOnBackStackChangedListener(backStackListener);
        }
    }

    /**
     * Unregisters the back stack listener before the view is destroyed, so later back stack
     * changes no longer call trackPageIfAllowed for this fragment.
     */
    @Override
    public void onDestroyView() {
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            fm.removeOnBackStackChangedListener(backStackListener);
        }
        super.onDestroyView();
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        ApplyModelItem item = getApplyItem();
        // The order matters here: views are built first, then options are requested, then stored
        // values are restored into the built views, and tracking is scheduled last.
        setupViews(item, view);
        // Input options depend on the stored employment status code and nationality, so
        // getEmployStatus() must be non-null at this point.
        presenter.loadInputOptions(item.getEmployStatus().getCode(), item.getNationality());
        populateFromItem();
        scheduleTracking();
    }

    @Override
    public boolean isFirstStep() {
        return false;
    }

    /**
     * Next button handler: it tracks the click, saves the form into the host item, then asks the
     * presenter to validate that item.
     */
    @OnClick(ViewIds.btn_next)
    public void showPreviewPage(){
        try{
            // The page name comes from the application settings entry "pagename" and is converted
            // with String.valueOf.
            new AnalyticsTracker().trackButtonClick("myapp.genericButtonClickthrough", String.valueOf(MBApplication.getSettings().get("pagename")), "btnNext" );
            saveFormData();
            presenter.validateApplication(((ApplyCardHost)(getActivity())).getApplyModelItem(), getActivity().getApplicationContext());
        }catch (Exception ex){
            // Any exception from tracking, saving or validation ends up here, is logged as an
            // ApplicationException and stops the step without a message to the user.
            Logger.logError(new ApplicationException(" ApplyCardDataTransfer data may be missing !"));
        }
    }

    @Override
    public int layoutId() {
        return LayoutIds.fragment_apply_creditcard_input_step2;
    }

    @Override
    public void navigateToPreview() {
        // The preview fragment gets an empty bundle and is added into the launcher activity
        // container using the activity's support FragmentManager.
        Bundle args = new Bundle();
        ((AppBaseActivity) getActivity()).customAddFragment(ViewIds.launcheractivity_container,
                ApplyCreditCardPreviewFragment.newInstance(args), getActivity().getSupportFragmentManager(), true);


    }

    @Override
    public String getToolbarTitle(){
        return getString(StringRes.apply_card_creditcard_input_title);
    }

    /**
     * Shows the documents and plugs in the checks and error messages used when a file is added to
     * the upload list.
     */
    @Override
    public void showUploadedDocuments(List<UploadDocumentModel> list) {
        mProofOfIncome.setDocumentList(list, getFragmentManager(), new UploadDocumentList.UploadDocumentListener() {
            @Override
            public void onDocumentRemoved(int position, UploadDocumentModel uploadDocumentModel) {
                Logger.d("Removed Uploaded");
            }

            @Override
            public void onDocumentClicked(int position, UploadDocumentModel uploadDocumentModel) {
                Logger.d("Clicked Uploade Document");
            }

            // Rejects names longer than 60 characters and files of 2 MB or more
            @Override
            public String validateDocument(Uri fileUri, String fileName) {
                // An empty string means the file passed both checks.
                String errorText = "";
                // The name is checked first, so a name longer than 60 characters is rejected
                // before the file size is read; a name of exactly 60 characters passes.
                if (fileName.length() > 60)
                    errorText = "FILENAME_EXCEED";
                else {
                    // Bytes are converted to MB by dividing by 1,048,576. For example, 1,572,864
                    // bytes gives 1.5 and passes, while 2,097,152 bytes gives exactly 2.0 and is
                    // rejected.
                    float fileSizeInMB = FileSizeFormatter.getFile(getContext(), fileUri).length() / (1024.0f * 1024.0f);
                    if (fileSizeInMB >= 2.0f) {
                        errorText = "EXCEED_SIZE";
                    }
                }
                return errorText;
            }

            // The two known codes are mapped to localized messages; any other non-empty message is
            // shown as it is, and an empty one falls back to a generic text.
            @Override
            public void showError(String message) {
                String errMsg = !StringUtils.isEmpty(message) ? message : "Some thing went Wrong";
                if (message.equals("FILENAME_EXCEED"))
                    errMsg = getAppString(StringRes.file_name_length_error);
                else if (message.equals("EXCEED_SIZE"))
                    errMsg = getAppString(StringRes.file_size_error);
                showAlertDialog(errMsg);
            }
        });
    }

    @Override
    public void showMarketingOptions(List<CheckBoxModel> list) {
        marketOption.setDataSource(list);
    }

    /**
     * Tracks a page view only when the last fragment in the manager's list is an instance of this
     * class, so a resume while another fragment sits on top sends nothing.
     */
    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        List<Fragment> fragmentList = getFragmentManager().getFragments();
        if(fragmentList.size() > 0 && fragmentList.get(fragmentList.size() - 1) instanceof  ApplyCreditCardStepTwoFragment){
            trackPageView();
        }
    }

    /**
     * Accepting the dialog stores the company name and moves straight to the preview; cancelling
     * only closes the dialog.
     */
    @Override
    public void showChangeCompanyDialog(String companyName) {
        showAlertDialog(String.format(getString(StringRes.cul_apply_creditcard_changecompany_value), companyName),
                getString(StringRes.cul_apply_creditcard_changecompany_title),
                getString(StringRes.ppd_alert_dialog_btn_label_ok), (dialog, which) -> {
                    applyCompanyName(companyName);
                },
                getString(StringRes.ppd_alert_dialog_btn_label_cancel), (dialog, which) -> {
                    dialog.dismiss();
                });
    }

    /**
     * Proceed marks the item as CPF-submitted and opens the submission page, while submit-later
     * only closes the dialog.
     */
    public final void showSubmitCpfDialog(){
        showAlertDialog(getString(StringRes.cul_apply_cul_submitcpf_content), getString(StringRes.cul_apply_cul_submitcpf_title),
                getString(StringRes.cul_apply_cul_submitcpf_proceed), (dialog, which) -> {
            submitCpf();
        }, getString(StringRes.cul_apply_cul_submitcpf_submitlater), (dialogInterface, i) -> {
            dialogInterface.dismiss();
        });
    }

    public final void submitCpf(){
        ApplyModelItem model = getApplyItem();
        // The flag is set as soon as the user chooses to proceed, before the web view dialog is
        // shown.
        model.setUserSubmitCpf(true);
        FragmentManager fragmentManager = getFragmentManager();
        WebviewWidget tandcDialog = WebviewWidget.newInstance(DocumentUrls.submitCpfUrl(), getString(StringRes.cul_apply_cul_submitcpf_title));
        tandcDialog.setCloseMode(true);
        tandcDialog.show(fragmentManager, "dialog");
    }

    /**
     * The listener is optional: it is notified only when one was set through setListener, before
     * the updated item is stored and the preview opens.
     */
    public void applyCompanyName(String companyName){
        ApplyModelItem model = getApplyItem();
        model.setCompName(companyName);
        if(listener != null){
            listener.onCompanyNameSelected(companyName);
        }
        updateApplyItem(model);
        navigateToPreview();
    }

    /**
     * Sends the page-view event for this step. The page name is the host's format string with
     * "input_2" substituted; for example, a format of "apply:%s" gives "apply:input_2".
     */
    private void trackPageView() {
        String hostKey = ((ApplyCardHost)(getActivity())).getPageNameFormat();
        String pageName = String.format(hostKey, "input_2");
        Object productType = AnalyticsValues.Product.productType;
        String.valueOf(productType);
        ((ApplyCardHost)(getActivity())).getProductType();
        CardSelectionHelper.describeCard(getApplyItem().getSelCard());
        // The product category, sub-category and product values all come from the tracking data
        // built from the current apply item.
        ProductTrackingInfo productTrackingInfo = ApplyCardHelper.buildTrackingData(getApplyItem());
        // The service fields are sent as empty strings, and the step detail comes from the host
        // for "step2:input2".
        new AnalyticsTracker.TrackerBuilder()
                .put("app.product.category.productType", productType)
                .put("app.product.category.primaryCategory", productTrackingInfo.getPrimaryCategory())
                .put("app.product.category.subCategory1", productTrackingInfo.getSubCategory1())
                .put("app.product.productInfo.product", productTrackingInfo.getProduct())
                .put("&&products", productTrackingInfo.getProducts())
                .put("app.page.category.pageType", "forms - application - financial")
                .put("app.page.pageInfo.pageName", pageName)
                .put("app.page.category.subCategory1", "apply")
                .put("app.page.category.subCategory2", ((ApplyCardHost) getActivity()).getPageSubCategory2())
                .put("app.service.category.primaryCategory", "")
                .put("app.service.serviceInfo.service", "")
                .put("app.service.category.serviceType", "")
                .put("app.form.name", ((ApplyCardHost) getActivity()).getFormName())
                .put("app.form.stepDetail", ((ApplyCardHost) getActivity()).getFormStepDetail("step2:input2"))
                .build().trackWithoutContext(false);
    }

    @Override
    public ApplyModelItem getCurrentApplyItem() {
        return getApplyItem();
    }

    @Override
    public void showSalaryAccounts(List<CommomRecyclerModel> list) {
        String type = mProofOfIncome.getSalary();
        // The tag stays empty until an account has been picked, so the first time the list opens
        // no account is pre-marked.
        String tag = "";
        if (selectedAccount != null) {
            tag = selectedAccount.getAccountNumber();
        }
        showSelectionList("Select Account", type, tag,
                "", list, (position, commomRecyclerModel, hasFocus) -> {
                    // The pick is remembered here before the presenter is asked for that account
                    // by its code.
                    selectedAccount  = commomRecyclerModel;
                    presenter.selectSalaryAccount(selectedAccount.getCode());
                },
                20, 1);
    }
    /**
     * Shows the chosen account in the salary section and saves it into the apply item.
     */
    @Override
    public void showSalaryAccount(AccountDetails accModel) {
        mProofOfIncome.setSalary(accModel.getFormattedAccNumber(), accModel.getSchemeCodeDescription(),
                accModel.getFormattedAccNumber());
        ApplyModelItem artifact = getApplyItem();
        artifact.setSalaryOption(accModel);
        updateApplyItem(artifact);
        // When proof of income is strictly SALARY, the salary choice is disabled after the account
        // is filled in, so the user cannot switch to another account.
        if (artifact.getStrickPoi() != null && artifact.getStrickPoi() == PoiOption.SALARY) {
            mProofOfIncome.setSalaryEnable(false);
        }
    }

    /**
     * The callback for back stack changes: the page view is sent only when checkForAA approves
     * this fragment's class.
     */
    public final void trackPageIfAllowed(){
        boolean allowed =  checkForAA(getClass());
        if(allowed){
            trackPageView();
        }
    }

    public void setListener(CompanyNameListener listener) {
        this.listener = listener;
    }

    /**
     * Three layouts are possible. With a selected card and CL chosen, the text is split across
     * three views with separate CC and CL links. Otherwise the combined text goes into one view
     * with a single link.
     */
    public final void setupTermsText(View view, ApplyModelItem item) {
        // A null or empty selected card is handled the same as the case without CL.
        if (item.getSelCard() != null && !item.getSelCard().isEmpty()) {
            if(item.isCLSelect()){
                termsAndConditionsText =  new SpannableString(getAppString(StringRes.cul_input_pelvetia_inputform2_terms_and_condns_with_bullets));
                termsAndConditionsCCText =  new SpannableString(getAppString(StringRes.cul_input_pelvetia_inputform2_terms_and_condns_with_bullets_cc));
                // The link covers characters 1 to 67 (the end index 68 is exclusive), so the CC
                // string must be at least 68 characters long, or setSpan throws.
                termsAndConditionsCCText.setSpan(termsSpanCC,1,68,  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                termsAndConditionsCLText =  new SpannableString(getAppString(StringRes.cul_input_pelvetia_inputform2_terms_and_condns_with_bullets_cl));
                // The CL link covers characters 1 to 59, so the CL string must be at least 60
                // characters long.
                termsAndConditionsCLText.setSpan(termsSpanCL,1,60,  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // In this branch the first view gets the plain string with no link.
                termsAndConditions.setText(getAppString(StringRes.cul_input_pelvetia_inputform2_terms_and_condns_with_bullets));
                termsAndConditionsCC.setText(termsAndConditionsCCText);
                // LinkMovementMethod is what sends taps on the text to the ClickableSpan's
                // onClick; without it the links would not respond.
                termsAndConditionsCC.setMovementMethod(LinkMovementMethod.getInstance());
                // A transparent highlight hides the colored background that would otherwise flash
                // on the tapped link.
                termsAndConditionsCC.setHighlightColor(Color.TRANSPARENT);

                termsAndConditionsCL.setText(termsAndConditionsCLText);
                termsAndConditionsCL.setMovementMethod(LinkMovementMethod.getInstance());
                termsAndConditionsCL.setHighlightColor(Color.TRANSPARENT);

                // The CC and CL views are made visible only in this branch; in the other two
                // branches their visibility is left as it was.
                termsAndConditionsCC.setVisibility(View.VISIBLE);
                termsAndConditionsCL.setVisibility(View.VISIBLE);
            } else {
                termsAndConditionsText =  new SpannableString(getAppString(StringRes.cul_input_pelvetia_inputform2_terms_and_condns_completetxt));
                // The link covers characters 60 to 126 of the combined text, so that string must
                // be at least 127 characters long. The span opens the part-2 terms URL.
                termsAndConditionsText.setSpan(termsSpanCC,60,127,  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                termsAndConditions.setText(termsAndConditionsText);
                termsAndConditions.setMovementMethod(LinkMovementMethod.getInstance());
                termsAndConditions.setHighlightColor(Color.TRANSPARENT);
            }
        } else {
            termsAndConditionsText =  new SpannableString(getAppString(StringRes.cul_input_pelvetia_inputform2_terms_and_condns_completetxt));
            termsAndConditionsText.setSpan(termsSpanCC,60,127,  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            termsAndConditions.setText(termsAndConditionsText);
            termsAndConditions.setMovementMethod(LinkMovementMethod.getInstance());
            termsAndConditions.setHighlightColor(Color.TRANSPARENT);
        }
    }

}
