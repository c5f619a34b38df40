package api.model

/**
 * The "portfolio" block of the CFO response. No screen reads its content, so Gson only has to
 * create it.
 */
class Portfolio
