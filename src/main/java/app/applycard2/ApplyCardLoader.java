package app.applycard2;

import androidx.annotation.NonNull;

import app.api2.ApiDelegate;
import app.applycard3.ApplyCardCompletionView;
import app.applycard3.ApplyCardResultView;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.android.framework.ui.common.MvpView;
import com.lorsatix.cards_seltedex_extn.models.enquiry.EnquiryCCExtResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.CardApplicationDropdownResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.cashlinereview.response.ReviewsMenuResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.cul.applycard.debitcard.InitiateDebitCardResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.templimitreview.response.TempLimitInitResponse;

import io.reactivex.Flowable;

/**
 * The card calls of a card screen's presenter: each reply goes back through the presenter's
 * executeRequest to {@link #dispatchCardResponse}, which hands it to the screen.
 */
public final class ApplyCardLoader {

    private ApplyCardLoader() {
    }

    private static <T extends BaseResponse> void load(ApplyCardPresenter presenter, Flowable<T> call, MvpView view,
                                                      ApplyCreditCardResultType cardResultType) {
        presenter.addSubscription(call.subscribe(new BaseResponseConsumer<T>(true, view) {
            @Override
            public void process(@NonNull T response) {
                presenter.executeRequest(response, view, 0, cardResultType);
            }
        }, new ErrorConsumer(view) {
        }));
    }

    /** The card replies a card screen takes. */
    public static boolean isApplyCardResponse(ApplyCardPresenter presenter, BaseResponse resp) {
        return resp instanceof EnquiryCCExtResponse || resp instanceof ReviewsMenuResponse
                || resp instanceof TempLimitInitResponse || resp instanceof InitiateDebitCardResponse
                || resp instanceof CardApplicationDropdownResponse;
    }

    /** The debit cards the customer may apply for. */
    public static void loadDebitCardEligibility(ApplyCardPresenter presenter, ApiDelegate apiDelegate, MvpView view) {
        load(presenter, apiDelegate.initiateDebitCardApplication(), view, null);
    }

    /**
     * The customer's cards, for adding one to the wallet. The card enquiry answers in the card
     * controls' own codes, so its reply is handed on as it comes.
     */
    public static void loadAddCardWalletInit(ApplyCardPresenter presenter, ApiDelegate apiDelegate, MvpView view) {
        presenter.addSubscription(apiDelegate.enquireCardControls().subscribe(
                response -> presenter.executeRequest(response, view, 0, null), new ErrorConsumer(view)));
    }

    /** Starts a credit card application. */
    public static void loadApplyCreditCard(ApplyCardPresenter presenter, ApiDelegate apiDelegate, MvpView view,
                                           ApplyCreditCardResultType type) {
        load(presenter, apiDelegate.initiateCreditCardApplication(), view, type);
    }

    /**
     * Hands a reply to the screen: the card enquiry through the completion presenter's enquiry,
     * a limit review's start to its review (type is the card's place in the list).
     */
    public static void dispatchCardResponse(ApplyCardPresenter presenter, BaseResponse response, MvpView view,
                                            int type, ApplyCreditCardResultType cardResultType) {
        if (!presenter.isSupportedResponse(response)) {
            return;
        }
        if (response instanceof EnquiryCCExtResponse && presenter instanceof ApplyCardCompletionView) {
            ((ApplyCardCompletionView<?>) presenter).processCardEnquiry(0, null, null, (EnquiryCCExtResponse) response);
        } else if (response instanceof ReviewsMenuResponse) {
            ((ApplyCardView) view).onLimitReviewInit((ReviewsMenuResponse) response, type);
        } else if (response instanceof TempLimitInitResponse) {
            ((ApplyCardView) view).onTempLimitInit((TempLimitInitResponse) response, type);
        }
    }
}
