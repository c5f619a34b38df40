/*
 * Drives the add-on selection step of a credit card application: an optional check box for the
 * Pelvetia credit line, then one for each lifestyle offer. populateCheckBoxes adds the Pelvetia
 * box and, for eligible users, fetches the lifestyle catalogue. The fetch callback stores the
 * catalogue and appends a box for each list currently offered, checked when the model item already
 * names it. A feature flag chooses whether offers come from a cross-sell response in application
 * settings or from the initiate response. Offers are hidden for ineligible cards and for add-on
 * users without the ACL setting. setResponse must run before populating.
 */
package app.applycard6;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.api2.ApiDelegate;
import app.applycard2.ApplyCreditCardResultType;
import app.cardselection.CardSelectionParams;
import app.logging.Logger;
import app.mvp.BasePresenter;
import app.notice.HeaderUtils;
import app.res.StringRes;
import app.rx.ResponseConsumer;
import app.support.FeatureFlags2;
import app.util.StringUtils;

import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.android.framework.data.network.rx.JsonRequest;
import com.lorsatix.android.framework.data.network.rx.ResponseBodyConsumer;
import com.lorsatix.android.framework.data.network.rx.ResponseCallback;
import com.lorsatix.javaui.cul.mrktmsgs.cmodels.CheckBoxModel;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.crossselloffer.response.CrossCellResponse;
import com.lorsatix.sg.syviro.models.crossselloffer.response.Offer;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.AllLifeStyleOfferResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.ApplyCardInitiateServiceResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.CardDetails;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.LifeStyleDescriptionText;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.LifestyleList;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.LifestyleOffer;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.util.CulConstants;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.util.CulUtility;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.data.ApplyModelItem;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import subscription.SubscriptionPresenterImpl;

