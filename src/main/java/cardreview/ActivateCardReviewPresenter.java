/*
 * Builds the review rows shown before a debit card is activated and pushes them to the view. The
 * notes go with them, and so does the random number once a preview call has returned. Customer ID
 * and name come from the session and fall back to empty strings when there is none.
 */
package cardreview;

import app.api2.ApiDelegate;

import util.StringUtils;

import com.lorsatix.sg.syviro.models.cardservice.request.ActivateCardPreview;
import com.lorsatix.sg.syviro.models.cardservice.responce.ActivatePreviewResponse;
import com.lorsatix.sg.syviro.models.cardservice.responce.CardList;
import com.lorsatix.sg.syviro.ui.cardservice.base.models.ReviewModel;

import cardbase.BasePresenter;

import cardbase.ReviewContract;

import res.StringRes;

import java.util.ArrayList;
import java.util.List;

public class ActivateCardReviewPresenter extends BasePresenter<ActivateCardReviewView> implements ReviewContract {
    public ActivateCardReviewPresenter(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }

    public String getResourceString(int resourceId) {
        return baseContext.getString(resourceId);
    }

    private String customerId() {
        return getSession() != null ? getSession().getCustomerInfo().getCustomerId() : "";
    }

    private String customerName() {
        return getSession() != null ? getSession().getCustomerInfo().getCustomerName() : "";
    }

    @Override
    public List<ReviewModel> buildReviewItems(final CardList cardItem) {
        final List<ReviewModel> reviewList = new ArrayList<>();
        reviewList.add(new ReviewModel(getResourceString(StringRes.cs_debit_cardType), cardItem.getCardDesc(), cardItem.getCardNumberDisplay(), ""));
        reviewList.add(new ReviewModel(getResourceString(StringRes.cs_debit_password), customerId(), "", ""));
        reviewList.add(new ReviewModel(getResourceString(StringRes.cs_debit_name), customerName(), "", ""));
        if (StringUtils.isNotEmpty(cardItem.getAccountDesc()) && StringUtils.isNotEmpty(cardItem.getAccountIdDisplay()))
            reviewList.add(new ReviewModel(getResourceString(StringRes.cs_debit_accountDebitcard), cardItem.getAccountDesc(), cardItem.getAccountIdDisplay(), ""));
        return reviewList;
    }

    @Override
    public String reviewNotes() {
        return getResourceString(StringRes.cs_review_notes);
    }

    @Override
    public ActivateCardPreview createPreview(String cardId) {
        // Every preview request has the type ActivateDebitCardPreview and the terms flag Y; only
        // the card number varies.
        final ActivateCardPreview preview = new ActivateCardPreview("ActivateDebitCardPreview");
        preview.setCardNumber(cardId);
        preview.setTncFlag("Y");
        return preview;
    }

    @Override
    public void showPreview(final ActivatePreviewResponse previewResp, final String currentCardID) {
        final CardList cardItem = getCardById(currentCardID);
        getView().showReview(buildReviewItems(cardItem), this.reviewNotes(), cardItem, previewResp != null ? previewResp.getAsRandomNumber() : null);
    }

    @Override
    public void showCardReview(CardList cardItem) {
        getView().showReview(buildReviewItems(cardItem), reviewNotes(), cardItem, null);
    }

}
