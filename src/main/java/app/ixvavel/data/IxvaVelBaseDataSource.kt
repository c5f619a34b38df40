/*
 * Sets out the data operations the rest of the code depends on: reference lists, personal details,
 * service requests and document upload. Each returns an RxJava Flowable that may be null.
 * IxvaVelRemoteDataSource implements it over HTTP, and IxvaVelRepository both implements it and
 * wraps another instance, so callers depend only on this contract.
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

interface IxvaVelBaseDataSource
{
	fun fetchAuthorizationUrl(): Flowable<UrlResponse>?

	fun fetchDocumentTypes(): Flowable<DocumentTypesResponse>?

	fun fetchOccupationGroups(): Flowable<CustomerOccupationsGroupResponse>?

	fun fetchPassTypes(): Flowable<PassTypesResponse>?

	fun fetchPersonalDetails(personalId: String, appRefNumber: String): Flowable<MyINfoPersonalDetails>?

	fun fetchServiceRequests(): Flowable<ServiceRequestsResponse>?

	fun uploadDocument(uploadDocumentRequest: UploadDocumentRequest): Flowable<UploadDocumentResponse>?
}
