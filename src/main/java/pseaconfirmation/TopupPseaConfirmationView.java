package pseaconfirmation;

import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * The PSEA top-up's review step: told how the submission went.
 */
public interface TopupPseaConfirmationView extends AppView {

    /** The bank took the top-up under this reference. */
    void onTopupSubmitted(String reference);

    void onTopupFailed(String message);
}
