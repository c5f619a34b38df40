/*
 * Presenter for the card-application completion screen that hands most of its work to static
 * helpers in ApplyCardLoader, passing itself, the API delegate and the view, so requests and
 * response dispatch are handled there. The card enquiry path builds a CpcHandlerManager, gives it
 * the credit card response, and routes the handler's credit and debit results back to the attached
 * view through showCardEnquiryResult. Disposables passed to addSubscription are handed to the base
 * presenter's addDisposable.
 */
package app.applycard3;

import app.api2.ApiDelegate;
import app.applycard2.ApplyCardLoader;
import app.applycard2.ApplyCreditCardResultType;
import app.cpc.CpcHandlerManager;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.ui.common.MvpView;
import com.lorsatix.cards_seltedex_extn.models.enquiry.EnquiryCCExtResponse;
import com.lorsatix.cards_seltedex_extn.models.enquiry.EnquiryDCExtResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.addcardtowallet.Card;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import io.reactivex.disposables.Disposable;

import timber.log.Timber;

public class ApplyCardCompletionPresenter<V extends ApplyCardResultView>
        extends AppBasePresenter<V>
        implements ApplyCardCompletionView<V>
{


    /**
     * Relies on getView returning an ApplyCardResultView; the cast fails for any other view type.
     */
    private void notifyCardEnquiryResult(EnquiryCCExtResponse ccResponse, EnquiryDCExtResponse dcResponse) {
        ((ApplyCardResultView) getView()).showCardEnquiryResult(ccResponse, dcResponse);
    }

    @Override
    public void executeRequest(BaseResponse response, MvpView mvpView, int type, ApplyCreditCardResultType cardResultType) {
        ApplyCardLoader.dispatchCardResponse(this,response, mvpView, type, cardResultType);
    }

    @Override
    public void requestFor(ApiDelegate apiDelegate,MvpView mvpView) {
        ApplyCardLoader.loadDebitCardEligibility(this,apiDelegate,mvpView);
    }


    @Override
    public void loadCardDetails() {
        // Uses the inherited baseRepository as the API delegate and the attached view as the MVP
        // view for the wallet-init load.
        fetchCards(baseRepository, (ApplyCardResultView) getView());
    }


    @Override
    public void processCardEnquiry(int dccCurrencyRate, Card debitCard, Card creditCard, EnquiryCCExtResponse ccResponse) {

        CpcHandlerManager dccEnquiryHandler = new CpcHandlerManager(dccCurrencyRate,
                baseRepository,
                creditCard,
                getView(),
                this);

        // The credit card response is set before execute so the handler has it from the start; the
        // callback passes both responses on unchanged.
        dccEnquiryHandler.setCcResponse(ccResponse);

        dccEnquiryHandler.execute((ccResponse1, dcResponse) -> notifyCardEnquiryResult(ccResponse1, dcResponse));

    }


    public void fetchCards(ApiDelegate apiDelegate, MvpView mvpView) {

        ApplyCardLoader.loadAddCardWalletInit(this,apiDelegate,mvpView);

    }


    @Override
    public void logoutUser() {
        commonLogout();
    }

    @Override
    public void addSubscription(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    public String getReviewCode(int type) {
        // Maps a type index to a review code: 0 gives CLI, 1 ICMUP, 2 CCI and 3 ROSA. Any other
        // value is logged and keeps the initial CLI, so 7 returns CLI.
        String reviewCode = "CLI";
        switch (type) {
            case 0:
                reviewCode = "CLI";
                break;
            case 1:
                reviewCode = "ICMUP";
                break;
            case 2:
                reviewCode = "CCI";
                break;
            case 3:
                reviewCode = "ROSA";
                break;
            default:
                Timber.d("No option:getClassTypeParameter");
        }
        return reviewCode;
    }

    @Override
    public boolean isSupportedResponse(BaseResponse resp) {
        return ApplyCardLoader.isApplyCardResponse(this,resp);
    }

    @Override
    public void loadApplyCreditCardRequest(ApiDelegate apiDelegate, MvpView view, ApplyCreditCardResultType type) {
        ApplyCardLoader.loadApplyCreditCard(this,apiDelegate,view,type);
    }


}
