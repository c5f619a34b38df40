/*
 * Fetches the customer's payee details through the base repository and hands the view only the
 * global payees that pass a country match. Each loadPayees call adds one subscription through
 * addDisposable. On success, process runs on the response; errors go to an ErrorConsumer for the
 * same view.
 */
package com.lorsatix.sg.syviro.ui.elrinix.addpayee.selection.overseasdashboard;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.elrinix.request.ElriNixRequest;
import com.lorsatix.sg.syviro.models.elrinix.response.Details;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the customer's payees and keeps those in the country the screen was opened for.
 */
public class FilteredPayeesPresenter extends AppBasePresenter<FilteredPayeesView> {

    /**
     * The payees whose country is countryName (ignoring case); all overseas payees when no
     * country is given.
     */
    public void loadPayees(String countryName) {
        addDisposable(baseRepository.getElriNixDetails(new ElriNixRequest("false"))
                .subscribe(new BaseResponseConsumer<Details>(true, getView()) {
                    @Override
                    public void process(@NonNull Details details) {
                        List<Payee> payees = new ArrayList<>();
                        // A null global payee list still reaches the view, as an empty list, so
                        // the screen can show its empty state.
                        if (details.getGlobalPayees() != null) {
                            for (Payee payee : details.getGlobalPayees()) {
                                String country = payee.getCountryName();
                                // Payees without a country are dropped even when no filter is
                                // given, and a null or empty countryName keeps all the others. The
                                // match ignores case, so "india" keeps a payee in "India".
                                if (country != null && (countryName == null || countryName.isEmpty()
                                        || country.equalsIgnoreCase(countryName))) {
                                    payees.add(payee);
                                }
                            }
                        }
                        getView().showPayees(payees);
                    }
                }, new ErrorConsumer(getView())));
    }
}
