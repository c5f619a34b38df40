/*
 * Implements the data-source contract by calling ApiServices with fixed endpoint paths and headers
 * built by RequestHeaders. Only the pass-type and occupation-group streams are post-processed:
 * each response is sorted in doOnNext, the call is subscribed on the IO scheduler, and results are
 * delivered on the Android main thread. The other methods return the Retrofit Flowable untouched,
 * so their caller chooses the threads. The authorization URL and the personal-details headers
 * depend on SessionInfo.isUat().
 */
package app.ixvavel.data

import app.upload.model.UploadDocumentRequest
import com.lorsatix.sg.syviro.models.settings.personalparticulars.occupation.CustomerOccupationsGroup
import com.lorsatix.sg.syviro.models.settings.personalparticulars.occupation.CustomerOccupationsGroupResponse
import com.lorsatix.update_particulars.models.MyINfoPersonalDetails
import common.Analytics2
import common.StringUtils
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import particulars.AppConfig
import particulars.DocumentTypesResponse
import particulars.PassTypesResponse
import particulars.ServiceRequestsResponse
import particulars.UploadDocumentResponse
import particulars.UrlResponse
import session.SessionInfo

class IxvaVelRemoteDataSource(val apiServices: ApiServices) : IxvaVelBaseDataSource
{
	// Sorts the occupation groups in place by ascending displayPriority; for example, priorities
	// 3, 1, 2 become 1, 2, 3. sortWith is stable, so groups with equal priority keep their server
	// order. Empty and one-element lists are left untouched.
	private fun sortOccupationGroups(response: CustomerOccupationsGroupResponse?)
	{
		if (response != null)
		{
			val beans = response.customerOccupationsGroup
			if (beans != null && beans.size > 1)
			{
				beans.sortWith(Comparator { customerOccupationsGroup: CustomerOccupationsGroup, customerOccupationsGroup1: CustomerOccupationsGroup ->
					compareValues(
						customerOccupationsGroup.displayPriority,
						customerOccupationsGroup1.displayPriority
					)
				})
			}
		}
	}

	// Does nothing when the response or its pass-type list is null; otherwise hands the list to a
	// helper together with a comparator that orders by getSortOrder.
	private fun sortPassTypes(passTypesResponse: PassTypesResponse?)
	{
		if (passTypesResponse != null)
		{
			val list: List<AppConfig>? = passTypesResponse.getPassTypes()
			if (list != null)
			{
				jj1.c0_2.H0(
					list,
					Comparator { first: AppConfig, second: AppConfig ->
						compareValues(
							first.getSortOrder(),
							second.getSortOrder()
						)
					}
				)
			}
		}
	}

	// Posts the request to a fixed path with the upload headers; no scheduler is applied here.
	override fun uploadDocument(uploadDocumentRequest: UploadDocumentRequest): Flowable<UploadDocumentResponse>?
	{
		return apiServices.submitDocumentUpload(
			"SES/api/sg/v1/channels/servicing-issue/document-upload",
			RequestHeaders.getUploadHeaders(),
			uploadDocumentRequest
		)
	}

	override fun fetchServiceRequests(): Flowable<ServiceRequestsResponse>?
	{
		return apiServices.fetchProfileSummary(
			"SES/api/sg/v1/channels/servicing-issue/service-requests",
			RequestHeaders.getPendingDocumentsHeaders()
		)
	}

	override fun fetchAuthorizationUrl(): Flowable<UrlResponse>?
	{
		if (SessionInfo.isUat() == true)
		{
			val stringBuilder = StringBuilder()
			var baseUrl = SessionInfo.getBaseUrl()
			if (baseUrl == null)
			{
				baseUrl = ""
			}
			else
			{
				baseUrl = baseUrl.replace("services/IWSGService1", "eapi2", false)
			}
			baseUrl = stringBuilder.append(baseUrl).append("channels/customer-profile/authorization").toString()
			return apiServices.fetchUrl(baseUrl, baseUrl, RequestHeaders.getAuthorizationHeaders())
		}
		return apiServices.fetchMyInfo(
			"TPO/channels/thirdPartyOfferings/myinfo",
			RequestHeaders.getAuthorizationHeaders()
		)
	}

	// getMyInfoHeaders returns a new map on each call, so the UAT additions here do not carry over
	// between calls. In UAT with a non-empty appRefNumber, X-Version is overwritten from "1.2.0"
	// to "1.6.0".
	override fun fetchPersonalDetails(personalId: String, appRefNumber: String): Flowable<MyINfoPersonalDetails>?
	{
		val myInfoHeaders: MutableMap<String, String> = RequestHeaders.getMyInfoHeaders()
		if (SessionInfo.isUat() == true && StringUtils.isNotEmpty(appRefNumber))
		{
			myInfoHeaders.put("appRefNumber", appRefNumber)
			myInfoHeaders.put("X-Version", "1.6.0")
		}
		return apiServices.fetchCustomerProfile(
			"CPS/channels/customer-profile",
			myInfoHeaders,
			thirdPartyIdentifier = personalId
		)
	}

	// Returns null when ApiServices returns null. Otherwise the sort runs in doOnNext on the IO
	// thread set by subscribeOn, before observeOn hands each sorted response to subscribers on the
	// main thread.
	override fun fetchPassTypes(): Flowable<PassTypesResponse>?
	{
		var flowable: Flowable<PassTypesResponse>? = null
		Analytics2.prepare()
		val customerPassTypes = apiServices.fetchCustomerPassTypes(
			"RDS/api/sg/v1/reference-data-service/channels/customer-pass-types",
			RequestHeaders.getPassTypeHeaders()
		)
		if (customerPassTypes != null)
		{
			flowable = customerPassTypes.doOnNext(Consumer { response: PassTypesResponse? -> this@IxvaVelRemoteDataSource.sortPassTypes(response) })
				?.subscribeOn(Schedulers.io())
				?.observeOn(AndroidSchedulers.mainThread())
		}
		return flowable
	}

	// Follows the same pattern as fetchPassTypes: null passes through, and sorting happens on the
	// IO thread before delivery on the main thread.
	override fun fetchOccupationGroups(): Flowable<CustomerOccupationsGroupResponse>?
	{
		var flowable: Flowable<CustomerOccupationsGroupResponse>? = null
		Analytics2.prepare()
		val customerOccupations = apiServices.fetchCustomerOccupations(
			"RDS/api/sg/v1/reference-data-service/customer-occupations-group",
			RequestHeaders.getOccupationGroupHeaders()
		)
		if (customerOccupations != null)
		{
			flowable = customerOccupations.doOnNext(Consumer { response: CustomerOccupationsGroupResponse? -> sortOccupationGroups(response) })
				?.subscribeOn(Schedulers.io())
				?.observeOn(AndroidSchedulers.mainThread())
		}
		return flowable
	}

	// Requests document types for the fixed applicationType "Personal_details"; no schedulers are
	// applied.
	override fun fetchDocumentTypes(): Flowable<DocumentTypesResponse>?
	{
		return apiServices.fetchApplicationConfig(
			"RDS/api/sg/v1/reference-data-service/channels/document-types",
			RequestHeaders.getDocumentTypeHeaders(),
			"Personal_details"
		)
	}
}