public class PelvetiaSelectionPresenter extends BasePresenter<PelvetiaSelectionView>
        implements ApplyCreditCardView<PelvetiaSelectionView> {

    /**
     * Set through setResponse; most methods dereference it, so it has to be set before the check
     * boxes are built.
     */
    public ApplyCardInitiateServiceResponse response;
    /**
     * Only ever appended to in this class; its size when the catalogue arrives sets the first
     * lifestyle identifier.
     */
    public List<CheckBoxModel> checkBoxModels = new ArrayList<>();

    /**
     * Injected through PelvetiaSelectionPresenterInjector and read only when the cross-sell flag
     * is on.
     */
    public ApplyCreditCardResultType offerHelper;

    /**
     * Set by the catalogue callback; onCheckBoxesLoaded reads it when lifestyle is selected, so
     * the fetch must have completed by then.
     */
    public AllLifeStyleOfferResponse allLifeStyleOfferResponse;

    public PelvetiaSelectionPresenter(ApiDelegate responseDelegate) {
        super(responseDelegate);
        // The same delegate is also kept as baseRepository, which the catalogue fetch and the
        // impression call use.
        this.baseRepository = responseDelegate;
    }

    @Override
    public void onCheckBoxesLoaded(List<CheckBoxModel> checkBoxModels) {

        getView().showCheckBoxes(checkBoxModels);
        // Restores from the presenter's current state, including the initiate response added by
        // saveState.
        getView().restoreState(saveState());

        // The response's offer list is copied to the model item only when offers are shown.
        if (!shouldSkipLifestyleOffers())
            modelItem.lifestyleOfferList = response.lifestyleOfferList;

        if (modelItem.isLSSelect()) {
            // Picks the first list in catalogue order whose offer id passes hasLifestyleOffer.
            for (int i = 0; allLifeStyleOfferResponse.lifestyleLists.size() > i; i++) {

                LifestyleList lifestyleList = allLifeStyleOfferResponse.lifestyleLists.get(i);
                if (hasLifestyleOffer(lifestyleList.CMPofferId)) {
                    modelItem.selectedLifeStyleOffer = lifestyleList;
                    break;
                }
            }
        }
    }

    @Override
    public CulConstants.PoiOption getPoiOption2() {

        // Add-on applications have no POI option; otherwise the first initiate card response is
        // mapped, so that list must not be empty.
        if (getView().getModelItem().isAddon()) {
            return null;
        } else {
            return CulUtility.toPoiOption(response.getInitiateCreditCardResponse().get(0).getPoiOption());
        }
    }

    @Override
    public Object buildModelItemParams(ApplyModelItem modelItem) {

        // Returns null unless at least one card is selected; the params carry the cards and the
        // credit-line and lifestyle flags.
        if (modelItem != null && modelItem.getSelCard() != null
                && !modelItem.getSelCard().isEmpty()) {

            List<CardDetails> cardList = modelItem.getSelCard();
            CardSelectionParams params = new CardSelectionParams();
            params.setSelCards(cardList);
            params.setClSelected(modelItem.isCLSelect());
            params.setLsSelected(modelItem.isLSSelect());
            return params;
        }
        return null;
    }

    @Override
    public Bundle saveState() {

        Bundle bundle = super.saveState();
        // Stores the initiate response under "card_response_key" on top of the base state.
        bundle.putParcelable("card_response_key", response);
        return bundle;
    }

    public final boolean isLifestyleOfferMissing() {

        // With the flag on, availability comes from offerHelper; otherwise only a null offer list
        // counts as missing, and an empty list counts as present.
        if (FeatureFlags2.isCrossSellOfferEnabled()) {
            return !offerHelper.isAvailable();
        } else {
            return response.lifestyleOfferList == null;
        }
    }

    public final boolean shouldSkipLifestyleOffers() {

        String isACLuserForAddOnCC = String.valueOf(MBApplication.getSettings().get("isValidACLUserForAddOnCC"));

        // Skips when offers are missing, when any selected card is ineligible, or for an add-on
        // application unless the setting equals "True" ignoring case. A missing setting becomes
        // the text "null" through String.valueOf, so add-ons are skipped.
        return isLifestyleOfferMissing() || !allCardsEligibleForInsurance()
                || !(isACLuserForAddOnCC.equalsIgnoreCase("True") || !modelItem.isAddon());
    }

    public final boolean allCardsEligibleForInsurance() {

        for (CardDetails cardDetails : modelItem.getSelCard()) {

            // Only an exact, case-sensitive "false" excludes a card; any other non-empty text
            // counts as eligible, and an empty selection returns true.
            if (!StringUtils.isEmpty(cardDetails.getIseligibleforInsurance()) &&
                    cardDetails.getIseligibleforInsurance().equals("false")) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void populateCheckBoxes() {

        // The pelvetia box takes identifier "0", so lifestyle boxes are numbered after it.
        if (modelItem.isCLEligable()) {
            CheckBoxModel pelveTiaModel = new CheckBoxModel();
            pelveTiaModel.setTvValue(response.getTransactionDetails().getProductOfferDetails().getCardName());
            pelveTiaModel.setImgUrl(resolveUrl(response.getTransactionDetails().getProductOfferDetails().getCardImageUrl()));
            pelveTiaModel.setInfoIconUrl(response.getTransactionDetails().getProductOfferDetails().getUrlPweb());
            pelveTiaModel.setDescription(baseContext.getString(StringRes.pelvetia_addon_desc));
            // isPelvetiaSelected returns the text "True" or "False", which is the form
            // setIsChecked takes here.
            pelveTiaModel.setIsChecked(isPelvetiaSelected());
            pelveTiaModel.setIdetifier("" + 0);
            pelveTiaModel.setPelveTia(true);
            checkBoxModels.add(pelveTiaModel);
            // The list is shown right away with only the Pelvetia box; populateLifestyleOffers
            // later shows it again with the offers appended.
            getView().showLifestyleOffers(checkBoxModels);
        }

        // Check For Existing CL User
        String isACLUser = String.valueOf(MBApplication.getSettings().get("isValidACLUserForAddOnCC"));

        // && binds tighter than ||. Non-add-on users always load, and add-on users load only when
        // the setting is "True". A missing setting counts as not ACL.
        if (!modelItem.isAddon() || modelItem.isAddon() && isACLUser.equalsIgnoreCase("True")) {
            loadLifeProtectorPage();
        }
    }

    public void loadLifeProtectorPage() {

        // This rechecks the same conditions, so an add-on user without the setting is also stopped
        // here.
        if (shouldSkipLifestyleOffers()) {
            return;
        }

        String pageId;
        // Add-on applications use a separate catalogue only while the cross-sell flag is off.
        if (modelItem != null && modelItem.isAddon() && !FeatureFlags2.isCrossSellOfferEnabled()) {
            pageId = MBApplication.getInstance().getResources().getString(StringRes.lifeprotector_addon_url);
        } else {
            pageId = MBApplication.getInstance().getResources().getString(StringRes.lifeprotector_url);
        }

        // The request is not cacheable and suppresses errors. A failure goes to
        // ErrorConsumer.accept and is then logged at debug under the SubscriptionPresenterImpl
        // name.
        addDisposable(baseRepository.fetchResponseById(pageId)
                .subscribe(new ResponseBodyConsumer(createLifestyleOfferCallback(true), getView()) {
                }, new ErrorConsumer(getView()) {
                    @Override
                    public void failed(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        Logger.debug(SubscriptionPresenterImpl.class.getSimpleName(), throwable.getMessage());
                    }
                }));
    }

    /**
     * Builds the request descriptor: the response class, the handler, no caching and the given
     * error suppression.
     */
    private JsonRequest<AllLifeStyleOfferResponse> createLifestyleOfferCallback(final boolean shouldSuppressError) {

        JsonRequest<AllLifeStyleOfferResponse> lifestyleCallBack = new JsonRequest<AllLifeStyleOfferResponse>() {

            @Override
            public Class<AllLifeStyleOfferResponse> getResponseClass() {
                return AllLifeStyleOfferResponse.class;
            }

            @Override
            public ResponseCallback<AllLifeStyleOfferResponse> getCallback() {
                return this::handleResponse;
            }

            @Override
            public boolean isCacheable() {
                return false;
            }

            @Override
            public boolean isSuppressError() {
                return shouldSuppressError;
            }

            public final void handleResponse(AllLifeStyleOfferResponse response) {

                // A null response is ignored. Otherwise the catalogue is saved in settings and on
                // the presenter before the boxes are built. An exception while building is only
                // logged, which leaves any boxes already appended and skips showing the list.
                if (response != null) {
                    try {
                        MBApplication.getSettings().put("apply_credit_card_lifestyle_offer", response);
                        allLifeStyleOfferResponse = response;
                        populateLifestyleOffers();
                    } catch (Exception e) {
                        Logger.logError(e.getMessage());
                    }
                }
            }
        };
        // Context and Gson are set on the request after it is created and before it is returned.
        lifestyleCallBack.context = MBApplication.getInstance();
        lifestyleCallBack.setGson(new Gson());
        return lifestyleCallBack;
    }

    public final boolean hasLifestyleOffer(String offerCode) {

        // Always false while offers are skipped, so no lifestyle box is added then.
        if (shouldSkipLifestyleOffers()) {
            return false;
        }

        if (FeatureFlags2.isCrossSellOfferEnabled()) {

            // Reads the cross-sell response from settings; only the first offer group is searched,
            // and codes are matched ignoring case.
            CrossCellResponse crossCellResponse =
                    (CrossCellResponse) MBApplication.getSettings().get("apply_cc_lifestyle_offers_response");

            for (Offer lifestyleOffer : crossCellResponse.getOffersList().get(0).getOffers()) {
                if (lifestyleOffer.getOfferCode().equalsIgnoreCase(offerCode)) {
                    return true;
                }
            }
        } else {

            // Without the flag, the initiate response's own offer list is searched, ignoring case.
            for (LifestyleOffer lifestyleOffer : response.lifestyleOfferList) {
                if (lifestyleOffer.offerCode.equalsIgnoreCase(offerCode)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public ApplyCardInitiateServiceResponse getResponse() {
        return response;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <B> void setResponse(B response) {
        // Unchecked cast: any other type throws ClassCastException, and null is stored as null.
        this.response = (ApplyCardInitiateServiceResponse) response;
    }

    public String isPelvetiaSelected() {

        // Returns "False" when the view has no model item.
        if (getView().getModelItem() != null && getView().getModelItem().isCLSelect()) {
            return "True";
        } else {
            return "False";
        }
    }

    public String isAddonSelected(String offerName) {

        // This is a case-insensitive substring match: with selectedAddon "Travel Shield, Home" and
        // the title "home", the result is "True".
        if (getView().getModelItem() != null && getView().getModelItem().selectedAddon != null &&
                getView().getModelItem().selectedAddon.toLowerCase().contains(offerName.toLowerCase())) {
            return "True";
        } else {
            return "False";
        }
    }

    public void sendImpression() {

        // The fraud impression is sent without waiting; success and failure are only logged at
        // debug.
        addDisposable(baseRepository.recordFraudImpression(HeaderUtils.buildFraudImpressionRequest()).subscribe(
                new ResponseConsumer<ResponseBody>(true) {
                    @Override
                    public void onSuccess(@NonNull ResponseBody response) throws Exception {
                        Logger.debug("Impression Success %s", response.toString());
                    }
                }, new ErrorConsumer(getView()) {
                    @Override
                    public void handleException(Throwable throwable) {
                        Logger.debug("Impression failed::%s ", throwable.getLocalizedMessage());
                    }
                }
        ));
    }

    /**
     * Identifiers continue from the current box count plus the position in the full list, so
     * skipped lists leave gaps. Example: with a pelvetia box (index 1) and lists 0 and 2 offered,
     * the ids are "1" and "3".
     */
    public void populateLifestyleOffers() {

        int index = checkBoxModels.size();

        // hasLifestyleOffer re-evaluates the skip conditions for every list in the catalogue.
        for (int i = 0; allLifeStyleOfferResponse.lifestyleLists.size() > i; i++) {

            LifestyleList lifestyleList = allLifeStyleOfferResponse.lifestyleLists.get(i);
            if (hasLifestyleOffer(lifestyleList.CMPofferId)) {
                CheckBoxModel lifestyleCheckBoxModel = new CheckBoxModel();
                lifestyleCheckBoxModel.setTvValue(lifestyleList.title);
                lifestyleCheckBoxModel.setImgUrl(resolveUrl(lifestyleList.imageURL));
                lifestyleCheckBoxModel.setInfoIconUrl(lifestyleList.informationPageURL);
                lifestyleCheckBoxModel.setPrice(lifestyleList.price);
                lifestyleCheckBoxModel.setCurrency(lifestyleList.priceCurrency);
                // The description is bold and followed by one bullet per line: "Cover" with lines
                // "A" and "B" becomes <b>Cover</b><br/><ul …><li>A</li><li>B</li></ul>.
                String description = "<b>" + lifestyleList.description + "</b><br/><ul style=\"list-style-type:disc;\">";

                for (LifeStyleDescriptionText descriptionList : lifestyleList.lifeStyleDescriptionList) {
                    description += "<li>" + descriptionList.data + "</li>";
                }

                description += "</ul>";
                lifestyleCheckBoxModel.setDescription(description);
                lifestyleCheckBoxModel.setIsChecked(isAddonSelected(lifestyleList.title));
                lifestyleCheckBoxModel.setIdetifier("" + (index + i));
                lifestyleCheckBoxModel.setLifestyle(true);
                checkBoxModels.add(lifestyleCheckBoxModel);

                // With the flag on, one impression is sent for each offered list.
                if (FeatureFlags2.isCrossSellOfferEnabled()) {
                    sendImpression();
                }
            }
        }
        // Shows the whole list again, including the Pelvetia box added earlier.
        getView().showLifestyleOffers(checkBoxModels);
    }
}
