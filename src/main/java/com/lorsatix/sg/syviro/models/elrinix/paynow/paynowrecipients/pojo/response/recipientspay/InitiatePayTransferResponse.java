package com.lorsatix.sg.syviro.models.elrinix.paynow.paynowrecipients.pojo.response.recipientspay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.paynow_transfer.models.PayeeDetRecUIModel;

import java.util.List;

/**
 * Response of an initiated PayNow transfer: the first acknowledgement status, the source
 * accounts, the payee's limit entries and details, the host date, and whether the payee's
 * nickname was updated (kept as the text "true"/"false") with its new value and message.
 */
public class InitiatePayTransferResponse extends BaseResponse {

    @Expose
    @SerializedName("ack1Status")
    private String ack1Status;
    @Expose
    @SerializedName("accountsList")
    private List<AccountsList> accountsList;
    @Expose
    @SerializedName("actorLimit")
    private List<ActorLimit> actorLimit;
    @Expose
    @SerializedName("payeeDetRec")
    private PayeeDetRecUIModel payeeDetRec;
    @Expose
    @SerializedName("hostDate")
    private String hostDate;
    @Expose
    @SerializedName("isNickNameUpdated")
    private String isNickNameUpdated;
    @Expose
    @SerializedName("newNickName")
    private String newNickName;
    @Expose
    @SerializedName("nickNameUpdatedMsg")
    private String nickNameUpdatedMsg;

    public String getAck1Status() {
        return ack1Status;
    }

    public List<AccountsList> getAccountsList() {
        return accountsList;
    }

    public List<ActorLimit> getActorLimit() {
        return actorLimit;
    }

    public PayeeDetRecUIModel getPayeeDetRec() {
        return payeeDetRec;
    }

    public String getHostDate() {
        return hostDate;
    }

    public String getIsNickNameUpdated() {
        return isNickNameUpdated;
    }

    public String getNewNickName() {
        return newNickName;
    }

    public String getNickNameUpdatedMsg() {
        return nickNameUpdatedMsg;
    }

    /**
     * One limit entry: the account it applies to and the payee name.
     */
    public static class ActorLimit {

        @Expose
        @SerializedName("accountNumber")
        private String accountNumber;
        @Expose
        @SerializedName("payeeName")
        private String payeeName;

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getPayeeName() {
            return payeeName;
        }
    }
}
