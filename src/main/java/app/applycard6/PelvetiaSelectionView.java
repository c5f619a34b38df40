package app.applycard6;

import com.lorsatix.javaui.cul.mrktmsgs.cmodels.CheckBoxModel;

import com.lorsatix.sg.syviro.ui.base.AppView;

import java.util.List;

public interface PelvetiaSelectionView extends AppView {

    /**
     * Renders the given checkbox models when the presenter reports them loaded.
     */
    void showCheckBoxes(List<CheckBoxModel> pelveTiaModel);
}
