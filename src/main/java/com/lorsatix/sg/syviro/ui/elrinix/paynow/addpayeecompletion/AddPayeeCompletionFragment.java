/*
 * Shows a completion screen after a payee is added, with a success tick and a details card, and
 * lets the user start a transfer to that payee. setUpFragmentUI posts populateScreen to run later.
 * populateScreen reads the submit response, preview request and input parameters from the
 * arguments, fills the views and records analytics. The make-a-transfer click builds an
 * InitiatePayTransferRequest and hands it to the presenter. startPollingTransfer then polls, and a
 * successful InitiatePayTransferResponse reaches onTransferSuccess, which passes a Payee to the
 * host activity. Throughout, a blank bank title means the payee comes from payeeId, and otherwise
 * from the submit response's global payee list.
 */
package com.lorsatix.sg.syviro.ui.elrinix.paynow.addpayeecompletion;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import bl0.PayNowActivityView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.javaui.test.ActivityHelper;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.request.InitiatePayTransferRequest;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.creditcardpayee.response.AddPayeeSubmitResponse;
import com.lorsatix.sg.syviro.models.elrinix.paynow.addpayeemno.pojo.request.addpayeepreview.AddPayeePreviewRequest;
import com.lorsatix.sg.syviro.models.elrinix.paynow.paynowrecipients.pojo.response.recipientspay.InitiatePayTransferResponse;
import com.lorsatix.paynow_transfer.models.PurposeTitleBodyModel;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;
import com.lorsatix.sg.syviro.models.settings.changelimit.base.response.InputLimitResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.dashboard.more.MoreActivity;
import com.lorsatix.sg.syviro.ui.dashboard.more.MoreType;
import com.lorsatix.sg.syviro.ui.paymentcertainty.PaymentCertaintyUtil;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.ui.components.DBSExpandableCard;

import dl0.ActivityCallback;

import app.support.AlertDialogs;
import app.support.FeatureFlags2;

import hw.AppResDimens;
import hw.DrawableIds;
import hw.LayoutIds;
import hw.StringRes;
import hw.ViewIds;

import analytics.CompletionHelper;

import km0.AnalyticsTracker;

import mp1.Logger;

import pq0.PollingCallback;
import polling.PollingIntervals;

import rl0.NavigationBarHelper;

import widget.SGMBButton;

import wk0.AddPayeeCompletionPresenter;
import wk0.AddPayeeCompletionView;

import app.fundtransfer.di2.ElriNixView;

