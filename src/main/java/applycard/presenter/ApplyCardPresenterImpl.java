/*
 * Drives PIN entry for a card application. Loaded cards are kept and shown as PIN-entry rows;
 * submitted rows are validated, and each PIN is encrypted with keys from a random-number service
 * call. The encrypted values are then copied back onto the kept cards before submission.
 * onCardsLoaded must run first, since mergeEncryptedPins reads the kept list by each row's
 * position, so the rows must keep the card order. addCardParams turns the merged cards and an
 * apply item into request parameters.
 */
package applycard.presenter;

import androidx.annotation.NonNull;

import app.analytics.ButtonClickAnalytics;

import app.api2.ApiDelegate;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.javaui.cul.setpin.cmodels.CardListModel;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.CardDetails;
import com.lorsatix.sg.syviro.models.login.model.request.GetRandomRequest;
import com.lorsatix.sg.syviro.models.login.model.response.GetRandomResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.data.ApplyModelItem;
import com.eracom.OBM.OBMJavaAPI;

import logging.Logger;

import params.RequestParams;

import request.ApplyCardRequestHelper;

import res.StringRes;

import strings.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ApplyCardPresenterImpl<V extends ApplyCardView> extends AppBasePresenter<V> implements ApplyCardPresenter<V> {

    public ApplyCardRequestHelper requestHelper;
    /**
     * Cards from the last non-empty onCardsLoaded call; mergeEncryptedPins writes the encrypted
     * PINs into these same objects and returns this list.
     */
    public List<CardDetails> cardDetails;

    public ApplyCardPresenterImpl(ApiDelegate baseRepository) {
        requestHelper = new ApplyCardRequestHelper(baseRepository, gson);
    }

    /**
     * Keeps the cards and shows them on the view
     * @param cardDetailList List of cards
     */
    @Override
    public void onCardsLoaded(List<CardDetails> cardDetailList) {
        // A null or empty list is ignored, so any earlier cards and rows stay as they were.
        if(cardDetailList != null && !cardDetailList.isEmpty()) {
            cardDetails = cardDetailList;
            List<CardListModel> list = toCardListModels(cardDetailList);
            ApplyCardView view = getView();
            view.showCardList(list);
        }
    }

    /**
     * View will call to submit ui model to the presenter in order to validate, post and submit
     * @param cardListModels modified model with the added inputs
     */
    @Override
    public void submitPins(List<CardListModel> cardListModels) {
        // An empty message means every row passed; a non-empty one is shown as an alert and
        // nothing is sent.
        String alertText = validatePins(cardListModels);
        if (StringUtils.isEmpty(alertText)) {
            ButtonClickAnalytics.trackButtonClick("btnSubmit");
            fetchRandomAndSubmit(cardListModels);
        } else {
            ApplyCardView view = getView();
            view.showAlertDialog(alertText);
        }
    }

    /**
     * Trigger random api and process the cards to be submitted to the backend
     * @param cardListModels cards to be used for processing to make call to backend
     */
    public final void fetchRandomAndSubmit(final List<CardListModel> cardListModels) {
        final GetRandomRequest randomRequest = new GetRandomRequest();

        // The subscription is tracked through addDisposable. On success, the reply's random
        // numbers, public key and key index are passed on; on failure, the error consumer handles
        // the throwable and the failure is logged.
        addDisposable(baseRepository.getRandomLogin(randomRequest).subscribe(new BaseResponseConsumer<GetRandomResponse>(true, getView()) {
            @Override
            public void process(@NonNull GetRandomResponse response) throws Exception {
                proceedWithRandom(cardListModels, response.getAppRandomNumber(),response.getAsRandomNumber(),
                        response.getKpmPublicKey(), response.getKpmIdxKey());
            }
        }, new ErrorConsumer(getView()) {
            @Override
            public void failed(Throwable throwable) throws Exception {
                super.accept(throwable);
                Logger.logError("Random service failed !!!!");
            }
        }));
    }

    /**
     * Method will be called only if random api returned successfully
     * @param cardListModels cards in login card order
     * @param appRandomNumber request key
     * @param asRandomNumber response key
     * @param randomPubKey modulus of the encryption algorithm
     * @param idxKey key index passed on with the cards
     */
    public final void proceedWithRandom(List<CardListModel> cardListModels, String appRandomNumber, String asRandomNumber, String randomPubKey, String idxKey) {
        // Each row is updated in place: index 0 of the result is stored as the encrypted PIN, and
        // index 1, the encoding parameter, as the client random number.
        for(CardListModel cardan: cardListModels) {
            String encryptedPin[] = encryptPin(cardan.getCreatePin(), appRandomNumber, asRandomNumber, randomPubKey);
            cardan.setEncryptPin(encryptedPin[0]);
            cardan.setClientRandomnumber(encryptedPin[1]);
        }

        // Copies those values onto the kept cards by position, then submits them with the same
        // random numbers and key index.
        List<CardDetails> cards = mergeEncryptedPins(cardListModels);

        submitCards(cards, appRandomNumber, asRandomNumber, idxKey);
    }

    public void submitCards(List<CardDetails> cardDetails, String app, String as, String idxKey) {
        throw null;
    }

    /**
     * Builds one row per card carrying only its name and PIN length, in input order, which
     * mergeEncryptedPins later relies on.
     */
    public List<CardListModel> toCardListModels(List<CardDetails> cardDetails) {
        List<CardListModel> list = new ArrayList<>();
        for(CardDetails cardDetail: cardDetails) {
            CardListModel model = new CardListModel();
            model.setCardName(cardDetail.getCardName());
            model.setCardPinLength(cardDetail.getPinLength());
            list.add(model);
        }
        return list;
    }

    public RequestParams addCardParams(RequestParams requestParams, List<CardDetails> cardModels, ApplyModelItem item) {
        // The first card's keys have no suffix and later cards are numbered from 2, e.g. three
        // cards give cardType, cardType2 and cardType3.
        int index = 1;
        for (CardDetails cardModel: cardModels) {
            String id = (index == 1) ? "" : Integer.toString(index);
            requestParams.put("cardIdentifier" + id, cardModel.getCardORG() + cardModel.getCardLogo());
            requestParams.put("cardType" + id, cardModel.getCardType());
            requestParams.put("pinLength" + id, cardModel.getPinLength());
            requestParams.put("clientRandomNumber" + id, cardModel.getRandomNumber());
            requestParams.put("encryptedPin" + id, cardModel.getEncryptpin());
            index++;
        }

        requestParams.put("kpmIdxKey", item.getPublicKey());

        // The add-on flag is set only when isCLSelect is false and isAddon is true.
        boolean isAddOnCreditCard = !item.isCLSelect() && item.isAddon();
        requestParams.put("addOnCreditCard", isAddOnCreditCard ? "true" : "fale");
        requestParams.put("appRandomNumber", item.getAppRandomNumber());
        requestParams.put("asRandomNumber", item.getAsRandomNumber());
        return requestParams;
    }

    public final List<CardDetails> mergeEncryptedPins(List<CardListModel> cardModels) {
        int index = 0;
        for (CardListModel model: cardModels) {
            // Rows and kept cards are paired by position, so row 0 updates card 0 and so on; the
            // kept card objects themselves are changed.
            CardDetails encrypted = cardDetails.get(index);
            encrypted.setEncryptpin(model.getEncryptPin());
            encrypted.setRandomNumber(model.getClientRandomnumber());
            index++;
        }
        return cardDetails;
    }

    /**
     * Only 1, 2 and 3 get "st", "nd" and "rd"; every other number gets "th", e.g. 2 gives "2nd"
     * and 4 gives "4th".
     */
    public final String ordinal(int i) {
        String suffix = "th";
        switch (i) {
            case 1:
                suffix = "st";
                break;
            case 2:
                suffix = "nd";
                break;
            case 3:
                suffix = "rd";
                break;
        }
        return Integer.toString(i) + suffix;
    }

    /**
     * The result holds the encrypted PIN, then the encoding parameter; both stay null if the
     * encryptor reports failure.
     */
    public String[] encryptPin(String pin, String app, String as, String publicKey) {
        String encryptedPin[] = new String[2];

        OBMJavaAPI encryption = createEncryptor(publicKey, as, pin);

        if(encryption != null) {
            encryptedPin[0] = encryption.OBM_GetEncryptedPassword();
            encryptedPin[1] = encryption.OBM_GetEncodingParameter();
        }

        return encryptedPin;
    }

    private OBMJavaAPI createEncryptor(String randomPubKey, String asRandomNumber, String pin) {
        OBMJavaAPI encryptor = new OBMJavaAPI();
        encryptor.OBM_SpecifyRSAPublicKey(256, "00000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000010001", randomPubKey);
        // The PIN is encrypted with the AS random number using SHA2-512; only a return code of 0
        // counts as success, and any other code yields null.
        int ret = encryptor.OBM_EncryptPassword_Ex(pin, asRandomNumber, "SHA2-512");

        return (ret == 0) ? encryptor : null;
    }

    /**
     * Method to validate pin and return the validation result
     * @param cardListModel input ui model
     * @return status: 0 valid, 1 wrong pin length, 2 pins do not match
     */
    public final int validatePin(CardListModel cardListModel) {
        int ret = 0;
        try {
            // The PIN length must parse as an integer. A non-number, or a null PIN, is caught and
            // reported as a length error. Example: with length "6", PIN "1234" gives 1, and
            // "123456" confirmed as "123457" gives 2.
            int minPinLength = Integer.parseInt(cardListModel.getCardPinLength());
            if (minPinLength != cardListModel.getCreatePin().length()) {
                ret = 1;
            } else if (!cardListModel.getCreatePin().equals(cardListModel.getConfirmPin())) {
                ret = 2;
            }
        } catch (Exception e) {
            Logger.logException(e);
            ret = 1;
        }
        return ret;
    }

    /**
     * Fairly depicts which card has pin issues
     * @param models list of cards to be submitted
     * @return validation issue
     */
    public String validatePins(final List<CardListModel> models) {
        String errorMessage = "";
        try {
            // With no rows, the message stays empty, which submitPins treats as valid.
            if (models.isEmpty()) {
                return errorMessage;
            }
            // A single card uses messages without a card number; with more cards, the message
            // names the card by its ordinal.
            if (models.size() == 1) {
                CardListModel model = models.get(0);
                int ret = validatePin(model);
                if(ret != 0) {
                    errorMessage = (ret == 1) ?
                        String.format(baseContext.getString(StringRes.cul_apply_creditcard_validate_enterpin), model.getCardPinLength())
                            : baseContext.getString(StringRes.cul_apply_creditcard_validate_bothmismatch);
                }
            } else {
                // Only the first failing card is reported, counting from 1, e.g. a mismatch on the
                // second card formats the mismatch message with "2nd".
                int index = 1;
                for (CardListModel model: models) {
                    int ret = validatePin(model);
                    if(ret != 0) {
                        errorMessage = (ret == 1) ?
                            String.format(baseContext.getString(StringRes.cul_apply_creditcard_validate_numberenterpin), model.getCardPinLength(), ordinal(index))
                                : String.format(baseContext.getString(StringRes.cul_apply_creditcard_validate_numberbothmismatch), ordinal(index));
                        break;
                    }
                    ++index;
                }
            }
        } catch (Exception e) {
            // Any exception, such as a failing string lookup, is logged, and the message built so
            // far is returned.
            Logger.logException(e);
        }
        return errorMessage;
    }


}
