/*
 * Declares the onboarding backend operations as RxJava calls: each method takes the request
 * headers as a string map, plus a typed request body or an identifier where the operation needs
 * one, and returns an Observable of a typed response, or of a raw OkHttp ResponseBody for the
 * document and file downloads. When or how a request is sent is left to the implementation;
 * DelegatingOnboardingApi forwards every method to another instance.
 * RequestUtils.addDefaultHeaders in the same package fills a map of the kind the header parameters
 * take.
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

import app.annotations2.ParamEncoded;
import app.model2.ApplicationResponse;
import authorization.AddressDetailsResponse;
import authorization.AuthorizationResponse;
import configuration.ConfigurationResponse;
import customerinfo.CustomerInfoResponse;
import depositaccounts.DepositAccountsResponse;
import fundingsources.FundingSourcesResponse;
import occupations.OccupationsResponse;
import otp.ResendOtpResponse;
import overview.AccountOverviewResponse;
import productoptions.ProductOptionsResponse;
import products.ProductListResponse;
import profile.EligibilityResponse;
import profile.ProfileSummaryResponse;
import referencedata.ReferenceDataResponse;
import taxresidency.TaxResidencyOptionsResponse;
import tnc.TncAcceptanceResponse;
import uidvalidation.ValidateUidResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

public interface OnboardingApi {
    /**
     * submitOtp, verifyOtp and submitOtpWithReference all take a VBSubmitOtpRequest; the first two
     * share the ApplicationResponse return type, while the reference variant returns
     * TncAcceptanceResponse.
     */
    Observable<ApplicationResponse> submitOtp(
            Map<String, String> headers,
            VBSubmitOtpRequest body);

    Observable<ProfileSummaryResponse> getAccountStatus(
            Map<String, String> headers);

    Observable<ApplicationResponse> createManualApplication(
            Map<String, String> headers,
            CreateManualApplicationRequest body);

    /**
     * fetchDocument, fetchFile and downloadDocument take two plain strings and no header map, so
     * these methods offer no way to pass headers. The returned OkHttp ResponseBody holds the open
     * response and must be closed once read.
     */
    Observable<ResponseBody> fetchDocument(
            String urlString,
            String docType);

    /**
     * Returns TncAcceptanceResponse, the same type as submitOtpWithReference.
     */
    Observable<TncAcceptanceResponse> updateTnCAcceptance(
            Map<String, String> headers,
            UpdateOnboardingTnCAcceptanceRequest body);

    Observable<ApplicationResponse> uploadDocument(
            Map<String, String> headers,
            UploadDocumentRequest body);

    Observable<AccountOverviewResponse> getOnboardingStatus(
            Map<String, String> headers);

    /**
     * fetchStatus, fetchProfile, fetchCustomerInfo and fetchAccountInfo all take only headers and
     * return CustomerInfoResponse.
     */
    Observable<CustomerInfoResponse> fetchStatus(
            Map<String, String> headers);

    Observable<AuthorizationResponse> submitAuthorizationDetails(
            Map<String, String> headers,
            AuthorizationDetailsRequest body);

    /**
     * Both parameters are strings, so swapping the URL and the name at a call site compiles
     * without warning.
     */
    Observable<ResponseBody> fetchFile(String urlString, String name);

    Observable<CustomerInfoResponse> fetchProfile(
            Map<String, String> headers);

    /**
     * createApplication and createApplicationWithReference share CreateApplicationRequest and the
     * return type; the second also takes a referenceId string.
     */
    Observable<ApplicationResponse> createApplication(
            Map<String, String> headers,
            CreateApplicationRequest body);

    Observable<TaxResidencyOptionsResponse> getApplicationDetails(
            Map<String, String> headers);

    /**
     * Same parameter and return types as updateDebitCardDetails, so implementations and callers
     * can tell the two apart only by name.
     */
    Observable<ApplicationResponse> updateDebitCardInformation(
            Map<String, String> headers,
            UpdateDebitCardInformationRequest body);

    Observable<ApplicationResponse> verifyOtp(
            Map<String, String> headers,
            VBSubmitOtpRequest body);

    Observable<ValidateUidResponse> validateUid(
            Map<String, String> headers,
            ValidateUIDRequest body);

    Observable<ApplicationResponse> updateDebitCardDetails(
            Map<String, String> headers,
            UpdateDebitCardInformationRequest body);

    Observable<ApplicationResponse> updateEmployment(
            Map<String, String> headers,
            UpdateEmploymentRequest body);

    /**
     * Same request type as updateTaxResidency and submitTaxResidency, with an added primitive
     * boolean that cannot be null.
     */
    Observable<ApplicationResponse> updateTaxResidencyWithFlag(
            Map<String, String> headers,
            UpdateOnboardingApplicationTaxResidencyRequest body,
            boolean taxStatus);

    Observable<ResendOtpResponse> resendOtp(
            Map<String, String> headers,
            VBResendOtpRequest body);

    Observable<OccupationsResponse> getEligibility(
            Map<String, String> headers);

    Observable<ApplicationResponse> updateTaxResidency(
            Map<String, String> headers,
            UpdateOnboardingApplicationTaxResidencyRequest body);

    Observable<ApplicationResponse> updateIncomeRange(
            Map<String, String> headers,
            UpdateOnboardingApplicationIncomeRangeRequest body);

    Observable<EligibilityResponse> getPersonalInfo(
            Map<String, String> headers);

    Observable<CustomerInfoResponse> fetchCustomerInfo(
            Map<String, String> headers);

    Observable<TncAcceptanceResponse> submitOtpWithReference(
            Map<String, String> headers,
            VBSubmitOtpRequest body,
            String referenceId);

    Observable<FundingSourcesResponse> getMyInfo(
            Map<String, String> headers);

    Observable<ApplicationResponse> createApplicationWithReference(
            Map<String, String> headers,
            CreateApplicationRequest body,
            String referenceId);

    Observable<AuthRandomResponse> getRandomNumber(
            @ParamEncoded Map<String, String> headers);

	/**
	 * The only method whose header map is named updateHeaders; the name has no effect on
	 * overriding, which matches by type.
	 */
	Observable<ConfigurationResponse> getSession(Map<String, String> updateHeaders);

    Observable<CustomerInfoResponse> fetchAccountInfo(
            Map<String, String> headers);

    Observable<ApplicationResponse> updateBcapDetails(
            Map<String, String> headers,
            UpdateOnboardingBcapDetailsRequest body);

    Observable<ApplicationResponse> updateDisplayName(
            Map<String, String> headers,
            UpdateOnboardingApplicationRequest body);

    Observable<ApplicationResponse> submitTaxResidency(
            Map<String, String> headers,
            UpdateOnboardingApplicationTaxResidencyRequest body);

    Observable<AddressDetailsResponse> getAuthorizationStatus(
            Map<String, String> headers);

    /**
     * Third of the two-string download methods; like fetchDocument and fetchFile it returns a
     * ResponseBody that the subscriber must close.
     */
    Observable<ResponseBody> downloadDocument(
            String urlString,
            String fileUrl);

    Observable<ApplicationResponse> generateMobileOtp(
            Map<String, String> headers,
            VBGenerateMobileOtpRequest body);

    /**
     * The only get method here that also takes a request body.
     */
    Observable<DepositAccountsResponse> getDepositAccounts(
            Map<String, String> headers,
            DepositAccountsRequest body);

    Observable<ReferenceDataResponse> getOccupations(
            Map<String, String> headers);

    /**
     * productId is a plain string following the header map; nothing in the signature constrains
     * its format.
     */
    Observable<ProductOptionsResponse> getProductInfo(
            Map<String, String> headers,
            String productId);

    /**
     * Takes only the header map, like most lookup methods here.
     */
    Observable<ProductListResponse> getCardInfo(
            Map<String, String> headers);

}
