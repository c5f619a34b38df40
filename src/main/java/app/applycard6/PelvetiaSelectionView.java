package app.applycard6;

import com.lorsatix.javaui.cul.mrktmsgs.cmodels.CheckBoxModel;

import app.mvp.BaseView;

import java.util.List;

public interface PelvetiaSelectionView extends BaseView {

    /**
     * Renders the given checkbox models when the presenter reports them loaded.
     */
    void showCheckBoxes(List<CheckBoxModel> pelveTiaModel);
}
