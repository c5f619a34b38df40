/*
 * Implements the onboarding interface by forwarding each call to the Retrofit service held in api,
 * supplying the relative path that decides which endpoint is hit. Most methods go through send or
 * read. Those helpers take a path built with path() or one of the public constants and pass that
 * same string twice, as URL and as curl value, together with the caller's headers and body. A few
 * calls bypass the helpers: the three document fetches pass the caller's URL twice, and the
 * reference, consent, random-number and product-options calls fill the second slot differently. No
 * state is kept beyond the service reference, and this class imposes no order on the calls.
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

/**
 * The onboarding calls of {@link OnboardingApi} over the Retrofit service {@link OnboardingApi2}:
 * each goes to its path under "vbonboarding/" on the app's API host, with that path as its "curl"
 * header (a reference id, where the call has one). The document calls take their URL as given.
 */
public class OnboardingApiClient implements OnboardingApi {

    /** The manual form's new application. */
    public static final String MANUAL_APPLICATION = "vbonboarding/manual-application";
    /** The name the bank shows the applicant. */
    public static final String DISPLAY_NAME = "vbonboarding/display-name";
    /** The user ID the applicant chooses. */
    public static final String UID_VALIDATION = "vbonboarding/uid-validation";
    /** The application, submitted. */
    public static final String APPLICATION = "vbonboarding/application";

    /**
     * This field is set once in the constructor and read by every forwarding method. There is no
     * null check, so a null service only throws once a call is made, when api::name or api.method
     * is evaluated.
     */
    public final OnboardingApi2 api;

    public OnboardingApiClient(OnboardingApi2 api) {
        this.api = api;
    }

    /**
     * The name is prefixed with vbonboarding/, so "otp" gives "vbonboarding/otp".
     */
    private static String path(String name) {
        return "vbonboarding/" + name;
    }

    /** An {@link OnboardingApi2} call sending a body to a path, with the path as its "curl" header. */
    private interface Send<B, R> {
        /**
         * Any OnboardingApi2 method that takes a path, a curl value, headers and a body can be
         * passed as api::name. If its signature changes, the matching method here stops compiling.
         */
        Observable<R> call(String path, String curl, Map<String, String> headers, B body);
    }

    /** An {@link OnboardingApi2} call reading a path, with the path as its "curl" header. */
    private interface Read<R> {
        /**
         * The same holds for reads, which take no body.
         */
        Observable<R> call(String url, String curl, Map<String, String> headers);
    }

    private static <B, R> Observable<R> send(Send<B, R> call, String path, Map<String, String> headers, B body) {
        // The same string fills both the URL slot and the curl slot, so the two always match for
        // calls routed through send.
        return call.call(path, path, headers, body);
    }

    private static <R> Observable<R> read(Read<R> call, String path, Map<String, String> headers) {
        // As in send, the path is passed twice; reads send no body.
        return call.call(path, path, headers);
    }

    /**
     * vbonboarding/otp is also the target of verifyOtp and submitOtpWithReference, each through a
     * different service method (confirmOtp and verifyOtp), so only the service method tells the
     * three apart.
     */
    @Override
    public Observable<ApplicationResponse> submitOtp(Map<String, String> headers, VBSubmitOtpRequest body) {
        return send(api::submitOtp, path("otp"), headers, body);
    }

    /**
     * This reads vbonboarding/profile-summary. For this and the other reads below, the path, not
     * the interface method's name, selects the endpoint.
     */
    @Override
    public Observable<ProfileSummaryResponse> getAccountStatus(Map<String, String> headers) {
        return read(api::getProfileSummary, path("profile-summary"), headers);
    }

    @Override
    public Observable<ApplicationResponse> createManualApplication(Map<String, String> headers, CreateManualApplicationRequest body) {
        // MANUAL_APPLICATION is already the full relative path, equal to
        // path("manual-application"), so it skips path().
        return send(api::createManualApplication, MANUAL_APPLICATION, headers, body);
    }

    /**
     * The caller's URL goes as-is into both of the first two slots and docType into the third. No
     * vbonboarding/ prefix is added, so urlString must already name the full target.
     */
    @Override
    public Observable<ResponseBody> fetchDocument(String urlString, String docType) {
        return api.fetchPwebAccess(urlString, urlString, docType);
    }

    @Override
    public Observable<TncAcceptanceResponse> updateTnCAcceptance(Map<String, String> headers, UpdateOnboardingTnCAcceptanceRequest body) {
        return send(api::updateTncAcceptance, path("tnc"), headers, body);
    }

