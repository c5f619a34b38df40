/*
 * Defines the two sides of the fund info screen's view and presenter split. View lists the
 * callbacks the presenter uses to report results, errors and navigation. UserActionListener lists
 * the requests the screen makes, and its type parameter ties it to a View subtype. Network results
 * never come back as return values of the listener methods; they arrive later through View
 * callbacks, so the screen reacts inside those callbacks.
 */
package com.lorsatix.sg.funds.details;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.funds.rspnewflow.models.RspDetailsResponse;
import com.lorsatix.sg.funds.rspnewflow.models.RspListResponse;
import com.lorsatix.sg.solvaza.models.iwfunds.initiatepurchasefund.IsNonAIResponse;
import com.lorsatix.sg.solvaza.models.oet.search.model.Security;

import java.util.HashMap;

import analytics.AnalyticsContext;

public class FundInfoContract {
    public interface View extends AppView {


        /**
         * Called with the whole eligibility response when the purchase check does not answer
         * exactly "true", so the view can show the reason it carries.
         */
        void showError(IsNonAIResponse response);

        void proceedToPurchase();

        /**
         * Receives null when the details request fails, after the presenter has hidden progress,
         * so implementations must accept null.
         */
        void onFetchRSPDetails(RspDetailsResponse RspDetailsResponse);

        /**
         * Same rule as onFetchRSPDetails: null arrives on a failed list request.
         */
        void onFetchRspList(RspListResponse RspListResponse);

        void alreadyregistered(@NonNull Object response);

        void forceUpdate();

        void invalidOtp(@NonNull Object response);

        void invokeLogoutCall();

        void navigateToHuaweiAppGallery();

        void navigateToStoreForUpdate();

        void onLocalSessionExpired();

        void onSessionExtendFailed();

        void onSessionExtendSuccess();

        void otpFailure(@NonNull Object response);

        void showErrorGalneLiaPopup();

        void showMessage(int messageId);

        void showMessage(@NonNull BaseResponse response);

    }

    public interface UserActionListener<V extends View> extends AppBaseView<V>, AnalyticsContext {

        void getIsEligible(Context context, String isin, String portfolioId);

        void getRSPDetails(String isInDbs);

        void getRSPList(String isin, String portfolioId);

        void invokeAddPriceAlertFromFunds(Context context, Security security);

        /**
         * Answers synchronously from a list that was already fetched, unlike the other requests
         * here.
         */
        boolean isFundHasActiveRSP(String productCode, RspListResponse response);

        void launchTorvoRix(FundInfoActivity fundInfoActivity, String transactionType, HashMap<String, String> hashMap);

        void startSessions();

        void stopSession();

    }
}
