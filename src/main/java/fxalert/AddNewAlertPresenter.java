/*
 * Checks and sends a new FX watch alert. getValidationError names the first of the view's fields
 * left empty, and submitFXWatchAlert builds the request from the same fields and sends it through
 * the ApiDelegate given at construction, so the screen calls them in that order. A set alert comes
 * back to the view's onSubmitFXWatchAlertSuccess, and a failed call goes to an ErrorConsumer on
 * the view.
 */
package fxalert;

import androidx.annotation.NonNull;

import app.api2.ApiDelegate;

import app.notice.StringUtils2;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.fxrates.submitfxalert.SubmitFXWatchAlertRequest;
import com.lorsatix.sg.syviro.models.fxrates.submitfxalert.SubmitFXWatchAlertResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

/**
 * Presenter of the new FX watch alert screen: checks the alert the user entered and sets it with
 * the bank.
 */
public class AddNewAlertPresenter extends AppBasePresenter<AddNewAlertView>
        implements ApplyPLWithoutCCCLInputForm1Contract<AddNewAlertView> {

    public AddNewAlertPresenter(ApiDelegate repo) {
        super();
        // Kept in baseRepository, through which submitFXWatchAlert sends its request.
        this.baseRepository = repo;
    }

    @Override
    public String getValidationError() {
        // The checks run in order (target currency, then rate, then expiry date), so only the
        // first gap is reported; the source currency is not checked here.
        if (StringUtils2.isEmpty(getView().getToCurrency())) {
            return "Please select a currency.";
        }
        if (StringUtils2.isEmpty(getView().getRateText())) {
            return "Please enter a valid rate.";
        }
        if (StringUtils2.isEmpty(getView().getAlertDate())) {
            return "Please select an expiry date.";
        }
        return null;
    }

    @Override
    public void submitFXWatchAlert() {
        SubmitFXWatchAlertRequest request = new SubmitFXWatchAlertRequest();
        request.fromCcy = getView().getFromCurrency();
        request.toCcy = getView().getToCurrency();
        // Thousands separators are dropped, so "1,234.5" is sent as "1234.5".
        request.targetExRate = getView().getRateText().replace(",", "");
        request.expiryDate = getView().getAlertDate();
        addDisposable(baseRepository.submitFxWatchAlert(request)
                .subscribe(new BaseResponseConsumer<SubmitFXWatchAlertResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull SubmitFXWatchAlertResponse response) throws Exception {
                        AddNewAlertPresenter.this.getView().onSubmitFXWatchAlertSuccess(response);
                    }
                }, new ErrorConsumer(getView())));
    }
}
