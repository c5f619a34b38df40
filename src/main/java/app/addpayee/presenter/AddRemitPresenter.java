package app.addpayee.presenter;

import com.google.gson.JsonObject;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.selection.overseasdashboard.response.CountriesResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.base.AppView;

import app.api2.ApiDelegate;

/**
 * Presenter of the add-overseas-payee activity: loads the countries a payee can be added in.
 */
public class AddRemitPresenter extends AppBasePresenter<AddRemitPresenter.View> {

    public AddRemitPresenter(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }

    public void loadCountries() {
        addDisposable(baseRepository.getOverseasPayeeCountries(new JsonObject())
                .subscribe(new BaseResponseConsumer<CountriesResponse>(true, getView()) {
                    @Override
                    public void process(CountriesResponse response) throws Exception {
                        getView().showCountries(response);
                    }
                }, new ErrorConsumer(getView())));
    }

    /**
     * Sends the payee entered for the bank's check; the bank holds it until submitPayee.
     */
    public void previewPayee(JsonObject request) {
        addDisposable(baseRepository.previewRemitPayee(request)
                .subscribe(new BaseResponseConsumer<BaseResponse>(true, getView()) {
                    @Override
                    public void process(BaseResponse response) throws Exception {
                        getView().showPayeePreview(request.get("payeeName").getAsString(),
                                request.get("payeeAccountNumber").getAsString());
                    }
                }, new ErrorConsumer(getView())));
    }

    /**
     * Adds the payee the bank checked last.
     */
    public void submitPayee() {
        addDisposable(baseRepository.submitRemitPayee(new JsonObject())
                .subscribe(new BaseResponseConsumer<BaseResponse>(true, getView()) {
                    @Override
                    public void process(BaseResponse response) throws Exception {
                        getView().showPayeeAdded();
                    }
                }, new ErrorConsumer(getView())));
    }

    /**
     * The activity's side: it shows the country search once the countries are loaded, asks to
     * confirm the checked payee and ends on the added payee.
     */
    public interface View extends AppView {
        void showCountries(CountriesResponse response);

        void showPayeePreview(String payeeName, String accountNumber);

        void showPayeeAdded();
    }

    /**
     * The activity whose presenter the add-payee steps send the payee through.
     */
    public interface Host {
        AddRemitPresenter getRemitPresenter();
    }
}
