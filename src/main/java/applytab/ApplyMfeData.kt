package applytab

/**
 * The data the Apply page starts with: the service it opens on ("" for its landing), the
 * onboarding details as JSON (null when none are pending) and where it was opened from.
 */
data class ApplyMfeData(
    val serviceId: String,
    val applyData: String?,
    val meta: ApplyMeta,
)
