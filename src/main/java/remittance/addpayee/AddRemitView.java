package remittance.addpayee;

/**
 * The activity hosting the add-overseas-payee steps: each step reports its title and whether it
 * may be edited and is confirmed.
 */
public interface AddRemitView {

    void showPayeeValidation(String title, boolean allowEdit, boolean confirmed);
}
