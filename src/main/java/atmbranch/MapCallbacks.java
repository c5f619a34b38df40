package atmbranch;

import com.lorsatix.sg.syviro.models.prelogin.model.atm_branch.Atm;

/**
 * What the ATM and branch search list reports to its screen: a picked row, and whether the
 * filtered list is empty.
 */
public interface MapCallbacks {

    void onBranchSelected(Atm atm);

    void onSearchFiltered(boolean isEmpty);
}
