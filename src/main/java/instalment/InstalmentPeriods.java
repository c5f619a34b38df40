/*
 * Carries one instalment option read from JSON: tenor, processing fee as a TransactionAmount,
 * monthly interest rate, plan id, monthly instalment amount and fee rate, with every value except
 * the fee amount kept as an unparsed string. Gson fills the private fields by reflection, so only
 * getters are needed, apart from planId.
 */
package instalment;

import com.lorsatix.mp3_casa_ext.models.TransactionAmount;
import com.google.gson.annotations.SerializedName;

public class InstalmentPeriods {

    @SerializedName("instalmentTenor")
    private String instalmentTenor;
    @SerializedName("processingFeeAmount")
    private TransactionAmount processingFeeAmount;
    /**
     * The Java name differs from the JSON key "interestRateforMonth"; Gson reads and writes that
     * key, and toString also prints the value under it.
     */
    @SerializedName("interestRateforMonth")
    private String interestRate;
    @SerializedName("planId")
    private String planId;
    @SerializedName("monthlyInstalmentAmount")
    private String monthlyInstalmentAmount;
    @SerializedName("processingFeeRate")
    private String processingFeeRate;

    public String getInstalmentTenor() {
        return instalmentTenor;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public String getMonthlyInstalmentAmount() {
        return monthlyInstalmentAmount;
    }

    public String getPlanId() {
        return planId;
    }

    public TransactionAmount getProcessingFeeAmount() {
        return processingFeeAmount;
    }

    public String getProcessingFeeRate() {
        return processingFeeRate;
    }

    /**
     * The only setter, letting callers overwrite the plan id after parsing.
     */
    public void setPlanId(String planId) {
        this.planId = planId;
    }

    @Override
    public String toString() {
        return "InstalmentPeriods{" +
                "instalmentTenor='" + instalmentTenor + '\'' +
                ", processingFeeAmount=" + processingFeeAmount +
                ", interestRateforMonth='" + interestRate + '\'' +
                ", planId='" + planId + '\'' +
                ", monthlyInstalmentAmount='" + monthlyInstalmentAmount + '\'' +
                ", processingFeeRate='" + processingFeeRate + '\'' +
                '}';
    }
}
