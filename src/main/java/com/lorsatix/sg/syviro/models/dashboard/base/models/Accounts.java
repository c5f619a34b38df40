/*
 * Groups a customer's accounts into twelve lists of AccountDetails, plus a list of messages and a
 * set of strings for totals, profit and loss, labels and flags. All are mapped from JSON keys by
 * Gson, with Expose so they survive a Gson built to keep only Expose fields. Only deposits, cards,
 * loans, valsaren, investments and bancainsurance have getters, along with the deposits total;
 * every other field can be set but not read here.
 */
package com.lorsatix.sg.syviro.models.dashboard.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The customer's accounts from the login response, grouped as deposits, cards and loans. A
 * group the response leaves out stays null.
 */
public class Accounts implements java.io.Serializable {

    @Expose
    @SerializedName("deposits")
    private List<AccountDetails> deposits;
    @Expose
    @SerializedName("cards")
    private List<AccountDetails> cards;
    @Expose
    @SerializedName("loans")
    private List<AccountDetails> loans;
    @Expose
    @SerializedName("wealthPortfolios")
    private List<AccountDetails> wealthPortfolios;
    @Expose
    @SerializedName("investments")
    private List<AccountDetails> investments;
    @Expose
    @SerializedName("insurance")
    private List<AccountDetails> insurance;
    @Expose
    @SerializedName("valsaren")
    private List<AccountDetails> valsaren;
    @Expose
    @SerializedName("bancainsurance")
    private List<AccountDetails> bancainsurance;
    @Expose
    @SerializedName("evravan")
    private List<AccountDetails> evravan;
    @Expose
    @SerializedName("mwallet")
    private List<AccountDetails> mwallet;
    @Expose
    @SerializedName("relatedPortfolios")
    private List<AccountDetails> relatedPortfolios;
    @Expose
    @SerializedName("dpsPortfolios")
    private List<AccountDetails> dpsPortfolios;
    @Expose
    @SerializedName("gdMessages")
    private List<String> gdMessages;
    /**
     * Totals are stored as given strings, one per group; nothing here sums the lists, so setting a
     * list does not update its total.
     */
    @Expose
    @SerializedName("portfoliosTotalBalance")
    private String portfoliosTotalBalance;
    /**
     * displayField1 has a matching label field, displayField1Label, while displayField2 has none;
     * all three are write-only in this class.
     */
    @Expose
    @SerializedName("displayField1")
    private String displayField1;
    @Expose
    @SerializedName("displayField1Label")
    private String displayField1Label;
    @Expose
    @SerializedName("displayField2")
    private String displayField2;
    /**
     * The three iw fields hold a profit or loss as currency, amount and percent in separate
     * strings, each set through its own setter.
     */
    @Expose
    @SerializedName("iwTotalProfitLossCur")
    private String iwTotalProfitLossCur;
    @Expose
    @SerializedName("iwTotalProfitLossAmt")
    private String iwTotalProfitLossAmt;
    @Expose
    @SerializedName("iwTotalProfitLossPercent")
    private String iwTotalProfitLossPercent;
    @Expose
    @SerializedName("dormancyIndicator")
    private String dormancyIndicator;
    @Expose
    @SerializedName("investmentsTotalBalance")
    private String investmentsTotalBalance;
    @Expose
    @SerializedName("valsarenTotalBalance")
    private String valsarenTotalBalance;
    /**
     * A flag kept as text rather than a boolean, so its meaning depends on the string the reply
     * sends.
     */
    @Expose
    @SerializedName("isPaylahWalletAvailable")
    private String isPaylahWalletAvailable;
    @Expose
    @SerializedName("mwalletTotalBalance")
    private String mwalletTotalBalance;
    @Expose
    @SerializedName("cardsTotalBalance")
    private String cardsTotalBalance;
    @Expose
    @SerializedName("loansTotalBalance")
    private String loansTotalBalance;
    @Expose
    @SerializedName("depositsTotalBalance")
    private String depositsTotalBalance;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * Held as one string rather than a list, and only settable here.
     */
    @Expose
    @SerializedName("errorModules")
    private String errorModules;

    /**
     * Returns the stored list itself, so a caller that adds or removes accounts changes this
     * object; null if the reply had no deposits key.
     */
    public List<AccountDetails> getDeposits() {
        return deposits;
    }

    public List<AccountDetails> getCards() {
        return cards;
    }

    public List<AccountDetails> getLoans() {
        return loans;
    }

    /** The CPF and SRS accounts. */
    public List<AccountDetails> getValsaren() {
        return valsaren;
    }

