/*
 * Keeps one process-wide object of flags and texts for dashboard sections, which screens fill
 * through plain setters. Each setter only overwrites its own field, with no checks and no effect
 * on any other field. Strings stay null and flags stay false until set, and nothing in this class
 * resets them, so values last as long as the process does.
 */
package com.lorsatix.javaui;

/**
 * The state of the investment and wealth modules of the dashboard (ids, headers, empty, loading
 * and error states), shared by the screens that show them.
 */
public class SolvaZaStorage {

    /**
     * The instance is created eagerly when the class is initialised, which the JVM does once, so
     * getInstance needs no lock to hand every caller the same object.
     */
    private static final SolvaZaStorage INSTANCE = new SolvaZaStorage();

    /**
     * No constructor is declared, so Java supplies a public one. State is shared only among
     * callers that go through this method, not with objects made by new.
     */
    public static SolvaZaStorage getInstance() {
        return INSTANCE;
    }

    /**
     * These availability flags, one per portfolio group and one for evravan, are separate from the
     * loading and error flags below.
     */
    private boolean wealthPortfoliosAvailable;
    private boolean dpsPortfoliosAvailable;
    private boolean relatedPortfoliosAvailable;
    private boolean evravanAvailable;
    /**
     * Each section's empty, loading and error flags are independent: setWealthLoading(true) leaves
     * wealthError and wealthEmpty unchanged, so several can be true at once.
     */
    private boolean wealthEmpty;
    private boolean wealthLoading;
    private boolean wealthError;
    /**
     * wealthListLoaded is a flag of its own as well; setting it does not clear wealthLoading.
     */
    private boolean wealthListLoaded;
    private boolean dpsEmpty;
    private boolean dpsLoading;
    private boolean dpsError;
    /**
     * The related section has loading and error flags but no empty flag.
     */
    private boolean relatedLoading;
    private boolean relatedError;
    /**
     * Wealth and dps each carry the same eight texts: id, header, description, action, action
     * type, action text, title and error title.
     */
    private String wealthId;
    private String wealthHeader;
    private String wealthDescription;
    private String wealthAction;
    private String wealthActionType;
    private String wealthActionText;
    private String wealthTitle;
    private String wealthErrorTitle;
    /**
     * Most other sections are a header and id pair; insuranceHeader has no id alongside it.
     */
    private String investmentsHeader;
    private String investmentsId;
    private String insuranceHeader;
    private String valsarenHeader;
    private String valsarenId;
    private String bancaInsuranceHeader;
    private String bancaInsuranceId;
    private String evravanHeader;
    private String evravanId;
    private String mwalletHeader;
    private String mwalletId;
    /**
     * The related section has an id, a header, an error title and a description, without the
     * action fields that wealth and dps have.
     */
    private String relatedId;
    private String relatedHeader;
    private String relatedErrorTitle;
    private String relatedDescription;
    private String cardsId;
    private String cardsHeader;
    private String loansHeader;
    private String loansId;
    private String depositsHeader;
    private String depositsId;
    private String dpsId;
    private String dpsHeader;
    private String dpsDescription;
    private String dpsAction;
    private String dpsActionType;
    private String dpsActionText;
    private String dpsTitle;
    private String dpsErrorTitle;

    /**
     * Setters take any value as given. A String setter also accepts null, which puts that field
     * back to its initial state.
     */
    public void setWealthPortfoliosAvailable(boolean wealthPortfoliosAvailable) {
        this.wealthPortfoliosAvailable = wealthPortfoliosAvailable;
    }

    public void setDpsPortfoliosAvailable(boolean dpsPortfoliosAvailable) {
        this.dpsPortfoliosAvailable = dpsPortfoliosAvailable;
    }

    public void setRelatedPortfoliosAvailable(boolean relatedPortfoliosAvailable) {
        this.relatedPortfoliosAvailable = relatedPortfoliosAvailable;
    }

    public void setEvravanAvailable(boolean evravanAvailable) {
        this.evravanAvailable = evravanAvailable;
    }

    public void setWealthEmpty(boolean wealthEmpty) {
        this.wealthEmpty = wealthEmpty;
    }

    public void setWealthLoading(boolean wealthLoading) {
        this.wealthLoading = wealthLoading;
    }

    public void setWealthError(boolean wealthError) {
        this.wealthError = wealthError;
    }

    public void setWealthListLoaded(boolean wealthListLoaded) {
        this.wealthListLoaded = wealthListLoaded;
    }

    public void setDpsEmpty(boolean dpsEmpty) {
        this.dpsEmpty = dpsEmpty;
    }

    public void setDpsLoading(boolean dpsLoading) {
        this.dpsLoading = dpsLoading;
    }

