/*
 * Converts between the card-control API models and the app's MFE models, in both directions.
 * Enquiry responses become carousel card lists, and MFE control and limit edits become update
 * requests. Update, modify, card-detail and activation responses are parsed back into MFE objects.
 * The control and limit update parsers first check a cancelled-signing flag, then pass the
 * response through isNoApiError or isNoDcApiError, which copy error codes and messages into the
 * MFE model and return true only for an empty or "200" code. List conversion runs through RxJava
 * Observable.fromIterable with per-item helpers and logging error handlers; with no scheduler
 * involved, each list is filled before the setter after it runs.
 */
package app.security.rsa;

import android.os.Bundle;

import common.StringUtils;

import com.lorsatix.cards_seltedex.models.base.BaseDataModel;
import com.lorsatix.cards_seltedex.models.cardspaycontrol.CarouselCardsMfeModel;
import com.lorsatix.cards_seltedex.models.cardspaycontrol.MFECardControl;
import com.lorsatix.cards_seltedex.models.cardspaycontrol.MFECardControlReqRes;
import com.lorsatix.cards_seltedex.models.cardspaycontrol.MFECards;
import com.lorsatix.cards_seltedex.models.cardspaycontrol.MFELimit;
import com.lorsatix.cards_seltedex_extn.models.PelnoTraRequestItem;
import com.lorsatix.cards_seltedex_extn.models.CpcBaseResponse;
import com.lorsatix.cards_seltedex_extn.models.CreditCardControl;
import com.lorsatix.cards_seltedex_extn.models.CreditCardLimit;
import com.lorsatix.cards_seltedex_extn.models.DebitCardControl;
import com.lorsatix.cards_seltedex_extn.models.DebitCardLimit;
import com.lorsatix.cards_seltedex_extn.models.DomesticControls;
import com.lorsatix.cards_seltedex_extn.models.TransactionAmount;
import com.lorsatix.cards_seltedex_extn.models.cardActivation.CreditCardActivationExtResponse;
import com.lorsatix.cards_seltedex_extn.models.cardActivation.CreditCardActivationRequest;
import com.lorsatix.cards_seltedex_extn.models.cardActivation.DebitCardActivationExtResponse;
import com.lorsatix.cards_seltedex_extn.models.cardActivation.DebitCardActivationRequest;
import com.lorsatix.cards_seltedex_extn.models.cardDetailsEnquiry.CardDetailEnquiryExtResponse;
import com.lorsatix.cards_seltedex_extn.models.cardDetailsEnquiry.CardDetailsEnquiryRequest;
import com.lorsatix.cards_seltedex_extn.models.cardDetailsEnquiry.CardDetailsResponse;
import com.lorsatix.cards_seltedex_extn.models.controlUpdate.CPCBaseDCResponse;
import com.lorsatix.cards_seltedex_extn.models.controlUpdate.ChannelControlCCExtResponse;
import com.lorsatix.cards_seltedex_extn.models.controlUpdate.ChannelControlCCRequest;
import com.lorsatix.cards_seltedex_extn.models.controlUpdate.ChannelControlDCResponse;
import com.lorsatix.cards_seltedex_extn.models.controlUpdate.ChannelLockControlDCResponse;
import com.lorsatix.cards_seltedex_extn.models.enquiry.CreditCardDetail;
import com.lorsatix.cards_seltedex_extn.models.enquiry.DebitCardDetail;
import com.lorsatix.cards_seltedex_extn.models.enquiry.EnquiryCCExtResponse;
import com.lorsatix.cards_seltedex_extn.models.enquiry.EnquiryDCExtResponse;
import com.lorsatix.cards_seltedex_extn.models.modifyLimit.ModifyLimitCCRequest;
import com.lorsatix.cards_seltedex_extn.models.modifyLimit.ModifyLimitDCRequest;
import com.google.gson.Gson;

import utils.FormatUtils;

import io.reactivex.Observable;

import pelnotra.PelnoTra;

import logging.Logger;

