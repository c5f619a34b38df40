package app.store

/** A page's request to the native store: the key and, for an upsert, the value. */
data class JsStoreRequest(val key: String = "", val value: Any? = null)
