/*
 * Declares the Retrofit endpoints for the onboarding flow, each returning an RxJava Observable, so
 * the Retrofit instance needs an RxJava call adapter. GET methods take the whole address through
 * @Url, while PUT and POST methods fill a single path placeholder, so every endpoint is chosen by
 * the caller at run time and no path is fixed here. Most methods send a curl header plus a
 * caller-built header map, such as the maps from HeaderUtils, and the body methods serialize their
 * request object through the converter configured on the Retrofit instance.
 */
package onboarding.api;

import com.lorsatix.sg.syviro.models.login.model.response.AuthRandomResponse;
import com.lorsatix.virtualbanking.mfeext.models.createapplication.CreateApplicationRequest;
import com.lorsatix.virtualbanking.mfeext.models.debitcard.UpdateDebitCardInformationRequest;
import com.lorsatix.virtualbanking.mfeext.models.depositaccounts.request.DepositAccountsRequest;
import com.lorsatix.virtualbanking.mfeext.models.manualform.request.createapplication.CreateManualApplicationRequest;
import com.lorsatix.virtualbanking.mfeext.models.myinfo.AuthorizationDetailsRequest;
import com.lorsatix.virtualbanking.mfeext.models.otp.VBResendOtpRequest;
import com.lorsatix.virtualbanking.mfeext.models.otp.VBSubmitOtpRequest;
import com.lorsatix.virtualbanking.mfeext.models.otp.mobileotp.VBGenerateMobileOtpRequest;
import com.lorsatix.virtualbanking.mfeext.models.personaldetails.occupations.request.UpdateEmploymentRequest;
import com.lorsatix.virtualbanking.mfeext.models.tncacceptance.UpdateOnboardingTnCAcceptanceRequest;
import com.lorsatix.virtualbanking.mfeext.models.updatebecapdetails.UpdateOnboardingBcapDetailsRequest;
import com.lorsatix.virtualbanking.mfeext.models.updatedisplayname.UpdateOnboardingApplicationRequest;
import com.lorsatix.virtualbanking.mfeext.models.updateincomerange.UpdateOnboardingApplicationIncomeRangeRequest;
import com.lorsatix.virtualbanking.mfeext.models.updatetaxresidency.UpdateOnboardingApplicationTaxResidencyRequest;
import com.lorsatix.virtualbanking.mfeext.models.uploaddoc.UploadDocumentRequest;
import com.lorsatix.virtualbanking.mfeext.models.validateuid.ValidateUIDRequest;

import app.model2.ApplicationResponse;

import tnc.TncAcceptanceResponse;
import occupations.OccupationsResponse;
import products.ProductListResponse;
import uidvalidation.ValidateUidResponse;
import profile.EligibilityResponse;
import profile.ProfileSummaryResponse;
import depositaccounts.DepositAccountsResponse;
import overview.AccountOverviewResponse;
import customerinfo.CustomerInfoResponse;
import authorization.AddressDetailsResponse;
import authorization.AuthorizationResponse;
import otp.ResendOtpResponse;
import taxresidency.TaxResidencyOptionsResponse;
import fundingsources.FundingSourcesResponse;
import referencedata.ReferenceDataResponse;
import productoptions.ProductOptionsResponse;
import configuration.ConfigurationResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Url;

/**
 * Several methods share an identical signature, and for those the url or path value passed in is
 * the only thing that decides which endpoint is hit.
 */
public interface OnboardingApi2 {
    @GET
    Observable<AccountOverviewResponse> getOnboardingStatus(@Url String url, @Header("curl") String curl, @HeaderMap Map<String, String> headers);

    /**
     * serviceContext replaces the placeholder and is URL-encoded by default; a null curl value
     * leaves that header out, whereas a null key or value in the header map is rejected, which is
     * why buildSessionHeaders strips null entries before returning.
     */
    @PUT("{serviceContext}")
    Observable<ApplicationResponse> submitOtp(@Path("serviceContext") String serviceContext, @Header("curl") String curl, @HeaderMap Map<String, String> headers, @Body VBSubmitOtpRequest vBSubmitOtpRequest);

