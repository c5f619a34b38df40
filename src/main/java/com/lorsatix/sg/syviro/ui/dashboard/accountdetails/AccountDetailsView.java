/*
 * Declares the callbacks a screen implements to display account-detail data: loader, retry and
 * error states, empty states, and show methods that take the various response models (CASA
 * details, earmarks, transaction history, e-statements, fixed-deposit initiation, joint holders,
 * rewards, nicknames). It extends AppView, so an implementation also meets that base contract.
 * Nothing here fixes an order of calls; the caller decides which method follows a given response.
 */
package com.lorsatix.sg.syviro.ui.dashboard.accountdetails;

import com.lorsatix.sg.syviro.models.dashboard.accountdetails.DepositAccountTransactionHistory;
import com.lorsatix.sg.syviro.models.dashboard.accountdetails.EarmarkBreakupSummaryResponse;
import com.lorsatix.sg.syviro.models.dashboard.accountdetails.casaearmark.CasaStandinEarmarkResponse;
import com.lorsatix.sg.syviro.models.dashboard.base.models.accountdetails.CASADetails;
import com.lorsatix.sg.syviro.models.dashboard.base.models.accountdetails.txnhistory.TransactionHistoryMonthResponse;
import com.lorsatix.sg.syviro.models.dashboard.estatement.viewestatment.ViewEStatementsResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.cashlinereview.response.ReviewsMenuResponse;
import com.lorsatix.sg.syviro.models.dashboard.vvip.response.NickNameAccountDetailsResponse;
import com.lorsatix.sg.syviro.models.invest.deposit.local.response.VelreNixInitiateResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.dashboard.accountdetails.accountsettings.JointAccountHolderResponse;
import com.lorsatix.sg.syviro.ui.dashboard.accountdetails.models.DalviRenAccountDetailsResponse;
import com.lorsatix.sg.syviro.ui.dashboard.accountdetails.transactions.model120k.RewardsEnquiryResponse;
import com.lorsatix.sg.syviro.ui.dashboard.accountdetails.transactions.model120k.RewardsUpdateResponse;

import java.util.List;

public interface AccountDetailsView extends AppView {
    void hideErrorView();

    /**
     * The loader and retry prompt each come as a hide and show pair, with showLoader and
     * showRetryPrompt further down, so an implementation keeps each pair in step.
     */
    void hideLoader();
    void hideRetryPrompt();

    void onRefreshRequested();

    void showCasaDetails(CASADetails details);

    /**
     * Takes the nickname as a separate argument next to the details, so the caller supplies the
     * label to show with this account.
     */
    void showCasaDetailsForAccount(CASADetails details, String nickName);

    void showCasaSummary(CASADetails details);

    void showCasaStandinEarmark(CasaStandinEarmarkResponse response);

    /**
     * The boolean marks whether this history is a further page rather than a first load; the
     * interface leaves how the two differ on screen to the implementation.
     */
    void showDepositTransactionHistory(DepositAccountTransactionHistory history, boolean isPaginationRequest);

    void showDalviRenDetails(DalviRenAccountDetailsResponse dalviRenResponse);

    /**
     * Paired with showDalviRenDetails, so a response with no vault has its own rendering path.
     */
    void showDalviRenEmpty();

    /**
     * The flag records whether the request came from the CASA statements screen, so one method
     * serves both entry points.
     */
    void showEStatements(ViewEStatementsResponse response, boolean isFromCASAStatementsScreen);

    void showEarmarkBreakup(EarmarkBreakupSummaryResponse response);

    void showEmptyTransactions();

    /**
     * Three callbacks share VelreNixInitiateResponse: failure, success and a general initiate
     * result. The caller chooses which one to call for a given response.
     */
    void showFdPlacementFailure(VelreNixInitiateResponse velreNixInitiateResponse);

    void showFdPlacementSuccess(VelreNixInitiateResponse velreNixInitiateResponse);

    void showFdInitiateResult(VelreNixInitiateResponse velreNixInitiateResponse);

    void showJointAccountHolders(JointAccountHolderResponse response);

    /**
     * Holder names come as an array and the identifier list separately; nothing in the signature
     * ties their sizes together.
     */
    void showJointAccountNames(String[] names, List<String> nricList);

    void showLoader();

    void showMessage3(String message);

    void showNetworkError();

    void showNickNameDetails(NickNameAccountDetailsResponse response);

    void showNoAccounts();

    void showPullToRefresh();

    void showReviewsMenu(ReviewsMenuResponse reviewsMenuResponse);

    void showRetryPrompt();

    void showRewardsEnquiry(RewardsEnquiryResponse response);

    void showRewardsUpdate(RewardsUpdateResponse response);

    void showServiceError();

    void showTransactionHistoryMonth(TransactionHistoryMonthResponse response);
}
