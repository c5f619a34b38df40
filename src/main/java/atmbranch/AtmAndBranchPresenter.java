package atmbranch;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Presenter of the ATM and branch locator.
 */
public interface AtmAndBranchPresenter extends AppBaseView<AtmAndBranchView> {

    /** Loads the ATMs and branches and hands them to the view. */
    void fetchAtmsAndBranches();
}
