/*
 * Key plus payload pair, where Gson serializes data by its runtime type.
 */
package api.model

import com.google.gson.annotations.SerializedName

data class NativeStoreUpsert(
    @SerializedName("key")
    var key: String,
    @SerializedName("data")
    var data: Any
)
