/*
 * Forwards both configuration calls unchanged to the wrapped source, so callers hold this wrapper
 * while the wrapped implementation does the storing.
 */
package app.network3

class DelegatingApiConfigSource(private var delegate: ApiConfigSource) : ApiConfigSource {
    override fun configure(baseUrl: String, commonHeaderHashMap: java.util.HashMap<String, String>) {
        delegate.configure(baseUrl, commonHeaderHashMap)
    }

    override fun getCommonHeaders(): HashMap<String, String> {
        return  delegate.getCommonHeaders()
    }

    companion object {
        @JvmStatic
        fun create(basePmDataSource : ApiConfigSource): DelegatingApiConfigSource {
            return DelegatingApiConfigSource(basePmDataSource)
        }
    }
}
