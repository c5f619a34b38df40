/*
 * Answers the completion screen's questions with fixed comparisons on status and transfer-type
 * strings. Title labels are delegated to TransferTitleLabels and logout to commonLogout. Only the
 * constructor's ApiDelegate is set here; the other collaborators arrive through
 * GenericCompletionPresenter_Factory.
 */
package app.completion;

import com.lorsatix.sg.syviro.models.fundtransfer.adhoc.initial.TitleLabelData;
import com.lorsatix.sg.syviro.models.logout.model.request.LogoutRequest;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import app.api2.ApiDelegate;

import app.fundtransfer.di2.TransferTitleLabels;

import hw.StringRes;

import mp1.Logger;

/** 基本支付完成界面 Presenter 实现类．*/
public class GenericCompletionPresenter extends AppBasePresenter<Object> implements CompletionPresenter<Object> {
  public GenericCompletionPresenter( ApiDelegate baseRepository) {
    this.baseRepository = baseRepository;
    Logger.d("GenericCompletionPresenter:: ");
  }

  @Override
  public boolean bothTrue(boolean y1, boolean y2) {
    return y1 && y2;
  }

  @Override
  public boolean isNotRejected(String status) {
    // A null status counts as not rejected, since equalsIgnoreCase(null) is false.
    return !"Rejected".equalsIgnoreCase(status);
  }

  @Override
  public boolean isInProgress(String status) {
    return "Processing".equalsIgnoreCase(status) || "Pending".equalsIgnoreCase(status);
  }

  @Override
  public int getStatusMessageRes(String transferType, boolean success, boolean processing) {
    // A null transferType throws NullPointerException. For "LOB", processing outranks success:
    // processing true gives transfer_is_processing even when success is true. Matching is
    // case-sensitive, so "lob" falls through to adhoc_payment_submitted.
    switch(transferType){
      case "3PT": return StringRes.transferred;
      case "LOB": return processing ? StringRes.transfer_is_processing : success ? StringRes.transfer_submitted : StringRes.unsuccessful_transfer;
    }
    return StringRes.adhoc_payment_submitted;
  }

  @Override
  public void logout(LogoutRequest request) {
    commonLogout();
  }

  @Override
  public TitleLabelData getTitleLabel(String type, boolean success) {
    return success ? TransferTitleLabels.titleLabelsFor(type) : TransferTitleLabels.errorTitleLabels();
  }

  @Override
  public boolean isThirdPartyReady(boolean enabled, String transferType, String value) {
    // value is read only when enabled is true and the type is 3PT, ignoring case, so a null value
    // throws only in that case.
    return Boolean.valueOf(enabled).booleanValue() && "3PT".equalsIgnoreCase(transferType) && !value.isEmpty();
  }
}
