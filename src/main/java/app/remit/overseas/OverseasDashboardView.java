/*
 * Screen contract for the overseas dashboard: a presenter hands it filter data together with the
 * current flow and transaction type, a payee's corridor string, CASA account lists and country
 * data.
 */
package app.remit.overseas;

import com.lorsatix.sg.syviro.models.dashboard.more.mp3.casa.response.filters.FiltersResponse;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.selection.overseasdashboard.response.CountriesResponse;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;
import com.lorsatix.sg.syviro.models.remit.pumfe.CasaAccountsList;

import java.util.List;

import com.lorsatix.sg.syviro.ui.base.AppView;

public interface OverseasDashboardView extends AppView {

    void showFilters(FiltersResponse filtersResponse, String selectedFlow, String selectedTransactionType);

    /**
     * Same signature as TransactionsView.showPayeeCorridor, so a class implementing both
     * interfaces satisfies both with one method.
     */
    void showPayeeCorridor(String payeeCorridor, Payee payeeDetails);

    void showCasaAccounts(String selectedFlow, List<CasaAccountsList> accountsList, String selectedAssociatedWith);

    void showCountries(CountriesResponse countriesResponse);
}
