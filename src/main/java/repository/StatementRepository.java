package repository;

import com.lorsatix.estatementenrolment.models.DepositAccountAddressDetailsResponse;

import io.reactivex.Single;

/**
 * The e-statement enrolment's calls: the address an account's printed statements go to, looked up
 * by the account's id or by its number, with its product code.
 */
public interface StatementRepository {

    Single<DepositAccountAddressDetailsResponse> getAddressDetails(String accountId, String productCode);

    Single<DepositAccountAddressDetailsResponse> getAddressDetailsByAccountNumber(String accountNumber, String productCode);
}
