/*
 * Turns responses from the account-opening flow into onboarding model objects for the UI: product
 * benefit text, lists of accounts that can fund the new account, a preview status, and the summary
 * shown after opening. The account lists take holder name and identity number from the
 * CustomerInfo stored in MBApplication settings under "CUTOMER_INFO", and take email and masked
 * mobile from the MBApplication session map. The completion summaries combine the AccountDetails
 * the user chose with what the host returned. The class has no fields, so all state it reads lives
 * in those two application-wide maps.
 */
package app.account.mapper;

import android.text.TextUtils;

import util.StringUtils;

import com.lorsatix.accountonboarding.models.AccountDetails;
import com.lorsatix.accountonboarding.models.AccountOnBoardingDetails;
import com.lorsatix.accountonboarding.models.AccountOpenCompletedDetails;
import com.lorsatix.accountonboarding.models.SignatureAccounts;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.dashboard.apply.account.request.SubmitAccountOpeningResponse;
import com.lorsatix.sg.syviro.models.dashboard.apply.account.response.AccountOpenResponseDetail;
import com.lorsatix.sg.syviro.models.dashboard.apply.account.response.AccountOpeningPreviewResponse;
import com.lorsatix.sg.syviro.models.dashboard.apply.account.response.AccountOpeningResponse;
import com.lorsatix.sg.syviro.models.dashboard.apply.account.response.FetchSignatoryAccountsResponse;
import com.lorsatix.sg.syviro.models.dashboard.apply.account.response.SelectProductAccountOpeningResponse;
import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.response.initiate.SourceAccount;
import com.lorsatix.sg.syviro.models.login.model.response.login.CustomerInfo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

public class AccountDetailsMapper {

   /**
    * Copies the outer status first, then, if the response carries twoFAElevationInput, parses that
    * payload into AccountOpenResponseDetail. An inner "0000" fills the account fields. Any other
    * inner status overwrites the outer code and message, so the caller sees the inner failure.
    * With no payload, only the outer status is set.
    */
   public AccountOpenCompletedDetails mapAccountOpenCompleted(AccountDetails accountDetails, BaseResponse cisParsedResponse)
   {
       AccountOpenCompletedDetails accountOpenCompletedDetails = new AccountOpenCompletedDetails();
       accountOpenCompletedDetails.setStatusCode(cisParsedResponse.getStatusCode());
       accountOpenCompletedDetails.setStatusMsg(cisParsedResponse.getStatusMsg());
       if (null != cisParsedResponse.getTwoFAElevationInput()) {
       /* Map twoFAElevationInput data in response object */
           Gson gson = new Gson();
           // The payload is turned into a string with toString and parsed again, so it relies on
           // that string being JSON that Gson can read.
           AccountOpenResponseDetail accountOpenResponseDetail = gson.fromJson(cisParsedResponse.getTwoFAElevationInput().toString(),
                   AccountOpenResponseDetail .class);
           // The constant goes first, so a null inner status code falls to the else branch instead
           // of throwing.
           if ("0000".equals(accountOpenResponseDetail.getStatusCode()))
           {
               // The account name is the fixed label "Fixed Deposit" whatever product was opened.
               accountOpenCompletedDetails.setAccountName("Fixed Deposit");
               accountOpenCompletedDetails.setAccountMailingAddress(accountDetails.getMailingAddress());
               accountOpenCompletedDetails.setIdentityNumber(accountDetails.getIdentityNumber());
               accountOpenCompletedDetails.setAccountHolderName(accountDetails.getAccountHolderName());
               // On success the inner response must carry transaction details, because the new
               // formatted account number is read from them.
               accountOpenCompletedDetails.setAccountNumber(accountOpenResponseDetail.getTransactionDetails().getNewFormattedAccNumber());
               // The reference account is the source account the caller passed in, not anything
               // from the host response.
               accountOpenCompletedDetails.setReferenceAccountNumber(accountDetails.getAccountNumber());
               accountOpenCompletedDetails.setReferenceAccountName(accountDetails.getAccountName());
               accountOpenCompletedDetails.setReferenceNumber(accountOpenResponseDetail.getHostTransactionId());
           }
           else
           {
               accountOpenCompletedDetails.setStatusCode(accountOpenResponseDetail.getStatusCode());
               accountOpenCompletedDetails.setStatusMsg(accountOpenResponseDetail.getStatusMsg());
           }
       }
       return accountOpenCompletedDetails;
   }

    /**
     * Carries over only the see-more link and the three benefit header and description pairs.
     */
    public AccountOnBoardingDetails mapProductDetails(AccountOpeningResponse.Product prod)
    {
        AccountOnBoardingDetails accountOnBoardingDetails = new AccountOnBoardingDetails();
        accountOnBoardingDetails.setSeeMoreLink(prod.getSeeMoreLink());
        accountOnBoardingDetails.setBenefit1Header(prod.getBenefit1Header());
        accountOnBoardingDetails.setBenefit2Header(prod.getBenefit2Header());
        accountOnBoardingDetails.setBenefit3Header(prod.getBenefit3Header());
        accountOnBoardingDetails.setBenefit1Description(prod.getBenefit1Description());
        accountOnBoardingDetails.setBenefit2Description(prod.getBenefit2Description());
        accountOnBoardingDetails.setBenefit3Description(prod.getBenefit3Description());
        return accountOnBoardingDetails;
    }

