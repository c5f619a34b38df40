/*
 * Describes a navigation action for the card-detail flow: a required CardRequest plus optional
 * status and authentication fields (code, reason, message, authType, otp and others). Gson fills
 * these from their @SerializedName keys. Equality, hashing and toString cover the request and all
 * eight optional fields.
 */
package app.carddetail.daas

import app.model3.NavigationAction
import app.service.ActionStatus
import com.google.gson.annotations.SerializedName

class CardDetailPayloadModel(
    @SerializedName("request")
    val request: CardRequest
) : NavigationAction() {
    /**
     * These private vals start as null and nothing in this class assigns them, so any value they
     * hold comes from deserialization. Kotlin callers see them only through equals, hashCode and
     * toString.
     */
    @SerializedName("code")
    private val code: String? = null

    @SerializedName("reason")
    private val reason: String? = null

    @SerializedName("messageCode")
    private val messageCode: String? = null

    @SerializedName("message")
    private val message: String? = null

    @SerializedName("authType")
    private val authType: List<ActionStatus?>? = null

    @SerializedName("defaultType")
    private val defaultType: String? = null

    @SerializedName("callback")
    private val callback: String? = null

    @SerializedName("otp")
    private val otp: String? = null

    /**
     * Returns false at the first differing field. authType is compared as a list, element by
     * element and in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (!(other is CardDetailPayloadModel)) {
            return false
        }
        if (this.request != other.request) {
            return false
        }
        if (this.code != other.code) {
            return false
        }
        if (this.reason != other.reason) {
            return false
        }
        if (this.messageCode != other.messageCode) {
            return false
        }
        if (this.message != other.message) {
            return false
        }
        if (this.authType != other.authType) {
            return false
        }
        if (this.defaultType != other.defaultType) {
            return false
        }
        if (this.callback != other.callback) {
            return false
        }
        return this.otp == other.otp
    }

    /**
     * Uses Kotlin's nullable hashCode extension, so a null field adds 0. The seed is request's
     * hash times 31. Each later field is added and the sum multiplied by 31, and otp is added last
     * without the multiply.
     */
    override fun hashCode(): Int {
        var iHashCode: Int = request.hashCode() * 31
        val iHashCode2 = (iHashCode + code.hashCode()) * 31
        val iHashCode3 = (iHashCode2 + reason.hashCode()) * 31
        val iHashCode4 = (iHashCode3 + messageCode.hashCode()) * 31
        val iHashCode5 = (iHashCode4 + message.hashCode()) * 31
        val iHashCode6 = (iHashCode5 + authType.hashCode()) * 31
        val iHashCode7 = (iHashCode6 + defaultType.hashCode()) * 31
        val iHashCode8 = (iHashCode7 + callback.hashCode()) * 31
        return iHashCode8 + this.otp.hashCode()
    }

    override fun toString(): String {
        return "CardDetailPayloadModel(request=" + request + ", code=" + code + ", reason=" + reason + ", messageCode=" + messageCode + ", message=" + message + ", authType=" + authType + ", defaultType=" + defaultType + ", callback=" + callback + ", otp=" + otp + ")"
    }
}
