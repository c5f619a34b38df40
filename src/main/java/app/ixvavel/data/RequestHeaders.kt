/*
 * Builds the HTTP header maps that IxvaVelRemoteDataSource passes to each ApiServices call. Each
 * getter returns a newly allocated HashMap, so callers may add entries without affecting later
 * calls. Values combine fixed strings with data read at call time from SessionInfo, AppInfo and
 * the activity brand name. The clientId header resolves to either "DBS" or "POSB", chosen from the
 * session environment when it is set and from the brand name otherwise.
 */
package app.ixvavel.data

import app.info.AppInfo
import com.lorsatix.android.framework.FrameworkApplication
import com.lorsatix.javaui.test.ActivityHelper
import common.HeaderProvider
import common.StringUtils
import session.SessionInfo

internal object RequestHeaders : HeaderProvider()
{
	/**
	 * Removes entries by iterator, so deletion during the walk is permitted. It is called only
	 * from getOccupationGroupHeaders, after the AppInfo values are stored.
	 */
	private fun removeNullHeaders(headers: MutableMap<String, String>)
	{
		val iterator = headers.entries.iterator()
		while (iterator.hasNext())
		{
			val next = iterator.next()
			if (next.key == null || next.value == null)
			{
				iterator.remove()
			}
		}
	}

	fun getMyInfoHeaders(): MutableMap<String, String>
	{
		val hashMap: MutableMap<String, String> = HashMap()
		hashMap["X-Version"] = "1.2.0"
		hashMap["channelId"] = "SG_MB_SYVIRO"
		hashMap["actionId"] = "myinfo"
		return hashMap
	}

	fun getDocumentTypeHeaders(): MutableMap<String, String>
	{
		val hashMap: MutableMap<String, String> = HashMap()
		hashMap["X-Version"] = "1.0.0"
		hashMap["channelId"] = "DGB"
		hashMap["actionId"] = "document_types"
		hashMap["authType"] = "1FA"
		if (StringUtils.isNotEmpty(SessionInfo.getCustomerId()))
		{
			// The customer ID is sent with a "00" prefix, so "12345" becomes "0012345".
			// getAuthorizationHeaders sends it without the prefix.
			hashMap["customerId"] = "00" + SessionInfo.getCustomerId()
		}
		return hashMap
	}

	fun getOccupationGroupHeaders(): MutableMap<String, String>
	{
		// When AppInfo is null, an empty map is returned and the request goes out without these
		// headers.
		var hashMap: MutableMap<String, String> = HashMap()
		val appInfo: AppInfo? = FrameworkApplication.getAppInfo()
		if (appInfo != null)
		{
			hashMap = HashMap()
			val pushToken = appInfo.getPushToken()
			if (pushToken != null)
			{
				// The header is "POSB" only when the push-token check against "POSB" passes and
				// "DBS" otherwise. With no push token, clientId is omitted.
				hashMap["clientId"] =
					if (!kotlin.text.r.I(pushToken, "POSB", false)) "DBS" else "POSB"
			}
			hashMap["osName"] = appInfo.getOsName()
			hashMap["channelId"] = "DGB"
			hashMap["actionId"] = "customer-occupations-group"
			hashMap["authType"] = "1FA"
			hashMap["appVersion"] = appInfo.getVersionName()
			hashMap["clientIpAddress"] = "clientIpAddress"
			hashMap["adobeId"] = "adobeId"
			if (StringUtils.isNotEmpty(SessionInfo.getCustomerId()))
			{
				hashMap["customerId"] = "00" + SessionInfo.getCustomerId()
			}
			removeNullHeaders(hashMap)
		}
		return hashMap
	}

	fun getPassTypeHeaders(): MutableMap<String, String>
	{
		val hashMap: MutableMap<String, String> = HashMap()
		hashMap["channelId"] = "DGB"
		hashMap["authType"] = "1FA"
		hashMap["actionId"] = "customer-pass-types"
		val environment = SessionInfo.getEnvironment()
		// clientId ends as "POSB" only when the POSB check passes and the DBS check fails. That is
		// the brand-name pair when the environment is null or blank, and the environment pair
		// otherwise. Every other outcome gives "DBS".
		var clientId = "POSB"
		if (environment == null || environment.isBlank())
		{
			if (kotlin.text.r.u(ActivityHelper.getBrandName(), "DBS", true) || !kotlin.text.r.u(
					ActivityHelper.getBrandName(),
					"POSB",
					true
				)
			)
			{
				clientId = "DBS"
			}
		}
		else if (!kotlin.text.s_2.L(SessionInfo.getEnvironment()!!, "DBS", true))
		{
			clientId = if (!kotlin.text.s_2.L(SessionInfo.getEnvironment()!!, "POSB", true)) "DBS" else clientId
		}
		else
		{
			clientId = "DBS"
		}
		hashMap["clientId"] = clientId
		return hashMap
	}

	fun getPendingDocumentsHeaders(): MutableMap<String, String>
	{
		val hashMap: MutableMap<String, String> = HashMap()
		hashMap["X-Version"] = "1.0"
		hashMap["channelId"] = "DGB"
		hashMap["actionId"] = "sr_pending_documents"
		return hashMap
	}

	fun getAuthorizationHeaders(): MutableMap<String, String>
	{
		val hashMap: MutableMap<String, String> = HashMap()
		hashMap["X-Version"] = "1.0.0"
		hashMap["actionId"] = "myinfo"
		hashMap["authType"] = "1FA"
		// Unlike the document-type and occupation headers, customerId here has no "00" prefix.
		if (StringUtils.isNotEmpty(SessionInfo.getCustomerId()))
		{
			hashMap["customerId"] = SessionInfo.getCustomerId()
		}
		val environment = SessionInfo.getEnvironment()
		if (environment != null && !environment.isBlank())
		{
			// Uses the same DBS/POSB rule as getPassTypeHeaders, applied to the environment: the
			// DBS check wins first, POSB is chosen only when its own check passes, and anything
			// else falls back to "DBS".
			val clientId = if (!kotlin.text.s_2.L(
					SessionInfo.getEnvironment()!!,
					"DBS",
					true
				)
			) if (!kotlin.text.s_2.L(
					SessionInfo.getEnvironment()!!,
					"POSB",
					true
				)
			) "DBS" else "POSB" else "DBS"
			hashMap["clientId"] = clientId
		}
		else
		{
			hashMap["clientId"] = if (kotlin.text.r.u(
					ActivityHelper.getBrandName(),
					"DBS",
					true
				) || !kotlin.text.r.u(ActivityHelper.getBrandName(), "POSB", true)
			) "DBS" else "POSB"
		}
		return hashMap
	}

	fun getUploadHeaders(): MutableMap<String, String>
	{
		val hashMap: MutableMap<String, String> = HashMap()
		hashMap["X-Version"] = "1.0.0"
		hashMap["actionId"] = "ppu_upload_document"
		return hashMap
	}
}