    @Override
    public Observable<ApplicationResponse> uploadDocument(Map<String, String> headers, UploadDocumentRequest body) {
        return send(api::uploadDocument, path("document"), headers, body);
    }

    @Override
    public Observable<AccountOverviewResponse> getOnboardingStatus(Map<String, String> headers) {
        return read(api::getOnboardingStatus, path("status"), headers);
    }

    @Override
    public Observable<CustomerInfoResponse> fetchStatus(Map<String, String> headers) {
        return read(api::getApplicationStatus, path("application-status"), headers);
    }

    @Override
    public Observable<AuthorizationResponse> submitAuthorizationDetails(Map<String, String> headers, AuthorizationDetailsRequest body) {
        return send(api::postAuthorizationDetails, path("authorization"), headers, body);
    }

    /**
     * This has the same shape as fetchDocument but goes through fetchPwebSession, with name in the
     * third slot.
     */
    @Override
    public Observable<ResponseBody> fetchFile(String urlString, String name) {
        return api.fetchPwebSession(urlString, urlString, name);
    }

    @Override
    public Observable<CustomerInfoResponse> fetchProfile(Map<String, String> headers) {
        return read(api::getCustomerProfile, path("profile"), headers);
    }

    /**
     * This posts to APPLICATION; createApplicationWithReference targets the same path but puts the
     * caller's referenceId in the curl slot.
     */
    @Override
    public Observable<ApplicationResponse> createApplication(Map<String, String> headers, CreateApplicationRequest body) {
        return send(api::createApplication, APPLICATION, headers, body);
    }

    @Override
    public Observable<TaxResidencyOptionsResponse> getApplicationDetails(Map<String, String> headers) {
        return read(api::getTaxResidencyOptions, path("tax-residency-options"), headers);
    }

    /**
     * This uses the same body type as updateDebitCardDetails but a different path and service
     * method (debit-card-information versus debit-card), so calling the wrong one sends the data
     * to the other endpoint.
     */
    @Override
    public Observable<ApplicationResponse> updateDebitCardInformation(Map<String, String> headers, UpdateDebitCardInformationRequest body) {
        return send(api::updateDebitCardInfo, path("debit-card-information"), headers, body);
    }

    @Override
    public Observable<ApplicationResponse> verifyOtp(Map<String, String> headers, VBSubmitOtpRequest body) {
        return send(api::confirmOtp, path("otp"), headers, body);
    }

    @Override
    public Observable<ValidateUidResponse> validateUid(Map<String, String> headers, ValidateUIDRequest body) {
        return send(api::validateUid, UID_VALIDATION, headers, body);
    }

    @Override
    public Observable<ApplicationResponse> updateDebitCardDetails(Map<String, String> headers, UpdateDebitCardInformationRequest body) {
        return send(api::updateDebitCard, path("debit-card"), headers, body);
    }

    @Override
    public Observable<ApplicationResponse> updateEmployment(Map<String, String> headers, UpdateEmploymentRequest body) {
        return send(api::updateEmployment, path("employment"), headers, body);
    }

    /**
     * This bypasses send, so the second slot gets String.valueOf(taxStatus) instead of the path
     * that send would put there as the curl value. For example, taxStatus false passes "false".
     */
    @Override
    public Observable<ApplicationResponse> updateTaxResidencyWithFlag(Map<String, String> headers, UpdateOnboardingApplicationTaxResidencyRequest body, boolean taxStatus) {
        return api.updateTaxResidencyConsent(path("tax-residency-consent"), String.valueOf(taxStatus), headers, body);
    }

    @Override
    public Observable<ResendOtpResponse> resendOtp(Map<String, String> headers, VBResendOtpRequest body) {
        return send(api::resendOtp, path("otp-resend"), headers, body);
    }

    /**
     * This reads vbonboarding/occupations and yields an OccupationsResponse, while getOccupations
     * further down reads reference-data. Only these method bodies set which name goes with which
     * path.
     */
    @Override
    public Observable<OccupationsResponse> getEligibility(Map<String, String> headers) {
        return read(api::getOccupations, path("occupations"), headers);
    }

    /**
     * Three paths take UpdateOnboardingApplicationTaxResidencyRequest: tax-residency here,
     * tax-residency-details in submitTaxResidency and tax-residency-consent in
     * updateTaxResidencyWithFlag.
     */
    @Override
    public Observable<ApplicationResponse> updateTaxResidency(Map<String, String> headers, UpdateOnboardingApplicationTaxResidencyRequest body) {
        return send(api::updateTaxResidency, path("tax-residency"), headers, body);
    }

    @Override
    public Observable<ApplicationResponse> updateIncomeRange(Map<String, String> headers, UpdateOnboardingApplicationIncomeRangeRequest body) {
        return send(api::updateIncomeRange, path("income-range"), headers, body);
    }

