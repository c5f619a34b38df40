package repository;

import com.lorsatix.sg.torvorix_nxtgen.models.konyPDFViewer.GetTorvoRixPdfUrlResponse;
import com.lorsatix.sg.torvorix_nxtgen.models.pcfGetMultipleAddresses.GetMultipleAddressesResponse;

import java.util.Map;

import com.lorsatix.android.framework.data.network.BaseResponse;
import pdfrequest.ExpressPdfRequest;

import io.reactivex.Flowable;
import model.TorvoRixPdfRequestParams;
import model.TorvoRixSmartPdfModel;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Streaming;

/**
 * The e-advice (TorvoRix) service calls of the corporate-action screens; Retrofit builds the
 * implementation, as it does for ApiDelegate.
 */
public interface EaBaseRepository {

    /**
     * The advice document itself, streamed as the raw PDF body.
     */
    @Streaming
    @POST("torvorix/advices/pdf")
    Flowable<ResponseBody> fetchSmartPdf(@Body TorvoRixSmartPdfModel torvoRixSmartPdfModel);

    @POST("torvorix/advices/pdf-url")
    Flowable<Response<GetTorvoRixPdfUrlResponse>> fetchPdfUrl(@Body TorvoRixPdfRequestParams requestParams);

    /**
     * The mailing addresses on record for the portfolio account the advice belongs to.
     */
    @POST("torvorix/accounts/{portfolioAccount}/addresses")
    Flowable<Response<GetMultipleAddressesResponse>> fetchMultipleAddresses(@Path("portfolioAccount") String portfolioAccount, @Body Map<String, String> requestParams);

    /**
     * Express mode: the advice's PDF itself, by its original file name.
     */
    @Streaming
    @POST("torvorix/advices/express-pdf")
    Flowable<ResponseBody> fetchExpressPdf(@Body ExpressPdfRequest request);

    /**
     * The customer's election for a corporate action: the option's key and the values it asks for.
     */
    @POST("torvorix/corporate-actions/{tranRef}/election")
    Flowable<Response<BaseResponse>> submitElection(@Path("tranRef") String tranRef, @Body Map<String, String> request);
}
