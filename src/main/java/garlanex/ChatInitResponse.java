/*
 * Gson target for the chat init reply, carrying the conversation id, connection URI, hash, status
 * and token.
 */
package garlanex;

import com.google.gson.annotations.SerializedName;

public class ChatInitResponse {

    @SerializedName("conversationId")
    private String conversationId;

    /**
     * Accepts either key; if the JSON carries both, Gson keeps whichever appears last.
     */
    @SerializedName(value = "directlinePublicUri", alternate = "webSocketUrl")
    private String directlinePublicUri;

    @SerializedName("hash")
    private String hash;

    /**
     * Because status is a primitive, a missing value reads as 0.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("token")
    private String token;

    public String getConversationId() {
        return conversationId;
    }

    public String getDirectlinePublicUri() {
        return directlinePublicUri;
    }

    public String getHash() {
        return hash;
    }

    public String getToken() {
        return token;
    }
}
