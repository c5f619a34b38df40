package cardselection;

import android.os.Bundle;

import com.lorsatix.javaui.cul.mrktmsgs.cmodels.CheckBoxModel;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.data.ApplyModelItem;

import java.util.List;

/**
 * The card selection screen, as its presenter drives it: the cards to show, where the selection
 * leads (the proof of income chosen, the input step) and errors.
 */
public interface CardSelectionView extends AppView {

    void onCardModelsLoaded(List<CheckBoxModel> checkBoxModels);

    void onCardsCleared(Bundle arguments);

    void onMyInfoSelected(Bundle arguments);

    void onSalarySelected(Bundle arguments);

    void onUploadSelected(Bundle arguments);

    void navigateToInput(Bundle arguments);

    void showError(String title, String message);

    ApplyModelItem getApplyModelItem();

    /** The customer's HTNS/SAFRA eligibility key and its detail, shown with the cards. */
    void setSafraEligibility(String key, String value);
}
