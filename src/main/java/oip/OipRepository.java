package oip;

import java.util.HashMap;
import java.util.Map;

import app.api2.ApiDelegate;

import com.lorsatix.sg.oip.models.wmastp.accountstatus.AccountStatusResponse;
import com.lorsatix.sg.oip.models.wmastp.customerprofileresponse.CustomerProfileResponse;
import com.lorsatix.sg.oip.models.wmastp.w8ben.W8benDeclarationResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

/**
 * Holds the headers the OIP (wealth account opening) requests carry: the base headers and the
 * device's headers, set before a sheet of that flow opens.
 */
public class OipRepository {

    private String baseHeaders;

    private final Map<String, String> deviceHeaders = new HashMap<>();

    private final ApiDelegate apiDelegate;

    public OipRepository(ApiDelegate apiDelegate) {
        this.apiDelegate = apiDelegate;
    }

    public void setRequestHeaders(String baseHeaders, Map<String, String> deviceHeaders) {
        this.baseHeaders = baseHeaders;
        this.deviceHeaders.clear();
        if (deviceHeaders != null) {
            this.deviceHeaders.putAll(deviceHeaders);
        }
    }

    /**
     * Whether the customer may open a wealth management account, answered on the main thread.
     */
    public Observable<Response<AccountStatusResponse>> getAccountStatus(String customerSysgenId) {
        return apiDelegate.getWmaAccountStatus(customerSysgenId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * What the customer's application is made with, answered on the main thread.
     */
    public Observable<Response<CustomerProfileResponse>> getCustomerProfile() {
        return apiDelegate.getWmaCustomerProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The W-8BEN declarations of the customer's application case, answered on the main thread.
     */
    public Observable<Response<W8benDeclarationResponse>> getW8benDeclarations(String userId, String caseId) {
        return apiDelegate.getW8benDeclarations(userId, caseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
