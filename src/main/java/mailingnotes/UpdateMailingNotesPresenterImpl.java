/*
 * Drives the notes screen: setNotes wraps the given strings in a new MailingNotesAdapter for the
 * view, and onNextClick sends an initiate request through the ApiDelegate. Success goes to
 * handleUpdateResponse, which decides what opens next; failure gets the base error handling and
 * then onUpdateMailingFailed.
 */
package mailingnotes;

import androidx.annotation.NonNull;

import app.api2.ApiDelegate;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.settings.mailingaddress.initiate.request.InitiateMailingAddressUpdatedRequest;
import com.lorsatix.sg.syviro.models.settings.mailingaddress.initiate.response.InitiateUpdateMailingAddressUpdatedResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

/**
 * Lists the notes of the mailing address update and, on Next, starts the update: the bank answers
 * with the addresses on record and the countries an address may be in.
 */
public class UpdateMailingNotesPresenterImpl extends AppBasePresenter<UpdateMailingNotesView> implements UpdateMailingNotesPresenter {

    public UpdateMailingNotesPresenterImpl(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }

    @Override
    public void setNotes(String[] notes) {
        // Each call builds a fresh adapter from the array passed in; the presenter keeps no copy
        // of the notes.
        getView().showNotes(new MailingNotesAdapter(notes));
    }

    @Override
    public void onNextClick() {
        // The request is sent with none of its fields set.
        addDisposable(baseRepository.initiateMailingAddressUpdate(new InitiateMailingAddressUpdatedRequest())
                .subscribe(new BaseResponseConsumer<InitiateUpdateMailingAddressUpdatedResponse>(true, getView()) {
                               @Override
                               public void process(@NonNull InitiateUpdateMailingAddressUpdatedResponse response) {
                                   // The initiate response is passed where the view expects an
                                   // UpdateMailingAddressResponse, so its type must be that class
                                   // or a subclass of it.
                                   getView().handleUpdateResponse(response);
                               }
                           },
                        new ErrorConsumer(getView()) {
                            @Override
                            public void failed(Throwable throwable) throws Exception {
                                // The base handling runs first, and only then is the view told
                                // that the update failed.
                                super.accept(throwable);
                                getView().onUpdateMailingFailed();
                            }
                        }));
    }
}
