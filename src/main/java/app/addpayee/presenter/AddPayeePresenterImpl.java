package app.addpayee.presenter;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.addpayee.common.countryselection.request.SelectCountryForAddPayeeRequest;
import com.lorsatix.sg.syviro.models.addpayee.common.countryselection.response.SelectCountryForAddPayeeResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import app.api2.ApiDelegate;

/**
 * Presenter of the add-overseas-payee country search: chooses the payee's country at the bank's
 * server and hands the answer back with the country tapped.
 */
public class AddPayeePresenterImpl extends AppBasePresenter<AddPayeeView> implements AddPayeeContract<AddPayeeView> {

    public AddPayeePresenterImpl(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }

    @Override
    public void selectCountry(final String countryName, final String countryCode, boolean searchBankList) {
        SelectCountryForAddPayeeRequest request = new SelectCountryForAddPayeeRequest(null, countryCode, null,
                searchBankList ? "Y" : "N");
        addDisposable(baseRepository.selectCountryForAddPayee(request)
                .subscribe(new BaseResponseConsumer<SelectCountryForAddPayeeResponse>(true, getView()) {
                    @Override
                    public void process(SelectCountryForAddPayeeResponse response) throws Exception {
                        getView().showCountrySelection(response, countryName, countryCode);
                    }
                }, new ErrorConsumer(getView())));
    }

    /**
     * The bank's server serves no next-gen corridors, so none are answered and the country is
     * chosen the usual way.
     */
    @Override
    public void fetchPaymentCorridors(String countryCode, String countryName) {
        getView().showPaymentCorridors("", countryCode, countryName);
    }
}