    @Override
    public Observable<EligibilityResponse> getPersonalInfo(Map<String, String> headers) {
        return read(api::getEligibility, path("eligibility"), headers);
    }

    @Override
    public Observable<CustomerInfoResponse> fetchCustomerInfo(Map<String, String> headers) {
        return read(api::getCustomerInfo, path("customer-info"), headers);
    }

    /**
     * The referenceId fills the curl slot in place of the path and is passed on unchanged, null
     * included.
     */
    @Override
    public Observable<TncAcceptanceResponse> submitOtpWithReference(Map<String, String> headers, VBSubmitOtpRequest body, String referenceId) {
        return api.verifyOtp(path("otp"), referenceId, headers, body);
    }

    @Override
    public Observable<FundingSourcesResponse> getMyInfo(Map<String, String> headers) {
        return read(api::getFundingSources, path("funding-sources"), headers);
    }

    @Override
    public Observable<ApplicationResponse> createApplicationWithReference(Map<String, String> headers, CreateApplicationRequest body, String referenceId) {
        return api.submitApplication(APPLICATION, referenceId, headers, body);
    }

    /**
     * The argument order differs from read: headers come first, then the path, which is given only
     * once.
     */
    @Override
    public Observable<AuthRandomResponse> getRandomNumber(Map<String, String> headers) {
        return api.getRandomToken(headers, path("random"));
    }

    /**
     * This reads vbonboarding/configuration and yields a ConfigurationResponse.
     */
    @Override
    public Observable<ConfigurationResponse> getSession(Map<String, String> headers) {
        return read(api::getConfiguration, path("configuration"), headers);
    }

    @Override
    public Observable<CustomerInfoResponse> fetchAccountInfo(Map<String, String> headers) {
        return read(api::getAccountInfo, path("account-info"), headers);
    }

    @Override
    public Observable<ApplicationResponse> updateBcapDetails(Map<String, String> headers, UpdateOnboardingBcapDetailsRequest body) {
        return send(api::updateBcapDetails, path("bcap"), headers, body);
    }

    /**
     * DISPLAY_NAME is the full relative path, equal to path("display-name").
     */
    @Override
    public Observable<ApplicationResponse> updateDisplayName(Map<String, String> headers, UpdateOnboardingApplicationRequest body) {
        return send(api::updateDisplayName, DISPLAY_NAME, headers, body);
    }

    @Override
    public Observable<ApplicationResponse> submitTaxResidency(Map<String, String> headers, UpdateOnboardingApplicationTaxResidencyRequest body) {
        return send(api::updateTaxResidencyDetails, path("tax-residency-details"), headers, body);
    }

    /**
     * This reads vbonboarding/address and yields an AddressDetailsResponse.
     */
    @Override
    public Observable<AddressDetailsResponse> getAuthorizationStatus(Map<String, String> headers) {
        return read(api::getAddressDetails, path("address"), headers);
    }

    /**
     * This is the third document fetch, through fetchPwebCookie: fileUrl goes in the third slot
     * while urlString fills the first two.
     */
    @Override
    public Observable<ResponseBody> downloadDocument(String urlString, String fileUrl) {
        return api.fetchPwebCookie(urlString, urlString, fileUrl);
    }

    @Override
    public Observable<ApplicationResponse> generateMobileOtp(Map<String, String> headers, VBGenerateMobileOtpRequest body) {
        return send(api::generateMobileOtp, path("mobile-otp"), headers, body);
    }

    @Override
    public Observable<DepositAccountsResponse> getDepositAccounts(Map<String, String> headers, DepositAccountsRequest body) {
        return send(api::postDepositAccounts, path("deposit-accounts"), headers, body);
    }

    @Override
    public Observable<ReferenceDataResponse> getOccupations(Map<String, String> headers) {
        return read(api::getReferenceData, path("reference-data"), headers);
    }

    /**
     * The URL is built by concatenation, so productId "A1" gives vbonboarding/products/A1 and a
     * null productId gives vbonboarding/products/null. The second slot gets
     * vbonboarding/product-options rather than the URL.
     */
    @Override
    public Observable<ProductOptionsResponse> getProductInfo(Map<String, String> headers, String productId) {
        return api.getProductOptions(path("products/") + productId, path("product-options"), headers);
    }

    /**
     * This reads vbonboarding/products, the path that getProductInfo extends with a product id.
     */
    @Override
    public Observable<ProductListResponse> getCardInfo(Map<String, String> headers) {
        return read(api::getProductList, path("products"), headers);
    }
}
