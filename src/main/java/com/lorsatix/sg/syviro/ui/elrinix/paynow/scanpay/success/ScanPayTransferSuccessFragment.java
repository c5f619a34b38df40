/*
 * Renders the result page shown after a PayNow or scan-and-pay transfer, and routes the user
 * onward from it. setUpFragmentUI reads the arguments packed by newInstance: amount, currency,
 * detail arrays and a params map. It passes recipient type, category, transfer type, QR type and
 * nickname to the presenter, then chooses the title, icon, button labels, and which expandable
 * view holds the details: the preview card or the error view. The toggle and show/hide handlers
 * swap that view between a two-row preview and the full list, and the button handlers go to home,
 * PayNow, the dashboard, add-payee, share or logout. Fields such as transactionStatus,
 * transactionStatusTitle, isNewPayee and shouldNavigateBack are filled during setup and read later
 * by click handlers and by presenter callbacks such as onLoginSuccess, so setup must run before
 * any of them.
 */
package com.lorsatix.sg.syviro.ui.elrinix.paynow.scanpay.success;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import strings.StringUtils;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.elrinix.paynow.addpayeemno.pojo.request.addpayeepreview.AddPayeePreviewRequest;
import com.lorsatix.sg.syviro.models.elrinix.paynow.paynowrecipients.pojo.request.iniaddpayee.InitiateAddPayeeSGOverseasRequest;
import com.lorsatix.sg.syviro.models.elrinix.paynow.paynowtransfer.pojo.request.nickname.GetCasCustomerNicknameRequest;
import com.lorsatix.paynow_transfer.models.PurposeTitleBodyModel;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.provider.EnumManager;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.dashboard.bebetter.BeBetterUtils;
import com.lorsatix.sg.syviro.ui.dashboard.bebetter.BeBetterWebViewActivity;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardTabs;
import com.lorsatix.sg.syviro.ui.deeplink.DashboardTab;
import com.lorsatix.sg.syviro.ui.fundtransfer.base.FundTransferActivity;
import com.lorsatix.sg.syviro.ui.elrinix.customview.ExpandableErrorView;
import com.lorsatix.sg.syviro.ui.elrinix.paynow.base.paynowdashboard.PayNowDashBoardActivity;
import com.lorsatix.sg.syviro.ui.elrinix.paynow.scanpay.input.ScanPayTransferFragment;
import com.lorsatix.sg.syviro.ui.elrinix.paynow.util.PayNowEnumConstants;
import com.lorsatix.sg.syviro.ui.paymentcertainty.PaymentCertaintyUtil;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.ui.components.DBSTextView;

import components.DBSExpandableCardV2;

import app.syviro.util.SyviroUtils;

import dashboard.DashboardProvider;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import paynow.scanpay.ScanPayTransferView;
import paynow.scanpay.AddPayeeResultView;
import paynow.scanpay.ExpandableCardListener;

import analytics.AnalyticsTracker;

import paynow.helper.PayNowHelper;
import paynow.helper.PreferenceUtils;

import logging.Logger;

import org.apache.commons.lang3.ArrayUtils;

import navigation.NavigationBarHelper;

import widget.SGMBButton;

import config.MapUtils;

import widget.TextViewStyler;

import app.support.FeatureFlags2;
import app.throttle.ThrottledClickListener;
import addpayee.AddPayeePreviewHost;
import callback.ActivityCallback;
import ibutils.IBUtils;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import fundtransfer.FundTransferNavigator;

/**
 * The presenter is typed by ScanPayTransferView. The AddPayeeResultView callbacks (onSuccess,
 * onAddPayeeSuccess, onError) continue the save-recipient flow started by initiateAddPayee.
 */
