package app.applycard2;

import app.api2.ApiDelegate;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.ui.common.MvpView;

import io.reactivex.disposables.Disposable;

/**
 * The card calls a card screen's presenter makes through {@link ApplyCardLoader}, and how it takes
 * their replies.
 */
public interface ApplyCardPresenter {

    /** Hands a reply on to the screen, for the request type and credit card result it belongs to. */
    void executeRequest(BaseResponse response, MvpView mvpView, int type, ApplyCreditCardResultType cardResultType);

    /** Asks the bank which debit cards may be applied for. */
    void requestFor(ApiDelegate apiDelegate, MvpView mvpView);

    void addSubscription(Disposable disposable);

    /** The review code of a limit review type. */
    String getReviewCode(int type);

    /** Whether the reply is one of the card replies this presenter hands on. */
    boolean isSupportedResponse(BaseResponse resp);

    /** Starts a credit card application of the given type. */
    void loadApplyCreditCardRequest(ApiDelegate apiDelegate, MvpView view, ApplyCreditCardResultType type);
}