    /**
     * Builds one AccountDetails for each signatory account. Status code and message are copied
     * even when there are no accounts, but the account list is set only when the response list is
     * non-null and non-empty.
     */
    public SignatureAccounts mapSignatoryAccounts(FetchSignatoryAccountsResponse fetchSignatoryAccountsResponse)
    {
        SignatureAccounts signatureAccounts = new SignatureAccounts();
        signatureAccounts.setStatusCode(fetchSignatoryAccountsResponse.getStatusCode());
        signatureAccounts.setStatusMsg(fetchSignatoryAccountsResponse.getStatusMsg());

        List<AccountDetails> accountDetailsList = new ArrayList<>();
        if(fetchSignatoryAccountsResponse.getSignatoryAccounts() != null && !fetchSignatoryAccountsResponse.getSignatoryAccounts().isEmpty()) {
            for(FetchSignatoryAccountsResponse.SignatoryAccount signatoryAccount : fetchSignatoryAccountsResponse.getSignatoryAccounts()) {
                AccountDetails accountDetails = new AccountDetails();
                // The address lines are joined with single spaces and empty lines are skipped. For
                // example, "10 Main St", "" and "Unit 5" give "10 Main St Unit 5". When address1
                // is empty, the result starts with a space. getAddressDetails must be non-null.
                StringBuilder addressStringBuilder = new StringBuilder();
                if(!TextUtils.isEmpty(signatoryAccount.getAddressDetails().getAddress1())) {
                    addressStringBuilder.append(signatoryAccount.getAddressDetails().getAddress1());
                }
                if(!TextUtils.isEmpty(signatoryAccount.getAddressDetails().getAddress2())) {
                    addressStringBuilder.append(" ").append(signatoryAccount.getAddressDetails().getAddress2());
                }
                if(!TextUtils.isEmpty(signatoryAccount.getAddressDetails().getAddress3())) {
                    addressStringBuilder.append(" ").append(signatoryAccount.getAddressDetails().getAddress3());
                }
                accountDetails.setMailingAddress(addressStringBuilder.toString());
                accountDetails.setAccountNumber(signatoryAccount.getAccountNumberDisplay());
                // The sysgen id is set to an empty string here, whereas mapSourceAccounts copies
                // it from the source account.
                accountDetails.setAccountSysgenId("");
                // Holder name and identity number come from the logged-in customer, so every entry
                // in the list carries the same values.
                accountDetails.setAccountHolderName(getCustomerName3());
                accountDetails.setAccountName(signatoryAccount.getAccountName());
                // The instanceof check turns a missing or non-String session value into null
                // rather than a ClassCastException. The email is set only when it is non-empty.
                Object emailPrimary = MBApplication.getSessionMap().get("dt_cisemail");
                String email;
                if(emailPrimary instanceof String){
                    email = (String) MBApplication.getSessionMap().get("dt_cisemail");
                }else{
                    email = null;
                }
                if(StringUtils.isNotEmpty(email)) {
                    accountDetails.setEmailAddress(email);
                }
                accountDetails.setIdentityNumber(getCustomerId3());
                accountDetails.setAddressTypeIndicator(signatoryAccount.getAddressTypeIndicator());
                accountDetails.setProductCode(signatoryAccount.getProductCode());
                accountDetailsList.add(accountDetails);
            }
            signatureAccounts.setAccountDetails(accountDetailsList);
        }
        return signatureAccounts;
    }

    /**
     * Works like mapSignatoryAccounts, but reads source accounts from the transaction details. The
     * address comes as one string and the description is used as the account name. When there is
     * at least one source account, getCustomerDetails must be non-null, because the email is read
     * from it for each entry.
     */
    public SignatureAccounts mapSourceAccounts(SelectProductAccountOpeningResponse selectProductAccountOpeningResponse)
    {
        SignatureAccounts signatureAccounts = new SignatureAccounts();
        signatureAccounts.setStatusCode(selectProductAccountOpeningResponse.getStatusCode());
        signatureAccounts.setStatusMsg(selectProductAccountOpeningResponse.getStatusMsg());

        List<AccountDetails> accountDetailsList = new ArrayList<>();
        if(selectProductAccountOpeningResponse.getTransactionDetails() !=null &&
                selectProductAccountOpeningResponse.getTransactionDetails().getSourceAccounts() != null &&
                !selectProductAccountOpeningResponse.getTransactionDetails().getSourceAccounts().isEmpty()){
            for(SourceAccount sourceAccount : selectProductAccountOpeningResponse.getTransactionDetails().getSourceAccounts()) {
                AccountDetails accountDetails = new AccountDetails();
                accountDetails.setMailingAddress(sourceAccount.getAddress());
                accountDetails.setAccountNumber(sourceAccount.getFormattedAccountNumber());
                accountDetails.setAccountSysgenId(sourceAccount.getAccountSysgenId());
                accountDetails.setAccountHolderName(getCustomerName3());
                accountDetails.setAccountName(sourceAccount.getAccountDescription());
                accountDetails.setEmailAddress(selectProductAccountOpeningResponse.getCustomerDetails().getEmailAddress());
                accountDetails.setIdentityNumber(getCustomerId3());
                accountDetailsList.add(accountDetails);
            }
            signatureAccounts.setAccountDetails(accountDetailsList);
        }
        return signatureAccounts;
    }

