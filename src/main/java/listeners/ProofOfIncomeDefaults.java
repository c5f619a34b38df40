package listeners;

import com.lorsatix.javaui.cul.proofofincome.ProofOfIncomeRadioGrpList;

import app.ui2.IncomeDocRadio;

/**
 * The default answers of a proof of income listener.
 */
public final class ProofOfIncomeDefaults {

    private ProofOfIncomeDefaults() {
    }

    /**
     * By default every document option may stand; the CPF statement and the upload options also
     * tell the listener their link was chosen (no address by default).
     */
    public static boolean onIncomeDocSelected(ProofOfIncomeRadioGrpList.ProofOfIncomeListener listener,
                                              IncomeDocRadio docRadio) {
        if (docRadio == IncomeDocRadio.RADIO_CPF_STMT_ONLINE) {
            listener.onCpfClicked(null);
        } else if (docRadio == IncomeDocRadio.RADIO_UPLOAD_INCOME_DOCS) {
            listener.onUploadClicked(null);
        }
        return true;
    }
}
