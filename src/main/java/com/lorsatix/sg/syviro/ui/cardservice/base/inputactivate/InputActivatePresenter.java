/*
 * Sends a card activation and turns the answer into the rows of the view's summary. activateCard
 * puts only the card's getCadFinInp into the request and subscribes to the repository call,
 * registering the subscription with addDisposable. On success, the view's showReviewSummary gets a
 * copy of the review rows, two new rows built from the response, and the notes. On failure, the
 * view's onError gets the exception's message.
 */
package com.lorsatix.sg.syviro.ui.cardservice.base.inputactivate;

import androidx.annotation.NonNull;

import activation.CardActivationView;

import app.api2.ApiDelegate;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.cardservice.activation.ActivateCardRequest;
import com.lorsatix.sg.syviro.models.cardservice.activation.ActivateCardResponse;
import com.lorsatix.sg.syviro.models.cardservice.responce.CardList;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.cardservice.base.models.ReviewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends the activation of the reviewed card; on success the view gets the review rows with the
 * card's new status and the bank's reference.
 */
public class InputActivatePresenter extends AppBasePresenter<CardActivationView> {

    public InputActivatePresenter(ApiDelegate baseRepository) {
        // The repository is kept in the baseRepository field inherited from AppBasePresenter,
        // which activateCard uses.
        this.baseRepository = baseRepository;
    }

    public void activateCard(CardList card, List<ReviewModel> reviewRows, String notes,
                             String statusLabel, String referenceLabel) {
        ActivateCardRequest request = new ActivateCardRequest();
        // The review rows and the notes are not part of the request; they are used only to build
        // the view's summary once the response arrives.
        request.setCadFinInp(card.getCadFinInp());
        addDisposable(baseRepository.activateCard(request).subscribe(
                new BaseResponseConsumer<ActivateCardResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull ActivateCardResponse response) {
                        // Both lists are ArrayLists: the screen hands them on in a Bundle.
                        List<ReviewModel> summary = new ArrayList<>(reviewRows);
                        // Example: statusLabel "Status" with a response status description
                        // "Active" gives the row ("Status", "Active", null, null); the reference
                        // row is built the same way from the host transaction id.
                        List<ReviewModel> expandable = new ArrayList<>();
                        expandable.add(new ReviewModel(statusLabel, response.getCardStatusDesc(), null, null));
                        expandable.add(new ReviewModel(referenceLabel, response.getHostTransactionId(), null, null));
                        // getView() is read when the response arrives, not when the request is
                        // sent.
                        getView().showReviewSummary(summary, expandable, notes);
                    }
                }, new ErrorConsumer(getView()) {
                    @Override
                    public void handleException(Throwable throwable) {
                        // The base handling runs first; the view's onError then gets the
                        // exception's message, which Throwable allows to be null.
                        super.handleException(throwable);
                        getView().onError(throwable.getMessage());
                    }
                }));
    }
}
