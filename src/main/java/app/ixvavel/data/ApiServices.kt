/*
 * Declares Retrofit calls that each send one HTTP request and deliver the decoded body as an
 * RxJava Flowable. All but fetchUrl take the relative endpoint as a runtime argument, which fills
 * the "{serviceContext}" template, plus a header map. The caller therefore picks both the endpoint
 * and the headers; IxvaVelRemoteDataSource supplies them from fixed paths and RequestHeaders.
 */
package app.ixvavel.data

import app.upload.model.UploadDocumentRequest
import com.lorsatix.sg.syviro.models.settings.personalparticulars.occupation.CustomerOccupationsGroupResponse
import com.lorsatix.update_particulars.models.MyINfoPersonalDetails
import io.reactivex.Flowable
import particulars.DocumentTypesResponse
import particulars.PassTypesResponse
import particulars.ServiceRequestsResponse
import particulars.UploadDocumentResponse
import particulars.UrlResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiServices
{
	// With encoded = true, Retrofit does not percent-encode the path value, so a multi-segment
	// path such as "SES/api/sg/v1/..." keeps its slashes.
	@GET("{serviceContext}")
	fun fetchProfileSummary(@Path("serviceContext", encoded = true) serviceContext: String, @HeaderMap params: Map<String, String>): Flowable<ServiceRequestsResponse>

	@GET("{serviceContext}")
	fun fetchCustomerOccupations(@Path("serviceContext", encoded = true) serviceContext: String, @HeaderMap params: Map<String, String>): Flowable<CustomerOccupationsGroupResponse>

	// The profile query defaults to "thirdpartyidentifier". Because thirdPartyIdentifier comes
	// after that default, callers pass it by name, as fetchPersonalDetails does.
	@GET("{serviceContext}")
	fun fetchCustomerProfile(
		@Path("serviceContext", encoded = true) serviceContext: String,
		@HeaderMap params: Map<String, String>,
		@Query("profile") profile: String = "thirdpartyidentifier",
		@Query("thirdpartyidentifier") thirdPartyIdentifier: String
	): Flowable<MyINfoPersonalDetails>

	@GET("{serviceContext}")
	fun fetchApplicationConfig(
		@Path("serviceContext", encoded = true) serviceContext: String,
		@HeaderMap params: Map<String, String>,
		@Query("applicationType") applicationType: String
	): Flowable<DocumentTypesResponse>

	@GET("{serviceContext}")
	fun fetchCustomerPassTypes(@Path("serviceContext", encoded = true) serviceContext: String, @HeaderMap params: Map<String, String>): Flowable<PassTypesResponse>?

	@POST("{serviceContext}")
	fun submitDocumentUpload(
		@Path("serviceContext", encoded = true) serviceContext: String,
		@HeaderMap params: Map<String, String>,
		@Body requestBody: UploadDocumentRequest
	): Flowable<UploadDocumentResponse>

	// @Url sends the request to the full given URL instead of a path under the base URL. The
	// separate "curl" header carries whatever second string the caller passes.
	@GET
	fun fetchUrl(@Url url: String?, @Header("curl") getUrl: String?, @HeaderMap params: Map<String, String>): Flowable<UrlResponse>?

	@GET("{serviceContext}")
	fun fetchMyInfo(@Path("serviceContext", encoded = true) serviceContext: String, @HeaderMap params: Map<String, String>): Flowable<UrlResponse>?
}
