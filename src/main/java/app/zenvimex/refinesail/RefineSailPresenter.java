/*
 * The view reads lifestage and coverage options from RefineSail through this presenter. The
 * presenter keeps the chosen lifestage and a list of coverage strings. submitRefineSail then sends
 * the entered amounts together with those choices.
 */
package app.zenvimex.refinesail;

import com.lorsatix.sg.syviro.models.zenvimex.getfinances.sail.RefineSail;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.syviro.ui.base.AppView;

import java.util.ArrayList;
import java.util.List;

public interface RefineSailPresenter<V extends AppView> extends AppBaseView<V> {

    RefineSail getRefineSail();

    void setSelectedLifestage(RefineSail.Lifestages selectedLifestage);

    ArrayList<String> getSelectedCoverages();

    void submitRefineSail(String cash, String investment, String valsaRen, String others, String liabilities);

    void setSelectedCoverages(String coverages);

    List<String> getLifestageNames();

    RefineSail.Lifestages getSelectedLifestage();

    void clearSelectedCoverages();

    RefineSail.Lifestages findLifestageByName(String toString);

    RefineSail.Coverages findCoverageByName(String toString);
}
