package com.lorsatix.sg.syviro.models.dashboard.estatement.viewestatment;

/**
 * Asks for one e-statement as a PDF: the statement of ACCOUNT_NUMBER dated STATEMENT_DATE, as the
 * statement list gives them.
 */
public class ViewPDFEstatementRequest {

    private String ACCOUNT_NUMBER;

    private String STATEMENT_DATE;

    public void setACCOUNT_NUMBER(String ACCOUNT_NUMBER) {
        this.ACCOUNT_NUMBER = ACCOUNT_NUMBER;
    }

    public void setSTATEMENT_DATE(String STATEMENT_DATE) {
        this.STATEMENT_DATE = STATEMENT_DATE;
    }
}
