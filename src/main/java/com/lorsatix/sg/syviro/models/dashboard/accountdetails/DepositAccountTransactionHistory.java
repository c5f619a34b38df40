/*
 * Response model for a deposit account's transaction history: Gson fills a page-info block and a
 * list of transactions from the service JSON, and the object can cross an Android Parcel.
 * writeToParcel does not write field by field; it serialises pageInfo and the transaction list
 * back to JSON strings, and the Parcel constructor parses them again, so every nested type is
 * parcelled by Gson through its @SerializedName keys. The nested classes are non-static inner
 * classes that mirror the JSON structure and expose read-only getters for part of their fields.
 */
package com.lorsatix.sg.syviro.models.dashboard.accountdetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DepositAccountTransactionHistory extends BaseResponse implements Parcelable {

    @SerializedName("pageInfo")
    @Expose
    private PageInfo pageInfo;
    /**
     * Starts as null, so a response without a "transactions" key makes getTransactions return null
     * rather than an empty list.
     */
    @SerializedName("transactions")
    @Expose
    private List<Transaction> transactions = null;

    /**
     * Reads the two strings in the order writeToParcel writes them: pageInfo first, then
     * transactions. The anonymous TypeToken subclass keeps the List<Transaction> element type that
     * erasure would otherwise lose, so Gson builds Transaction objects instead of generic maps.
     */
    public DepositAccountTransactionHistory(Parcel in) {
        Gson gson = new Gson();
        pageInfo = gson.fromJson(in.readString(), PageInfo.class);
        transactions = gson.fromJson(in.readString(), new TypeToken<List<Transaction>>() {}.getType());
    }

    /**
     * No-argument constructor for building the object without a Parcel; both fields stay null
     * until they are set or filled by Gson.
     */
    public DepositAccountTransactionHistory() {
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public List<Transaction> getTransactions() {
        return transactions;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setTransactions(List<Transaction> transactions) {
        this.transactions = transactions;
    }

    /**
     * Each field becomes one JSON string, so the Parcel holds exactly two strings. A null field is
     * written as the JSON text null and comes back as null. Passing the type token writes the list
     * with the Transaction element type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Gson gson = new Gson();
        dest.writeString(gson.toJson(pageInfo));
        dest.writeString(gson.toJson(transactions, new TypeToken<List<Transaction>>() {}.getType()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DepositAccountTransactionHistory> CREATOR = new Creator<DepositAccountTransactionHistory>() {
        @Override
        public DepositAccountTransactionHistory createFromParcel(Parcel in) {
            return new DepositAccountTransactionHistory(in);
        }

        @Override
        public DepositAccountTransactionHistory[] newArray(int size) {
            return new DepositAccountTransactionHistory[size];
        }
    };

    /**
     * Paging block of the response: record counts are nullable Integers, so missing keys stay null
     * rather than 0, and the cursors are plain strings.
     */
    public class PageInfo {

        @SerializedName("totalRecords")
        @Expose
        private Integer totalRecords;
        @SerializedName("fetchedRecords")
        @Expose
        private Integer fetchedRecords;
        @SerializedName("nextCursor")
        @Expose
        private String nextCursor;
        @SerializedName("previousCursor")
        @Expose
        private String previousCursor;

    }

    /**
     * One entry of the transaction list. The getters only return what Gson stored, with no
     * conversion and no defaults beyond Java's own.
     */
    public class Transaction {

        /**
         * Backed by a primitive boolean, so it reads false whenever the JSON omits
         * "isAdminFeeIndicator".
         */
        @SerializedName("isAdminFeeIndicator")
        @Expose
        private boolean isAdminFeeIndicator;

        public boolean isAdminFeeIndicator()
        {
            return isAdminFeeIndicator;
        }

        @SerializedName("cardDetail")
        @Expose
        private CardDetail cardDetail;
        @SerializedName("description")
        @Expose
        private Description description;
        @SerializedName("transactionStatus")
        @Expose
        private String transactionStatus;
        @SerializedName("categoryCode")
        @Expose
        private String categoryCode;
        @SerializedName("categoryName")
        @Expose
        private String categoryName;
        @SerializedName("approvalCode")
        @Expose
        private String approvalCode;
        @SerializedName("side")
        @Expose
        private String side;
        @SerializedName("declineCode")
        @Expose
        private String declineCode;
        @SerializedName("paymentMode")
        @Expose
        private String paymentMode;
        @SerializedName("particular")
        @Expose
        private Particular particular;
        @SerializedName("remarks")
        @Expose
        private String remarks;
        @SerializedName("amount")
        @Expose
        private Amount amount;
        /**
         * The posted amount and the original transaction amount both use the inner Amount type,
         * not the top-level OriginalTransactionAmount class.
         */
        @SerializedName("originalTransactionAmount")
        @Expose
        private Amount originalTransactionAmount;
        @SerializedName("runningBalance")
        @Expose
        private RunningBalance runningBalance;
        @SerializedName("transactionReferenceDetails")
        @Expose
        private List<TransactionReferenceDetail> transactionReferenceDetails;
        @SerializedName("transactionDate")
        @Expose
        private TransactionDate transactionDate;
        @SerializedName("postedDate")
        @Expose
        private PostedDate postedDate;
        @SerializedName("transactionsequencenumber")
        @Expose
        private String transactionsequencenumber;
        @SerializedName("customerEnrichedDescription")
        @Expose
        private CustomerEnrichedDescription customerEnrichedDescription;
        @SerializedName("accountNumber")
        @Expose
        private String accountNumber;
        @SerializedName("transactionCode")
        @Expose
        private String transactionCode;
        @SerializedName("channelId")
        @Expose
        private String channelId;
        @SerializedName("valueDate")
        @Expose
        private ValueDate valueDate;
        @SerializedName("transactionReferenceNumber")
        @Expose
        private String transactionReferenceNumber;
        @SerializedName("FxExchangeRate")
        @Expose
        private String fxExchangeRate;



        public CardDetail getCardDetail() {
            return cardDetail;
        }

        public Description getDescription() {
            return description;
        }

        public String getTransactionStatus() {
            return transactionStatus;
        }

        public String getCategoryCode() {
            return categoryCode;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getApprovalCode() {
            return approvalCode;
        }

        public String getSide() {
            return side;
        }

        public String getDeclineCode() {
            return declineCode;
        }

        public String getPaymentMode() {
            return paymentMode;
        }

        public Amount getAmount() {
            return amount;
        }

        public Amount getOriginalTransactionAmount() {
            return originalTransactionAmount;
        }

        public TransactionDate getTransactionDate() {
            return transactionDate;
        }

        public String getTransactionCode() {
            return transactionCode;
        }
    }

    /**
     * Text of a transaction description with its language code; only the text has a getter.
     */
    public class Description {

        @SerializedName("textValue")
        @Expose
        private String textValue;
        @SerializedName("language_code")
        @Expose
        private String languageCode;

        public String getTextValue() {
            return textValue;
        }
    }

    /**
     * Card shown against a transaction; the display strings are kept exactly as received.
     */
    public class CardDetail {

        @SerializedName("cardFullName")
        @Expose
        private String cardFullName;
        @SerializedName("cardImageUrl")
        @Expose
        private String cardImageUrl;
        @SerializedName("cardShortName")
        @Expose
        private String cardShortName;
        @SerializedName("displayCardNumber")
        @Expose
        private String displayCardNumber;
        @SerializedName("cardId")
        @Expose
        private String cardId;

        public String getCardImageUrl() {
            return cardImageUrl;
        }

        public String getCardShortName() {
            return cardShortName;
        }

        public String getDisplayCardNumber() {
            return displayCardNumber;
        }
    }

    /**
     * Amount block shared by the amount and originalTransactionAmount fields. The balance stays a
     * string as received, while Gson parses the display values as numbers.
     */
    public class Amount {

        @SerializedName("balance")
        @Expose
        private String balance;
        @SerializedName("domesticCurrencyBalance ")
        @Expose
        private String domesticCurrencyBalance;
        @SerializedName("currency")
        @Expose
        private String currency;
        /**
         * Primitive double, so a missing "displayBalance" key yields 0.0, which cannot be told
         * apart from a real zero; the Float below stays null instead.
         */
        @SerializedName("displayBalance")
        @Expose
        private double displayBalance;
        @SerializedName("displayDomesticCurrencyBalance")
        @Expose
        private Float displayDomesticCurrencyBalance;

        public String getBalance() {
            return balance;
        }

        public String getCurrency() {
            return currency;
        }

        public double getDisplayBalance() {
            return displayBalance;
        }
    }

    /**
     * Date held as a format string plus a value string; nothing in this class parses the value.
     */
    public class PostedDate {

        @SerializedName("format")
        @Expose
        private String format;
        @SerializedName("value")
        @Expose
        private String value;

    }

    /**
     * Same format/value pair as PostedDate, with getters. The value is returned unparsed, so
     * readers must interpret it using the accompanying format.
     */
    public class TransactionDate {

        @SerializedName("format")
        @Expose
        private String format;
        @SerializedName("value")
        @Expose
        private String value;

        public String getFormat() {
            return format;
        }

        public String getValue() {
            return value;
        }
    }
}
