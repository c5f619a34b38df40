package atmbranch;

import com.lorsatix.sg.syviro.models.prelogin.model.atm_branch.Atm;
import com.lorsatix.sg.syviro.ui.base.AppView;

import java.util.List;

/**
 * The ATM and branch locator screen, as its presenter sees it.
 */
public interface AtmAndBranchView extends AppView {

    /** The ATMs and branches to mark on the map and list. */
    void onAtmsLoaded(List<Atm> atms);
}
