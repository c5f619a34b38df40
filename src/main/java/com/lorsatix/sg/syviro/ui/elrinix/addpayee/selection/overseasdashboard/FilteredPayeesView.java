/*
 * Implemented by the filtered payee screen; FilteredPayeesPresenter calls showPayees with the
 * matching payees, or with an empty list when none match.
 */
package com.lorsatix.sg.syviro.ui.elrinix.addpayee.selection.overseasdashboard;

import com.lorsatix.sg.syviro.models.elrinix.response.Payee;
import com.lorsatix.sg.syviro.ui.base.AppView;

import java.util.List;

/**
 * The overseas payees of one country.
 */
public interface FilteredPayeesView extends AppView {

    void showPayees(List<Payee> payees);
}
