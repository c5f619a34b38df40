/*
 * Hands out the fixed web addresses of the card and Pelvetia terms, explanatory notes and help
 * pages opened from the application screens. Each method takes no arguments and returns the same
 * constant text on every call, so callers can open or share the link directly.
 */
package app.applycard;

public class DocumentUrls {

    public static String getCreditLimitReviewTncUrl(){
        return "https://www.bank.example/iwov-resources/pdf/loan/personal-loan/pelvetia_credit_limit_review_tncs_May14.pdf";
    }

    /**
     * The Singpass sign-in address already carries its redirect parameters percent-encoded, so it
     * must be passed on as it is and not encoded again.
     */
    public static String getSingpassLoginUrl(){
        return "https://saml.singpass.gov.sg/spauth/login/eservloginpage?URL=%2FFIM%2Fsps%2FSingpassIDPFed%2Fsaml20%2Flogininitial%3FRequestBinding%3DHTTPArtifact%26ResponseBinding%3DHTTPArtifact%26PartnerId%3Dhttp%253A%252F%252Fweb.cpf.gov.sg%252Fadfs%252Fservices%252Ftrust%26Target%3DRPID%253Dhttps%25253a%25252f%25252fwww.cpf.gov.sg%25252feSvc%25252fWeb%25252f%2526wctx%253Drm%25253d0%252526id%25253dpassive%252526ru%25253d%2525252feSvc%2525252fWeb%2525252fServices%2525252fWebLinkup%2525252fContinueToStatementOfAccount%26NameIdFormat%3DEmail%26esrvcID%3DCPFeService&TAM_OP=login";
    }

    /**
     * Card and Pelvetia limit-review terms are separate documents.
     */
    public static String getCreditCardLimitReviewTncUrl(){
        return "https://www.bank.example/iwov-resources/pdf/cards/cards-services/credit-limit-review/Credit_Cards_Credit_Limit_Review_TnCs_May14.pdf";
    }

    public static String getIncomeUpdateTncUrl(){
        return "https://www.bank.example/iwov-resources/pdf/cards/income-update-for-credit-cards-and-unsecured-loans-declaration-tnc.pdf";
    }

    public static String getReinstatementTncUrl(){
        return "https://www.bank.example/iwov-resources/pdf/cards/reinstatement-of-suspended-accounts-declaration-tnc.pdf";
    }

    public static String getMandatoryDocumentsFaqUrl(){
        return "https://www.bank.example/ibanking/help/faq/mandatory-documents-required-for-credit-card-application.html";
    }

    /**
     * Explanatory notes about credit card limits; the Pelvetia notes below are a separate
     * document.
     */
    public static String creditCardNotesUrl(){
        return "https://www.bank.example/iwov-resources/pdf/cards/credit-limit-explanatory-notes.pdf";
    }

    public static String pelvetiaNotesUrl(){
        return "https://www.bank.example/iwov-resources/pdf/loan/cashline-limit-explanatory-notes.pdf";
    }

    /**
     * Despite its name, this returns a help page about income documents for a card application.
     */
    public static String uploadDocumentUrl(){
        return "https://www.bank.example/ibanking/help/faq/income-documents-for-card-application.html";
    }

    public static String submitCpfUrl(){
        return "https://www.bank.example/ibanking/help/faq/submit-cpf-contribution-history.html";
    }

}
