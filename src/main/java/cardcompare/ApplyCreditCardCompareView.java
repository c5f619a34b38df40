package cardcompare;

import android.os.Bundle;

import com.lorsatix.javaui.cul.mrktmsgs.cmodels.CheckBoxModel;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.CardDetails;
import com.lorsatix.sg.syviro.models.dashboard.more.response.comparecards.CompareCreditCardsResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.data.ApplyModelItem;

import java.util.List;

/**
 * The credit card compare step, as its presenter drives it: where the chosen cards lead (MyInfo,
 * the Pelvetia offer, the proof of income steps) and what the application saved.
 */
public interface ApplyCreditCardCompareView extends AppView {

    void navigateToMyInfo(Bundle args);

    /** A reply this step does not act on (who sent it and what). */
    void onMessageUnsupported(String who, String rsp);

    void onDefaultStep(Bundle args);

    void onCardDetailsSubmitted(List<CardDetails> mSelectedList, boolean isStaffSelected, String segmentSelected,
                                boolean isMultiCinSelected, boolean isOdCinSelected, String sessionID, String channelID,
                                String randomNumber, boolean isCLEligable, boolean isAddOn);

    void showCardList(List<CheckBoxModel> cardListModels);

    void showError7(String title, String message);

    void showCompareResponse(CompareCreditCardsResponse compareResponse);

    void onPelvetiaStep(Bundle args);

    void onNextStep(Bundle args);

    void onUploadStep(Bundle args);

    void onSalaryStep(Bundle args);

    ApplyModelItem getModelItem();
}
