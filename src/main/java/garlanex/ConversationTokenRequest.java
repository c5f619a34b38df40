/*
 * Request body for generatePinRef, which Gson writes as conversationId and token; null values are
 * left out of the JSON.
 */
package garlanex;

import com.google.gson.annotations.SerializedName;

public class ConversationTokenRequest {

    @SerializedName("conversationId")
    private String conversationId;

    @SerializedName("token")
    private String token;

    public ConversationTokenRequest(String conversationId, String token) {
        this.conversationId = conversationId;
        this.token = token;
    }
}
