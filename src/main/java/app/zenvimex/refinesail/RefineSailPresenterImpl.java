/*
 * Holds the user's lifestage and coverage choices and submits them, with five amount strings, as a
 * RefineSailRequest. Options are read from the view's RefineSailData on every call, so lookups
 * reflect whatever data the view holds at that moment. The reply is routed back to the view as
 * onSuccess or showFailure, and network errors go through ErrorConsumer.
 */
package app.zenvimex.refinesail;

import timber.log.Timber;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.zenvimex.getfinances.sail.RefineSail;
import com.lorsatix.sg.syviro.models.zenvimex.getfinances.sail.RefineSailResponse;
import com.lorsatix.sg.syviro.models.zenvimex.getfinances.sail.request.RefineSailRequest;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.google.common.base.Joiner;
import com.google.gson.Gson;

import app.api2.ApiDelegate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RefineSailPresenterImpl extends AppBasePresenter<RefineSailView> implements RefineSailPresenter<RefineSailView> {

    public RefineSail.Lifestages selectedLifestage;
    public ArrayList<String> selectedCoverages = new ArrayList<>();

    public RefineSailPresenterImpl(ApiDelegate apiDelegate, Gson gson) {
        // The ApiDelegate becomes baseRepository, which sendRefineSailRequest uses for the
        // refineSail call.
        this.baseRepository = apiDelegate;
        this.gson = gson;
    }

    @Override
    public RefineSail getRefineSail() {
        return getView().getRefineSailData().getRefineSail();
    }

    @Override
    public void setSelectedLifestage(RefineSail.Lifestages selectedLifestage) {
        this.selectedLifestage = selectedLifestage;
    }

    @Override
    public ArrayList<String> getSelectedCoverages() {
        return selectedCoverages;
    }

    @Override
    public void submitRefineSail(String cashAmt, String investmentAmt, String valsaRenAmt, String othersAmt,
                                 String liabilitiesAmt) {
        RefineSailRequest request = new RefineSailRequest();
        request.cashAmt = cashAmt;
        request.investmentAmt = investmentAmt;
        request.valsaRenAmt = valsaRenAmt;
        request.othersAmt = othersAmt;
        request.liabilitiesAmt = liabilitiesAmt;
        // A lifestage is optional, and with none chosen the request carries a null id.
        request.selectedLifeStage = getSelectedLifestage() != null ? getSelectedLifestage().getId() : null;
        // Coverages travel as one comma-separated string, so ["A", "B"] becomes "A,B", the same
        // format setSelectedCoverages parses.
        request.selectedCoverages = Joiner.on(",").join(selectedCoverages);
        sendRefineSailRequest(request);
    }

    @Override
    public void setSelectedCoverages(String coverages) {
        // Replaces the list rather than filling it, so a list obtained earlier from
        // getSelectedCoverages keeps its old values. For example, "A,B" yields [A, B].
        selectedCoverages = new ArrayList<>(Arrays.asList(coverages.split(",")));
    }

    public void sendRefineSailRequest(RefineSailRequest request) {

        // The subscription is handed to addDisposable. Both the success path and the error path
        // report through the current view.
        addDisposable(baseRepository.refineSail(request).subscribe(new BaseResponseConsumer<RefineSailResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull RefineSailResponse response) throws Exception {
                        Timber.d("MpInitResponse:: response %s", response.toString());
                        // Only the exact status string success counts as success. Any other status
                        // shows the server's failure reason.
                        if (response.assuranceResponse.status.equals("success")) {
                            RefineSailPresenterImpl.this.getView().onSuccess();
                        } else {
                            RefineSailPresenterImpl.this.getView().showFailure(response.assuranceResponse.txnFailureRsn);
                        }
                    }
                },
                new ErrorConsumer(getView()) {
                    @Override
                    public void failed(Throwable throwable) throws Exception {
                        // Runs ErrorConsumer's standard handling before logging.
                        super.accept(throwable);
                        Timber.d("invokeLogout:: failed ");
                    }
                }));
    }

    @Override
    public List<String> getLifestageNames() {
        List<String> names = new ArrayList<>();
        // Names keep the order of getLifestages, so a position in this list matches the same
        // position in that list.
        for (RefineSail.Lifestages lifestage : getRefineSail().getLifestages()) {
            names.add(lifestage.getName());
        }
        return names;
    }

    @Override
    public RefineSail.Lifestages getSelectedLifestage() {
        return selectedLifestage;
    }

    @Override
    public void clearSelectedCoverages() {
        // Clears in place, unlike setSelectedCoverages, so anything holding the current list sees
        // it emptied.
        if (selectedCoverages != null) {
            selectedCoverages.clear();
        }
    }

    @Override
    public RefineSail.Lifestages findLifestageByName(String name) {
        // Scans in order with exact, case-sensitive matching. The first of several equal names
        // wins, and an unknown name gives null.
        for (RefineSail.Lifestages lifestages : getRefineSail().getLifestages()) {
            if (lifestages.getName().equals(name)) {
                return lifestages;
            }
        }
        return null;
    }

    @Override
    public RefineSail.Coverages findCoverageByName(String name) {
        // Same lookup as findLifestageByName, over the coverage options.
        for (RefineSail.Coverages coverages : getRefineSail().getCoverages()) {
            if (coverages.getName().equals(name)) {
                return coverages;
            }
        }
        return null;
    }
}
