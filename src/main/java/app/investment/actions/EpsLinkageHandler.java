/*
 * Fetches EPS linkage details. When at least one linked account is returned, it opens the EPS
 * screen with the whole response; otherwise it shows an error on the hosting activity. The
 * request's subscription joins the shared CompositeDisposable.
 */
package app.investment.actions;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.android.framework.ui.common.BaseActivity2;
import com.lorsatix.sg.syviro.models.dashboard.investment.eps.request.GetEpsLinkageDetailsRequest;
import com.lorsatix.sg.syviro.models.dashboard.investment.eps.response.GetEpsLinkageDetailsResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.dashboard.investment.eps.EPSActivity;

import res.StringRes;

import io.reactivex.disposables.CompositeDisposable;

import app.api2.ApiDelegate;

import logging.Logger;

public class EpsLinkageHandler {
    public Context context;
    public CompositeDisposable disposables;
    public BaseActivity2 view;
    public ApiDelegate repository;

    public EpsLinkageHandler(Context context, CompositeDisposable disposables, BaseActivity2 view, ApiDelegate repository) {
        this.context = context;
        this.disposables = disposables;
        this.view = view;
        this.repository = repository;
    }

    /**
     * Sends an empty request; success goes to showEpsActivity, and failure goes to the default
     * error handling followed by a log line.
     */
    public void fetchLinkageDetails() {
        GetEpsLinkageDetailsRequest request = new GetEpsLinkageDetailsRequest();
        Logger.d("Wealth : Inside GetEpsLinkageDetails:: ");
        disposables.add(repository.getEpsLinkageDetails(request)
                .subscribe(new BaseResponseConsumer<GetEpsLinkageDetailsResponse>(true, view) {

                    @Override
                    public void process(@NonNull GetEpsLinkageDetailsResponse response) throws Exception {
                        Logger.d("Wealth : GetEpsLinkageDetailsResponse:: response %s", response.toString());
                        showEpsActivity(response);
                    }


                }, new ErrorConsumer(view) {
                    @Override
                    public void failed(Throwable t) throws Exception {
                        // Delegates to the base consumer's accept so the usual error handling
                        // still runs before the log line.
                        super.accept(t);
                        Logger.d("Wealth : GetEpsLinkageDetails:: failed ");
                    }
                }));
    }

    /**
     * For the no-linkage branch, context must be an AppBaseActivity, since it is cast to show the
     * error.
     */
    public final void showEpsActivity(GetEpsLinkageDetailsResponse response) {
        // A null array and an empty array both count as no linkage; an array of length 1 already
        // opens the screen.
        if ((response.getLinkageDetailsList() != null) && (response.getLinkageDetailsList().length >= 1)) {
            Intent epsActivity = new Intent(context, EPSActivity.class);
            // The whole response travels as an intent extra under a key equal to its class name.
            epsActivity.putExtra("GetEpsLinkageDetailsResponse", response);
            context.startActivity(epsActivity);
        } else {
            ((AppBaseActivity) context).showError(StringRes.no_account_linked_to_EPS);
        }
    }

}
