package topup

/**
 * A message of the top-up page: its action and the answer it carries.
 */
data class DaasMessage(val action: String? = null, val response: BookmarkResponse? = null)
