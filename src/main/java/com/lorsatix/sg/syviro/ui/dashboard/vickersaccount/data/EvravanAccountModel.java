package com.lorsatix.sg.syviro.ui.dashboard.vickersaccount.data;

import com.lorsatix.javaui.cul.uploaddocument.UploadDocumentModel;
import com.lorsatix.sg.syviro.models.evravan.model.DropdownListItem;

import java.util.List;

/**
 * The details the customer gives in an Evravan account application, carried from step to step.
 */
public class EvravanAccountModel {

    /** The bank of the CPF investment account; code "561" is the bank's own. */
    private DropdownListItem cpfBankCode;
    private String cpfAccountNumber;
    /** The bank's own id of the CPF account, sent in place of the number for its own bank. */
    private String cpfAccountSysGenId;
    private DropdownListItem srsBankCode;
    private String srsAccountNumber;
    private String srsAccountSysGenId;
    /** With a multi-currency account, trades settle to it alone. */
    private boolean hasMCA;
    private String siMcaAcctNum;
    private String siAddrAcctNum;
    private String siAtmCardNum;
    private boolean siAtmLinkFlag;
    private boolean siAtmNewFlag;
    private boolean hasExistingRefSignatureAccount;
    private String nationality;
    private boolean hasPR;
    private String custUniqueId;
    private String cdpAccountNumber;
    /**
     * The documents already picked or uploaded, kept when the applicant goes back to edit.
     */
    private List<UploadDocumentModel> documentList;
    private boolean fromEdit;
    private boolean fromPreviousPage;

    public DropdownListItem getCpfBankCode() {
        return cpfBankCode;
    }

    public String getCpfAccountNumber() {
        return cpfAccountNumber;
    }

    public String getCpfAccountSysGenId() {
        return cpfAccountSysGenId;
    }

    public DropdownListItem getSrsBankCode() {
        return srsBankCode;
    }

    public String getSrsAccountNumber() {
        return srsAccountNumber;
    }

    public String getSrsAccountSysGenId() {
        return srsAccountSysGenId;
    }

    public boolean hasMCA() {
        return hasMCA;
    }

    public String getSiMcaAcctNum() {
        return siMcaAcctNum;
    }

    public String getSiAddrAcctNum() {
        return siAddrAcctNum;
    }

    public String getSiAtmCardNum() {
        return siAtmCardNum;
    }

    public boolean isSiAtmLinkFlag() {
        return siAtmLinkFlag;
    }

    public boolean isSiAtmNewFlag() {
        return siAtmNewFlag;
    }

    public boolean hasExistingRefSignatureAccount() {
        return hasExistingRefSignatureAccount;
    }

    public String getNationality() {
        return nationality;
    }

    public boolean hasPR() {
        return hasPR;
    }

    public String getCustUniqueId() {
        return custUniqueId;
    }

    public void setCustUniqueId(String custUniqueId) {
        this.custUniqueId = custUniqueId;
    }

    public String getCdpAccountNumber() {
        return cdpAccountNumber;
    }

    public void setCdpAccountNumber(String cdpAccountNumber) {
        this.cdpAccountNumber = cdpAccountNumber;
    }

    public List<UploadDocumentModel> getDocumentList() {
        return documentList;
    }

    public void setDocumentList(List<UploadDocumentModel> documentList) {
        this.documentList = documentList;
    }

    public boolean isFromEdit() {
        return fromEdit;
    }

    public void setisFromEdit(boolean fromEdit) {
        this.fromEdit = fromEdit;
    }

    public boolean isFromPreviousPage() {
        return fromPreviousPage;
    }

    public void setIsFromPreviousPage(boolean fromPreviousPage) {
        this.fromPreviousPage = fromPreviousPage;
    }
}
