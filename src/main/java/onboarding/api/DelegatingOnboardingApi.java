/*
 * Wraps another OnboardingApi and forwards every call to it unchanged: each override passes its
 * arguments straight to the same-named method on the delegate and returns that method's Observable
 * as is, with no work before or after. The class holds no state beyond the delegate reference.
 * Because each method can be overridden on its own, a subclass can intercept a single endpoint
 * while the rest keep going to the wrapped implementation.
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

public class DelegatingOnboardingApi implements OnboardingApi {

    /**
     * Set once by the constructor and never reassigned; it is public, so callers and subclasses
     * can reach the wrapped instance directly. Nothing checks it for null, so a null delegate is
     * accepted at construction and only fails with a NullPointerException on the first forwarded
     * call.
     */
    public final OnboardingApi delegate;

    public DelegatingOnboardingApi(final OnboardingApi delegate) {
        this.delegate = delegate;
    }

    /**
     * Static factory that does exactly what the constructor does; it returns a new wrapper on each
     * call, so wrapping the same delegate twice yields two distinct objects that forward to the
     * same target.
     */
    public static DelegatingOnboardingApi wrap(final OnboardingApi delegate) {
        return new DelegatingOnboardingApi(delegate);
    }

	/**
	 * The override adds no subscription, threading or error handling, so whatever the delegate's
	 * Observable emits or fails with reaches the caller unchanged; the same holds for every method
	 * below.
	 */
	@Override
	public Observable<ApplicationResponse> submitOtp(Map<String, String> headers, VBSubmitOtpRequest body) {
		return delegate.submitOtp(headers, body);
	}

	@Override
	public Observable<ProfileSummaryResponse> getAccountStatus(Map<String, String> headers) {
		return delegate.getAccountStatus(headers);
	}

	@Override
	public Observable<ApplicationResponse> createManualApplication(Map<String, String> headers,
			CreateManualApplicationRequest body) {
		return delegate.createManualApplication(headers, body);
	}

	/**
	 * One of three methods that take two strings and no header map; both strings are passed in the
	 * order they arrive, and since they share a type, swapping them would still compile.
	 */
	@Override
	public Observable<ResponseBody> fetchDocument(String urlString, String docType) {
		return delegate.fetchDocument(urlString, docType);
	}

	@Override
	public Observable<TncAcceptanceResponse> updateTnCAcceptance(Map<String, String> headers,
			UpdateOnboardingTnCAcceptanceRequest body) {
		return delegate.updateTnCAcceptance(headers, body);
	}

	@Override
	public Observable<ApplicationResponse> uploadDocument(Map<String, String> headers, UploadDocumentRequest body) {
		return delegate.uploadDocument(headers, body);
	}

	@Override
	public Observable<AccountOverviewResponse> getOnboardingStatus(Map<String, String> headers) {
		return delegate.getOnboardingStatus(headers);
	}

	@Override
	public Observable<CustomerInfoResponse> fetchStatus(Map<String, String> headers) {
		return delegate.fetchStatus(headers);
	}

	@Override
	public Observable<AuthorizationResponse> submitAuthorizationDetails(Map<String, String> headers,
			AuthorizationDetailsRequest body) {
		return delegate.submitAuthorizationDetails(headers, body);
	}

	/**
	 * fetchFile has the same parameter shape as fetchDocument and downloadDocument, so a mix-up
	 * among the three would compile without complaint; each must call its own namesake on the
	 * delegate.
	 */
	@Override
	public Observable<ResponseBody> fetchFile(String urlString, String name) {
		return delegate.fetchFile(urlString, name);
	}

	@Override
	public Observable<CustomerInfoResponse> fetchProfile(Map<String, String> headers) {
		return delegate.fetchProfile(headers);
	}

	@Override
	public Observable<ApplicationResponse> createApplication(Map<String, String> headers,
			CreateApplicationRequest body) {
		return delegate.createApplication(headers, body);
	}

	@Override
	public Observable<TaxResidencyOptionsResponse> getApplicationDetails(Map<String, String> headers) {
		return delegate.getApplicationDetails(headers);
	}

	@Override
	public Observable<ApplicationResponse> updateDebitCardInformation(Map<String, String> headers,
			UpdateDebitCardInformationRequest body) {
		return delegate.updateDebitCardInformation(headers, body);
	}

	/**
	 * verifyOtp and submitOtp take identical parameter and return types, so routing one to the
	 * other would compile; keep each forwarding to its namesake.
	 */
	@Override
	public Observable<ApplicationResponse> verifyOtp(Map<String, String> headers, VBSubmitOtpRequest body) {
		return delegate.verifyOtp(headers, body);
	}

	@Override
	public Observable<ValidateUidResponse> validateUid(Map<String, String> headers, ValidateUIDRequest body) {
		return delegate.validateUid(headers, body);
	}

	/**
	 * Same parameter and return types as updateDebitCardInformation; the two remain separate calls
	 * on the delegate.
	 */
	@Override
	public Observable<ApplicationResponse> updateDebitCardDetails(Map<String, String> headers,
			UpdateDebitCardInformationRequest body) {
		return delegate.updateDebitCardDetails(headers, body);
	}

	@Override
	public Observable<ApplicationResponse> updateEmployment(Map<String, String> headers,
			UpdateEmploymentRequest body) {
		return delegate.updateEmployment(headers, body);
	}

	/**
	 * taxStatus is passed through in third position; as a primitive boolean it can never be null.
	 */
	@Override
	public Observable<ApplicationResponse> updateTaxResidencyWithFlag(Map<String, String> headers,
			UpdateOnboardingApplicationTaxResidencyRequest body, boolean taxStatus) {
		return delegate.updateTaxResidencyWithFlag(headers, body, taxStatus);
	}

	@Override
	public Observable<ResendOtpResponse> resendOtp(Map<String, String> headers, VBResendOtpRequest body) {
		return delegate.resendOtp(headers, body);
	}

	@Override
	public Observable<OccupationsResponse> getEligibility(Map<String, String> headers) {
		return delegate.getEligibility(headers);
	}

	@Override
	public Observable<ApplicationResponse> updateTaxResidency(Map<String, String> headers,
			UpdateOnboardingApplicationTaxResidencyRequest body) {
		return delegate.updateTaxResidency(headers, body);
	}

	@Override
	public Observable<ApplicationResponse> updateIncomeRange(Map<String, String> headers,
			UpdateOnboardingApplicationIncomeRangeRequest body) {
		return delegate.updateIncomeRange(headers, body);
	}

	@Override
	public Observable<EligibilityResponse> getPersonalInfo(Map<String, String> headers) {
		return delegate.getPersonalInfo(headers);
	}

	@Override
	public Observable<CustomerInfoResponse> fetchCustomerInfo(Map<String, String> headers) {
		return delegate.fetchCustomerInfo(headers);
	}

	/**
	 * referenceId is forwarded without any check, so a null or empty id reaches the delegate
	 * exactly as given.
	 */
	@Override
	public Observable<TncAcceptanceResponse> submitOtpWithReference(Map<String, String> headers,
			VBSubmitOtpRequest body, String referenceId) {
		return delegate.submitOtpWithReference(headers, body, referenceId);
	}

	@Override
	public Observable<FundingSourcesResponse> getMyInfo(Map<String, String> headers) {
		return delegate.getMyInfo(headers);
	}

	@Override
	public Observable<ApplicationResponse> createApplicationWithReference(Map<String, String> headers,
			CreateApplicationRequest body, String referenceId) {
		return delegate.createApplicationWithReference(headers, body, referenceId);
	}

	@Override
	public Observable<AuthRandomResponse> getRandomNumber(Map<String, String> headers) {
		return delegate.getRandomNumber(headers);
	}

	/**
	 * The parameter is named headers here and updateHeaders in the interface; overriding matches
	 * by type only, so the difference has no effect.
	 */
	@Override
	public Observable<ConfigurationResponse> getSession(Map<String, String> headers) {
		return delegate.getSession(headers);
	}

	@Override
	public Observable<CustomerInfoResponse> fetchAccountInfo(Map<String, String> headers) {
		return delegate.fetchAccountInfo(headers);
	}

	@Override
	public Observable<ApplicationResponse> updateBcapDetails(Map<String, String> headers,
			UpdateOnboardingBcapDetailsRequest body) {
		return delegate.updateBcapDetails(headers, body);
	}

	@Override
	public Observable<ApplicationResponse> updateDisplayName(Map<String, String> headers,
			UpdateOnboardingApplicationRequest body) {
		return delegate.updateDisplayName(headers, body);
	}

	/**
	 * submitTaxResidency, updateTaxResidency and updateTaxResidencyWithFlag all take the same
	 * request type; only the last adds a flag, so the other two differ only by name.
	 */
	@Override
	public Observable<ApplicationResponse> submitTaxResidency(Map<String, String> headers,
			UpdateOnboardingApplicationTaxResidencyRequest body) {
		return delegate.submitTaxResidency(headers, body);
	}

	@Override
	public Observable<AddressDetailsResponse> getAuthorizationStatus(Map<String, String> headers) {
		return delegate.getAuthorizationStatus(headers);
	}

	/**
	 * Returns the delegate's raw OkHttp ResponseBody; the wrapper neither reads nor closes it, so
	 * closing it remains the subscriber's job.
	 */
	@Override
	public Observable<ResponseBody> downloadDocument(String urlString, String fileUrl) {
		return delegate.downloadDocument(urlString, fileUrl);
	}

	@Override
	public Observable<ApplicationResponse> generateMobileOtp(Map<String, String> headers,
			VBGenerateMobileOtpRequest body) {
		return delegate.generateMobileOtp(headers, body);
	}

	@Override
	public Observable<DepositAccountsResponse> getDepositAccounts(Map<String, String> headers,
			DepositAccountsRequest body) {
		return delegate.getDepositAccounts(headers, body);
	}

	@Override
	public Observable<ReferenceDataResponse> getOccupations(Map<String, String> headers) {
		return delegate.getOccupations(headers);
	}

	/**
	 * productId is passed as given, after the header map, with no check on its value.
	 */
	@Override
	public Observable<ProductOptionsResponse> getProductInfo(Map<String, String> headers, String productId) {
		return delegate.getProductInfo(headers, productId);
	}

	@Override
	public Observable<ProductListResponse> getCardInfo(Map<String, String> headers) {
		return delegate.getCardInfo(headers);
	}
}
