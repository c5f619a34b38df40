/*
 * Fetches the three levels of the CNY payee branch search from ApiDelegate: provinces taking a
 * currency, cities of a province and branches of a city. Each answer goes to the view's matching
 * show method. All three calls follow one pattern. They subscribe with a framework response
 * consumer built with true and the current view, plus an ErrorConsumer for failures, and register
 * the subscription with addDisposable. The presenter keeps no selection between levels, so the
 * caller builds each request from what the customer picked.
 */
package ui.addpayee.presenter;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.ui.addpayee.cny.response.RetrieveBranchDetailsResponse;
import com.lorsatix.sg.syviro.ui.addpayee.cny.response.RetrieveCityDetailsResponse;
import com.lorsatix.sg.syviro.ui.addpayee.cny.response.RetrieveProvinceDetailsResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import app.api2.ApiDelegate;
import cnyrequest.BranchRequest;
import cnyrequest.CityDetailsRequest;

/**
 * Loads the CNY payee bank's cities and branches from the bank's server.
 */
public class CnyAddPayeePresenterImpl extends AppBasePresenter<CnyAddPayeeView>
        implements CnyAddPayeePresenter<CnyAddPayeeView> {

    public CnyAddPayeePresenterImpl(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }

    @Override
    public void loadProvinces(String currencyCode) {
        // The province request carries only the currency code. The city and branch calls take
        // request objects already prepared by the caller.
        com.google.gson.JsonObject request = new com.google.gson.JsonObject();
        request.addProperty("currencyCode", currencyCode);
        addDisposable(baseRepository.getCnyProvinces(request).subscribe(
                new BaseResponseConsumer<RetrieveProvinceDetailsResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull RetrieveProvinceDetailsResponse response) throws Exception {
                        // getView() is read again when the answer arrives, not when the call
                        // started. It is the view attached at that later moment that receives the
                        // provinces.
                        CnyAddPayeePresenterImpl.this.getView().showProvinces(response);
                    }
                },
                new ErrorConsumer(getView())));
    }

    @Override
    public void loadCities(CityDetailsRequest request) {
        addDisposable(baseRepository.getCnyCities(request).subscribe(
                new BaseResponseConsumer<RetrieveCityDetailsResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull RetrieveCityDetailsResponse response) throws Exception {
                        // As with provinces, the view is looked up at answer time.
                        CnyAddPayeePresenterImpl.this.getView().showCities(response);
                    }
                },
                new ErrorConsumer(getView())));
    }

    @Override
    public void loadBranches(BranchRequest request) {
        addDisposable(baseRepository.getCnyBranches(request).subscribe(
                new BaseResponseConsumer<RetrieveBranchDetailsResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull RetrieveBranchDetailsResponse response) throws Exception {
                        // As with provinces, the view is looked up at answer time.
                        CnyAddPayeePresenterImpl.this.getView().showBranches(response);
                    }
                },
                new ErrorConsumer(getView())));
    }
}