import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CardControlMapper {

    /**
     * Prepended to most log lines of the instance methods, so output from this mapper can be
     * filtered by the "CPC_EXT" tag; the static error handlers log through Logger.logException
     * without it.
     */
    public String logPrefix = "CPC_EXT " + CardControlMapper.class.getSimpleName() + " >> ";

    /**
     * Copies only the control type and enabled flag from an MFE control into an API control. A
     * null input yields an empty CreditCardControl rather than null, so addExtControl never puts a
     * null entry into an update request list.
     */
    public CreditCardControl toExtCreditControl(MFECardControl model) {

        CreditCardControl modelExt = new CreditCardControl();

        if (null == model) {
            return modelExt;
        }

        modelExt.setControlType(model.getControlType());
        modelExt.setEnabled(model.isEnabled());
        Logger.log(logPrefix + "getCardControlsExt  called returns modelExt :" + modelExt.toString());
        return modelExt;
    }

    /**
     * Reverse of toExtCreditControl, copying the same two fields. It serves both card enquiry
     * (addCreditControl) and credit control update responses (addMfeCreditControl), and returns an
     * empty MFECardControl for null input.
     */
    public MFECardControl toMfeCardControl(CreditCardControl model) {
        Logger.log(logPrefix + " getCardControlsMfe called");

        MFECardControl modelMfe = new MFECardControl();

        if (null == model) {
            return modelMfe;
        }

        modelMfe.setControlType(model.getControlType());
        modelMfe.setEnabled(model.isEnabled());

        Logger.log(logPrefix + " getCardControlsMfe exit");

        return modelMfe;
    }


    /**
     * Builds one carousel card from a credit card enquiry entry: scalar fields are copied, limits
     * and controls are converted item by item, and applyCardStatus fills the logo, organisation
     * and status fields last. A null entry gives an empty MFECards.
     */
    public MFECards toMfeCreditCard(CreditCardDetail encModelExt) {
        Logger.log(logPrefix + " getCreditCardDetail called");

        MFECards modelMfe = new MFECards();
        if (null == encModelExt) {
            return modelMfe;
        }

        Logger.log(logPrefix + "getCreditCardDetail called, converting api object to MFE card object");
        modelMfe.setCardNumber(encModelExt.getCardNumber());

        modelMfe.setCardSequenceNumber(encModelExt.getCardSequenceNumber());
        modelMfe.setDisplayCardNumber(encModelExt.getDisplayCardNumber());
        modelMfe.setCardDescription(encModelExt.getCardDescription());
        modelMfe.setImage(encModelExt.getCardImage());
        modelMfe.setProductCode(encModelExt.getProductCode());
        modelMfe.setEmbossedName(encModelExt.getEmbossedName());
        modelMfe.setCardGAID(encModelExt.getCardGAID());
        // Credit cards are tagged with card type 1 here and debit cards with 2 in toMfeDebitCard,
        // so the two kinds stay distinguishable after toEnquiryModel merges them into one list.
        modelMfe.setCardType(1);
        // Currency and monthly spend both come from the same amount object; when the API omits it,
        // both fields stay unset rather than failing.
        if (null != encModelExt.getMonthlySpentAmount()) {
            modelMfe.setCurrency(encModelExt.getMonthlySpentAmount().getCurrency());
            modelMfe.setMonthlySpentAmount(encModelExt.getMonthlySpentAmount().getValue());
        }
        final ArrayList<MFELimit> limit = new ArrayList<>();
        // fromIterable emits synchronously on subscribe, so the list is complete before setLimit
        // runs. If converting one limit throws, RxJava passes the throwable to the error callback
        // and stops, leaving only the limits converted before it.
        if (!FormatUtils.isEmptyList(encModelExt.getLimit()))
            Observable.fromIterable(encModelExt.getLimit()).subscribe(creditCardLimit -> addCreditLimit(limit,creditCardLimit), throwable -> {
                rethrowCardLimitError(throwable); });
        modelMfe.setLimit(limit);

        final ArrayList<MFECardControl> control = new ArrayList<>();
        if (!FormatUtils.isEmptyList(encModelExt.getCardControls()))
            Observable.fromIterable(encModelExt.getCardControls()).subscribe(creditCardControl -> addCreditControl(control, creditCardControl),throwable -> {
                rethrowCreditControlError(throwable);
            }   );
        modelMfe.setCardControls(control);

        // The primary-card flag comes from the API here, whereas toMfeDebitCard always passes
        // true.
        applyCardStatus(modelMfe, encModelExt.getIsPrimaryCard(), encModelExt.getCardType(), encModelExt.getCardOrg(), encModelExt.getCardBlockTransferStatus(), encModelExt.getCardVirtualPhysicalStatus(), encModelExt.getCardBlockStatus());
        Logger.log(logPrefix + " getCreditCardDetail exit");
        return modelMfe;
    }

    /**
     * Only logs the throwable handed over by the Observable error callback, so the card conversion
     * goes on with whatever limits were collected.
     */
    public static void  rethrowCardLimitError(Throwable e) throws Exception {
        Logger.logException(e);

    }
    /**
     * Per-item step for the credit control Observable in toMfeCreditCard; its declared Exception
     * lets it be used directly inside the RxJava consumer lambda.
     */
    public final void addCreditControl(ArrayList<MFECardControl> control, CreditCardControl creditCardControl) throws Exception {
        control.add(toMfeCardControl(creditCardControl));
    }

    /**
     * Only logs the throwable from the credit control Observable; the card is still returned with
     * the controls converted so far.
     */
    public static void  rethrowCreditControlError(Throwable e) throws Exception {
        Logger.logException(e);

    }
    /**
     * Per-item step for the credit limit Observable in toMfeCreditCard.
     */
    public final void addCreditLimit(ArrayList<MFELimit> limit, CreditCardLimit creditCardLimit) throws Exception {
        limit.add(toMfeCreditLimit(creditCardLimit));
    }


    /**
     * Maps a credit limit by taking the value of its limit amount, while limit type and spend
     * frequency are copied unchanged. The amount object must be present, since its value is read
     * without a null check.
     */
    public MFELimit toMfeCreditLimit(CreditCardLimit model) {
        Logger.log(logPrefix + " getCreditCardLimit called");

        MFELimit modelMfe = new MFELimit();
        if (null == model) {
            return modelMfe;
        }
        modelMfe.setLimitAmount(model.getLimitAmount().getValue());
        modelMfe.setLimitType(model.getLimitType());
        modelMfe.setSpendFrequency(model.getSpendFrequency());
        Logger.log(logPrefix + " getCreditCardLimit exit");
        return modelMfe;

    }


    /**
     * Builds a control straight from a channel type and status. It serves both the debit channel
     * controls and the extra LOCK_CARD entry toMfeDebitCard appends.
     */
    public MFECardControl toMfeDebitControl(String channelType, boolean channelStatus) {

        Logger.log(logPrefix + " getDebittCardControlsMfe called");

        MFECardControl modelMfe = new MFECardControl();
        modelMfe.setControlType(channelType);
        modelMfe.setEnabled(channelStatus);
        Logger.log(logPrefix + " getDebittCardControlsMfe exit");
        return modelMfe;

    }

    /**
     * Builds one carousel card from a debit card enquiry entry. Purchase limits are expanded and
     * the spent figure is lifted into the monthly spend, channel controls are converted, a
     * LOCK_CARD control is derived from the card status, and applyCardStatus fills the shared
     * fields. A null entry gives an empty MFECards.
     */
    public MFECards toMfeDebitCard(DebitCardDetail encModelExt) {
        Logger.log(logPrefix + " getDebitCardDetail called");

        MFECards modelMfe = new MFECards();
        if (null == encModelExt) {
            return modelMfe;
        }

        Logger.log(logPrefix + "getDebitCardDetail called, converting api object to MFE card object");


        // Debit fields map under other names: product type becomes product code and card id
        // becomes card number. That card number is later sent back as the card id by
        // toDebitCardModifyRequest and toDebitActivationRequest.
        modelMfe.setProductCode(encModelExt.getProductType());
        modelMfe.setCardNumber(encModelExt.getCardId());
        modelMfe.setCardType(2);
        modelMfe.setImage(encModelExt.getCardFace());
        modelMfe.setEmbossedName(encModelExt.getEmbossName());
        modelMfe.setDisplayCardNumber(encModelExt.getDisplayCardNumber());
        modelMfe.setCardDescription(encModelExt.getCardDescription());
        final ArrayList<MFELimit> limit = new ArrayList<>();
        if (!FormatUtils.isEmptyList(encModelExt.getLimit())) {
            // Each PURCHASE limit expands into a SPENDING and a SPENT entry through
            // addDebitLimits; limits of any other type add nothing.
            Observable.fromIterable(encModelExt.getLimit()).subscribe(debitCardLimit -> addDebitLimits(limit,debitCardLimit),
                    throwable -> rethrowDebitLimitError(throwable));
            // The SPENT entry is moved out of the limit list into the monthly spend. Example: one
            // PURCHASE limit with max value 5000 and current value 1200 gives [SPENDING 5000,
            // SPENT 1200]; afterwards the monthly spend is 1200 and the list holds only SPENDING
            // 5000.
            if (!limit.isEmpty()) {
                for (int j = 0; j < limit.size(); j++) {
                    if (limit.get(j).getLimitType().equalsIgnoreCase("SPENT")) {
                        modelMfe.setMonthlySpentAmount(limit.get(j).getLimitAmount());
                        limit.remove(j);
                    }
                }
                // Currency is read from the first raw API limit's current value, whatever that
                // limit's type, and only when at least one PURCHASE limit was converted.
                modelMfe.setCurrency((encModelExt.getLimit().get(0)).getLimitCurrentValue().getCurrency());
            }
        }
        modelMfe.setLimit(limit);
        final ArrayList<MFECardControl> control = new ArrayList<>();
        if (!FormatUtils.isEmptyList(encModelExt.getCardControls()))
            Observable.fromIterable(encModelExt.getCardControls()).subscribe(debitCardControl -> addDebitControl(control, debitCardControl),
                    throwable -> rethrowDebitControlError(throwable));
        modelMfe.setCardControls(control);

        // The lock control is appended after the channel controls. A status equal to "ACTIVE",
        // ignoring case, marks the card unlocked; any other status marks it locked.
        if (encModelExt.getCardStatus().equalsIgnoreCase("ACTIVE"))
            modelMfe.getCardControls().add(toMfeDebitControl("LOCK_CARD", false));
        else
            modelMfe.getCardControls().add(toMfeDebitControl("LOCK_CARD", true));

        // Debit cards are always flagged as primary.
        applyCardStatus(modelMfe, true, encModelExt.getCardType(), encModelExt.getCardOrg(), encModelExt.getCardBlockTransferStatus(), encModelExt.getCardVirtualPhysicalStatus(), encModelExt.getCardBlockStatus());
        // This flag later chooses between the unembossed and embossed card types in
        // toDebitActivationRequest.
        modelMfe.setUnembossed(encModelExt.isUnembossed());
        Logger.log(logPrefix + " getCreditCardDetail exit");
        return modelMfe;
    }

    /**
     * Only logs the throwable from the debit limit Observable; the card keeps the limits converted
     * before the failure.
     */
    public static void rethrowDebitLimitError(Throwable e) throws Exception {
        Logger.logException(e);

    }

    /**
     * Maps a debit channel: channel type becomes the control type and channel status becomes the
     * enabled flag.
     */
    public final void addDebitControl(ArrayList<MFECardControl> control, DebitCardControl debitCardControl) throws Exception {
        control.add(toMfeDebitControl(debitCardControl.getChannelType(), debitCardControl.isChannelStatus()));
    }

    /**
     * Only logs the throwable from the debit control Observable; the LOCK_CARD control is still
     * appended afterwards.
     */
    public static void rethrowDebitControlError(Throwable e) throws Exception {
        Logger.logException(e);

    }

    /**
     * Only PURCHASE limits, matched ignoring case, are kept, and each produces two MFE limits in
     * SPENDING-then-SPENT order. toMfeDebitCard relies on both entries to set the monthly spend.
     */
    public final void addDebitLimits(ArrayList<MFELimit> limit, DebitCardLimit debitCardLimit) throws Exception {
        if (debitCardLimit.getLimitType().equalsIgnoreCase("PURCHASE")) {
            limit.add(toMfeDebitLimit(debitCardLimit, "SPENDING"));
            limit.add(toMfeDebitLimit(debitCardLimit, "SPENT"));

        }
    }

    /**
     * The limitID chooses which amount is read: "SPENDING" takes the maximum value and "SPENT" the
     * current value, both keeping the spend frequency. Any other ID returns an MFELimit with
     * nothing set.
     */
    public MFELimit toMfeDebitLimit(DebitCardLimit model, String limitID) {
        Logger.log(logPrefix + " getCreditCardLimit called");
        MFELimit modelMfe = new MFELimit();
        if (null == model) {
            return modelMfe;
        }

        if (limitID.equalsIgnoreCase("SPENDING")) {
            modelMfe.setLimitType("SPENDING");
            modelMfe.setLimitAmount(model.getLimitMaxValue().getValue());
            modelMfe.setSpendFrequency(model.getSpendFrequency());
        } else if (limitID.equalsIgnoreCase("SPENT")) {
            modelMfe.setLimitType("SPENT");
            modelMfe.setLimitAmount(model.getLimitCurrentValue().getValue());
            modelMfe.setSpendFrequency(model.getSpendFrequency());
        }
        Logger.log(logPrefix + " getCreditCardLimit exit");
        return modelMfe;
    }


    /**
     * Turns a credit enquiry response into a carousel model. Cards are converted only when
     * isNoApiError passes; otherwise the model carries the error code and message it wrote.
     */
    public CarouselCardsMfeModel toCreditCardCarousel(EnquiryCCExtResponse creditModel) {

        Logger.log(logPrefix + " getEnquiryCreditCardModel called");
        CarouselCardsMfeModel creditMfeModel = new CarouselCardsMfeModel();
        if (null == creditModel) {
            return creditMfeModel;
        }

        if (isNoApiError(creditModel, creditMfeModel)) {
            final List<MFECards> cardsList = new ArrayList<>();
            if (!FormatUtils.isEmptyList(creditModel.getCreditCards())) {
                Observable.fromIterable(creditModel.getCreditCards()).subscribe(creditCardDetail -> addCreditCard(cardsList, creditCardDetail),
                        throwable -> rethrowCreditCardError(throwable));
                // The cards list is set only when the response holds credit cards; otherwise it
                // keeps the model's default. The debit version below always sets a list, empty or
                // not.
                creditMfeModel.setCardsList(cardsList);
            }
        }
        Logger.log(logPrefix + " getEnquiryCreditCardModel exit");
        return creditMfeModel;
    }


    /**
     * Debit counterpart of toCreditCardCarousel, using the same isNoApiError check on the enquiry
     * response.
     */
    public CarouselCardsMfeModel toDebitCardCarousel(EnquiryDCExtResponse debitModel) {

        Logger.log(logPrefix + " getEnquiryDebitCardModel called");
        CarouselCardsMfeModel debitMfeModel = new CarouselCardsMfeModel();
        if (null == debitModel) {
            return debitMfeModel;
        }
        if (isNoApiError(debitModel, debitMfeModel)) {
            final List<MFECards> cardsList = new ArrayList<>();
            if (!FormatUtils.isEmptyList(debitModel.getDebitCards()))
                Observable.fromIterable(debitModel.getDebitCards()).subscribe(debitCardDetail -> addDebitCard(cardsList, debitCardDetail),
                        throwable -> rethrowDebitCardError(throwable));
            debitMfeModel.setCardsList(cardsList);
        }
        Logger.log(logPrefix + " getEnquiryDebitCardModel exit");
        return debitMfeModel;
    }

    /**
     * Only logs the throwable from the debit card Observable.
     */
    public static void rethrowDebitCardError(Throwable e) throws Exception {
        Logger.logException(e);

    }

    /**
     * Catches exceptions per card, so one debit entry that fails to convert is logged and skipped
     * while the rest still reach the list.
     */
    public final void addDebitCard(List<MFECards> cardsList, DebitCardDetail debitCardDetail) throws Exception {
        try {
            cardsList.add(toMfeDebitCard(debitCardDetail));
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Only logs the throwable from the credit card Observable, which ends the stream at that card.
     */
    public static void rethrowCreditCardError(Throwable e) throws Exception {
        Logger.logException(e);

    }

    /**
     * Unlike addDebitCard there is no catch here. An exception from one credit card reaches the
     * Observable error callback and stops the remaining credit cards from being added.
     */
    public final void addCreditCard(List<MFECards> cardsList, CreditCardDetail creditCardDetail) throws Exception {
        cardsList.add(toMfeCreditCard(creditCardDetail));
    }

    /**
     * Merges the credit and debit enquiry results into one carousel list, credit cards first. A
     * null request item yields an empty model.
     */
    public CarouselCardsMfeModel toEnquiryModel(PelnoTraRequestItem modelExt) {


        Logger.log(logPrefix + " getEnquiryModel called");

        CarouselCardsMfeModel modelMfe = new CarouselCardsMfeModel();
        if (null == modelExt) {
            return modelMfe;
        }
        List<MFECards> cardsList = new ArrayList<>();

        // Credit and debit conversion sit in separate try blocks, so an exception on one side is
        // logged and the other side's cards are still added.
        try {
            if (modelExt.getEnquiryCCExtResponse() != null) {
                CarouselCardsMfeModel creditMfeModel = toCreditCardCarousel(modelExt.getEnquiryCCExtResponse());
                if (!FormatUtils.isEmptyList(creditMfeModel.getCardsList())) {
                    cardsList.addAll(creditMfeModel.getCardsList());
                } else {
                    // Set whenever a present response yields no cards. It is not cleared when the
                    // other response does supply cards, so the result may hold both cards and this
                    // message.
                    modelMfe.setMessage("error_no_cards");
                }
            }
        } catch (Exception e) {
            Logger.log("CPC_EXT >> Exception in CC conversion" + e.getMessage());
        }

        try {
            if (modelExt.getEnquiryDCExtResponse() != null) {
                CarouselCardsMfeModel debitMfeModel = toDebitCardCarousel(modelExt.getEnquiryDCExtResponse());
                if (!FormatUtils.isEmptyList(debitMfeModel.getCardsList())) {
                    cardsList.addAll(debitMfeModel.getCardsList());
                } else {
                    modelMfe.setMessage("error_no_cards");
                }
            }
        } catch (Exception e) {
            Logger.log("CPC_EXT >> Exception in DC conversion" + e.getMessage());
        }

        // Error codes written by isNoApiError into the intermediate credit and debit models are
        // not copied onto this merged model.
        modelMfe.setCardsList(cardsList);

        Logger.log(logPrefix + " getEnquiryModel exit");

        return modelMfe;
    }

    /**
     * Returns input only when FormatUtils.isNotEmpty accepts it, otherwise "", so the setters that
     * use it never receive null.
     */
    public final String safeString(String input){
        String value = "";
        if(FormatUtils.isNotEmpty(input))
            value = input;
        return value;
    }

    /**
     * Fills the fields shared by credit and debit cards, turning missing strings into "" through
     * safeString so none of these setters receive null.
     */
    public final void applyCardStatus(MFECards cards, boolean isPrimaryCard, String cardType, String cardOrg,
                                      String blockTransferStatus, String virtualPhysicalStatus, String blockStatus) {
        cards.setPrimaryCard(isPrimaryCard);
        cards.setCardLogo(safeString(cardType));
        cards.setCardOrg(safeString(cardOrg));
        // Three cases for the transfer status. Example: ("01", any) keeps "01"; ("", "P") gives
        // "00"; ("", "") gives "".
        if (FormatUtils.isNotEmpty(blockTransferStatus)) {
            cards.setCardBlockTransferStatus(blockTransferStatus);
        } else if (FormatUtils.isEmpty(blockTransferStatus) && FormatUtils.isNotEmpty(virtualPhysicalStatus)) {
            // No transfer status given but a virtual/physical status exists: default to "00"
            cards.setCardBlockTransferStatus("00");
        } else {
            cards.setCardBlockTransferStatus("");
        }
        cards.setCardVirtualPhysicalStatus(safeString(virtualPhysicalStatus));
        cards.setCardBlockStatus(safeString(blockStatus));
    }

    /**
     * Checks whether the control type the user changed appears in the API's update response. Only
     * the first control of the MFE request is compared, matched ignoring case against each
     * returned control, and the loop stops at the first match. The request must carry at least one
     * control.
     */
    public boolean isCardControlAvailable(ChannelControlCCExtResponse responseApi, MFECardControlReqRes responseMfeControl) {

        boolean isAvailable = false;
        if(!FormatUtils.isEmptyList(responseApi.getCardControls())) {
            for (CreditCardControl responseApiControl : responseApi.getCardControls()) {
                if (responseMfeControl.getCardControls().get(0).getControlType().equalsIgnoreCase(responseApiControl.getControlType())) {
                    isAvailable = true;
                    break;
                }
            }
        }

        Logger.log(logPrefix + "isCardControlAvailable  called returns isAvailable :" + isAvailable);

        return isAvailable;

    }

    /**
     * Returns true when the code is empty or equals "200", ignoring case. Example: "" and "200"
     * return true and write nothing; "500" copies "500" into the model and returns false.
     */
    public boolean isNoApiError(CpcBaseResponse cpcBaseExtResponse, BaseDataModel mfeBaseResModel) {

        if (StringUtils.isNotEmpty(cpcBaseExtResponse.getCode()) && !cpcBaseExtResponse.getCode().equalsIgnoreCase("200")) {

            mfeBaseResModel.setCode(cpcBaseExtResponse.getCode());

            // For 401 and 403 the message comes from the first available source in this order:
            // message code "1011" maps to "error_server_session_expired", then the response
            // message, then the reason. With none of them, only the code is set.
            if (cpcBaseExtResponse.getCode().equalsIgnoreCase("403") || cpcBaseExtResponse.getCode().equalsIgnoreCase("401")) {

                if (StringUtils.isNotEmpty(cpcBaseExtResponse.getMessageCode()) && cpcBaseExtResponse.getMessageCode().equalsIgnoreCase("1011"))

                    mfeBaseResModel.setMessage("error_server_session_expired");

                else if (StringUtils.isNotEmpty(cpcBaseExtResponse.getMessage()))
                    mfeBaseResModel.setMessage(cpcBaseExtResponse.getMessage());
                else if (StringUtils.isNotEmpty(cpcBaseExtResponse.getReason())){
                    mfeBaseResModel.setMessage(cpcBaseExtResponse.getReason());}
            }

            else if (cpcBaseExtResponse.getCode().equalsIgnoreCase("dbs.error.mb.common.session.expired"))
                     mfeBaseResModel.setMessage("error_server_session_expired");
            else if (cpcBaseExtResponse.getCode().equalsIgnoreCase("dbs.cards.sna"))
                mfeBaseResModel.setMessage("dbs.cards.sna");
            else if (cpcBaseExtResponse.getCode().contains("dbs.custom")){
                mfeBaseResModel.setTitle(cpcBaseExtResponse.getTitle());
                mfeBaseResModel.setMessage(cpcBaseExtResponse.getMessage());
                mfeBaseResModel.setCode(cpcBaseExtResponse.getCode());
            } else{

            // Any other non-200 code raises event 6 on the PelnoTra event listener with the whole
            // response under "base_response_error", and the model gets the code but no message.
            Bundle bundle = new Bundle();
            bundle.putParcelable("base_response_error", cpcBaseExtResponse);
            PelnoTra.getInstance().getEventListener().onEvent(6, bundle);

        }
            // Every non-200 branch reaches this point, so a false result always means the model
            // now carries the response code.
            Logger.log(logPrefix + "isNoApiError  called returns false");
            return false;

        }
        Logger.log(logPrefix + "isNoApiError  called returns  true (No error)");

        return true;

    }
    /**
     * Debit-side twin of isNoApiError. It reads the status code and status description instead of
     * code and message, and has no custom-code branch, so those codes raise the listener event.
     */
    public boolean isNoDcApiError(CPCBaseDCResponse cpcBaseExtResponse, BaseDataModel mfeBaseResModel) {

        if (StringUtils.isNotEmpty(cpcBaseExtResponse.getStatusCode()) && !cpcBaseExtResponse.getStatusCode().equalsIgnoreCase("200")) {

            mfeBaseResModel.setCode(cpcBaseExtResponse.getStatusCode());

            if (cpcBaseExtResponse.getStatusCode().equalsIgnoreCase("403") || cpcBaseExtResponse.getStatusCode().equalsIgnoreCase("401")) {

                if (StringUtils.isNotEmpty(cpcBaseExtResponse.getMessageCode()) && cpcBaseExtResponse.getMessageCode().equalsIgnoreCase("1011"))

                    mfeBaseResModel.setMessage("error_server_session_expired");

                else if (StringUtils.isNotEmpty(cpcBaseExtResponse.getStatusDescription()))
                    mfeBaseResModel.setMessage(cpcBaseExtResponse.getStatusDescription());
                else if (StringUtils.isNotEmpty(cpcBaseExtResponse.getReason())){
                    mfeBaseResModel.setMessage(cpcBaseExtResponse.getReason());}
            }
            else if (cpcBaseExtResponse.getStatusCode().equalsIgnoreCase("dbs.error.mb.common.session.expired"))
            mfeBaseResModel.setMessage("error_server_session_expired");
        else if (cpcBaseExtResponse.getStatusCode().equalsIgnoreCase("dbs.cards.sna"))
                mfeBaseResModel.setMessage("dbs.cards.sna");
         else{

            // Unmatched debit status codes go to the same listener event as in isNoApiError, with
            // the debit response as the parcelable.
            Bundle bundle = new Bundle();
            bundle.putParcelable("base_response_error", cpcBaseExtResponse);
            PelnoTra.getInstance().getEventListener().onEvent(6, bundle);

        }
            Logger.log(logPrefix + "isNoApiError  called returns false");
            return false;

        }
        Logger.log(logPrefix + "isNoApiError  called returns  true");

        return true;

    }



    /**
     * Builds a credit control update request for the card identified by its GAID, carrying every
     * control in the MFE request. The card must be set on the request, as its GAID is read without
     * a check. A null request yields an empty one.
     */
    public ChannelControlCCRequest toCreditControlUpdateRequest(MFECardControlReqRes modelMfe) {

        ChannelControlCCRequest modelExt = new ChannelControlCCRequest();
        if (null == modelMfe) {
            return modelExt;
        }

        Logger.log(logPrefix + "updateCreditCardControlsExt called, converting api object to Ext MFECardControlReqRes object");

        modelExt.setCardId(modelMfe.getMfeCards().getCardGAID());

        final ArrayList<CreditCardControl> cardControlExtList = new ArrayList<>();
       if (!FormatUtils.isEmptyList(modelMfe.getCardControls()))
           Observable.fromIterable(modelMfe.getCardControls()).subscribe(mfeCardControl -> addExtControl(cardControlExtList,mfeCardControl),
                   throwable -> rethrowControlUpdateError(throwable));
        modelExt.setCardControls(cardControlExtList);
        Logger.log(logPrefix + "updateCreditCardControlsExt  called returns modelExt :" + modelExt.toString());

        return modelExt;

    }

    public final void addExtControl(ArrayList<CreditCardControl> cardControlExtList, MFECardControl cardControls1) throws Exception {
        cardControlExtList.add(toExtCreditControl(cardControls1));
    }

    /**
     * Only logs the throwable from the control request Observable; the request is sent with the
     * controls converted so far.
     */
    public static void rethrowControlUpdateError(Throwable e) throws Exception {
        Logger.logException(e);

    }

    /**
     * Parses a credit control update response. Returns the signing-cancelled flag alone if set,
     * then the API error if any. If the response does not echo the requested control type, it
     * returns a "Control types don't match" message. On a match the result holds the request's
     * card with the controls the API returned.
     */
    public MFECardControlReqRes parseCreditControlUpdate(ChannelControlCCExtResponse modelExt, MFECardControlReqRes requestApi) {


        MFECardControlReqRes modelMfe = new MFECardControlReqRes();
        if (null == modelExt) {
            return modelMfe;
        }

        Logger.log(logPrefix + "updateCreditCardControlsMfe called, converting api object to MFE MFECardControlReqRes object");

        // A cancelled signing returns straight away, so neither the error check nor the control
        // match runs on that response.
        if (modelExt.isTxnSignCancelled()) {
            modelMfe.setTxnSignCancelled(modelExt.isTxnSignCancelled());
            return  modelMfe;
        }

        if (isNoApiError(modelExt, modelMfe)) {
            if (isCardControlAvailable(modelExt, requestApi)) {
                // The card comes from the request, not the response, because the update response
                // only carries controls.
                modelMfe.setMfeCards(requestApi.getMfeCards());
                ArrayList<MFECardControl> cardControls1 = new ArrayList<>();
               if (!FormatUtils.isEmptyList(modelExt.getCardControls())) {
                   Observable.fromIterable(modelExt.getCardControls()).subscribe(creditCardControl -> addMfeCreditControl(cardControls1, creditCardControl),
                           throwable -> rethrowUpdateControlError(throwable)); }
                modelMfe.setCardControls(cardControls1);
            } else {
                modelMfe.setMessage("Control types don't match");
            }
        }
        return modelMfe;

    }

    /**
     * Only logs the throwable from the update response Observable.
     */
    public static void rethrowUpdateControlError(Throwable e) throws Exception {
        Logger.logException(e);

    }

    /**
     * Per-item step for the control Observable in parseCreditControlUpdate.
     */
    public final void addMfeCreditControl(ArrayList<MFECardControl> cardControls1, CreditCardControl creditCardControl1) throws Exception {
        cardControls1.add(toMfeCardControl(creditCardControl1));
    }

    /**
     * Parses a debit channel update. On a match it returns the request object itself with its
     * first control's enabled flag set to the channel status the API reports. Otherwise it returns
     * a new model with a mismatch message and any status error.
     */
    public MFECardControlReqRes parseDebitControlUpdate(ChannelControlDCResponse modelDC, MFECardControlReqRes requestApi) {


        com.lorsatix.cards_seltedex.models.cardspaycontrol.MFECardControlReqRes modelMfe = new com.lorsatix.cards_seltedex.models.cardspaycontrol.MFECardControlReqRes();
        if (null == modelDC) {
            return modelMfe;
        }

        Logger.log(logPrefix + "updateCreditCardControlsMfe called, converting api object to MFE MFECardControlReqRes object");

        if (modelDC.isTxnSignCancelled()) {
            modelMfe.setTxnSignCancelled(modelDC.isTxnSignCancelled());
            return  modelMfe;
        }

        // The status code is not checked before matching, so a response that lists the requested
        // channel counts as success whatever its status.
        if (!FormatUtils.isEmptyList(modelDC.getDomesticControls())) {
            for (DomesticControls domesticControls : modelDC.getDomesticControls()) {
                if (requestApi.getCardControls().get(0).getControlType().equalsIgnoreCase(domesticControls.getChannelType())) {
                    Logger.log(logPrefix + "updateDebitCardLockControlsMfe called, SUCCESS ");
                    // The caller's request object is changed in place and returned, so the same
                    // instance the caller holds now shows the confirmed status.
                    requestApi.getCardControls().get(0).setEnabled(domesticControls.getChannelStatus());
                    return  requestApi;
                } }}

        Logger.log(logPrefix + "updateDebitCardLockControlsMfe called, Failure ");
        // The mismatch message is written first so that isNoDcApiError can overwrite it with a
        // server message when the status is an error; with a "200" or empty status the mismatch
        // message stays.
        modelMfe.setMessage("Control types don't match");
        isNoDcApiError(modelDC, modelMfe);
        return modelMfe;

    }


    /**
     * Parses a debit lock or unlock response. A "200" status returns the request unchanged as the
     * confirmed state; other statuses get their error mapped into a new model.
     */
    public MFECardControlReqRes parseDebitLockUpdate(ChannelLockControlDCResponse modelDc, MFECardControlReqRes requestApi) {


        MFECardControlReqRes modelMfe = new MFECardControlReqRes();
        if (null == modelDc) {
            return modelMfe;
        }

        Logger.log(logPrefix + "updateDebitCardLockControlsMfe called, converting api object to MFE MFECardControlReqRes object");
        if (modelDc.isTxnSignCancelled()) {
            modelMfe.setTxnSignCancelled(modelDc.isTxnSignCancelled());
            return  modelMfe;
        }

        // An empty status code misses this check, and isNoDcApiError then returns true without
        // writing anything, so the caller receives an empty model.
        if (FormatUtils.isNotEmpty(modelDc.getStatusCode()) && modelDc.getStatusCode().equalsIgnoreCase("200")) {
            Logger.log(logPrefix + "updateDebitCardLockControlsMfe called, SUCCESS ");
            return  requestApi;
        }
        isNoDcApiError(modelDc, modelMfe);
        Logger.log(logPrefix + "updateDebitCardLockControlsMfe called, Failure ");
        return modelMfe;
    }

    /**
     * Builds a credit limit change request for the card's GAID, using the SPENDING limit from the
     * MFE card and the card's currency. The card must be present on the request.
     */
    public ModifyLimitCCRequest toCreditCardModifyRequest(MFECardControlReqRes modelMfe) {

        ModifyLimitCCRequest modelExt = new ModifyLimitCCRequest();
        if (null == modelMfe) {
            return modelExt;
        }

        Logger.log(logPrefix + "updateCreditCardControlsExt called, converting api object to Ext MFECardControlReqRes object");

        modelExt.setCardId(modelMfe.getMfeCards().getCardGAID());

        final CreditCardLimit extLimit = new CreditCardLimit();
       // Every SPENDING limit writes into the same object, so with several the last one wins; with
       // none, the request carries an empty limit.
       if (!FormatUtils.isEmptyList(modelMfe.getMfeCards().getLimit()))
           Observable.fromIterable(modelMfe.getMfeCards().getLimit())
                   .filter(mfeLimit -> isSpendingLimit(mfeLimit))
                   .subscribe(mfeLimit -> fillCreditLimit(extLimit,modelMfe,mfeLimit),
                           throwable ->rethrowModifyLimitError(throwable));
        modelExt.setLimit(extLimit);

        return modelExt;

    }

    /**
     * Fills the request limit from an MFE limit, pairing its amount string with the card-level
     * currency, since MFE limits carry no currency of their own.
     */
    public final void fillCreditLimit(CreditCardLimit extLimit, MFECardControlReqRes modelMfe, MFELimit mfeLimit) throws Exception {
        extLimit.setLimitType(mfeLimit.getLimitType());
        extLimit.setSpendFrequency(mfeLimit.getSpendFrequency());
        extLimit.setLimitAmount(toTransactionAmount(mfeLimit.getLimitAmount(),modelMfe.getMfeCards().getCurrency()));
    }

    /**
     * Filter for toCreditCardModifyRequest; matches "SPENDING" ignoring case and throws if the
     * limit type is null.
     */
    public static boolean isSpendingLimit(MFELimit mfeLimit) throws Exception {
        return mfeLimit.getLimitType().equalsIgnoreCase("SPENDING");
    }

    /**
     * Only logs the throwable from the limit Observable; the request keeps whatever was filled
     * before it.
     */
    public static void rethrowModifyLimitError(Throwable e) throws Exception {
        Logger.logException(e);

    }
    /**
     * Builds a debit limit change request with request type "UPDATE" and a single limit of type
     * "PURCHASE", taking its amount from the card's limits.
     */
    public ModifyLimitDCRequest toDebitCardModifyRequest(MFECardControlReqRes modelMfe) {

        ModifyLimitDCRequest modelExt = new ModifyLimitDCRequest();
        if (null == modelMfe) {
            return modelExt;
        }

        // Debit requests identify the card by the card number that toMfeDebitCard filled from the
        // API card id, whereas credit requests use the GAID.
        modelExt.setCardId(modelMfe.getMfeCards().getCardNumber());
        modelExt.setRequestType("UPDATE");
        final CreditCardLimit extLimit = new CreditCardLimit();
        extLimit.setLimitType("PURCHASE");
        if (!FormatUtils.isEmptyList(modelMfe.getMfeCards().getLimit()))
            for (MFELimit mfeLimit : modelMfe.getMfeCards().getLimit()) {
                // Takes the first limit typed PURCHASE or SPENDING. Example: [SPENDING 3000, SPENT
                // 1200] sends PURCHASE 3000 in the card's currency. Without such a limit, the
                // amount stays unset.
                if (mfeLimit.getLimitType().equalsIgnoreCase("PURCHASE")||mfeLimit.getLimitType().equalsIgnoreCase("SPENDING")) {
                    extLimit.setLimitAmount(toTransactionAmount(mfeLimit.getLimitAmount(), modelMfe.getMfeCards().getCurrency()));
                    break;
                }
            }
        // The single limit is wrapped in a growable list because the debit request holds its
        // limits as a list.
        final List<CreditCardLimit> extLimits = new ArrayList<CreditCardLimit>(Arrays.asList(extLimit));
        modelExt.setLimits(extLimits);
        return modelExt;
    }
    /**
     * Shared response parser for credit and debit limit changes. It returns the cancelled flag
     * alone if set, the request itself on success, and otherwise a new model carrying the error
     * from isNoApiError.
     */
    public MFECardControlReqRes parseModifyLimitResponse(CpcBaseResponse modelExt, MFECardControlReqRes requestApi) {


        MFECardControlReqRes modelMfe = new MFECardControlReqRes();
        if (null == modelExt) {
            return modelMfe;
        }

        Logger.log(logPrefix + "parseModifyCardLimitMfe called, converting api object to MFE MFECardControlReqRes object");

        if (modelExt.isTxnSignCancelled()) {
            modelMfe.setTxnSignCancelled(modelExt.isTxnSignCancelled());
            return  modelMfe;
        }

        if (isNoApiError(modelExt, modelMfe)) {
            // On success the request is echoed back as the new state, since the response carries
            // no limit data.
            return requestApi;
        }

        return modelMfe;

    }

    /**
     * Wraps a limit amount string and currency unchanged into a TransactionAmount; no parsing or
     * formatting is applied to the value.
     */
    public TransactionAmount toTransactionAmount(String limitValue, String currency) {
        TransactionAmount amount = new TransactionAmount();
        amount.setCurrency(currency);
        amount.setValue(limitValue);
        return amount;
    }

    /**
     * Builds a card detail enquiry keyed by the card number with account id type "CARD_ID". A null
     * card yields an empty request.
     */
    public CardDetailsEnquiryRequest toCardDetailsEnquiryRequest(MFECards cards) {

        CardDetailsEnquiryRequest modelExt = new CardDetailsEnquiryRequest();
        if (null == cards) {
            return modelExt;
        }

        Logger.log(logPrefix + "fetchCardDetailsEnquiryExt called, converting api object to Ext CardDetailsEnquiryRequest object");

        modelExt.setAccountId(cards.getCardNumber());
        modelExt.setAccountIdType("CARD_ID");

        Logger.log(logPrefix + "fetchCardDetailsEnquiryExt  called returns modelExt :" + modelExt.toString());

        return modelExt;

    }

    /**
     * Extracts CVV and expiry from a card detail response. The verification detail is decrypted
     * with the given private key when PelnoTra reports encryption on, then parsed as JSON. An
     * empty detail yields the "Encryption issue" message.
     */
    public MFECards parseCardDetailsResponse(CardDetailEnquiryExtResponse modelExt, PrivateKey key) {


        MFECards modelMfe = new MFECards();
        if (null == modelExt) {
            return modelMfe;
        }

        Logger.log(logPrefix + "fetchCardDetailsEnquiryResponseExt called, converting api object to MFE MFECards object");

        if (isNoApiError(modelExt, modelMfe)) {
            if (StringUtils.isNotEmpty(modelExt.getEncryptedVerificationDetail())) {

                // Double quotes are stripped so a detail sent as a quoted JSON string still
                // parses.
                String plainTagValueCC = modelExt.getEncryptedVerificationDetail().replaceAll("\"", "");
                if (PelnoTra.getInstance().isEncryptionEnabled()){
                     // Decryption is applied to the original string, not the stripped one, and the
                     // quotes are removed again from the decrypted text.
                     plainTagValueCC = RsaUtils.decrypt(key, (modelExt.getEncryptedVerificationDetail())).replaceAll("\"", "");
                }

                // A JSON body that parses to null leaves the card fields unset without an error.
                CardDetailsResponse card = new Gson().fromJson(plainTagValueCC, CardDetailsResponse.class);
                if (card != null) {
                    modelMfe.setCardCvv(card.getCardVerificationValue());
                    // The expiry value is split on "-", taking part 0 as the month and part 1 as
                    // the year. Example: "08-2027" gives month "08" and year "27". A year shorter
                    // than 4 characters is kept as is.
                    modelMfe.setCardExpiryMonth(card.getCardExpiryDate().getValue().split("-")[0]);
                    String cardExpyear =card.getCardExpiryDate().getValue().split("-")[1];
                    if(FormatUtils.isNotEmpty(cardExpyear) && cardExpyear.length()>=4){
                        cardExpyear = cardExpyear.substring(2, 4);
                    }
                    modelMfe.setCardExpiryYear(cardExpyear);

                }
            } else {
                modelMfe.setMessage("Encryption issue");
            }
        }

        return modelMfe;

    }


    /**
     * Builds a credit activation request keyed by card number with request type
     * "CREDITCARD_ACTIVATION". A null card yields an empty request.
     */
    public CreditCardActivationRequest toCreditActivationRequest(MFECards cards) {

        CreditCardActivationRequest modelExt = new CreditCardActivationRequest();
        if (null == cards) {
            return modelExt;
        }

        Logger.log(logPrefix + "fetchCreditCardActivationEnquiryRequestExt called, converting api object to Ext CardDetailsEnquiryRequest object");

        modelExt.setCardId(cards.getCardNumber());
        modelExt.setRequestType("CREDITCARD_ACTIVATION");
        Logger.log(logPrefix + "fetchCreditCardActivationRequest called returns modelExt :" + modelExt.toString());

        return modelExt;

    }


    /**
     * On a successful credit activation, the returned status becomes the card's virtual/physical
     * status. An empty status sets "Encryption issue", and an API error leaves the codes from
     * isNoApiError.
     */
    public MFECards parseCreditActivationResponse(CreditCardActivationExtResponse modelExt) {


        MFECards modelMfe = new MFECards();
        if (null == modelExt) {
            return modelMfe;
        }

        Logger.log(logPrefix + "fetchCreditCardActivationResponseExt called, converting api object to MFE MFECards object");

        if (isNoApiError(modelExt, modelMfe)) {
            if (StringUtils.isNotEmpty(modelExt.getStatus())) {
                modelMfe.setCardVirtualPhysicalStatus(modelExt.getStatus());
            } else {
                modelMfe.setMessage("Encryption issue");
            }
        }

        return modelMfe;

    }


    /**
     * Builds a debit activation request keyed by card number with request type
     * "DEBITCARD_ACTIVATION", choosing the card type from the unembossed flag that toMfeDebitCard
     * copied.
     */
    public DebitCardActivationRequest toDebitActivationRequest(MFECards cards) {

        DebitCardActivationRequest modelExt = new DebitCardActivationRequest();
        if (null == cards) {
            return modelExt;
        }

        Logger.log(logPrefix + "fetchDebitCardActivationEnquiryRequestExt called, converting api object to Ext CardDetailsEnquiryRequest object");

        modelExt.setCardId(cards.getCardNumber());
        modelExt.setRequestType("DEBITCARD_ACTIVATION");
        if (cards.isUnembossed())
            modelExt.setCardType("VIRTUAL_UNEMBOSSED_CARD");
        else
            modelExt.setCardType("VIRTUAL_EMBOSSED_CARD");
        Logger.log(logPrefix + "fetchDebitCardActivationRequest called returns modelExt :" + modelExt.toString());

        return modelExt;

    }

    /**
     * Debit counterpart of parseCreditActivationResponse. It uses isNoDcApiError because the debit
     * response reports a status code and description instead of a code and message.
     */
    public MFECards parseDebitActivationResponse(DebitCardActivationExtResponse modelExt) {


        MFECards modelMfe = new MFECards();
        if (null == modelExt) {
            return modelMfe;
        }

        Logger.log(logPrefix + "fetchDebitCardActivationResponseExt called, converting api object to MFE MFECards object");

        if (isNoDcApiError(modelExt, modelMfe)) {
            if (StringUtils.isNotEmpty(modelExt.getStatus())) {
                modelMfe.setCardVirtualPhysicalStatus(modelExt.getStatus());
            } else {
                modelMfe.setMessage("Encryption issue");
            }
        }

        return modelMfe;

    }


}
