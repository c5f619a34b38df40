package app.applycard6;

import android.os.Bundle;

import com.lorsatix.javaui.cul.mrktmsgs.cmodels.CheckBoxModel;

import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.data.ApplyModelItem;

import java.util.List;

public interface PelvetiaSelectionView extends AppView {

    /**
     * Renders the given checkbox models when the presenter reports them loaded.
     */
    void showCheckBoxes(List<CheckBoxModel> pelveTiaModel);

    /** Shows the Pelvetia credit line and the lifestyle offers, one check box each. */
    void showLifestyleOffers(List<CheckBoxModel> offers);

    /** Restores the step from the state its presenter saved. */
    void restoreState(Bundle state);

    /** The application's shared model; null when the host keeps none. */
    ApplyModelItem getModelItem();
}
