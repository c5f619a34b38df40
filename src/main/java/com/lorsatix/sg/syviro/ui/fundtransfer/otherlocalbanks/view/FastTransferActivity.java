/*
 * Runs the input step of a transfer to another local bank account. handleInitiatePayeeData parses
 * the payee-initiation JSON into source accounts, purposes, limits and a host date. The FAST
 * switch and processing fee are shown only for FAST-eligible payees. submitTransfer checks the
 * comment, amount, limit and mode/date, then hands the presenter a built request. transferMode is
 * shared state written by populateDestination, onDestinationReady and the switch listener, while
 * getTransferMode reads the switch and its container directly. hostDate is copied into
 * amountDraft, which becomes the request's transfer date.
 */
package com.lorsatix.sg.syviro.ui.fundtransfer.otherlocalbanks.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import analytics.AnalyticsTracker;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.lorsatix.javaui.TextFields;
import com.lorsatix.javaui.remit_mca_expandable.multicurrency.model.AccountChildModel;
import com.lorsatix.javaui.remit_mca_expandable.multicurrency.model.ResultParentAccount;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.fundtransfer.base.response.responsebillingorg.RetrieveServiceFeeResponse;
import com.lorsatix.sg.syviro.models.fundtransfer.otherlocalbanks.model.AccountsList;
import com.lorsatix.sg.syviro.models.fundtransfer.otherlocalbanks.model.ActorLimit;
import com.lorsatix.sg.syviro.models.fundtransfer.otherlocalbanks.model.FastTransferResponse;
import com.lorsatix.sg.syviro.models.fundtransfer.otherlocalbanks.model.PurposeItem;
import com.lorsatix.sg.syviro.models.fundtransfer.otherlocalbanks.model.PurposeList;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;
import com.lorsatix.sg.syviro.models.prelogin.model.FilteredGeneralNoticesItem;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;
import com.lorsatix.sg.syviro.ui.fundtransfer.selection.transfer.base.BaseTransferActivity;
import com.lorsatix.sg.syviro.ui.settings.changelimit.local.inputlimit.LocalInputLimitFragment;
import com.google.android.material.textfield.TextInputLayout;

import handlers.ErrorHandler;

import helpers.AmountUtils;
import app.notice.NoticeHelper;

import java.util.ArrayList;
import java.util.List;

import listeners.SelectionClickListener;

import logging.Logger;

import mappers.AccountMapper;

import app.transfer.PayeePresenter;
import app.transfer.PayeeView;

import res.DrawableIds;
import res.LayoutIds;
import res.StringRes;
import res.ViewIds;

import strings.StringUtils;

import app.support.AlertDialogs;
import app.support.FeatureFlags2;

import transfer.TransferRequestBuilder;

public class FastTransferActivity extends BaseTransferActivity<PayeePresenter> implements PayeeView, PurposeDialog.OnPurposeSelectedListener {

    /**
     * Binded views
     */
    @BindView(ViewIds.tf_purpose_list)
    protected TextFields textPurposeType;
    @BindView(ViewIds.text_field2_amount)
    TextView textField2Amount;
    @BindView(ViewIds.text_authorized_amount)
    TextView textAuthorizedAmount;
    @BindView(ViewIds.text_remaining_amount)
    TextView textRemainingAmount;
    @BindView(ViewIds.btn_swipe)
    Button btnSwipe;
    @BindView(ViewIds.scrollView)
    NestedScrollView nestedScrollView;
    @BindView(ViewIds.switch_transfer_type)
    SwitchCompat switchTransferType;
    @BindView(ViewIds.edit_text_transfer_message)
    TextFields editTextTransferMessage;
    @BindView(ViewIds.layout_switch_fast)
    ConstraintLayout layoutSwitchFast;
    @BindView(ViewIds.layout_processing_fee)
    ConstraintLayout layoutProcessingFee;
    @BindView(ViewIds.service_fee_amount)
    AppCompatTextView serviceFeeAmountTextView;
    @BindView(ViewIds.noteForNonFastTransfer)
    LinearLayout noteForNonFastTransfer;
    /**
     * Binded views End
     **/

