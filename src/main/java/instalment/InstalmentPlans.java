/*
 * Pairs a list of InstalmentPeriods with one EligibleTransactionItems, read from the JSON keys
 * "plans" and "transaction"; plans has no setter and is filled only by parsing, while the
 * transaction can be replaced afterwards through setTransaction.
 */
package instalment;

import com.lorsatix.mp3_casa_ext.models.eligibletransactions.EligibleTransactionItems;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InstalmentPlans {

    @SerializedName("plans")
    private List<InstalmentPeriods> plans;

    @SerializedName("transaction")
    private EligibleTransactionItems transaction;

    public List<InstalmentPeriods> getPlans() {
        return plans;
    }

    public EligibleTransactionItems getTransaction() {
        return transaction;
    }

    public void setTransaction(EligibleTransactionItems transaction) {
        this.transaction = transaction;
    }

    @Override
    public String toString() {
        return "InstalmentPlans{" +
                "plans=" + plans +
                ", transaction=" + transaction +
                '}';
    }
}