    /**
     * Returns the raw ResponseBody with no conversion, so the subscriber must read or close it to
     * release the OkHttp connection; only the curl and pweb-access headers are sent, none of the
     * HeaderUtils map.
     */
    @GET
    Observable<ResponseBody> fetchPwebAccess(@Url String url, @Header("curl") String curl, @Header("pweb-access") String pwebAccess);

    @GET
    Observable<CustomerInfoResponse> getApplicationStatus(@Url String url, @Header("curl") String curl, @HeaderMap Map<String, String> headers);

    /**
     * Same signature and response type as submitOtp, so the serviceContext passed in is all that
     * separates the two requests.
     */
    @PUT("{serviceContext}")
    Observable<ApplicationResponse> confirmOtp(@Path("serviceContext") String serviceContext, @Header("curl") String curl, @HeaderMap Map<String, String> headers, @Body VBSubmitOtpRequest vBSubmitOtpRequest);

    @GET
    Observable<ProfileSummaryResponse> getProfileSummary(@Url String url, @Header("curl") String curl, @HeaderMap Map<String, String> headers);

    /**
     * Posts a CreateManualApplicationRequest, unlike createApplication and submitApplication,
     * which both send CreateApplicationRequest.
     */
    @POST("{BasePath}")
    Observable<ApplicationResponse> createManualApplication(@Path("BasePath") String basePath, @Header("curl") String curl, @HeaderMap Map<String, String> headers, @Body CreateManualApplicationRequest createManualApplicationRequest);

    /**
     * Same shape as fetchPwebAccess and fetchPwebCookie: raw body, pweb-access header and no
     * header map, so the url alone picks the resource.
     */
    @GET
    Observable<ResponseBody> fetchPwebSession(@Url String url, @Header("curl") String curl, @Header("pweb-access") String pwebAccess);

    @PUT("{BasePath}")
    Observable<ApplicationResponse> updateDisplayName(@Path("BasePath") String basePath, @Header("curl") String curl, @HeaderMap Map<String, String> headers, @Body UpdateOnboardingApplicationRequest updateOnboardingApplicationRequest);

    /**
     * Unlike the update calls this is a POST, and its response is parsed as
     * DepositAccountsResponse rather than ApplicationResponse.
     */
    @POST("{BasePath}")
    Observable<DepositAccountsResponse> postDepositAccounts(@Path("BasePath") String basePath, @Header("curl") String curl, @HeaderMap Map<String, String> headers, @Body DepositAccountsRequest depositAccountsRequest);

    @PUT("{BasePath}")
    Observable<ApplicationResponse> updateBcapDetails(@Path("BasePath") String basePath, @Header("curl") String curl, @HeaderMap Map<String, String> headers, @Body UpdateOnboardingBcapDetailsRequest updateOnboardingBcapDetailsRequest);

    @PUT("{BasePath}")
    Observable<ApplicationResponse> updateEmployment(@Path("BasePath") String basePath, @Header("curl") String curl, @HeaderMap Map<String, String> headers, @Body UpdateEmploymentRequest updateEmploymentRequest);

    @GET
    Observable<OccupationsResponse> getOccupations(@Url String url, @Header("curl") String curl, @HeaderMap Map<String, String> headers);

    /**
     * getApplicationStatus, getCustomerInfo, getCustomerProfile and getAccountInfo all parse into
     * CustomerInfoResponse. Only the url decides which endpoint is called.
     */
    @GET
    Observable<CustomerInfoResponse> getCustomerInfo(@Url String url, @Header("curl") String curl, @HeaderMap Map<String, String> headers);

