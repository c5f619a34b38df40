package pseaconfirmation;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Operations the PSEA top-up's review step requires from its presenter.
 */
public interface TopupPseaConfirmationPresenter<V extends TopupPseaConfirmationView> extends AppBaseView<V> {

    /** Submits the reviewed top-up; the view hears of it through onTopupSubmitted or onTopupFailed. */
    void submitTopup();
}
