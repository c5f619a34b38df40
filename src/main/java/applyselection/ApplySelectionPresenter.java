package applyselection;

import app.applycard2.ApplyCreditCardResultType;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * The presenter of the apply screen's choice of card type: it starts the chosen application and
 * goes on with it once an elevation it asked for succeeds.
 */
public interface ApplySelectionPresenter<V extends ApplySelectionView> extends AppBaseView<V> {

    void initiateCreditCardApplication();

    void initiateDebitCardApplication();

    /** The supplementary card (EvraVio) application. */
    void initiateEvraVioApplication();

    /** Whether the elevated reply is one of this screen's applications. */
    boolean canHandleElevation(BaseResponse response);

    void handleElevationSuccess(BaseResponse response, ApplySelectionView view, int requestCode,
                                ApplyCreditCardResultType applyFlow);
}
