/*
 * Forwards every data-source call unchanged to the IxvaVelBaseDataSource given at construction and
 * returns its Flowable, or null, as is. It adds no caching, threading or mapping, so results and
 * thread behaviour come entirely from the delegate. The Factory companion offers create as an
 * alternative to the constructor.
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

/**
 * The only state is the delegate; any IxvaVelBaseDataSource can be injected, including another
 * repository.
 */
class IxvaVelRepository(private val dataSource: IxvaVelBaseDataSource) : IxvaVelBaseDataSource
{
	override fun fetchAuthorizationUrl(): Flowable<UrlResponse>?
	{
		return this.dataSource.fetchAuthorizationUrl()
	}

	override fun fetchDocumentTypes(): Flowable<DocumentTypesResponse>?
	{
		return this.dataSource.fetchDocumentTypes()
	}

	override fun fetchOccupationGroups(): Flowable<CustomerOccupationsGroupResponse>?
	{
		return this.dataSource.fetchOccupationGroups()
	}

	override fun fetchPassTypes(): Flowable<PassTypesResponse>?
	{
		return this.dataSource.fetchPassTypes()
	}

	override fun fetchPersonalDetails(personalId: String, appRefNumber: String): Flowable<MyINfoPersonalDetails>?
	{
		return this.dataSource.fetchPersonalDetails(personalId, appRefNumber)
	}

	override fun fetchServiceRequests(): Flowable<ServiceRequestsResponse>?
	{
		return this.dataSource.fetchServiceRequests()
	}

	override fun uploadDocument(uploadDocumentRequest: UploadDocumentRequest): Flowable<UploadDocumentResponse>?
	{
		return this.dataSource.uploadDocument(uploadDocumentRequest)
	}

	companion object Factory
	{
		// Equivalent to the constructor; callable as IxvaVelRepository.create(...) or
		// IxvaVelRepository.Factory.create(...).
		fun create(ixvaVelBaseDataSource: IxvaVelBaseDataSource): IxvaVelRepository
		{
			return IxvaVelRepository(ixvaVelBaseDataSource)
		}
	}
}
