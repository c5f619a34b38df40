package payeetype;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.sgpayee.request.InitiateSGPayeeRequest;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.sgpayee.response.InitiateSGPayeeResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import app.api2.ApiDelegate;

/**
 * Presenter of the local payee type list: starts adding an SG payee with the bank and hands the
 * answer (the banks a payee can be added at) back to the list with the type tapped.
 */
public class SGPayeeTypePresenterImpl extends AppBasePresenter<SGPayeeTypeView> implements SGPayeeTypePresenter<SGPayeeTypeView> {

    public SGPayeeTypePresenterImpl(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }

    @Override
    public void initiateSgPayee(InitiateSGPayeeRequest request, final String type) {
        addDisposable(baseRepository.initiateSgPayee(request)
                .subscribe(new BaseResponseConsumer<InitiateSGPayeeResponse>(true, getView()) {
                    @Override
                    public void process(InitiateSGPayeeResponse response) throws Exception {
                        getView().onInitiateSgPayeeSuccess(response, type);
                    }
                }, new ErrorConsumer(getView())));
    }
}