    /**
     * Builds the completion summary from the submit response and the chosen source account. The
     * reference number is an empty string, while the transaction and global account ids come from
     * the response.
     */
    public AccountOpenCompletedDetails mapSubmitResult(SubmitAccountOpeningResponse submitAccountOpeningResponse, AccountDetails accountDetails){
        AccountOpenCompletedDetails accountOpenCompletedDetails = new AccountOpenCompletedDetails();
        accountOpenCompletedDetails.setAccountName("Fixed Deposit");
        accountOpenCompletedDetails.setAccountMailingAddress(accountDetails.getMailingAddress());
        accountOpenCompletedDetails.setIdentityNumber(accountDetails.getIdentityNumber());
        accountOpenCompletedDetails.setAccountHolderName(accountDetails.getAccountHolderName());
        accountOpenCompletedDetails.setAccountNumber(submitAccountOpeningResponse.getAccountNumber());
        accountOpenCompletedDetails.setReferenceAccountNumber(accountDetails.getAccountNumber());
        accountOpenCompletedDetails.setReferenceAccountName(accountDetails.getAccountName());
        accountOpenCompletedDetails.setAccountEmailAddress(accountDetails.getEmailAddress());
        accountOpenCompletedDetails.setReferenceNumber("");
        accountOpenCompletedDetails.setTransactionId(submitAccountOpeningResponse.getTransactionId());
        accountOpenCompletedDetails.setGlobalAccountId(submitAccountOpeningResponse.getGlobalAccountId());
        // The session values are cast straight to String, so they must be Strings or absent.
        // Mobile and email are set only when non-empty.
        if(!StringUtils.isEmpty( (String)MBApplication.getSessionMap().get("dt_cisMaskedmobile")))
            accountOpenCompletedDetails.setAccountHolderMobile((String)MBApplication.getSessionMap().get("dt_cisMaskedmobile"));
        if(!StringUtils.isEmpty( (String)MBApplication.getSessionMap().get("dt_cisemail")))
            accountOpenCompletedDetails.setAccountHolderEmail((String)MBApplication.getSessionMap().get("dt_cisemail"));
        return accountOpenCompletedDetails;
    }

    /**
     * Only the status code and message carry over. The result is the onboarding module's
     * BaseResponse, written fully qualified because the framework BaseResponse is the imported
     * one.
     */
    public com.lorsatix.accountonboarding.models.BaseResponse mapPreviewResponse(AccountOpeningPreviewResponse accountOpeningPreviewResponse)
    {
        com.lorsatix.accountonboarding.models.BaseResponse baseResponse = new com.lorsatix.accountonboarding.models.BaseResponse();
        baseResponse.setStatusCode(accountOpeningPreviewResponse.getStatusCode());
        baseResponse.setStatusMsg(accountOpeningPreviewResponse.getStatusMsg());
        return baseResponse;
    }

    /**
     * Returns the customer id from the CustomerInfo stored under "CUTOMER_INFO". It returns an
     * empty string when that key is absent, or when reading or casting throws, in which case the
     * exception is logged.
     */
    public final String getCustomerId3(){
        String cisCustomerId = "";
        try{
            if(MBApplication.getSettings().containsKey("CUTOMER_INFO")){
                CustomerInfo parsedGetCustomerInfoResponse = (CustomerInfo) MBApplication.getSettings().get("CUTOMER_INFO");
                cisCustomerId = parsedGetCustomerInfoResponse.getCustomerId();
            }
        }catch (Exception e){
            Logger.error(e);
        }
        return cisCustomerId;
    }

    /**
     * Same lookup as getCustomerId3, but for the customer name. It gives an empty string on a
     * missing key or any exception.
     */
    public final String getCustomerName3(){
        String customerName= "";
        try{
            if(MBApplication.getSettings().containsKey("CUTOMER_INFO")){
                CustomerInfo parsedGetCustomerInfoResponse = (CustomerInfo) MBApplication.getSettings().get("CUTOMER_INFO");
                customerName =  parsedGetCustomerInfoResponse.getCustomerName();
            }
        }catch (Exception e){
            Logger.error(e);
        }
        return customerName;
    }

}
