package debitcardpreview;

import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * The review step of the debit card application.
 */
public interface DebitCardPreviewView extends AppView {

    /** The customer asked to save the application while it is still being reviewed. */
    void showSaveInProgress();
}