    /**
     * updateTaxResidency, updateTaxResidencyDetails and updateTaxResidencyConsent send the same
     * request type and parse the same response, so basePath alone decides which update the server
     * applies.
     */
    @PUT("{BasePath}")
    Observable<ApplicationResponse> updateTaxResidency(@Path("BasePath") String basePath, @Header("curl") String curl, @HeaderMap Map<String, String> headers, @Body UpdateOnboardingApplicationTaxResidencyRequest updateOnboardingApplicationTaxResidencyRequest);

    @GET
    Observable<ProductListResponse> getProductList(@Url String url, @Header("curl") String curl, @HeaderMap Map<String, String> headers);

    @POST("{BasePath}")
    Observable<ApplicationResponse> createApplication(@Path("BasePath") String basePath, @Header("curl") String curl, @HeaderMap Map<String, String> headers, @Body CreateApplicationRequest createApplicationRequest);

    /**
     * Form-encoded: each map entry becomes a key=value pair in the body, and a null value is
     * rejected. No curl header and no header map are sent, so none of the HeaderUtils headers,
     * Authorization included, go with this call. Parameter order does not matter because the
     * annotations bind each argument.
     */
    @POST("{serviceContext}")
    @FormUrlEncoded
    Observable<AuthRandomResponse> getRandomToken(@FieldMap Map<String, String> fields, @Path("serviceContext") String serviceContext);

    /**
     * Posts the UID to validate and parses the reply as ValidateUidResponse.
     */
    @POST("{BasePath}")
    Observable<ValidateUidResponse> validateUid(@Path("BasePath") String basePath, @Header("curl") String curl, @HeaderMap Map<String, String> headers, @Body ValidateUIDRequest validateUIDRequest);

    @GET
    Observable<ReferenceDataResponse> getReferenceData(@Url String url, @Header("curl") String curl, @HeaderMap Map<String, String> headers);

    /**
     * The only OTP call declared as POST; submitOtp, confirmOtp, verifyOtp and generateMobileOtp
     * use PUT.
     */
    @POST("{serviceContext}")
    Observable<ResendOtpResponse> resendOtp(@Path("serviceContext") String serviceContext, @Header("curl") String curl, @HeaderMap Map<String, String> headers, @Body VBResendOtpRequest vBResendOtpRequest);

    /**
     * Parsed as TncAcceptanceResponse, so a caller cannot treat the reply as an
     * ApplicationResponse like the other update calls.
     */
    @PUT("{BasePath}")
    Observable<TncAcceptanceResponse> updateTncAcceptance(@Path("BasePath") String basePath, @Header("curl") String curl, @HeaderMap Map<String, String> headers, @Body UpdateOnboardingTnCAcceptanceRequest updateOnboardingTnCAcceptanceRequest);

    /**
     * Third raw-body fetch; the same close-after-reading duty as fetchPwebAccess applies.
     */
    @GET
    Observable<ResponseBody> fetchPwebCookie(@Url String url, @Header("curl") String curl, @Header("pweb-access") String pwebAccess);

    @PUT("{BasePath}")
    Observable<ApplicationResponse> updateTaxResidencyDetails(@Path("BasePath") String basePath, @Header("curl") String curl, @HeaderMap Map<String, String> headers, @Body UpdateOnboardingApplicationTaxResidencyRequest updateOnboardingApplicationTaxResidencyRequest);

    @PUT("{BasePath}")
    Observable<ApplicationResponse> updateIncomeRange(@Path("BasePath") String basePath, @Header("curl") String curl, @HeaderMap Map<String, String> headers, @Body UpdateOnboardingApplicationIncomeRangeRequest updateOnboardingApplicationIncomeRangeRequest);

    @PUT("{BasePath}")
    Observable<ApplicationResponse> updateTaxResidencyConsent(@Path("BasePath") String basePath, @Header("curl") String curl, @HeaderMap Map<String, String> headers, @Body UpdateOnboardingApplicationTaxResidencyRequest updateOnboardingApplicationTaxResidencyRequest);

