/*
 * Pairs each of three cache operations with a fixed string type name.
 */
package app.cache

enum class CacheOperation(val type: String) {
    GET_CACHE("getMemoryCache"),
    SET_CACHE("setMemoryCache"),
    DELETE_CACHE("deleteMemoryCache");
}