    public String hostDate = "20290619";
    public List<AccountsList> accountsList;
    public PurposeList purposeList;
    public ActorLimit actorLimit;
    public String remainingLimit;
    public String dailyLimit;
    public String purposeDescription;
    /**
     * Starts as NONFAST and becomes FAST only for a FAST-eligible payee with the switch checked;
     * applyServiceFee and the fee layout depend on it.
     */
    public String transferMode = "NONFAST";
    /**
     * Fetches the notice asynchronously for loadNotices, with onNoticeLoaded as the callback.
     */
    public ErrorHandler noticeLoader;
    public String noticeMessage = "";
    /**
     * Set only from a loaded notice's display indicator; while true, loadNotices shows the cached
     * noticeMessage instead of fetching again.
     */
    public boolean hasNotice;
    /**
     * Kept so that a dialog already showing is dismissed before a new one replaces it.
     */
    public AlertDialog noticeDialog;

    /**
     * Sends the page-view analytics for the input step; onActivityResume calls it on every resume.
     */
    private void trackInputPage() {
        new AnalyticsTracker.TrackerBuilder()
                .put("app.page.category.pageType", "forms-service-financial")
                .put("app.page.pageInfo.pageName", "login:transfer:pre_arranged:local:other_banks:input")
                .put("app.page.category.subCategory1", "transfer")
                .put("app.page.category.subCategory2", "transfer:pre_arranged")
                .put("app.service.category.primaryCategory", "local_bank")
                .put("app.service.serviceInfo.service", "transfers:local_transfer_other_bank_account")
                .put("app.service.category.serviceType", "transfers")
                .put("app.form.name", "transfer-funds-to-another-bank-account")
                .put("app.form.stepDetail", "sg:transfer-funds-to-another-bank-account:step1:input")
                .build().trackWithoutContext(false);
    }

