package api.model

/**
 * The "policyList" block of the CFO response. No screen reads its content, so Gson only has to
 * create it.
 */
class PolicyList