    public List<AccountDetails> getInvestments() {
        return investments;
    }

    /**
     * The only total with a getter; the other totals are write-only in this class.
     */
    public String getDepositsTotalBalance() {
        return depositsTotalBalance;
    }

    /**
     * Setters replace the stored list by reference with no copy or null check, so passing null
     * clears the group and later edits to the passed list show here.
     */
    public void setDeposits(List<AccountDetails> deposits) {
        this.deposits = deposits;
    }

    public void setCards(List<AccountDetails> cards) {
        this.cards = cards;
    }

    public void setLoans(List<AccountDetails> loans) {
        this.loans = loans;
    }

    /**
     * A group with a setter but no getter here; a value set through it is kept on the object, and
     * so in its serialized form, but is not read by this class.
     */
    public void setWealthPortfolios(List<AccountDetails> wealthPortfolios) {
        this.wealthPortfolios = wealthPortfolios;
    }

    public void setInvestments(List<AccountDetails> investments) {
        this.investments = investments;
    }

    public void setInsurance(List<AccountDetails> insurance) {
        this.insurance = insurance;
    }

    public void setValsaren(List<AccountDetails> valsaren) {
        this.valsaren = valsaren;
    }

    public List<AccountDetails> getBancainsurance() {
        return bancainsurance;
    }

    public void setBancainsurance(List<AccountDetails> bancainsurance) {
        this.bancainsurance = bancainsurance;
    }

    public void setEvravan(List<AccountDetails> evravan) {
        this.evravan = evravan;
    }

    public void setMwallet(List<AccountDetails> mwallet) {
        this.mwallet = mwallet;
    }

    public void setRelatedPortfolios(List<AccountDetails> relatedPortfolios) {
        this.relatedPortfolios = relatedPortfolios;
    }

    public void setDpsPortfolios(List<AccountDetails> dpsPortfolios) {
        this.dpsPortfolios = dpsPortfolios;
    }

    /**
     * The messages are plain strings, not AccountDetails, and can only be set here.
     */
    public void setGdMessages(List<String> gdMessages) {
        this.gdMessages = gdMessages;
    }

    public void setPortfoliosTotalBalance(String portfoliosTotalBalance) {
        this.portfoliosTotalBalance = portfoliosTotalBalance;
    }

    public void setDisplayField1(String displayField1) {
        this.displayField1 = displayField1;
    }

    public void setDisplayField1Label(String displayField1Label) {
        this.displayField1Label = displayField1Label;
    }

    public void setDisplayField2(String displayField2) {
        this.displayField2 = displayField2;
    }

    public void setIwTotalProfitLossCur(String iwTotalProfitLossCur) {
        this.iwTotalProfitLossCur = iwTotalProfitLossCur;
    }

    public void setIwTotalProfitLossAmt(String iwTotalProfitLossAmt) {
        this.iwTotalProfitLossAmt = iwTotalProfitLossAmt;
    }

    public void setIwTotalProfitLossPercent(String iwTotalProfitLossPercent) {
        this.iwTotalProfitLossPercent = iwTotalProfitLossPercent;
    }

    public void setDormancyIndicator(String dormancyIndicator) {
        this.dormancyIndicator = dormancyIndicator;
    }

    public void setInvestmentsTotalBalance(String investmentsTotalBalance) {
        this.investmentsTotalBalance = investmentsTotalBalance;
    }

    public void setValsarenTotalBalance(String valsarenTotalBalance) {
        this.valsarenTotalBalance = valsarenTotalBalance;
    }

    /**
     * Stores the flag as text; like the other flag setters, it does not check or change the value.
     */
    public void setIsPaylahWalletAvailable(String isPaylahWalletAvailable) {
        this.isPaylahWalletAvailable = isPaylahWalletAvailable;
    }

    public void setMwalletTotalBalance(String mwalletTotalBalance) {
        this.mwalletTotalBalance = mwalletTotalBalance;
    }

    public void setCardsTotalBalance(String cardsTotalBalance) {
        this.cardsTotalBalance = cardsTotalBalance;
    }

    public void setLoansTotalBalance(String loansTotalBalance) {
        this.loansTotalBalance = loansTotalBalance;
    }

    public void setDepositsTotalBalance(String depositsTotalBalance) {
        this.depositsTotalBalance = depositsTotalBalance;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Like the other setters, it assigns the value as given, including null.
     */
    public void setErrorModules(String errorModules) {
        this.errorModules = errorModules;
    }
}
