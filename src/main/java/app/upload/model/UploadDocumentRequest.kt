/*
 * Gson request body holding a mutable list of documents serialized under "documents"; equality and
 * hash code depend only on that list, so two requests match when their lists are equal element by
 * element.
 */
package app.upload.model

import com.google.gson.annotations.SerializedName
import documents.UploadDocument

class UploadDocumentRequest(
    @SerializedName("documents")
    private var documents: MutableList<UploadDocument> = arrayListOf()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UploadDocumentRequest) return false
        if (documents != other.documents) return false
        return true
    }

    override fun hashCode(): Int {
        return documents.hashCode()
    }

    override fun toString(): String {
        return "UploadDocumentApiRequest(documents=$documents)"
    }
}