public class ScanPayTransferSuccessFragment extends AppBaseFragment<ScanPayTransferView>
    implements AddPayeeResultView {

  /**
   * BUNDLE_PARAMS holds the whole params map as a serialized HashMap. setUpFragmentUI and
   * trackCompletionPage both read it back from the arguments.
   */
  private static final String BUNDLE_PARAMS = "bundle_params";
  private static final String BUNDLE_AMOUNT = "amount";
  private static final String BUNDLE_CURRENCY = "currency";
  private static final String BUNDLE_CURRENCY_LABEL = "currency_label";
  private static final String BUNDLE_COLLAPSED = "bundle_collapsed";
  private static final String BUNDLE_EXPANDED = "bundle_expanded";
  private static final String BUNDLE_PAGE_TITLE = "page_title";

  /**
   * These three keys index entries inside the params map, not the Bundle itself. Their values are
   * stored as enum constants and cast back in setUpFragmentUI.
   */
  private static final String METADATA_RECIPIENT_TYPE = "bundle_recipient_type";
  private static final String METADATA_TRANSFER_TYPE = "bundle_transfer_type";
  private static final String METADATA_TRANSFER_CATEGORY = "bundle_transfer_category";

  /**
   * Params-map key whose value is cast to EnumManager.ScanPayQrType. The presenter's QR type is
   * only set when this key is present.
   */
  private static final String METADATA_SCANPAY_QR_TYPE = "qrType";

  @BindView(R.id.btnClose)
  AppCompatImageView btnClose;

  @BindView(R.id.tv_payee_title_ps)
  AppCompatTextView tvPayeeTitle;

  @BindView(R.id.tv_page_title_ps)
  AppCompatTextView tvPageTitle;

  /**
   * Not bound by the view binder. setUpFragmentUI finds it inside the inflated amount header, and
   * only when the arguments carry the amount key; setupUpdatedLayout and updateAmountTextStyle
   * style it afterwards.
   */
  public TextView amountText;

  /**
   * Found in the same inflated header as amountText, and only when the arguments carry the
   * currency key.
   */
  public TextView currencyText;

  @BindView(R.id.tv_description_text_ps)
  DBSTextView tvDescriptionText;

  @BindView(R.id.tv_page_title_ps_updated)
  AppCompatTextView tvPageTitleUpdated;

  @BindView(R.id.tv_transaction_date_time_ps)
  DBSTextView tvTransactionDateTime;

  @BindView(R.id.tv_transaction_date_time_ps_updated)
  DBSTextView tvTransactionDateTimeUpdated;

  @BindView(R.id.container_preview)
  DBSExpandableCardV2 expandableCardPreview;

  @BindView(R.id.tv_log_out_btn)
  DBSTextView tvLogOutBtn;

  @BindView(R.id.container_logout)
  LinearLayout logoutLayout;

  @BindView(R.id.btn_share_updated)
  AppCompatButton btnShareUpdated;

  @BindView(R.id.btn_share)
  DBSButton btnShare;

  @BindView(R.id.btn_Save_Payee)
  SGMBButton btnSave;

  @BindView(R.id.container_image_result)
  FrameLayout imageResultContainer;

  @BindView(R.id.btn_logout)
  AppCompatTextView btnLogout;

  @BindView(R.id.image_result)
  AppCompatImageView ivResult;

  @BindView(R.id.image_result_updated)
  AppCompatImageView ivResultUpdated;

  @BindView(R.id.show_details)
  AppCompatImageView ivShowDetails;

  @BindView(R.id.hide_details)
  AppCompatImageView ivHideDetails;

  @BindView(R.id.paymentCertaintyContainer)
  ExpandableErrorView expandableErrorView;

  @BindView(R.id.lottie_success_animation_view)
  LottieAnimationView successAnimationView;

  /**
   * Its hasActiveSession result decides whether close, save and completion go straight to the home
   * dashboard or through handleCompletion's session refresh.
   */
  public DashboardProvider sessionManager;

  /**
   * Number of rows kept in the collapsed preview card. It is used only when there are more than
   * two detail rows.
   */
  public int maxPreviewItems = 2;

  /**
   * Starts true and is cleared when the params map marks the recipient as REGISTERED. For PAYNOW
   * it switches the save button between the save-recipient path and the make-another-transfer
   * path.
   */
  public boolean isNewPayee = true;

  /**
   * onLoginSuccess branches on this flag, and navigateBackFromDetails uses it to pick PayNow tab 0
   * or 2. Handlers clear it before navigating so a later login callback restarts the transfer
   * instead of going back.
   */
  public boolean shouldNavigateBack = true;
  /**
   * Set to true when the close button is tapped.
   */
  public boolean closeClicked = false;

  /**
   * Separate from presenter.isBeBetterFlow(). This local flag becomes true only when a NRIC/FIN or
   * UEN detail row's title contains the tax-rebate text. It drives analytics naming, button
   * labels, the contribution record and whether setupUpdatedLayout runs.
   */
  public boolean isBeBetterFlow = false;

  /**
   * Read once, when the fragment object is constructed. A change to the underlying setting takes
   * effect only for new instances.
   */
  public boolean showDetailsEnabled = MapUtils.isShowDetailsEnabled();

  /**
   * Captured at construction. It decides whether failed or pending PAYNOW pages offer back-to-home
   * and try-again instead of save and share.
   */
  public boolean isPostLoginFlow = MapUtils.isPostLoginFlowEnabled();

  /**
   * Title of the transaction-status row that setUpFragmentUI removes from the expanded details. It
   * is compared case-insensitively against "Successful", "Pending", "Processing", "Rejected" and
   * "Unsuccessful".
   */
  public String transactionStatusTitle = "";

  public PreferenceUtils prefStore;
  public FragmentActivity hostActivity;
  public Map<String, String> requestParams;
  /**
   * Raw status string from the params map. PaymentCertaintyUtil classifies it as success,
   * review/pending or rejected, and an empty value keeps setupUpdatedLayout from running.
   */
  public String transactionStatus = "";
  public String statusMessage;
  public String scanPayPayee;
  public String amountValue;
  public String responseDateTime;

  // Entry point used by the expandable card toggle listener.
  public static void handlePreviewToggle(
      ScanPayTransferSuccessFragment fragment,
      AtomicReference<Boolean> isExpanded,
      View previewView,
      PurposeTitleBodyModel[] modelsToShow,
      View expandedView,
      boolean newState
  ) {
    // Forwards to the instance method so that a listener holding only a fragment reference can
    // drive the card toggle.
    fragment.onPreviewToggled(isExpanded, previewView, modelsToShow, expandedView, newState);
  }

  /**
   * newState true means the card is expanding. For PayNow-eligible pages whose show-details icon
   * is hidden, the "From" row is reformatted through FeatureFlags2.formatFromAccount and the view
   * is rebuilt from the array. Otherwise one of the prebuilt views passed in is reused. Ineligible
   * pages always reuse the prebuilt views.
   */
  public final void onPreviewToggled(
      AtomicReference<Boolean> isExpanded,
      View previewView,
      PurposeTitleBodyModel[] modelsToShow,
      View expandedView,
      boolean newState
  ) {
    isExpanded.set(newState);
    if (newState) {
      if (presenter.isPaynowEligible(showDetailsEnabled)) {
        if (ivShowDetails.getVisibility() == View.VISIBLE) {
          expandableCardPreview.setContainer(previewView);
        } else {
          // The formatted row replaces the element in the caller's array itself. Later calls that
          // share the same array therefore see the already-formatted body, and only the first
          // "From" row is changed.
          for (int i = 0; i < modelsToShow.length; i++) {
            if (modelsToShow[i].getPurpose().equalsIgnoreCase(getString(R.string.from))) {
              String walletNumber = modelsToShow[i].getBody();
              modelsToShow[i] = new PurposeTitleBodyModel(
                  modelsToShow[i].getPurpose(),
                  modelsToShow[i].getTitle(),
                  FeatureFlags2.formatFromAccount(walletNumber));
              break;
            }
          }
          View expandedPreview = buildPreviewView(modelsToShow);
          expandableCardPreview.setContainer(expandedPreview);
        }
      } else {
        expandableCardPreview.setContainer(previewView);
      }
    } else {
      if (presenter.isPaynowEligible(showDetailsEnabled)) {
        if (ivShowDetails.getVisibility() == View.VISIBLE) {
          expandableCardPreview.setContainer(expandedView);
        } else {
          for (int i = 0; i < modelsToShow.length; i++) {
            if (modelsToShow[i].getPurpose().equalsIgnoreCase(getString(R.string.from))) {
              String walletNumber = modelsToShow[i].getBody();
              modelsToShow[i] = new PurposeTitleBodyModel(
                  modelsToShow[i].getPurpose(),
                  modelsToShow[i].getTitle(),
                  FeatureFlags2.formatFromAccount(walletNumber));
              break;
            }
          }
          // A collapsed card shows only the first two rows; for five rows, rows 0 and 1 remain.
          // setUpFragmentUI installs this card listener only when there are more than two models,
          // so both copied slots hold real rows.
          PurposeTitleBodyModel[] previewModels = Arrays.copyOf(modelsToShow, 2);
          View collapsedPreview = buildPreviewView(previewModels);
          expandableCardPreview.setContainer(collapsedPreview);
        }
      } else {
        expandableCardPreview.setContainer(expandedView);
      }
    }
  }

  /**
   * Drives the error view used for pending, under-review and rejected results. Expanding either
   * reuses the supplied container, when the show-details icon is visible, or rebuilds it from
   * previewData. Collapsing empties the container and hides it, so the next expand must set
   * content again.
   */
  public final void onErrorDetailsToggled(
      AtomicReference<Boolean> isExpanded,
      View errorContainer,
      PurposeTitleBodyModel[] previewData,
      boolean newState
  ) {
    isExpanded.set(newState);
    if (newState) {
      if (ivShowDetails.getVisibility() == View.VISIBLE) {
        expandableErrorView.getContainer().setVisibility(View.VISIBLE);
        expandableErrorView.setContainer(errorContainer);
      } else {
        View errorDetailsView = buildPreviewView(previewData);
        expandableErrorView.setContainer(errorDetailsView);
        expandableErrorView.getContainer().setVisibility(View.VISIBLE);
      }
    } else {
      expandableErrorView.getContainer().removeAllViews();
      expandableErrorView.getContainer().setVisibility(View.GONE);
    }
  }

  /**
   * Swaps the show and hide icons, reformats the first row whose purpose exactly matches the
   * "From" string, then rebuilds whichever view is on screen. Unlike the toggle handlers, this
   * match is case-sensitive.
   */
  public final void onShowDetailsClicked(
      PurposeTitleBodyModel[] previewData,
      AtomicReference<Boolean> isExpanded,
      View clickedView
  ) {
    ivHideDetails.setVisibility(View.VISIBLE);
    ivShowDetails.setVisibility(View.GONE);

    for (int i = 0; i < previewData.length; i++) {
      if (previewData[i].getPurpose().equals(getString(R.string.from))) {
        String walletNumber = previewData[i].getBody();
        previewData[i] = new PurposeTitleBodyModel(previewData[i].getPurpose(),
            previewData[i].getTitle(), FeatureFlags2.formatFromAccount(walletNumber));
        break;
      }
    }

    // The long condition repeats the one setUpFragmentUI used to pick the error view, so the
    // rebuilt content goes into the same container the page is showing. When both views are
    // collapsed, the error branch does nothing because the error view has no shortened form.
    if (isExpanded.get()) {
      if (!presenter.isBeBetterFlow()
          && PaymentCertaintyUtil.isResiliencyEnabledForCategory(
          presenter.getTransferCategory(),
          presenter.getScanPayQrType())
          && (
          PaymentCertaintyUtil.isReviewOrPending(transactionStatus)
              || PaymentCertaintyUtil.isRejectedForQrType(transactionStatus,
              statusMessage, presenter.getScanPayQrType())
      )
      ) {
        View updatedErrorContainer = buildPreviewView(previewData);
        expandableErrorView.setContainer(updatedErrorContainer);
      } else {
        View updatedPreview = buildPreviewView(previewData);
        expandableCardPreview.setContainer(updatedPreview);
      }
    } else {
      if (!presenter.isBeBetterFlow()
          && PaymentCertaintyUtil.isResiliencyEnabledForCategory(
          presenter.getTransferCategory(),
          presenter.getScanPayQrType())
          && (PaymentCertaintyUtil.isReviewOrPending(transactionStatus)
          || PaymentCertaintyUtil.isRejectedForQrType(transactionStatus,
          statusMessage, presenter.getScanPayQrType()))
      ) {
        // In Error/Pending scenario already shown all the details nothing to do here.
      } else {
        // Collapsed preview card: only the first two rows of the reformatted array are rebuilt.
        PurposeTitleBodyModel[] previewModels = Arrays.copyOf(previewData, 2);
        View previewView = buildPreviewView(previewModels);
        expandableCardPreview.setContainer(previewView);
      }
    }
  }

  public final void onHideDetailsClicked(
      AtomicReference<Boolean> isExpanded,
      View errorView,
      PurposeTitleBodyModel[] previewData,
      View clickedView
  ) {

    ivShowDetails.setVisibility(View.VISIBLE);
    ivHideDetails.setVisibility(View.GONE);

    // The error view is used only for the pending/failed case when presenter.isBeBetterFlow() is
    // false. This is the same condition that chose the error view in setUpFragmentUI.
    if (isExpanded.get()) {
      if (!presenter.isBeBetterFlow()
          && PaymentCertaintyUtil.isResiliencyEnabledForCategory(
          presenter.getTransferCategory(),
          presenter.getScanPayQrType())
          && (PaymentCertaintyUtil.isReviewOrPending(transactionStatus)
          || PaymentCertaintyUtil.isRejectedForQrType(transactionStatus,
          statusMessage, presenter.getScanPayQrType()))
      ) {
        expandableErrorView.setContainer(errorView);
      } else {
        // setUpFragmentUI passes the view it first built from the filtered models, so expanding
        // after a hide restores the original unformatted content.
        expandableCardPreview.setContainer(errorView);
      }
    } else {
      if (!presenter.isBeBetterFlow()
          && PaymentCertaintyUtil.isResiliencyEnabledForCategory(
          presenter.getTransferCategory(),
          presenter.getScanPayQrType())
          && (PaymentCertaintyUtil.isReviewOrPending(transactionStatus)
          || PaymentCertaintyUtil.isRejectedForQrType(transactionStatus,
          statusMessage, presenter.getScanPayQrType()))
      ) {
        // In Error/Pending scenario already shown all the details nothing to do here.
      } else {
        // setUpFragmentUI supplies the array read straight from the arguments. It still contains
        // the transaction-status row, which can be one of the two rows shown here.
        PurposeTitleBodyModel[] previewModels = Arrays.copyOf(previewData, 2);
        View defaultPreview = buildPreviewView(previewModels);
        expandableCardPreview.setContainer(defaultPreview);
      }
    }
  }

  /**
   * The helper lays out rows according to the transfer category. The presenter's category must
   * therefore be set before the first call, which setUpFragmentUI does from the params map.
   */
  private View buildPreviewView(PurposeTitleBodyModel[] details) {
    return NavigationBarHelper.buildPreviewView(getContext(), details,
        presenter.getTransferCategory());
  }

  /**
   * Prefers the server-supplied message. It falls back to the generic unsuccessful text when that
   * message is null or empty.
   */
  private String getFailureMessage() {
    if (StringUtils.isNotEmpty(statusMessage)) {
      return statusMessage;
    } else {
      return getResources().getString(R.string.unsuccess_header_content);
    }
  }

  /**
   * Same fallback rule as getFailureMessage, but uses the under-review description.
   */
  private String getUnderReviewMessage() {
    if (StringUtils.isNotEmpty(statusMessage)) {
      return statusMessage;
    } else {
      return getString(R.string.under_review_description);
    }
  }

  /**
   * Builds the completion-page analytics event. For example, a PAYNOW transfer to a REGISTERED
   * recipient by UEN outside the BeBetter flow gives location "non_scanner", form
   * "paynow_existing_payee_transfer" and page
   * "login:transfer:local:paynow:pre_arranged:uen:complete".
   */
  private void trackCompletionPage() {
    String formLocation =
        presenter.getTransferCategory() == EnumManager.TransferCategory.PAYNOW ? "non_scanner"
            : "qr_scanner";
    String formType = "", formName = "", pageName = "";
    if (presenter.getRecipientType() == EnumManager.RecipientType.REGISTERED) {
      formType = "pre_arranged";
      formName = "paynow_existing_payee_transfer";
    } else {
      formType = "adhoc";
      formName = "paynow_one_time_transfer";
    }

    String analyticsPageType =
        presenter.getTransferType() == EnumManager.TransferType.NRIC ? "nric"
            : presenter.getTransferType() == EnumManager.TransferType.UEN ? "uen"
                : "mobile";
    // The BeBetter flag replaces the NRIC/UEN/mobile segment entirely. Because setUpFragmentUI
    // calls this method after scanning the detail rows, the flag is already final here.
    analyticsPageType = isBeBetterFlow ? "uen_live_better" : analyticsPageType;

    pageName =
        "login:transfer:local:paynow:" + formType + ":" + analyticsPageType + ":complete";

    Map<String, Object> argumentsMap =
        (HashMap<String, Object>) getArguments().getSerializable(BUNDLE_PARAMS);
    // String.valueOf turns a missing reference into the text "null" rather than throwing.
    String refNo = String.valueOf(argumentsMap.get("refNo"));

    new AnalyticsTracker.TrackerBuilder().put("app.page.category.pageType", "forms-service-financial")
        .put("app.page.pageInfo.pageName", pageName)
        .put("app.page.category.subCategory1", "transfer")
        .put("app.page.category.subCategory2", "transfer:local")
        .put("app.service.category.serviceType", "transfers")
        .put("app.service.category.primaryCategory", "local_bank")
        .put("app.service.serviceInfo.service", "transfers:local_bank:paynow:" + formLocation)
        .put("app.transaction.transactionID", refNo)
        .put("app.form.name", formName)
        .put("app.form.stepDetail",
            "sg:" + formName + ":step3:complete")
        .build().trackWithoutContext(false);
  }

  /**
   * Returning true consumes the back press. The page never pops itself; handleCompletion refreshes
   * the session when none is active, and the target fragment is made visible again.
   */
  @Override
  public boolean onBackButtonPressed() {
    handleCompletion();
    if (getTargetFragment() != null) {
      getTargetFragment().setUserVisibleHint(true);
    }
    return true;
  }

  /**
   * With a live session it opens the home tab directly. Without one, handleCompletion asks the
   * presenter to refresh the session.
   */
  private void onCloseClicked(View view) {
    new AnalyticsTracker().trackButtonClick("myapp.genericButtonClickthrough",
        String.valueOf(MBApplication.getSettings().get("pagename")),
        "btnClose");
    closeClicked = true;
    if (sessionManager.hasActiveSession()) {
      navigateToHome();
    } else {
      handleCompletion();
    }

    if (getTargetFragment() != null) {
      getTargetFragment().setUserVisibleHint(true);
    }
  }

  /**
   * btnShare is reused for four actions, and the action is picked by its current label, which
   * setUpFragmentUI and setupLogoutButton set. Back-to-home and try-again act only in the
   * post-login flow, and log-out only while scan-pay resiliency is active; any other label shares
   * the transfer details.
   */
  private void onShareButtonClicked(View view) {
    if (getString(R.string.back_to_home).equalsIgnoreCase(btnShare.getText().toString())
        && isPostLoginFlow) {
      navigateToPayNow(0);
    } else if (getString(R.string.try_again).equalsIgnoreCase(btnShare.getText()
        .toString()) && isPostLoginFlow) {
      // Cleared before leaving so any later onLoginSuccess takes the restart branch instead of
      // navigating back.
      shouldNavigateBack = false;
      navigateToPayNowDashboard();
    } else if (
        getString(R.string.log_Out)
            .equalsIgnoreCase(btnShare.getText().toString())
            &&
            (PaymentCertaintyUtil.isScanPayResiliencyActive(presenter.getTransferCategory()))
    ) {
      logoutUser();
    } else {
      shareTransferDetails(amountValue);
    }
  }

  /**
   * For PAYNOW new payees the order of checks matters. BeBetter finishes first; then failed,
   * under-review or rejected results go back to PayNow; then successes open the PayNow dashboard.
   * Only the remaining cases start add-payee. SCANPAY pages that qualify for payment certainty
   * open the pay-and-transfer tab; all others head home.
   */
  private void onSaveButtonClicked(View view) {
    switch (presenter.getTransferCategory()) {
      case PAYNOW:
        if (isNewPayee) {
          if (isBeBetterFlow) {
            handleCompletion();
          } else if (
              (
                  PaymentCertaintyUtil.isResiliencyEnabledForCategory(
                      presenter.getTransferCategory(),
                      presenter.getScanPayQrType())
                      && (
                      PaymentCertaintyUtil
                          .isReviewOrPending(transactionStatus) ||
                          PaymentCertaintyUtil
                              .isRejectedForQrType(
                                  transactionStatus,
                                  statusMessage,
                                  presenter
                                      .getScanPayQrType()
                              )
                  )
              ) ||
                  ((isPostLoginFlow)
                      &&
                      ("Rejected".equalsIgnoreCase(transactionStatusTitle) ||
                          "Unsuccessful".equalsIgnoreCase(transactionStatusTitle))
                  )
          ) {
            navigateToPayNow(0);
          } else if (
              ((isPostLoginFlow) &&
                  ("Successful".equalsIgnoreCase(transactionStatusTitle)))
                  ||
                  (PaymentCertaintyUtil.isResiliencyEnabledForCategory(
                      presenter.getTransferCategory(),
                      presenter.getScanPayQrType())
                      && PaymentCertaintyUtil.isSuccessStatus(transactionStatus))
          ) {
            shouldNavigateBack = false;
            navigateToPayNowDashboard();
          } else {
            initiateAddPayee();
          }
        } else if ((isPostLoginFlow)
            && ("Rejected".equalsIgnoreCase(transactionStatusTitle) ||
            "Unsuccessful".equalsIgnoreCase(transactionStatusTitle))) {
          navigateToPayNow(0);
        } else {
          // shouldNavigateBack is cleared before handleCompletion. A session refresh that ends in
          // onLoginSuccess then reaches its PAYNOW branch, which reselects the transfer tab or
          // restarts the transfer.
          shouldNavigateBack = false;
          handleCompletion();
          new AnalyticsTracker().trackButtonClick("myapp.genericButtonClickthrough",
              String.valueOf(MBApplication.getSettings().get("pagename")),
              "btnMakeAnotherTransfer");
        }
        break;
      case SCANPAY:
        if (
            PaymentCertaintyUtil.isResiliencyEnabledForCategory(
                presenter.getTransferCategory(), presenter.getScanPayQrType()) &&
                PaymentCertaintyUtil.isScanPayCertaintyEligible(presenter.getTransferCategory(),
                    presenter.getTransferType(),
                    presenter.getScanPayQrType(), transactionStatus)
        ) {
          openPayTransferDashboard();
        } else {
          // Stored in the shared settings map before leaving the page; other screens read it.
          MBApplication.getSettings().put("doNotCallAaBackToHome", "true");
          shouldNavigateBack = false;
          if (sessionManager.hasActiveSession()) {
            navigateToHome();
          } else {
            handleCompletion();
          }
        }
        new AnalyticsTracker().trackButtonClick("myapp.genericButtonClickthrough",
            String.valueOf(MBApplication.getSettings().get("pagename")),
            "btnBackToHome");
        break;
      default:
        Logger.debug("do nothing here");
        break;
    }
  }

  private void onLogoutButtonClicked(View view) {
    presenter.logout();
  }

  /**
   * Builds the add-payee request with the Singapore country name and dial prefix taken from string
   * resources, for the backend. Any exception is logged rather than shown, so a failure here
   * leaves the page unchanged.
   */
  public void initiateAddPayee() {
    try {
      InitiateAddPayeeSGOverseasRequest initiateAddPayeeSGOverseasRequest =
          new InitiateAddPayeeSGOverseasRequest();
      initiateAddPayeeSGOverseasRequest
          .setCountryName(getString(R.string.paynow_addpayee_default_singapore_tobackend));
      initiateAddPayeeSGOverseasRequest.setCountryCode(getString(R.string
          .paynow_transfers_defaulttext_sg_prefix_forbackend));
      presenter.initiateAddPayee(initiateAddPayeeSGOverseasRequest);
    } catch (Exception e) {
      Logger.error(e);
    }
  }

  /**
   * Sets refresh markers in settings, requests a flag refresh, then opens the dashboard on the
   * pay-and-transfer tab. CLEAR_TOP plus finishing the host activity keeps back from returning to
   * this result page.
   */
  private void openPayTransferDashboard() {
    MBApplication.getSettings().put("shouldRefreshDashboardHome", "true");
    FeatureFlags2.requestRefreshFlags(true, true);
    MBApplication.getSettings().put("isRefreshPaynowGPLCache", Boolean.TRUE);
    Intent intent = FeatureFlags2
        .buildDashboardIntent(MBApplication.getInstance().getFrameworkApplication());
    intent.putExtra("tab", DashboardTabs.INSTANCE.indexOf(DashboardTab.PAY_TRANSFER));
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
    requireActivity().finish();
  }

  /**
   * params is cast to HashMap for serialization, so passing any other Map implementation throws
   * ClassCastException here. Both detail arrays are stored as Parcelable arrays and cast back to
   * PurposeTitleBodyModel arrays during setup.
   */
  public static ScanPayTransferSuccessFragment newInstance(String currency, String currencyLabel,
      String amount, PurposeTitleBodyModel[] collapsedDetails,
      PurposeTitleBodyModel[] expandedDetails, Map<String, Object> params, String pageTitle) {
    ScanPayTransferSuccessFragment fragment = new ScanPayTransferSuccessFragment();
    Bundle bundle = new Bundle();
    bundle.putString(BUNDLE_CURRENCY, currency);
    bundle.putString(BUNDLE_AMOUNT, amount);
    bundle.putString(BUNDLE_PAGE_TITLE, pageTitle);
    bundle.putString(BUNDLE_CURRENCY_LABEL, currencyLabel);
    bundle.putParcelableArray(BUNDLE_COLLAPSED, collapsedDetails);
    bundle.putParcelableArray(BUNDLE_EXPANDED, expandedDetails);
    bundle.putSerializable(BUNDLE_PARAMS, (HashMap<String, Object>) params);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Omits the page title and currency label. setUpFragmentUI checks each key before use, so those
   * views keep their layout defaults.
   */
  public static ScanPayTransferSuccessFragment newInstance(String currency, String amount,
      PurposeTitleBodyModel[] collapsedDetails, PurposeTitleBodyModel[] expandedDetails,
      Map<String, Object> params) {
    ScanPayTransferSuccessFragment fragment = new ScanPayTransferSuccessFragment();
    Bundle bundle = new Bundle();
    bundle.putString(BUNDLE_CURRENCY, currency);
    bundle.putString(BUNDLE_AMOUNT, amount);
    bundle.putParcelableArray(BUNDLE_COLLAPSED, collapsedDetails);
    bundle.putParcelableArray(BUNDLE_EXPANDED, expandedDetails);
    bundle.putSerializable(BUNDLE_PARAMS, (HashMap<String, Object>) params);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public int layoutId() {
    return R.layout.fragment_scan_pay_transfer_success_updated;
  }

  /**
   * Ordering matters throughout this method. The presenter must learn category, type and QR type
   * from the params map before any PaymentCertaintyUtil check or buildPreviewView call. Button
   * labels are assigned after the status title is known. setupUpdatedLayout runs last so its
   * restyling overrides everything set earlier.
   */
  @Override
  public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstances,
      @NonNull View rootView) {
    super.setUpFragmentUI(intent, savedInstances, rootView);
    this.hostActivity = getActivity();
    // The throttled wrapper keeps rapid double taps from firing navigation twice.
    btnClose.setOnClickListener(new ThrottledClickListener(v -> onCloseClicked(v)));

    Bundle args = getArguments();

    LinearLayout customizedHeader;
    // The inflated amount row sits inside a vertical wrapper that later becomes the header of the
    // expandable preview card, in the non-error path only.
    View singlePurpose = View.inflate(getContext(), R.layout.label_enter_amount_own_ft, null);
    customizedHeader = new LinearLayout(getContext());
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    );
    customizedHeader.setLayoutParams(params);
    customizedHeader.setOrientation(LinearLayout.VERTICAL);

    customizedHeader.addView(singlePurpose);

    // This test runs before the presenter receives this page's category and type from the params
    // map, so it sees values the presenter already holds. The same test is applied again after
    // those setters, when the status row is extracted.
    if (showDetailsEnabled
        && (
        presenter.getTransferCategory() == EnumManager.TransferCategory.PAYNOW
            || presenter.getTransferType() == EnumManager.TransferType.NRIC
            || presenter.getTransferType() == EnumManager.TransferType.UEN
    )
    ) {
      ivShowDetails.setVisibility(View.VISIBLE);
    }
    if (args != null) {
      if (args.containsKey(BUNDLE_PAGE_TITLE)) {
        tvPageTitle.setText(args.getString(BUNDLE_PAGE_TITLE));
      }

      // The map stays null when the key is absent or holds null. Every status, nickname and
      // QR-type field then keeps its default.
      HashMap<String, Object> data = null;
      if (args.containsKey(BUNDLE_PARAMS)) {
        if (args.getSerializable(BUNDLE_PARAMS) != null) {
          data = (HashMap<String, Object>) getArguments().getSerializable(BUNDLE_PARAMS);
        }
      }

      if (data != null) {
        // The == comparison works because enum constants are singletons, and Java serialization
        // restores an enum as the same constant.
        if (data.containsKey(METADATA_RECIPIENT_TYPE) &&
            data.get(METADATA_RECIPIENT_TYPE) == EnumManager.RecipientType.REGISTERED) {
          isNewPayee = false;
        }

        // The formatted server time is used when present; otherwise the current device time is
        // used.
        responseDateTime = formatResponseTime(data);
        presenter.setRecipientType((EnumManager.RecipientType) data.get(METADATA_RECIPIENT_TYPE));
        presenter.setTransferCategory(
            (EnumManager.TransferCategory) data.get(METADATA_TRANSFER_CATEGORY));
        presenter.setTransferType((EnumManager.TransferType) data.get(METADATA_TRANSFER_TYPE));
        // The "status_header" value later becomes the failure title in showTransactionResult when
        // non-empty. An empty string is stored when the key is missing.
        presenter.setNickname(
            data.containsKey("status_header")
                ? (String) data.get("status_header")
                : "");
        // A PAYNOW page that supplies its own title starts with the processing icon. In the
        // post-login flow, share becomes back-to-home and save is hidden. The status-title branch
        // below may override all of this.
        if (presenter.getTransferCategory() == EnumManager.TransferCategory.PAYNOW
            && data.containsKey("page_title")) {
          tvPageTitle.setText((String) data.get("page_title"));
          ivResult.setImageResource(R.drawable.ic_transaction_processing);
          if (isPostLoginFlow) {
            btnShare.setText(getString(R.string.back_to_home));
            btnSave.setVisibility(View.GONE);
          }
        }

        if (data.containsKey("transaction_status")) {
          transactionStatus = (String) data.get("transaction_status");
        }

        if (data.containsKey("scanpay_payee")) {
          this.scanPayPayee = (String) data.get("scanpay_payee");
        }

        if (data.containsKey("statusMessage")) {
          this.statusMessage = (String) data.get("statusMessage");
        }

        // Identify be better flow and update it in presenter
        presenter.setBeBetterFlow(
            data.containsKey("isBeBetterFlow") && data.get("isBeBetterFlow")
                != null
                && (Boolean) data.get("isBeBetterFlow"));

        if (data.containsKey(METADATA_SCANPAY_QR_TYPE)) {
          presenter.setScanPayQrType(
              (EnumManager.ScanPayQrType) data.get(METADATA_SCANPAY_QR_TYPE));
        }
      }

      if (args.containsKey(BUNDLE_AMOUNT)) {
        amountText = singlePurpose.findViewById(R.id.tv_amount);
        amountText.setText(args.getString(BUNDLE_AMOUNT));
        amountValue = args.getString(BUNDLE_AMOUNT);
        // With the updated header enabled, outside BeBetter, the amount turns white at 20.
        // TextView.setTextSize(float) treats that as scaled pixels.
        if (!presenter.isBeBetterFlow() && (PaymentCertaintyUtil.isUpdatedHeaderEnabled()
            || PaymentCertaintyUtil.isUpdatedHeaderPreLoginEnabled())) {
          amountText.setTextColor(getResources().getColor(R.color.colorWhite));
          amountText.setTextSize(20);
        }
      }

      if (args.containsKey(BUNDLE_CURRENCY)) {
        currencyText = singlePurpose.findViewById(R.id.text_field2_amount);
        currencyText.setText(args.getString(BUNDLE_CURRENCY));
        if (!presenter.isBeBetterFlow() && (PaymentCertaintyUtil.isUpdatedHeaderEnabled()
            || PaymentCertaintyUtil.isUpdatedHeaderPreLoginEnabled())) {
          currencyText.setTextColor(getResources().getColor(R.color.colorWhite));
          currencyText.setTextSize(20);
        }
      }

      if (args.containsKey(BUNDLE_CURRENCY_LABEL)) {
        TextView currencyLabel = singlePurpose.findViewById(R.id.text_field1_amount);
        currencyLabel.setText(args.getString(BUNDLE_CURRENCY_LABEL));
      }

      PurposeTitleBodyModel[] collapsedDetails = null;
      if (args.containsKey(BUNDLE_COLLAPSED)) {
        collapsedDetails = (PurposeTitleBodyModel[]) args.getParcelableArray(BUNDLE_COLLAPSED);
      }

      PurposeTitleBodyModel[] previewModels = null;
      if (args.containsKey(BUNDLE_EXPANDED)) {
        previewModels = (PurposeTitleBodyModel[]) args.getParcelableArray(BUNDLE_EXPANDED);
      }

      // The status row is pulled out of the expanded details so it is not listed as a field. Its
      // title drives the page title and buttons instead. For example, [From, To, Transaction
      // status: Successful, Ref] gives the title "Successful" and a new three-row array [From, To,
      // Ref].
      if (showDetailsEnabled
          && (
          presenter.getTransferCategory() == EnumManager.TransferCategory.PAYNOW
              || presenter.getTransferType() == EnumManager.TransferType.NRIC
              || presenter.getTransferType() == EnumManager.TransferType.UEN
      )
      ) {
        for (int i = 0; i <= previewModels.length - 1; i++) {
          if (previewModels[i].getPurpose()
              .equalsIgnoreCase(getString(R.string.transaction_status))) {
            transactionStatusTitle = previewModels[i].getTitle();
            previewModels = ArrayUtils.remove(previewModels, i);
            break;
          }
        }

        // For success, the title is the contribution thank-you when
        // NavigationBarHelper.isContribution says so, otherwise plain "Successful". Pending and
        // processing share one branch, as do rejected and unsuccessful.
        if ("Successful".equalsIgnoreCase(transactionStatusTitle)) {
          tvPageTitle.setText(getString(NavigationBarHelper.isContribution(data) ?
              R.string.thank_you_for_contributing : R.string.successful));
          ivResult.setImageResource(R.drawable.ic_success_tick);
        } else if ("Pending".equalsIgnoreCase(transactionStatusTitle) ||
            "Processing".equalsIgnoreCase(transactionStatusTitle)) {
          tvPageTitle.setText("Pending");
          ivResult.setImageResource(R.drawable.ic_transaction_processing);
          if (isPostLoginFlow) {
            btnShare.setText(getString(R.string.back_to_home));
            btnSave.setVisibility(View.GONE);
          }
        } else if ("Rejected".equalsIgnoreCase(transactionStatusTitle) ||
            "Unsuccessful".equalsIgnoreCase(transactionStatusTitle)) {
          tvPageTitle.setText("Unsuccessful");
          ivResult.setImageResource(R.drawable.ic_trasnsaction_failure);
          if (isPostLoginFlow) {

            btnSave.setVisibility(View.VISIBLE);
            btnShare.setText(getString(R.string.try_again));
            btnSave.setText(getString(R.string.back_to_home));
          }
        } else if (presenter.getTransferCategory() == EnumManager.TransferCategory.PAYNOW
            && (data != null && data.containsKey("page_title"))) {
          tvPageTitle.setText((String) data.get("page_title"));
          ivResult.setImageResource(R.drawable.ic_transaction_processing);
          if (isPostLoginFlow) {
            btnShare.setText(getString(R.string.back_to_home));
            btnSave.setVisibility(View.GONE);
          }
        }
        // The older date label carries an "on " prefix; showTransactionDateTime later shows the
        // same value without it.
        tvTransactionDateTime.setVisibility(View.VISIBLE);
        tvTransactionDateTime.setText("on " + responseDateTime);
        ivShowDetails.setVisibility(View.VISIBLE);
      }

      // With resiliency active and a status present, the details are re-read from the arguments
      // with the status row removed. This replaces whatever the earlier extraction produced.
      if (PaymentCertaintyUtil.isResiliencyEnabledForCategory(
          presenter.getTransferCategory(),
          presenter.getScanPayQrType()) && !presenter.isBeBetterFlow() && StringUtils
          .isNotEmpty(transactionStatus)
      ) {
        previewModels = filterExpandedModels(previewModels);
      }

      // With no detail array, neither card is configured and the show/hide icons get no listeners.
      if (previewModels != null) {

        final PurposeTitleBodyModel[] finalPreviewModels = previewModels;

        // A mutable holder the lambdas below can capture, since captured locals must be
        // effectively final. The error toggle, the card listener and both show/hide handlers share
        // it, so they all agree on whether details are expanded.
        AtomicReference<Boolean> isErrorExpanded = new AtomicReference<>(false);
        View previewContainer = buildPreviewView(previewModels);

        // Non-BeBetter pages under resiliency whose status is under review, pending or rejected
        // for the QR type show every row in the collapsible error view, headed "more details".
        // Every other page uses the preview card with the amount header.
        if (!presenter.isBeBetterFlow() &&
            PaymentCertaintyUtil.isResiliencyEnabledForCategory(
                presenter.getTransferCategory(), presenter.getScanPayQrType()
            ) && (
            PaymentCertaintyUtil.isReviewOrPending(transactionStatus)
                || PaymentCertaintyUtil.isRejectedForQrType(transactionStatus,
                statusMessage, presenter.getScanPayQrType()
            )
        )
        ) {
          expandableCardPreview.setVisibility(View.GONE);
          expandableErrorView.setVisibility(View.VISIBLE);
          expandableErrorView.setHeaderText(getString(R.string.more_details));
          expandableErrorView.setContainer(previewContainer);
          expandableErrorView.setToggleListener(
              newState -> onErrorDetailsToggled(isErrorExpanded, previewContainer, finalPreviewModels,
                  newState
              ));
        } else {
          expandableCardPreview.setVisibility(View.VISIBLE);
          expandableErrorView.setVisibility(View.GONE);
          expandableCardPreview.setHeader(customizedHeader);

          // With three or more rows the card starts collapsed to maxPreviewItems rows and gets a
          // toggle listener. Two or fewer rows are shown in full with no toggle.
          if (previewModels.length > 2) {
            PurposeTitleBodyModel[] visibleItems = Arrays.copyOf(
                previewModels,
                maxPreviewItems
            );

            View previewView = buildPreviewView(visibleItems);
            expandableCardPreview.setContainer(previewView);

            expandableCardPreview.setToggleListener(
                new ExpandableCardListener(
                    this,
                    isErrorExpanded,
                    previewContainer,
                    finalPreviewModels,
                    previewView
                )
            );
          } else {
            expandableCardPreview.setContainer(previewContainer);
          }
        }

        // Marks the BeBetter flow when a NRIC/FIN or UEN row's title contains the tax-rebate text.
        // This runs before the button switch and trackCompletionPage, both of which read the flag.
        for (PurposeTitleBodyModel purpose : previewModels) {
          if (
              getString(R.string.paynow_transfers_register_label_yournricfin)
                  .equalsIgnoreCase(purpose.getPurpose()) ||
                  getString(R.string.purpose_uen_label).equalsIgnoreCase(purpose.getPurpose())
          ) {
            if (purpose.getTitle().contains(getString(R.string.bebetter_tax_rebate))) {
              isBeBetterFlow = true;
            }
          }
        }

        ivShowDetails.setOnClickListener(view -> {
          onShowDetailsClicked(finalPreviewModels, isErrorExpanded, view);

        });

        // Show details should show same data as completion page, irrespective of
        // success/unsuccess/pending/processing scenario.
        if (args.getParcelableArray(BUNDLE_EXPANDED) != null) {
          previewModels = (PurposeTitleBodyModel[]) args.getParcelableArray(BUNDLE_EXPANDED);
        }
        final PurposeTitleBodyModel[] detailsModels = previewModels;
        ivHideDetails.setOnClickListener(view -> {
          onHideDetailsClicked(
              isErrorExpanded, previewContainer, detailsModels, view);
        });
      }

      btnShare.setOnClickListener(new ThrottledClickListener(v -> onShareButtonClicked(v)));

      btnSave.setOnClickListener(new ThrottledClickListener(v -> onSaveButtonClicked(v)));

      // Records the BeBetter contribution once the page is set up, passing the amount string after
      // FeatureFlags2.stripCommas.
      if (isBeBetterFlow && args.containsKey(BUNDLE_AMOUNT)) {
        BeBetterUtils.addGiveBetterContribution(getContext(),
            FeatureFlags2.stripCommas(args.getString(BUNDLE_AMOUNT)));
      }
    }

    // These labels are set after the status title is known and override labels chosen earlier.
    // SCANPAY always shows back-to-home here, though setupUpdatedLayout may relabel it again.
    switch (presenter.getTransferCategory()) {
      case PAYNOW:
        if (isNewPayee) {
          if (isBeBetterFlow) {
            btnShare.setText(getString(R.string.share_transfer_details));
            btnShare.setVisibility(View.VISIBLE);
            btnSave.setText(getString(R.string.donecaps));
            btnSave.setVisibility(View.VISIBLE);
          } else if (
              (isPostLoginFlow) &&
                  ("Rejected".equalsIgnoreCase(transactionStatusTitle) ||
                      "Unsuccessful".equalsIgnoreCase(transactionStatusTitle))) {
            btnSave.setText(getString(R.string.back_to_home));
          } else if ((isPostLoginFlow) &&
              ("Successful".equalsIgnoreCase(transactionStatusTitle))) {
            btnShare.setText(getString(R.string.share_transfer_details));
            btnSave.setText(getString(R.string.complete_make_another_transfer));
          } else {
            btnSave.setText(getString(R.string.save_recipient));
          }
        } else if (
            (isPostLoginFlow) &&
                "Successful".equalsIgnoreCase(transactionStatusTitle)) {
          btnShare.setText(getString(R.string.share_transfer_details));
          btnSave.setText(getString(R.string.complete_make_another_transfer));
        } else if (
            (isPostLoginFlow) &&
                ("Rejected".equalsIgnoreCase(transactionStatusTitle) ||
                    "Unsuccessful".equalsIgnoreCase(transactionStatusTitle)
                )
        ) {
          btnSave.setText(getString(R.string.back_to_home));
        } else {
          btnSave.setText(getString(R.string.complete_make_another_transfer));
        }
        break;
      case SCANPAY:
        btnSave.setText(getString(R.string.back_to_home));
        break;
      default:
        Logger.debug("do nothing here");
        break;
    }

    btnLogout.setOnClickListener(new ThrottledClickListener(v -> onLogoutButtonClicked(v)));
    // Called after the detail scan so the BeBetter flag and presenter fields are final when the
    // page name is built.
    trackCompletionPage();

    // Pntow txn stop time
    FeatureFlags2.stopTrace("SGPayNowComplete");
    // Stops the PayNow completion and full-journey traces and records their stored timestamps.
    FeatureFlags2.trackStoredTimestamp(requireContext(), "SGPayNowComplete");

    // Pntow - complete Full Customer Journey stop time
    FeatureFlags2.stopTrace("SGPayNowFullCJ");
    FeatureFlags2.trackStoredTimestamp(requireContext(), "SGPayNowFullCJ");

    // ScanNPay PreLogin transfer txn stop time
    if (FeatureFlags2.isPreLogin()) {
      FeatureFlags2.trackStoredTimestamp(
          getContext(),
          "SGScanNPayPreLoginComplete"
      );
      FeatureFlags2.stopTrace("SGScanNPayPreLoginComplete");
      // ScanNPay PreLogin Transfer - complete Full Customer Journey stop time
      FeatureFlags2.trackStoredTimestamp(getContext(), "SGScanNPayPreLoginFullCJ");
      FeatureFlags2.stopTrace("SGScanNPayPreLoginFullCJ");
    } else {
      // ScanNPay transfer txn stop time
      FeatureFlags2.trackStoredTimestamp(getContext(), "SGScanNPayTransferComplete");
      FeatureFlags2.stopTrace("SGScanNPayTransferComplete");
      // ScanNPay Transfer - complete Full Customer Journey stop time
      FeatureFlags2.trackStoredTimestamp(getContext(), "SGScanNPayTransferFullCJ");
      FeatureFlags2.stopTrace("SGScanNPayTransferFullCJ");
    }

    // Runs last so the resiliency layout's visibility, text and style changes take precedence over
    // the setup above.
    setupUpdatedLayout();
  }

  private void setupUpdatedLayout() {
    // Applies only with resiliency enabled for the category and QR type, outside the local
    // BeBetter flow, and with a non-empty status. Otherwise the layout configured in
    // setUpFragmentUI stays as it is.
    if (PaymentCertaintyUtil.isResiliencyEnabledForCategory(
        presenter.getTransferCategory(),
        presenter.getScanPayQrType())
        && !isBeBetterFlow && StringUtils.isNotEmpty(transactionStatus)) {

      // A non-NETS rejection without a message keeps the original title and icon views and skips
      // the rest of the restyling.
      if (handleRejectedStatus()) {
        return;
      }

      setupShareButton();
      styleSaveButton();
      // Must follow setupShareButton. For a pre-login scan-pay success it brings btnShare back as
      // a log-out button after setupShareButton has hidden it.
      setupLogoutButton();

      showTransactionResult();
      applyTextStyle(amountText, R.style.Medium_B1_24SP);
      applyTextStyle(currencyText, R.style.Medium_B1_24SP);
      // Runs after applyTextStyle so the 38sp size for scan-pay successes overrides the 24sp
      // style.
      updateAmountTextStyle();
      showTransactionDateTime();

      // Last step, so its label replaces the one set by the category switch.
      updateSaveButtonLabel();
    }
  }

  /**
   * The argument is only a fallback. When the arguments hold the expanded key, their array is
   * re-read and its first transaction-status row removed. With no arguments or no key, the input
   * is returned unchanged. A present key holding null returns null.
   */
  public final PurposeTitleBodyModel[] filterExpandedModels(PurposeTitleBodyModel[] previewModels) {
    Bundle args = getArguments();
    if (args != null && args.containsKey(BUNDLE_EXPANDED)) {
      previewModels = (PurposeTitleBodyModel[]) args.getParcelableArray(BUNDLE_EXPANDED);
      if (previewModels != null && previewModels.length > 0) {
        for (int i = 0; i <= previewModels.length - 1; i++) {
          if (previewModels[i].getPurpose().equalsIgnoreCase(getString(R.string.transaction_status))) {
            previewModels = ArrayUtils.remove(previewModels, i);
            break;
          }
        }
      }
    }
    return previewModels;
  }

  /**
   * A pre-login scan-pay success hides close, save and the logout link, leaving btnShare labelled
   * log-out as the only exit. Every other case shows the logout link row.
   */
  public final void setupLogoutButton() {
    btnLogout.setVisibility(View.GONE);
    if (FeatureFlags2.isPreLogin() && EnumManager.TransferCategory.SCANPAY
        .equals(presenter.getTransferCategory())
        && PaymentCertaintyUtil.isSuccessStatus(transactionStatus)) {
      btnClose.setVisibility(View.GONE);
      btnSave.setVisibility(View.GONE);
      btnShare.setVisibility(View.VISIBLE);
      btnShare.setText(getString(R.string.log_Out));
      logoutLayout.setVisibility(View.GONE);
    } else {
      logoutLayout.setVisibility(View.VISIBLE);
      tvLogOutBtn.setOnClickListener(
          new ThrottledClickListener(this::onLogoutLinkClicked)
      );
    }
  }

  public final void styleSaveButton() {
    // Gives the save button the share button's background so both primary actions look alike, with
    // white text.
    btnSave.setBackgroundDrawable(btnShare.getBackground());
    btnSave.setTextColor(getResources().getColor(R.color.colorWhite));
  }

  public final void onLogoutLinkClicked(View view) {
    logoutUser();
  }

  /**
   * Leaves the payee title hidden when the payee string is null or empty.
   */
  public final void showPayeeTitle(String payee) {
    if (StringUtils.isNotEmpty(payee)) {
      tvPayeeTitle.setVisibility(View.VISIBLE);
      tvPayeeTitle.setText(payee);
    }
  }

  /**
   * Swaps to the updated date label. Nothing changes when the time string is empty, although
   * formatResponseTime always supplies a value.
   */
  public final void showTransactionDateTime() {
    if (!TextUtils.isEmpty(responseDateTime)) {
      tvTransactionDateTime.setVisibility(View.GONE);
      tvTransactionDateTimeUpdated.setVisibility(View.VISIBLE);
      tvTransactionDateTimeUpdated.setText(responseDateTime);
    }
  }

  public final void logoutUser() {
    presenter.logout();
  }

  /**
   * Replaces the original share button with the updated one, which always shares details and has
   * no label-based dispatch.
   */
  private void setupShareButton() {
    btnShare.setVisibility(View.GONE);
    btnShareUpdated.setVisibility(View.VISIBLE);
    btnShareUpdated.setText(getString(R.string.share_text));
    btnShareUpdated.setOnClickListener(new ThrottledClickListener(this::onShareUpdatedClicked));
  }

  /**
   * PAYNOW successes and scan-pay results that pass the certainty check offer
   * make-another-transfer. Everything else offers back-to-home, matching the routing in
   * onSaveButtonClicked.
   */
  public final void updateSaveButtonLabel() {
    if (PaymentCertaintyUtil.isSuccessStatus(transactionStatus)
        && EnumManager.TransferCategory.PAYNOW == presenter.getTransferCategory()) {
      btnSave.setText(getString(R.string.complete_make_another_transfer));
    } else if (PaymentCertaintyUtil.isScanPayCertaintyEligible(presenter.getTransferCategory(),
        presenter.getTransferType(),
        presenter.getScanPayQrType(), transactionStatus)) {
      btnSave.setText(getString(R.string.complete_make_another_transfer));
    } else {
      btnSave.setText(getString(R.string.back_to_home));
    }
  }

  public final void onShareUpdatedClicked(View view) {
    shareTransferDetails(amountValue);
  }

  /**
   * Matches REJECTED case-insensitively against the status. NETS rejections and rejections that
   * carry a message return false and go through showTransactionResult instead.
   */
  private boolean handleRejectedStatus() {
    if (EnumManager.ScanPayQrType.NETS != presenter.getScanPayQrType()
        && PaymentCertaintyUtil.TransactionFinalStatus.REJECTED.name()
        .equalsIgnoreCase(transactionStatus) && StringUtils.isEmpty(statusMessage)) {
      ivResult.setImageResource(R.drawable.ic_trasnsaction_failure);
      tvPageTitle.setText("Unsuccessful");
      return true;
    }
    return false;
  }

  public final void updateAmountTextStyle() {
    if (EnumManager.TransferCategory.SCANPAY == presenter.getTransferCategory()
        && PaymentCertaintyUtil.isSuccessStatus(transactionStatus)) {
      // The unit is given explicitly as scaled pixels.
      amountText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 38);
      currencyText.setTextColor(getResources().getColor(R.color.colorWhite));
    }
  }

  /**
   * The colour is set after the text appearance, so white wins over any colour the style defines.
   */
  private void applyTextStyle(TextView textView, int styleId) {
    TextViewStyler.setTextAppearance(textView, styleId);
    textView.setTextColor(getResources().getColor(R.color.colorWhite));
  }

  /**
   * Loops from the start without end and scaled to 1.5 times, until the view is hidden.
   */
  private void playSuccessAnimation() {
    successAnimationView.setVisibility(View.VISIBLE);
    successAnimationView.setAnimation(R.raw.success_tikmark);
    successAnimationView.setProgress(0);
    successAnimationView.setRepeatCount(LottieDrawable.INFINITE);
    successAnimationView.setRepeatMode(LottieDrawable.RESTART);
    successAnimationView.setScaleX(1.5f);
    successAnimationView.setScaleY(1.5f);
    successAnimationView.playAnimation();
  }

  /**
   * Only the amount is placed in the share map, under "tamount". Transfer type and category are
   * passed so the helper can build the rest.
   */
  public final void shareTransferDetails(String amount) {
    new AnalyticsTracker().trackButtonClick("myapp.genericButtonClickthrough",
        String.valueOf(MBApplication.getSettings().get("pagename")),
        "btnShareTransferDetails");
    Map<String, String> map = new HashMap();
    map.put("tamount", amount);
    PayNowHelper.shareTransferDetails(
        getActivity(), map,
        presenter.getTransferType(),
        presenter.getTransferCategory()
    );
  }

  /**
   * Three outcomes. Delayed success shows a static tick and any status message; immediate success
   * plays the animation and, for scan-pay, the payee name. Review or pending uses the under-review
   * icon and text, and anything else is a failure titled with the nickname when present.
   * Non-success branches also hide the updated share button.
   */
  private void showTransactionResult() {
    ivResult.setVisibility(View.GONE);
    tvPageTitle.setVisibility(View.GONE);
    tvPageTitleUpdated.setVisibility(View.VISIBLE);
    if (PaymentCertaintyUtil.isSuccessStatus(transactionStatus)) {
      if (PaymentCertaintyUtil.isSuccessDelayed(transactionStatus)) {
        imageResultContainer.setVisibility(View.VISIBLE);
        ivResultUpdated.setImageResource(R.drawable.success_tik_mark_new);
        if (StringUtils.isNotEmpty(statusMessage)) {
          tvDescriptionText.setVisibility(View.VISIBLE);
          tvDescriptionText.setText(statusMessage);
        }
      } else {
        playSuccessAnimation();
        ivResult.setVisibility(View.GONE);
        if (EnumManager.TransferCategory.SCANPAY == presenter.getTransferCategory()) {
          showPayeeTitle(scanPayPayee);
        }
      }
      tvPageTitleUpdated.setText("Successful");
    } else if (PaymentCertaintyUtil.isReviewOrPending(transactionStatus)) {
      imageResultContainer.setVisibility(View.VISIBLE);
      successAnimationView.setVisibility(View.GONE);
      btnShareUpdated.setVisibility(View.GONE);
      ivResultUpdated.setImageResource(R.drawable.under_review);
      tvPageTitleUpdated.setText(getString(R.string.under_review));
      tvDescriptionText.setVisibility(View.VISIBLE);
      tvDescriptionText.setText(getUnderReviewMessage());
    } else {
      imageResultContainer.setVisibility(View.VISIBLE);
      successAnimationView.setVisibility(View.GONE);
      btnShareUpdated.setVisibility(View.GONE);
      ivResultUpdated.setImageResource(R.drawable.unsuccess_icon);
      if (StringUtils.isNotEmpty(presenter.getNickname())) {
        tvPageTitleUpdated.setText(presenter.getNickname());
      } else {
        tvPageTitleUpdated.setText("Unsuccessful");
      }
      tvDescriptionText.setVisibility(View.VISIBLE);
      tvDescriptionText.setText(getFailureMessage());
    }
  }

  /**
   * Opens the dashboard on the home tab without finishing this activity.
   */
  public final void navigateToHome() {
    Intent intent = FeatureFlags2.buildDashboardIntent(getContext());
    intent.putExtra("tab", DashboardTabs.INSTANCE.indexOf(DashboardTab.HOME));
    startActivity(intent);
  }

  /**
   * When the host intent marks arrival from a details page, the PayNow index is 0 while
   * shouldNavigateBack is set and 2 after a handler cleared it. Otherwise, it returns to PayNow
   * only when that feature is enabled and the flag is set. Any exception falls back to the
   * transfer navigator.
   */
  public final void navigateBackFromDetails() {
    try {
      if ("YES"
          .equalsIgnoreCase(getActivity().getIntent().getStringExtra("IS_FROM_DETAILS_PAGE"))) {
        navigateToPayNow(shouldNavigateBack ? 0 : 2);
      } else {
        if (FeatureFlags2.isBackToPayNowEnabled() && shouldNavigateBack) {
          navigateToPayNow(0);
        } else {
          ((FundTransferNavigator) getActivity()).navigateBack();
        }
      }
    } catch (Exception e) {
      ((FundTransferNavigator) getActivity()).navigateBack();
      Logger.error(e);
    }
  }

  /**
   * The same index goes into both "flow" and "tab"; navigateToPayNow(0), for example, opens flow 0
   * on tab 0. The local "NavigateTo" broadcast goes out before the activity starts, and a "true"
   * transferFromAccDetails marker is reset to "false".
   */
  public final void navigateToPayNow(int tabIndex) {
    MBApplication.getSettings().put("shouldCallElriNix", "true");
    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("com.lorsatix.sg.NavigateTo"));

    final Intent intent =
        FeatureFlags2.buildDashboardIntent(
            getActivity());
    intent.putExtra("flow", tabIndex);
    intent.putExtra("tab", tabIndex);
    intent.putExtra("payTransferRecentTab", false);
    try {
      if (MBApplication.getSettings().get("transferFromAccDetails") != null &&
          MBApplication.getSettings().get("transferFromAccDetails")
              .equals("true")) {
        MBApplication.getSettings().put("transferFromAccDetails",
            "false");
      }
    } catch (Exception e) {
      Logger.error(e);
    }
    startActivity(intent);
  }

  /**
   * Marks the PayNow origin when that flag is on. The session is refreshed only when none is
   * active, so with a live session this call has no navigation effect.
   */
  public final void handleCompletion() {
    if (SyviroUtils.isPayNowFlagEnabled()) {
      MBApplication.getSettings().put("is_from_pay_now", Boolean.TRUE);
    }
    if (!sessionManager.hasActiveSession()) {
      presenter.refreshSession();
    }
  }

  /**
   * Opens the PayNow dashboard on its first tab with a completion-page marker. NEW_TASK with
   * CLEAR_TOP reuses any existing instance. Failures are only logged.
   */
  public final void navigateToPayNowDashboard() {
    try {
      final Intent intent = new Intent(requireActivity(), PayNowDashBoardActivity.class);
      intent.putExtra("pn_selected_tab", 0);
      intent.putExtra("pn_is_flow_from_completion_Page_key", "true");
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(intent);
    } catch (Exception e) {
      Logger.error(e);
    }
  }

  /**
   * Uses the server's response time when it is a non-empty string. Otherwise the current time is
   * formatted as day, abbreviated English month, four-digit year and 24-hour time.
   */
  public final String formatResponseTime(HashMap<String, Object> data) {
    if (data != null && data.get("response_time_date") != null &&
        !TextUtils.isEmpty(
            (CharSequence) data.get("response_time_date"))) {
      return SyviroUtils.formatDateTime(
          (String) data.get("response_time_date"));
    } else {
      return new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.ENGLISH
      ).format(new Date());
    }
  }

  @Override
  public void onLoginSuccess(LoginResponse response) {
    // The branch order matters. A quick PayNow transfer just finishes the activity; an activity
    // implementing ActivityCallback goes to the transfer tab even if it is also a
    // FundTransferActivity. A BeBetter web host clears back to the input fragment before reopening
    // itself, and any other host opens the dashboard with the login response.
    if (shouldNavigateBack) {
      if (IBUtils.getInstance().isQuickPayNowTransfer(getActivity().getIntent())) {
        getActivity().finish();
      } else if (getActivity() instanceof ActivityCallback) {
        navigateToTransferTab();
      } else if (getActivity() instanceof FundTransferActivity) {
        navigateBackFromDetails();
      } else if (getActivity() instanceof BeBetterWebViewActivity) {
        clearBackStackByName(ScanPayTransferFragment.class.getSimpleName(), getFragmentManager());
        startActivity(
            BeBetterWebViewActivity.Companion.createIntent(getActivity(), "galradex")
        );
      } else {
        Intent intent = FeatureFlags2.buildDashboardIntent(getContext());
        intent.putExtra("BUNDLE_LOGIN_RESPONSE", response);
        startActivity(intent);
      }
    } else {
      // Reached when a handler cleared shouldNavigateBack. PAYNOW reselects the transfer tab,
      // restarts the transfer, or pops back to the input fragment, depending on the host. SCANPAY
      // opens dashboard tab 0.
      switch (presenter.getTransferCategory()) {
        case PAYNOW:
          if (getActivity() instanceof ActivityCallback) {
            ((ActivityCallback) getActivity()).selectTab(1);
          } else if (getActivity() instanceof FundTransferNavigator) {
            ((FundTransferNavigator) getActivity()).restartTransfer();
          } else {
            clearBackStackByName(ScanPayTransferFragment.class.getSimpleName()
                , getFragmentManager());
          }
          break;

        case SCANPAY:
          Intent intent = FeatureFlags2.buildDashboardIntent(getContext());
          intent.putExtra("tab", 0);
          intent.putExtra("BUNDLE_LOGIN_RESPONSE", response);
          startActivity(intent);
          break;
        default:
          break;
      }
    }
  }

  /**
   * Intent.putExtra replaces an existing key, so "flow" leaves as 2. The dashboard opens on the
   * pay-and-transfer tab, with payTransferRecentTab passed as the string "false".
   */
  public final void navigateToTransferTab() {
    MBApplication.getSettings().put("shouldCallElriNix", "true");
    final Intent intent = FeatureFlags2.buildDashboardIntent(this.getContext());
    intent.putExtra("flow", 0);
    intent.putExtra("flow", 2);
    intent.putExtra("tab", DashboardTabs.INSTANCE.indexOf(DashboardTab.PAY_TRANSFER));
    intent.putExtra("tabType", DashboardTab.PAY_TRANSFER);
    intent.putExtra("payTransferRecentTab", "false");
    startActivity(intent);
  }

  /**
   * Reads prefStore, which this class assigns in onAddPayeeSuccess, so that callback must already
   * have run. Otherwise the resulting exception is caught and only logged. The host must implement
   * AddPayeePreviewHost for the built preview rows to be shown.
   */
  @Override
  public void onSuccess() {
    try {
      hostActivity.getIntent().putExtra("pn_is_flow_from_save_recipient_key", "true");
      requestParams = PayNowHelper.getRequestParams(hostActivity, false);

      AddPayeePreviewRequest addPayeePreviewRequest =
          (AddPayeePreviewRequest) prefStore.getObject("pn_addpayee_preview_pref_key",
              new AddPayeePreviewRequest());
      final PurposeTitleBodyModel[] purposeBodyData = presenter.buildPreview(requestParams,
          addPayeePreviewRequest,
          PayNowEnumConstants.PreviewCompletionPageSeparator.PREVIEW
      );

      ((AddPayeePreviewHost) hostActivity).showAddPayeePreview(
          purposeBodyData, addPayeePreviewRequest,
          "true"
      );
    } catch (Exception e) {
      Logger.error(e);
    }
  }

  @Override
  public void onAddPayeeSuccess() {
    try {
      // A fresh preferences store is created on each call and kept in the field for onSuccess. A
      // missing stored request falls back to an empty one.
      prefStore = new PreferenceUtils(getContext());
      GetCasCustomerNicknameRequest getCasCustomerNicknameRequest =
          (GetCasCustomerNicknameRequest) prefStore.getObject(
              "pn_lookup_nickname_pref_key", new GetCasCustomerNicknameRequest());
      // The proxy type picks the presenter call: a recipient lookup for proxy types FeatureFlags2
      // accepts, otherwise a direct nickname fetch.
      if (FeatureFlags2.isLookupProxyType(getCasCustomerNicknameRequest
          .getProxyType())) {
        presenter.lookupRecipient(getCasCustomerNicknameRequest);
      } else {
        presenter.fetchCustomerNickname(getCasCustomerNicknameRequest);
      }
    } catch (Exception e) {
      Logger.error(e);
    }
  }

  @Override
  public void onError(String error) {
    // Presenter errors are shown as a plain alert; the page state and buttons stay as they were.
    showAlertDialog(error);
  }
}