    public static Intent createIntent(Context context, Bundle bundle) {
        // The extras travel on the intent: setUpActivityUI reads "accountDetailsSource", getPayee
        // reads "payee_data" and createResultIntent forwards "IS_FROM_DETAILS_PAGE".
        Intent intent = new Intent(context, FastTransferActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public int layoutId() {
        return LayoutIds.activity_fast_transfer;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle bundle) {
        // Passes the activity's own intent extras up rather than the bundle parameter.
        super.setUpActivityUI(intent, getIntent().getExtras());

        // Marks the payee type for this screen as "LOB".
        payeeType = "LOB";

        //displaying source account
        if (getIntent().getExtras().getString("accountDetailsSource") != null) {
            // When the launcher named a source account, it is matched case-insensitively against
            // each entry's display field 2. accountsList must already be non-null here because it
            // is iterated without a check; handleInitiatePayeeData fills it.
            String accountDetails = getIntent().getExtras().getString("accountDetailsSource");
            for (int i = 0; i < accountsList.size(); i++) {
                if (accountsList.get(i).getDisplayField2().equalsIgnoreCase(accountDetails)) {
                    AccountsList list = accountsList.get(i);
                    // Builds a fresh parent account from the matched list entry, starting with an
                    // empty child list.
                    ResultParentAccount account = new ResultParentAccount.Builder(list.getDisplayField1(), list.getAccountNumber())
                            .formattedAccountNumber(list.getFormattedAccountNumber())
                            .accountSchemeCode(list.getAccountSchemeCode())
                            .prodBrand(list.getProdBrand())
                            .listChild(new ArrayList<>())
                            .displayField3(list.getDisplayField3())
                            .build();
                    try {
                        // For an MCA or Portfolio account with exactly one child and neither
                        // balance filled, that child takes the account's available balance as its
                        // SGD-equivalent balance and is marked selected. Any exception here is
                        // only logged, so the account is still set below.
                        if (("MCA".equalsIgnoreCase(account.getAccountCategory())
                                || "Portfolio".equalsIgnoreCase(account.getAccountCategory())) &&
                                (account.getListChild() != null || !account.getListChild().isEmpty())
                                && account.getListChild().size() == 1) {
                            AccountChildModel childModel = account.getListChild().get(0);
                            if (StringUtils.isEmpty(childModel.getSgdEqBalance()) && StringUtils.isEmpty(childModel.getForeignCcyBalance())) {
                                childModel.setSgdEqBalance(String.valueOf(account.getAvailableBalance()));
                                childModel.setSelected(true);
                            }
                        }
                    } catch (Exception e) {
                        Logger.error(e);
                    }
                    // Only the first match is set and bound, because of the break.
                    super.setSourceAccount(account);
                    super.bindSourceAccount(account);
                    break;
                }
            }
        }
        // The purpose field shows the current purposeDescription, and tapping it opens the purpose
        // dialog.
        textPurposeType.setRightText(purposeDescription);
        textPurposeType.setRightArrowVisible(true);
        textPurposeType.setDrawableForRightArrow(DrawableIds.ic_right_arrow);
        textPurposeType.setSelectionValue(getString(StringRes.purpose_of_transfer));
        textPurposeType.setClickListener(new SelectionClickListener(this::onPurposeFieldClick));
        editTextTransferMessage.setSelectionHint(getString(StringRes.add_comment_for_recipients));
        editTextTransferMessage.setSelectionValue(getString(StringRes.transfer));
        editTextTransferMessage.setDividerVisibility(false);
        // The 35-character limit matches the length check in submitTransfer.
        editTextTransferMessage.setLimit(35);
        ((TextInputLayout) editTextTransferMessage.findViewById(ViewIds.mc114_field1)).getEditText().setImeActionLabel("Done", EditorInfo.IME_ACTION_DONE);
        ((TextInputLayout) editTextTransferMessage.findViewById(ViewIds.mc114_field1)).getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Closes the load timing and opens the details timing, which createResultIntent closes.
        FeatureFlags2.stopTrace("SGLocalExistTrfLoad");
        FeatureFlags2.trackDashboardTiming(getApplicationContext(), "SGLocalExistTrfLoadStartTime",
                "SGLocalExistTrfLoadEndTime", "SGLocalExistTrfLoad");
        FeatureFlags2.startTrace("SGLocalExistTrfDtls");
        FeatureFlags2.trackAsyncTimestamp(getApplicationContext(), "SGLocalExistTrfDtlsStartTime");
    }

    @Override
    public String getToolbarTitle() {
        return getString(StringRes.transfer_to_other_bank);
    }

    @Override
    public void handleInitiatePayeeData(String extras, boolean isSingleCurrency) {
        // populateDestination runs first, even when extras is null.
        populateDestination();

        if (extras != null) {
            FastTransferResponse response = gson.fromJson(extras, FastTransferResponse.class);
            if (response != null) {
                accountsList = response.accountsList;

                // The first actor limit supplies the host date plus the daily and remaining
                // limits, which are shown at once.
                if (response.actorLimit != null && !response.actorLimit.isEmpty()) {
                    actorLimit = response.actorLimit.get(0);
                    hostDate = actorLimit.hostDate;
                    amountDraft = hostDate;
                    dailyLimit = actorLimit.getDailyLimit();
                    textAuthorizedAmount.setText(dailyLimit);
                    remainingLimit = actorLimit.getRemainingLimit();
                    textRemainingAmount.setText(remainingLimit);
                }

                // This fallback is reached when there is no actor limit or it carried no host
                // date.
                if (hostDate == null || response.actorLimit == null || response.actorLimit.isEmpty()) {
                    hostDate = response.hostDate;
                    amountDraft = hostDate;
                }
                // Replaces purposeList, which getPurposeCode and the purpose dialog read.
                purposeList = response.purposeList;
            }
        }
    }

    public final void loadNotices() {
        // Runs only while the payments notice feature is enabled; the fetch uses key
        // "GD_M_FastTransfer" and language "en".
        if (NoticeHelper.isPaymentsGdEnabled()) {
            if (hasNotice) {
                showNoticeDialog();
            } else {
                noticeLoader.fetchNotice(this, "GD_M_FastTransfer", "en", this::onNoticeLoaded);
            }
        }
    }

    public final void onNoticeLoaded(FilteredGeneralNoticesItem noticeItem) {
        // A null item leaves hasNotice and the message unchanged.
        if (noticeItem != null) {
            // A dialog is shown only when the display indicator reads yes.
            hasNotice = NoticeHelper.isYes(noticeItem.getDisplayIndicator());
            if (hasNotice) {
                noticeMessage = NoticeHelper.getNoticeMessage(noticeItem);
                showNoticeDialog();
            }
        }
    }

    public final void showNoticeDialog() {
        // An empty message shows nothing.
        if (StringUtils.isNotEmpty(noticeMessage)) {
            if (noticeDialog != null && noticeDialog.isShowing()) {
                noticeDialog.dismiss();
            }
            // Pressing OK runs uncheckFastSwitch.
            noticeDialog = AlertDialogs.showAuSunsetAlert(this, getString(AlertDialogs.getAlertTitleRes()),
                    noticeMessage, getString(StringRes.OK), this::uncheckFastSwitch);
        }
    }

    public final void uncheckFastSwitch() {
        // Only FAST-eligible payees have a visible switch. Unchecking it fires
        // onTransferTypeChange through the bound listener, which sets the mode to NONFAST.
        if ("true".equalsIgnoreCase(payee.getIsFastEligible())) {
            switchTransferType.setChecked(false);
        }
    }

    @Override
    public void showServiceFee(RetrieveServiceFeeResponse retrieveServiceFeeFromServer) {
        // A null response leaves the previous fee text in place.
        if (retrieveServiceFeeFromServer != null) {
            try {
                String retrieveServiceFeeCurrency = retrieveServiceFeeFromServer.getServiceFeeCurrency();
                String retrieveServiceFeeCharge = retrieveServiceFeeFromServer.getServiceFee();
                // A missing currency or fee shows the waived text. Otherwise the text is written
                // as "currency fee", the form applyServiceFee splits later.
                if (TextUtils.isEmpty(retrieveServiceFeeCurrency) || TextUtils.isEmpty(retrieveServiceFeeCharge)) {
                    serviceFeeAmountTextView.setText(getResources().getString(StringRes.processing_fee_waived));
                } else {
                    serviceFeeAmountTextView.setText(retrieveServiceFeeCurrency + " " + retrieveServiceFeeCharge);
                }
            } catch (Exception e) {
                // On failure the view keeps its old text.
                Logger.error(e);
            }
        }
    }

    /* the displayed fee text is "<currency> <amount>"; the fee is taken off the entered amount */
    public final void applyServiceFee(TransferRequestBuilder mTransferRequest) {
        // Runs only in FAST mode. Example: fee text "C 0.50" and formatted amount "100.00" give
        // serviceFee "0.5", currency "C" and a net amount formatted from "99.5". If the text has
        // no second token, or that token is not numeric, the exception is logged and the request
        // keeps no fee fields.
        if ("FAST".equalsIgnoreCase(transferMode)) {
            try {
                String[] sa = serviceFeeAmountTextView.getText().toString().split(" ");
                String currencycode = sa[0];
                Double serviceFeeAmount = Double.valueOf(sa[1]);

                mTransferRequest.serviceFee(String.valueOf(serviceFeeAmount));
                mTransferRequest.serviceFeeCurrency(currencycode);
                double amountAfterRemovingServiceFee = Double.valueOf(getFormattedAmount()) - serviceFeeAmount;
                mTransferRequest.netAmount(AmountUtils.formatAmount(String.valueOf(amountAfterRemovingServiceFee)));
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    @Override
    public void submitTransfer(ResultParentAccount source, Payee payee, String amount, String mDestinationDetailSuccess,
                               String mInitiatePayeeCurrency, String payeeType, String payeeCountry, String destinationBank) {
        // Allows letters, digits, hyphen, hash and space.
        String pattern = "^[0-9a-zA-Z-# ]+$";
        String comment = ((TextInputLayout) editTextTransferMessage.findViewById(ViewIds.mc114_field1))
                .getEditText().getText().toString().trim();
        if (!TextUtils.isEmpty(comment)) {
            if (!comment.matches(pattern)) {
                showAlertDialog(getString(StringRes.comments_error_msg));
            } else {
                if (comment.length() <= 35) {
                    if (presenter.validateAmount(amount, source.isExpandable(), payee.getPayeeCategory())) {
                        if (presenter.isWithinRemainingLimit(amount, remainingLimit)) {
                            // The request is built unless getTransferMode() is NONFAST and
                            // isDateOutOfRange() returns false; in that case the date alert is
                            // shown instead. The mode comes from the switch state, not from the
                            // transferMode field.
                            if (!(getTransferMode().equals("NONFAST") && !isDateOutOfRange())) {
                                TransferRequestBuilder mTransferRequest = new TransferRequestBuilder();
                                // The payee comes from this.payee, not the parameter, and the
                                // transfer date is amountDraft.
                                mTransferRequest.sourceAccount(source)
                                        .payee(this.payee)
                                        .amount(amount)
                                        .destinationDetail(mDestinationDetailSuccess)
                                        .transferMode(transferMode)
                                        .purposeCode(getPurposeCode())
                                        .comment(comment)
                                        .payeeCurrency(mInitiatePayeeCurrency)
                                        .transferDate(amountDraft);
                                // The fee fields must be added before build so the presenter
                                // receives them.
                                applyServiceFee(mTransferRequest);
                                presenter.showRateDetail(mTransferRequest.build(), false);
                            } else {
                                showAlertDialog(getString(StringRes.non_fast_transfer_date_must_be_2_days_from));
                            }
                        }
                    }
                } else {
                    showAlertDialog(getString(StringRes.comment_length_message));
                }
            }
        } else {
            showAlertDialog(getString(StringRes.please_enter_comment));
        }
    }

    /**
     * Opens the purpose list when the purpose field is clicked
     **/
    public final void onPurposeFieldClick(View view, int position) {
        // The clicked view and position are ignored.
        showPurposeDialog();
    }

    public void showPurposeDialog() {
        // The dialog receives the current selection so it can mark it.
        PurposeDialog purposeDialog = PurposeDialog.newInstance(purposeList, textPurposeType.getRightText());
        purposeDialog.setOnPurposeSelectedListener(this::onPurposeSelected);
        purposeDialog.show(getSupportFragmentManager(), "PurposeList");
    }

    @Override
    public void onPurposeSelected(String selected) {
        // A null selection keeps the previous purpose.
        if (selected != null) {
            purposeDescription = selected;
            textPurposeType.setRightText(selected);
        }
    }

    public final String getPurposeCode() {
        // Resyncs purposeDescription from the field, then searches linearly for an exact
        // description match. It returns null when nothing matches, for example when "Others" is
        // absent from the list. purposeList must be non-null.
        String purposeId = null;
        purposeDescription = textPurposeType.getRightText();
        for (PurposeItem item : purposeList.purposeItems) {
            if (item.getPurposeDesc().equals(textPurposeType.getRightText())) {
                purposeId = item.getPurposeCode();
                break;
            }
        }
        return purposeId;
    }

    /*formats the entered amount*/
    public String getFormattedAmount() {
        // Trims the base amount text before formatting it.
        return AmountUtils.formatAmount(super.getAmountText().trim());
    }

    @Override
    public void hideLoading() {
        // Pops the limit-change fragment that onChangeClick added to the back stack.
        clearBackStackByName(LocalInputLimitFragment.class.getSimpleName(), getSupportFragmentManager());
    }

    @Override
    public void onTransferStateChanged() {
        Logger.info("Fast transfer");
    }

    @Override
    public void showError(String errorCode) {
        if (errorCode != null) {
            // The argument is parsed as a FastTransferResponse JSON body. The host date is taken,
            // in order, from response.hostDate, then from the first actor limit's date, then from
            // the default literal if reading the actor limit throws.
            FastTransferResponse response = gson.fromJson(errorCode, FastTransferResponse.class);
            if (accountsList != null) {
                accountsList.clear();
            }
            if (response.hostDate == null) {
                try {
                    hostDate = response.actorLimit.get(0).hostDate;
                    amountDraft = response.actorLimit.get(0).hostDate;
                } catch (Exception e) {
                    hostDate = "20290619";
                    amountDraft = "20290619";
                }
            } else {
                hostDate = response.hostDate;
                amountDraft = response.hostDate;
            }
            // pageKey, accountsList and purposeList are refreshed from the same response before
            // the transfer date is set.
            pageKey = hostDate;

            accountsList = response.accountsList;
            purposeList = response.purposeList;

            setTransferDate(hostDate);
        }
    }

    @Override
    public void showTransferLimits(String remainingfund, String dailyfund) {
        // The stored remainingLimit is what submitTransfer passes to isWithinRemainingLimit.
        textAuthorizedAmount.setText(dailyfund);
        textRemainingAmount.setText(remainingfund);
        dailyLimit = dailyfund;
        remainingLimit = remainingfund;
    }

    @Override
    public void setDestinationEnabled(boolean destinationEnabled) {
        Logger.verbose("Do nothing here");
    }

    @Override
    public Payee getPayee() {
        // Returns null when the extras lack "payee_data".
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("payee_data")) {
            return getIntent().getExtras().getParcelable("payee_data");
        }
        return null;
    }

    @Override
    public String getDefaultTransferDate() {
        return hostDate;
    }

    @Override
    public TransitionView.Transition getViewTransition() {
        // Horizontal transition while exiting, none otherwise.
        return isExiting ? TransitionView.Transition.HORIZONTAL : TransitionView.Transition.NONE;
    }

    @Override
    public void clearPayee() {
        Logger.debug("" + getClass().getSimpleName());
    }

    @Override
    public Intent createResultIntent() {
        // Closes the details timing, opens the review timing and forwards the details-page flag to
        // the confirm screen.
        FeatureFlags2.stopTrace("SGLocalExistTrfDtls");
        FeatureFlags2.trackDashboardTiming(getApplicationContext(), "SGLocalExistTrfDtlsStartTime",
                "SGLocalExistTrfDtlsEndTime", "SGLocalExistTrfDtls");
        FeatureFlags2.startTrace("SGLocalExistTrfReview");
        FeatureFlags2.trackAsyncTimestamp(getApplicationContext(), "SGLocalExistTrfReviewStartTime");
        Intent intent = FastConfirmActivity.createIntent(this);
        intent.putExtra("IS_FROM_DETAILS_PAGE", getIntent().getStringExtra("IS_FROM_DETAILS_PAGE"));
        return intent;
    }

    @Override
    public void populateDestination() {
        // Without a payee nothing runs, not even the super call.
        if (payee == null) {
            return;
        }
        // The purpose is reset to "Others" on every call, replacing any earlier selection.
        purposeDescription = "Others";
        if ("true".equalsIgnoreCase(payee.getIsFastEligible())) {
            // The mode is taken from the switch first; onDestinationReady then checks the switch
            // for eligible payees and recomputes the mode.
            transferMode = switchTransferType.isChecked() ? "FAST" : "NONFAST";
        }
        onDestinationReady();
        // The fee layout and the fee request wait until initiatePayee is set.
        if (initiatePayee != null) {
            if ("NONFAST".equalsIgnoreCase(transferMode)) {
                layoutProcessingFee.setVisibility(View.GONE);
                noteForNonFastTransfer.setVisibility(View.VISIBLE);
            } else {
                layoutProcessingFee.setVisibility(View.VISIBLE);
                noteForNonFastTransfer.setVisibility(View.GONE);
            }
            presenter.loadServiceFee(payee, transferMode);
        }

        super.populateDestination();
    }

    @Override
    public String getPayeeId() {
        // Returns purposeDescription as the payee id.
        return purposeDescription;
    }

    @Override
    public void onDestinationReady() {
        // Checking the switch here fires onTransferTypeChange through the bound listener if the
        // state changes. The fee text gets the default currency and value until showServiceFee
        // replaces it.
        if ("true".equalsIgnoreCase(payee.getIsFastEligible())) {
            switchTransferType.setChecked(true);
            layoutSwitchFast.setVisibility(View.VISIBLE);
            layoutProcessingFee.setVisibility(View.VISIBLE);
            serviceFeeAmountTextView.setText(getResources().getString(StringRes.processing_fee_currency_sgd) + " "
                    + getResources().getString(StringRes.processing_fee_default_value));
            noteForNonFastTransfer.setVisibility(View.GONE);
            loadNotices();
        } else {
            layoutSwitchFast.setVisibility(View.GONE);
            layoutProcessingFee.setVisibility(View.GONE);
            noteForNonFastTransfer.setVisibility(View.VISIBLE);
        }
        // Ineligible payees are always NONFAST.
        transferMode = "true".equalsIgnoreCase(payee.getIsFastEligible())
                ? (switchTransferType.isChecked() ? "FAST" : "NONFAST") : "NONFAST";
    }

    @Override
    public List<ResultParentAccount> getSourceAccounts() {
        // Maps the raw account list into parent accounts for the source picker.
        return AccountMapper.toParentAccounts(this.accountsList);
    }

    @Override
    public void refreshPayeeFields() {
        String amount;
        // Limits and fee are reloaded only in FAST mode with a chosen source; an empty amount is
        // sent as "0.00".
        if ("FAST".equalsIgnoreCase(getTransferMode()) && !this.mTransfer.isSourceEmpty()) {
            amount = getFormattedAmount();
            if (TextUtils.isEmpty(amount)) {
                amount = "0.00";
            }
            presenter.loadLimitsAndFee(sourceAccount.getAccountNumber(), amount, payee.getFormattedAccNumber());
        }
    }

    @Override
    public String getTransferMode() {
        // A hidden switch means NONFAST even if it is still checked.
        return layoutSwitchFast.getVisibility() == View.VISIBLE
                ? (switchTransferType.isChecked() ? "FAST" : "NONFAST") : "NONFAST";
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        trackInputPage();
    }

    /**
     * Binded Views listeners
     */
    @OnClick(ViewIds.change)
    public void onChangeClick(final View view) {
        // Marks the limit-change flow with 2 in the bundle and 101 in settings, then adds the
        // fragment to the back stack so hideLoading can pop it.
        Bundle bundle = new Bundle();
        final int extractedValue = 2;
        bundle.putInt("changelimitflow", extractedValue);
        MBApplication.getSettings().put("changelimitflow_paynow", 101);
        addFragment(ViewIds.launcheractivity_container, LocalInputLimitFragment.newInstance(bundle),
                getSupportFragmentManager(), true);
    }

    @Override
    @OnClick(ViewIds.btn_swipe)
    public void onClickNext() {
        // Logs the click under the page name stored in settings before the base class continues.
        new AnalyticsTracker().trackButtonClick("myapp.genericButtonClickthrough",
                String.valueOf(MBApplication.getSettings().get("pagename")), "btnNext");
        super.onClickNext();
    }

    @OnCheckedChanged
    public void onTransferTypeChange(CompoundButton buttonView, boolean isChecked) {
        Logger.debug(" transfer type change " + isChecked);
        // With more than one source account, the chosen source is cleared so the user picks again;
        // a single account stays selected. The amount is always cleared. NONFAST resets the fee
        // text to its default and hides it, FAST may show the notice, and either way the fee is
        // requested again for the new mode.
        transferMode = isChecked ? "FAST" : "NONFAST";
        if (accountsList != null && accountsList.size() > 1) {
            this.sourceAccount = null;
            mTransfer.setSourceIcon("", DrawableIds.ic_source_place_holder);
            mTransfer.setSourceEmpty(true);
            mTransfer.setSourceAccount(null, false);
        }

        etAmountToTransfer.setText("");
        if ("NONFAST".equalsIgnoreCase(transferMode)) {
            serviceFeeAmountTextView.setText(getResources().getString(StringRes.processing_fee_currency_sgd) + " "
                    + getResources().getString(StringRes.processing_fee_default_value));
            layoutProcessingFee.setVisibility(View.GONE);
            noteForNonFastTransfer.setVisibility(View.VISIBLE);
        } else {
            loadNotices();
            layoutProcessingFee.setVisibility(View.VISIBLE);
            noteForNonFastTransfer.setVisibility(View.GONE);
        }
        presenter.loadServiceFee(payee, transferMode);
    }

    /**
     * Binded Views listeners End..
     */
}
