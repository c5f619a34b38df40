/*
 * Serves both the mailing and the residential address inputs from one presenter. Each request goes
 * through the ApiDelegate given at construction, and each subscription is handed to the base
 * presenter through addDisposable. The attached view's type decides which method hears a
 * successful answer: the postal-code lookup reaches either input, while the preview answer assumes
 * a mailing view. Failures of both requests get the base ErrorConsumer handling unchanged.
 */
package mailing;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.settings.mailingaddress.findaddress.request.FindAddressByPostalCodeTxnRequest;
import com.lorsatix.sg.syviro.models.settings.mailingaddress.findaddress.response.FindAddressByPostalCodeTxnResponse;
import com.lorsatix.sg.syviro.models.settings.mailingaddress.preview.request.UpdateMailingAddressPreviewUpdatedRequest;
import com.lorsatix.sg.syviro.models.settings.mailingaddress.preview.response.UpdateMailingAddressPreviewUpdatedResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.base.AppView;

import app.api2.ApiDelegate;

import residential.ApplyPLWithoutCCCLInputForm1Contract;
import residential.ResidentialAddressView;

/**
 * The address update's input screens (mailing and residential): looks up the address of a postal
 * code, and sends the mailing address input's change to the bank, which checks and records it,
 * for its preview. The mailing input hears both; the residential input hears the lookup.
 */
public class UpdateMailingAddressPresenter<V extends AppView> extends AppBasePresenter<V> implements ApplyPLWithoutCCCLInputForm1Contract<V> {

    /**
     * The delegate goes into the base presenter's field that both requests read, so it must not be
     * null.
     */
    public UpdateMailingAddressPresenter(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }

    @Override
    public void findAddressByPostalCode(FindAddressByPostalCodeTxnRequest request) {
        addDisposable(baseRepository.findAddressByPostalCode(request)
                .subscribe(new BaseResponseConsumer<FindAddressByPostalCodeTxnResponse>(true, getView()) {
                               @Override
                               public void process(@NonNull FindAddressByPostalCodeTxnResponse response) {
                                   // The view is checked when the answer arrives: a
                                   // MailingAddressView gets showFindAddressResult, and any other
                                   // view is cast to ResidentialAddressView, so the attached view
                                   // must be one of the two.
                                   if (getView() instanceof MailingAddressView) {
                                       ((MailingAddressView) getView()).showFindAddressResult(response);
                                   } else {
                                       ((ResidentialAddressView) getView()).showAddressDetails(response);
                                   }
                               }
                           },
                        new ErrorConsumer(getView()) {
                            @Override
                            public void failed(Throwable throwable) throws Exception {
                                // Errors get only the base consumer's handling; the view receives
                                // no extra call from here.
                                super.accept(throwable);
                            }
                        }));
    }

    /**
     * The success path casts the view to MailingAddressView without a check, so only the mailing
     * input can call this.
     */
    public void requestPreview(UpdateMailingAddressPreviewUpdatedRequest request) {
        addDisposable(baseRepository.previewMailingAddressUpdate(request)
                .subscribe(new BaseResponseConsumer<UpdateMailingAddressPreviewUpdatedResponse>(true, getView()) {
                               @Override
                               public void process(@NonNull UpdateMailingAddressPreviewUpdatedResponse response) {
                                   ((MailingAddressView) getView()).showPreview(response);
                               }
                           },
                        new ErrorConsumer(getView()) {
                            @Override
                            public void failed(Throwable throwable) throws Exception {
                                super.accept(throwable);
                            }
                        }));
    }
}