    public void setDpsError(boolean dpsError) {
        this.dpsError = dpsError;
    }

    public void setRelatedLoading(boolean relatedLoading) {
        this.relatedLoading = relatedLoading;
    }

    public void setRelatedError(boolean relatedError) {
        this.relatedError = relatedError;
    }

    /**
     * Ids and texts are stored by reference as passed. Strings are immutable, so the caller cannot
     * change them afterwards.
     */
    public void setWealthId(String wealthId) {
        this.wealthId = wealthId;
    }

    public void setWealthHeader(String wealthHeader) {
        this.wealthHeader = wealthHeader;
    }

    public void setWealthDescription(String wealthDescription) {
        this.wealthDescription = wealthDescription;
    }

    public void setWealthAction(String wealthAction) {
        this.wealthAction = wealthAction;
    }

    /**
     * The action, its type and its text are three separate fields; setting one leaves the other
     * two as they were.
     */
    public void setWealthActionType(String wealthActionType) {
        this.wealthActionType = wealthActionType;
    }

    public void setWealthActionText(String wealthActionText) {
        this.wealthActionText = wealthActionText;
    }

    public void setWealthTitle(String wealthTitle) {
        this.wealthTitle = wealthTitle;
    }

    public void setWealthErrorTitle(String wealthErrorTitle) {
        this.wealthErrorTitle = wealthErrorTitle;
    }

    public void setInvestmentsHeader(String investmentsHeader) {
        this.investmentsHeader = investmentsHeader;
    }

    public void setInvestmentsId(String investmentsId) {
        this.investmentsId = investmentsId;
    }

    public void setInsuranceHeader(String insuranceHeader) {
        this.insuranceHeader = insuranceHeader;
    }

    public void setValsarenHeader(String valsarenHeader) {
        this.valsarenHeader = valsarenHeader;
    }

    public void setValsarenId(String valsarenId) {
        this.valsarenId = valsarenId;
    }

    public void setBancaInsuranceHeader(String bancaInsuranceHeader) {
        this.bancaInsuranceHeader = bancaInsuranceHeader;
    }

    public void setBancaInsuranceId(String bancaInsuranceId) {
        this.bancaInsuranceId = bancaInsuranceId;
    }

    public void setEvravanHeader(String evravanHeader) {
        this.evravanHeader = evravanHeader;
    }

    public void setEvravanId(String evravanId) {
        this.evravanId = evravanId;
    }

    public void setMwalletHeader(String mwalletHeader) {
        this.mwalletHeader = mwalletHeader;
    }

    public void setMwalletId(String mwalletId) {
        this.mwalletId = mwalletId;
    }

    public void setRelatedId(String relatedId) {
        this.relatedId = relatedId;
    }

    public void setRelatedHeader(String relatedHeader) {
        this.relatedHeader = relatedHeader;
    }

    public void setRelatedErrorTitle(String relatedErrorTitle) {
        this.relatedErrorTitle = relatedErrorTitle;
    }

    public void setRelatedDescription(String relatedDescription) {
        this.relatedDescription = relatedDescription;
    }

    public void setCardsId(String cardsId) {
        this.cardsId = cardsId;
    }

    public void setCardsHeader(String cardsHeader) {
        this.cardsHeader = cardsHeader;
    }

    public void setLoansHeader(String loansHeader) {
        this.loansHeader = loansHeader;
    }

    public void setLoansId(String loansId) {
        this.loansId = loansId;
    }

    public void setDepositsHeader(String depositsHeader) {
        this.depositsHeader = depositsHeader;
    }

    public void setDepositsId(String depositsId) {
        this.depositsId = depositsId;
    }

    /**
     * The dps setters mirror the wealth ones field for field, each writing only its own dps field.
     */
    public void setDpsId(String dpsId) {
        this.dpsId = dpsId;
    }

    public void setDpsHeader(String dpsHeader) {
        this.dpsHeader = dpsHeader;
    }

    public void setDpsDescription(String dpsDescription) {
        this.dpsDescription = dpsDescription;
    }

    public void setDpsAction(String dpsAction) {
        this.dpsAction = dpsAction;
    }

    public void setDpsActionType(String dpsActionType) {
        this.dpsActionType = dpsActionType;
    }

    public void setDpsActionText(String dpsActionText) {
        this.dpsActionText = dpsActionText;
    }

    public void setDpsTitle(String dpsTitle) {
        this.dpsTitle = dpsTitle;
    }

    /**
     * Nothing in this class combines or checks the fields, so consistency between a section's
     * flags and texts rests with the callers.
     */
    public void setDpsErrorTitle(String dpsErrorTitle) {
        this.dpsErrorTitle = dpsErrorTitle;
    }
}
