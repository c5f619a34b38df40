/*
 * Contract to store a base URL and common headers, then return the headers.
 */
package app.network3

interface ApiConfigSource {
    fun configure(baseUrl: String, commonHeaderHashMap: HashMap<String, String>)
    fun getCommonHeaders(): HashMap<String, String>;
}