public class AddPayeeCompletionFragment extends AppBaseFragment<AddPayeeCompletionPresenter>
    implements AddPayeeCompletionView {

  /**
   * Read from the arguments in populateScreen. When the bank title is not blank, its global payee
   * list and new payee index supply the payee, and its host transaction id is what gets tracked.
   */
  public AddPayeeSubmitResponse submitResponse;

  public CompletionHelper helper = new CompletionHelper();
  @BindView(ViewIds.paynow_register_preview)
  DBSExpandableCard mExpandableCard;
  @BindView(ViewIds.btn_paynow_backtohome_id)
  DBSButton mBackToHome;
  @BindView(ViewIds.btn_paynow_gotoprofile_id)
  SGMBButton mGoToProfile;
  @BindView(ViewIds.back_icon)
  AppCompatImageView mPrimaryLeftBtnId;
  @BindView(ViewIds.logout_icon)
  AppCompatTextView mSecondaryRightTvId;
  @BindView(ViewIds.ic_logo_footer_iv)
  protected ImageView mSeeMoreImage;
  @BindView(ViewIds.text_transfer_result)
  AppCompatTextView mCompletionScreenStatusMessgae;
  @BindView(ViewIds.iv_status_completion)
  AppCompatImageView mStatusCompletion;
  /**
   * Set from the arguments in populateScreen. Completion is tracked only when it is non-null, and
   * it supplies the payee type label and the reference number.
   */
  public AddPayeePreviewRequest previewRequest;
  /**
   * Stays empty unless the bank title is blank, in which case it is read from the arguments and
   * becomes the payee id for both the request and the Payee.
   */
  public String payeeId = "";
  /**
   * Taken from the title of the first input parameter. Whether it is blank decides, everywhere in
   * this class, where the payee id comes from.
   */
  public String payeeBankTitle = "";

  @Override
  public int layoutId() {
    return LayoutIds.fragment_complete_profile;
  }

  /**
   * Confirm action of the limit dialog: asks the presenter for the transfer limit, then dismisses
   * the dialog.
   */
  private void onLimitDialogConfirm(DialogInterface dialog, int which) {
    presenter.requestTransferLimit();
    dialog.dismiss();
  }

  /**
   * Cancel only dismisses, so it needs no instance state and is static.
   */
  private static void onLimitDialogCancel(DialogInterface dialog, int which) {
    dialog.dismiss();
  }

  /**
   * Any failure while reading the arguments or filling the views is only logged. The tracking and
   * trace calls after the catch still run, even on a partly built screen; the step is tracked only
   * once the request was read.
   */
  private void populateScreen() {
    try {

      // The theme value is used only in the debug log below.
      String completionScreenTheme = String.valueOf(ActivityHelper.currentTheme());
      mPrimaryLeftBtnId.setVisibility(View.VISIBLE);
      mSecondaryRightTvId.setVisibility(View.VISIBLE);
      mPrimaryLeftBtnId.setImageResource(DrawableIds.ic_close_black_24dp);
      mSecondaryRightTvId.setText(StringRes.logout);
      mCompletionScreenStatusMessgae.setText(StringRes.paynow_addpayee_complete_label_added);
      mStatusCompletion.setImageResource(DrawableIds.ic_success_tick);
      // The go-to-profile button is hidden. The back-to-home button is relabelled as
      // make-a-transfer, and its click runs initiatePayTransfers.
      mGoToProfile.setVisibility(View.GONE);
      mBackToHome.setText(getString(StringRes.paynow_make_a_transfer));
      mPrimaryLeftBtnId.setContentDescription(getString(StringRes.paynow_content_desc_close_for_automation));
      mSecondaryRightTvId.setContentDescription(getString(StringRes.logout));
      Logger.debug("completionscreentheme==>%s", completionScreenTheme + "<==");
      final Bundle bundle = getArguments();
      // If the fragment has no arguments, this read throws and the rest of the setup is skipped
      // into the catch.
      this.submitResponse = bundle.getParcelable("pn_add_payee_preview_response");
      this.previewRequest = bundle.getParcelable("pn_add_payee_preview_request");
      PurposeTitleBodyModel[] inputParameters = (PurposeTitleBodyModel[]) bundle.getSerializable("input_parameters");
      // An empty parameter array throws here, which leaves payeeBankTitle at its empty default and
      // skips the card setup.
      this.payeeBankTitle = inputParameters[0].getTitle();
      // Only a blank title needs payeeId from the arguments. With a non-blank title the submit
      // response supplies the payee instead.
      if (FeatureFlags2.isBlankString(payeeBankTitle)) {
        this.payeeId = bundle.getString("pn_add_payee_preview_payeeid");
      }
      // The separate see-more control is hidden. The details show only inside the expandable card,
      // whose toggle sits in its footer.
      getView().findViewById(ViewIds.seemore).setVisibility(View.GONE);
      View dynamicExpData = buildExpandableContent(inputParameters);
      mExpandableCard.setTogglerPane(DBSExpandableCard.TogglerPane.FOOTER);
      mExpandableCard.setContainer(dynamicExpData);
      mExpandableCard.setElevation(getResources().getDimension(AppResDimens.DP_4));
    } catch (Exception e) {
      Logger.logException(e);
    }
    // A blank title tracks with the payee reference number, and a non-blank one with the host
    // transaction id. Without the request (the arguments could not be read) nothing is tracked.
    if (previewRequest != null && FeatureFlags2.isBlankString(payeeBankTitle)) {
      trackCompleteStep();
    } else if (previewRequest != null) {
      trackCompleteStepByHostId();
    }
    // These two calls run whether or not the try block finished.
    FeatureFlags2.stopTrace("SGPayNowAddPayee");
    FeatureFlags2.trackStoredTimestamp(requireContext(), "SGPayNowAddPayee");
  }

  /**
   * Maps the request's payee bank name to a tracked payee type and sends the submit response's
   * host transaction id. Any name other than the three listed tracks nothing.
   */
  private void trackCompleteStepByHostId() {
    String payAlias = previewRequest.getPayeeBankName();
    switch (payAlias) {

    case "Mobile Number":
      AnalyticsTracker.trackAddPayeeStep("mobile_no", "complete", "step3", submitResponse.getHostTransactionId());
      break;
    case "NRIC/FIN Number":
      AnalyticsTracker.trackAddPayeeStep("nric", "complete", "step3", submitResponse.getHostTransactionId());
      break;
    case "Unique Entity Number (UEN)":
      AnalyticsTracker.trackAddPayeeStep("uen", "complete", "step3", submitResponse.getHostTransactionId());
      break;
    default:
    }
  }

  /**
   * Builds the card's details from the same parameter array that supplied the bank title.
   */
  public final View buildExpandableContent(PurposeTitleBodyModel[] inputParameters) {
    return NavigationBarHelper.buildDetailsView(getContext(), inputParameters);
  }

  /**
   * Goes back to the dashboard tab whose position is carried by the activity's launching intent,
   * defaulting to 0. If the activity is not an ActivityCallback, the cast throws; both click
   * handlers that call this catch it.
   */
  public final void navigateBackToPayNowTab() {
    ((ActivityCallback) getActivity())
        .showDashboardTab(getActivity().getIntent()
            .getIntExtra("pn_mglobal_selected_tab_position_paynow_key", 0));
  }

  /**
   * Opens MoreActivity on the overseas transfer limit screen and passes the limit response as the
   * "moreResponse" extra.
   */
  @Override
  public void showTransferLimit(InputLimitResponse response) {
    Intent transferLimitActivity = new Intent(getContext(), MoreActivity.class);
    transferLimitActivity.putExtra("moreResponse", response);
    transferLimitActivity.putExtra("type", MoreType.OVERSEAS_VISA_TRANSFER_LIMIT);
    startActivity(transferLimitActivity);
  }

  /**
   * Uses the same label mapping as trackCompleteStepByHostId, but sends the preview request's
   * payee reference number. It is chosen when the bank title is blank.
   */
  public final void trackCompleteStep() {
    String payAlias = previewRequest.getPayeeBankName();
    switch (payAlias) {

    case "Mobile Number":
      AnalyticsTracker.trackAddPayeeStep("mobile_no", "complete", "step3", previewRequest.getPayeeReferenceNumber());
      break;
    case "NRIC/FIN Number":
      AnalyticsTracker.trackAddPayeeStep("nric", "complete", "step3", previewRequest.getPayeeReferenceNumber());
      break;
    case "Unique Entity Number (UEN)":
      AnalyticsTracker.trackAddPayeeStep("uen", "complete", "step3", previewRequest.getPayeeReferenceNumber());
      break;
    default:
    }
  }

  /**
   * Shows progress until the poll ends. Every outcome except an intermediate state hides it again,
   * and intermediate states defer to the interface default.
   */
  @Override
  public void startPollingTransfer(InitiatePayTransferResponse response,
      InitiatePayTransferRequest request) {
    showProgress("");
    Logger.info("==%s", response.getAck1Status());
    // The polling interval is parsed from a looked-up setting.
    presenter.pollTransferStatus(PollingIntervals.parseInterval(
        PollingIntervals.lookup("polling_intervals_lookup")), response, request, new PollingCallback() {

      @Override
      public void onFailure(Throwable throwable) {
        hideProgress();
        // Both failure paths turn the error into a response and route it through showError, so the
        // limit dialog can appear here too.
        showError(km0.AnalyticsTracker.toErrorResponse(getContext(), throwable));
      }

      @Override
      public <T> void onFailureResult(T t) {
        hideProgress();
        showError(km0.AnalyticsTracker.toFailureResponse(getContext(), t));
      }

      @Override
      public void onIntermediate(Object intermediateState) {
        PollingCallback.super.onIntermediate(intermediateState);
      }

      @Override
      public <T> void onSuccess(T t, T intermediateState) {
        hideProgress();
        // A success result of any other type only hides the progress.
        if (t instanceof InitiatePayTransferResponse) {
          onTransferSuccess((InitiatePayTransferResponse) t);
        }
      }
    });
  }

  @Override
  public void onTransferSuccess(InitiatePayTransferResponse response) {
    // Acts only in hosts of these two view types. In any other host a successful transfer does
    // nothing here.
    if (getActivity() instanceof PayNowActivityView || getActivity() instanceof ElriNixView) {
      try {
        MBApplication.getSettings().put("IS_FROM_ADD_RECIPIENT", true);
        ActivityCallback activityCallback = (ActivityCallback) getActivity();
        Payee payee = new Payee();
        // Blank title: the Payee gets payeeId, the blank title as scheme description and category
        // "CAS".
        if (FeatureFlags2.isBlankString(payeeBankTitle)) {
          payee.setPayeeId(payeeId);
          payee.setSchemeCodeDesc(payeeBankTitle);
          payee.setPayeeCategory("CAS");
        } else {
          // The new payee sits at newPayeeIndex, a numeric string, in the global payee list; for
          // example, "2" selects the third entry. A non-numeric or out-of-range index throws and
          // is only logged, so proceedToTransfer is not reached.
          payee.setPayeeId(submitResponse
              .getGplDetails().getGlobalPayees()
              .get(Integer.parseInt(submitResponse.getNewPayeeIndex()))
              .getPayeeId());
          payee.setSchemeCodeDesc(submitResponse
              .getGplDetails().getGlobalPayees()
              .get(Integer.parseInt(submitResponse.getNewPayeeIndex()))
              .getSchemeCodeDesc());
          payee.setFormattedAccNumber(submitResponse
              .getGplDetails().getGlobalPayees()
              .get(Integer.parseInt(submitResponse.getNewPayeeIndex()))
              .getFormattedAccNumber());
          payee.setPayeeCategory(submitResponse
              .getGplDetails().getGlobalPayees()
              .get(Integer.parseInt(submitResponse.getNewPayeeIndex()))
              .getPayeeCategory());
        }
        // Hands the transfer response and the new payee to the activity, which continues the flow.
        activityCallback.proceedToTransfer(response, payee);
      } catch (Exception e) {
        Logger.logException(e);
      }
    }
  }

  /**
   * Bound to the close icon.
   */
  @OnClick
  public void closeTheFragment() {
    try {
      AnalyticsTracker.trackClick("btnClose");
      navigateBackToPayNowTab();
    } catch (Exception e) {
      Logger.logException(e);
    }
  }

  /**
   * Bound to the button relabelled as make-a-transfer.
   */
  @OnClick
  public void initiatePayTransfers() {
    try {
      AnalyticsTracker.trackClick("btnMakeATransfer");
      InitiatePayTransferRequest request = new InitiatePayTransferRequest();
      // These fixed values go with every request built here. The offers fields ask for a single
      // cross-sell offer.
      request.setPayeeCategory("CAS");
      request.setInteractionPoint("BILL_PAYMENT_ADDON");
      request.countryCode = "SG";
      request.numberOfOffers = "1";
      request.actionId = "Retrieve_Cross_sell_Offers";
      if (FeatureFlags2.isBlankString(payeeBankTitle)) {
        request.setPayeeId(payeeId);
      } else {
        // Uses the same index lookup as onTransferSuccess, with the same exception behaviour.
        request.setPayeeId(submitResponse
            .getGplDetails().getGlobalPayees()
            .get(Integer.parseInt(submitResponse.getNewPayeeIndex()))
            .getPayeeId());
      }
      // With resiliency enabled, the country code is cleared and the flag is sent as the string
      // "true".
      if (PaymentCertaintyUtil.isPayNowResiliencyEnabled()) {
        request.countryCode = "";
        request.setEnableResiliency("true");
      }
      presenter.initiatePayTransfer(request);
    } catch (Exception e) {
      Logger.logException(e);
    }

  }

  /**
   * Bound to the logout text; logout itself is left to the presenter.
   */
  @OnClick
  public void logOutPaynow() {
    try {
      presenter.logOutPaynow();
    } catch (Exception e) {
      Logger.logException(e);
    }

  }

  /**
   * Bound to the go-to-profile button, which populateScreen hides.
   */
  @OnClick
  public void navigatateToPayNowDashBoard() {
    try {
      AnalyticsTracker.trackClick("btnGoToYourProfile");
      navigateBackToPayNowTab();
    } catch (Exception e) {
      Logger.logException(e);
    }

  }

  /**
   * Always reports the back press as handled. It navigates like navigateBackToPayNowTab, but
   * without a catch, and defers to the base class when the activity is not an ActivityCallback.
   */
  @Override
  public boolean onBackButtonPressed() {
    if (this.getActivity() instanceof ActivityCallback) {
      ((ActivityCallback) this.getActivity())
          .showDashboardTab(this.getActivity().getIntent().getIntExtra("pn_mglobal_selected_tab_position_paynow_key", 0));
    } else {
      super.onBackButtonPressed();
    }
    return true;
  }

  /**
   * Hides progress first, so a pending poll's spinner does not stay over the alert.
   */
  @Override
  public void onError(String errorMessage) {
    hideProgress();
    showAlertDialog(errorMessage);
  }

  /**
   * The Handler is bound to the calling thread's looper, so populateScreen runs on that thread at
   * least 20 ms after this setup returns.
   */
  @Override
  public void setUpFragmentUI(@NonNull Intent intent,
      Bundle savedInstanceState, @NonNull View fragmentView) {
    super.setUpFragmentUI(intent, savedInstanceState, fragmentView);
    new Handler().postDelayed(() -> AddPayeeCompletionFragment.this.populateScreen(), 20);
  }

  /**
   * Only the limit status code, compared ignoring case, gets the two-button dialog. Every other
   * response goes to the base error handling.
   */
  @Override
  public void showError(BaseResponse response) {
    if (response.getStatusCode().equalsIgnoreCase("dbs.error.mb.common.limitError")) {
      showAlertDialog(response.getStatusMsg(),
              getString(AlertDialogs.getAlertTitleRes()),
              getString(StringRes.ppd_alert_dialog_btn_label_ok),
              (dialog, which) -> onLimitDialogConfirm(dialog, which),
              getString(StringRes.ppd_alert_dialog_btn_label_cancel),
              (dialog, which) -> onLimitDialogCancel(dialog, which));
    } else {
      super.showError(response);
    }
  }
}
