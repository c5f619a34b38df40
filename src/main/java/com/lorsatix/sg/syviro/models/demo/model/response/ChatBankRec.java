package com.lorsatix.sg.syviro.models.demo.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The chat banking recommendations of the splash response.
 */
public class ChatBankRec {
    @Expose
    @SerializedName("enableChatBanking")
    private String enableChatBanking;

    public String getEnableChatBanking() {
        return enableChatBanking;
    }
}
