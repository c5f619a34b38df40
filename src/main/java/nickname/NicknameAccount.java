/*
 * Holds one row of the nickname editing screen as plain strings. It carries account and product
 * fields copied from the server's account details, the nickname being edited next to the one it
 * started with, and display text (group heading, hint) set by the presenter. The presenter finds
 * changed rows by comparing nickName with originalNickName, ignoring case. Every field is public,
 * so callers can read or write it without the accessors.
 */
package nickname;

public class NicknameAccount {

    public String accountName;
    public String accountNumber;
    public String accountStatus;
    public String formattedAccountNumber;
    public String globalAccountId;
    public String nickName;
    /**
     * Gets the same server value as nickName when the row is built. A row counts as changed only
     * if the two differ ignoring case, so editing "Home" to "HOME" is not treated as a change.
     */
    public String originalNickName;
    public String accountGroup;
    /**
     * The presenter fills this with "Name your card" or "Name your account".
     */
    public  String hint;

    public String isMyAccount;
    public String productName;
    public String prodCode;
    /**
     * Has a setter but no getter, so the public field is the only way to read it back.
     */
    public String accountType ;

    public String prodType;

    /**
     * "true" when the nickname row shows its note (nicknames show on statements and to joint
     * holders) and the account may carry one; "true" in nicknameLockedFlag keeps the nickname
     * from being edited.
     */
    public String displayNoteFlag;
    public String noteEligibleFlag;
    public String nicknameLockedFlag;

    public String getAccountName() {
        return this.accountName;
    }

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public String getAccountStatus() {
        return this.accountStatus;
    }

    public String getFormattedAccountNumber() {
        return this.formattedAccountNumber;
    }

    public String getGlobalAccountId() {
        return this.globalAccountId;
    }

    public String getAccountGroup() {
        return this.accountGroup;
    }
    public String getHint() {
        return this.hint;
    }


    public String getIsMyAccount() {
        return this.isMyAccount;
    }

    public String getOriginalNickName() {
        return this.originalNickName;
    }

    public String getProductName() {
        return this.productName;
    }

    public String getNickName() {
        return this.nickName;
    }

    public String getProdCode() {
        return this.prodCode;
    }

    public String getProdType() {
        return this.prodType;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void setFormattedAccountNumber(String formattedAccountNumber) {
        this.formattedAccountNumber = formattedAccountNumber;
    }

    public void setGlobalAccountId(String globalAccountId) {
        this.globalAccountId = globalAccountId;
    }

    public void setAccountGroup(String accountGroup) {
        this.accountGroup = accountGroup;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setIsMyAccount(String isMyAccount) {
        this.isMyAccount = isMyAccount;
    }

    public void setOriginalNickName(String originalNickName) {
        this.originalNickName = originalNickName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public void setProdType(String prodType) {
        this.prodType = prodType;
    }

    /**
     * The heading the row starts a group with (accountGroup): empty for every account but the
     * first of its type.
     */
    public String getCategory() {
        return accountGroup;
    }

    /**
     * getNickname and setNickname work on the same nickName field as getNickName and setNickName,
     * so a value written through one pair is read by the other.
     */
    public String getNickname() {
        return nickName;
    }

    public void setNickname(String nickname) {
        this.nickName = nickname;
    }

    /**
     * Returns the same value as getHint.
     */
    public String getNicknameHint() {
        return hint;
    }

    public String getDisplayNoteFlag() {
        return displayNoteFlag;
    }

    public String getNoteEligibleFlag() {
        return noteEligibleFlag;
    }

    public String getNicknameLockedFlag() {
        return nicknameLockedFlag;
    }
}