    /**
     * Uses PUT with a converter-serialized body rather than a multipart part, so the document
     * content must travel inside UploadDocumentRequest.
     */
    @PUT("{BasePath}")
    Observable<ApplicationResponse> uploadDocument(@Path("BasePath") String basePath, @Header("curl") String curl, @HeaderMap Map<String, String> headers, @Body UploadDocumentRequest uploadDocumentRequest);

    @GET
    Observable<AddressDetailsResponse> getAddressDetails(@Url String url, @Header("curl") String curl, @HeaderMap Map<String, String> headers);

    @GET
    Observable<ConfigurationResponse> getConfiguration(@Url String url, @Header("curl") String curl, @HeaderMap Map<String, String> headers);

    /**
     * updateDebitCardInfo and updateDebitCard share request and response types, so basePath is
     * what tells them apart.
     */
    @PUT("{BasePath}")
    Observable<ApplicationResponse> updateDebitCardInfo(@Path("BasePath") String basePath, @Header("curl") String curl, @HeaderMap Map<String, String> headers, @Body UpdateDebitCardInformationRequest updateDebitCardInformationRequest);

    /**
     * Generating a mobile OTP is a PUT that returns ApplicationResponse, the same response type as
     * submitOtp.
     */
    @PUT("{serviceContext}")
    Observable<ApplicationResponse> generateMobileOtp(@Path("serviceContext") String serviceContext, @Header("curl") String curl, @HeaderMap Map<String, String> headers, @Body VBGenerateMobileOtpRequest vBGenerateMobileOtpRequest);

    @PUT("{BasePath}")
    Observable<ApplicationResponse> updateDebitCard(@Path("BasePath") String basePath, @Header("curl") String curl, @HeaderMap Map<String, String> headers, @Body UpdateDebitCardInformationRequest updateDebitCardInformationRequest);

    /**
     * Posts authorization details and parses the reply as AuthorizationResponse.
     */
    @POST("{BasePath}")
    Observable<AuthorizationResponse> postAuthorizationDetails(@Path("BasePath") String basePath, @Header("curl") String curl, @HeaderMap Map<String, String> headers, @Body AuthorizationDetailsRequest authorizationDetailsRequest);

    @GET
    Observable<CustomerInfoResponse> getCustomerProfile(@Url String url, @Header("curl") String curl, @HeaderMap Map<String, String> headers);

    /**
     * Same signature as createApplication; basePath decides whether the call creates or submits.
     */
    @POST("{BasePath}")
    Observable<ApplicationResponse> submitApplication(@Path("BasePath") String basePath, @Header("curl") String curl, @HeaderMap Map<String, String> headers, @Body CreateApplicationRequest createApplicationRequest);

    @GET
    Observable<ProductOptionsResponse> getProductOptions(@Url String url, @Header("curl") String curl, @HeaderMap Map<String, String> headers);

    /**
     * Sends the same VBSubmitOtpRequest as submitOtp but parses the reply as
     * TncAcceptanceResponse.
     */
    @PUT("{serviceContext}")
    Observable<TncAcceptanceResponse> verifyOtp(@Path("serviceContext") String serviceContext, @Header("curl") String curl, @HeaderMap Map<String, String> headers, @Body VBSubmitOtpRequest vBSubmitOtpRequest);

    @GET
    Observable<EligibilityResponse> getEligibility(@Url String url, @Header("curl") String curl, @HeaderMap Map<String, String> headers);

    @GET
    Observable<FundingSourcesResponse> getFundingSources(@Url String url, @Header("curl") String curl, @HeaderMap Map<String, String> headers);

    @GET
    Observable<CustomerInfoResponse> getAccountInfo(@Url String url, @Header("curl") String curl, @HeaderMap Map<String, String> headers);

    @GET
    Observable<TaxResidencyOptionsResponse> getTaxResidencyOptions(@Url String url, @Header("curl") String curl, @HeaderMap Map<String, String> headers);
}
