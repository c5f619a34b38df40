package com.lorsatix.sg.funds.rspnewflow.network;

import com.lorsatix.sg.funds.rspnewflow.models.RspDetailsResponse;
import com.lorsatix.sg.funds.rspnewflow.models.RspListRequest;
import com.lorsatix.sg.funds.rspnewflow.models.RspListResponse;

import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The funds service's regular savings plan calls. Each takes the full URL, the same URL again as
 * the "curl" header, and the request's headers.
 */
public interface FundsApiInterface {

    @GET
    Flowable<RspDetailsResponse> getRSPDetails(@Url String url, @Header("curl") String curl,
            @HeaderMap Map<String, String> headers);

    @POST
    Flowable<RspListResponse> getRSPList(@Url String url, @Header("curl") String curl,
            @HeaderMap Map<String, String> headers, @Body RspListRequest request);
}
