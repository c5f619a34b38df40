package creditcardpin;

import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.data.ApplyModelItem;

import applycard.presenter.ApplyCardPresenter;

/**
 * The PIN step of the credit card application: it takes the application and submits it with the
 * cards' PINs.
 */
public interface PinSetPresenter<V extends PinSetView> extends ApplyCardPresenter<V> {

    void setApplyModelItem(ApplyModelItem applyModelItem);
}
