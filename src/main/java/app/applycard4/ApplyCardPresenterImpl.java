package app.applycard4;

import com.lorsatix.javaui.cul.commomrecycler.commonmodel.CommomRecyclerModel;
import com.lorsatix.javaui.cul.mrktmsgs.cmodels.CheckBoxModel;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.CardDetails;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.ListItemDesc;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.data.ApplyModelItem;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.data.ProofIncomeOption;

import androidx.annotation.NonNull;

import app.api2.ApiDelegate;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.javaui.cul.myinfoselection.MyInfoCPFModel;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.CULSvcTxnMyInfoincomCalResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.response.CulRiskMatrixResponse;

import params.RequestParams;

import res.StringRes;

import java.util.ArrayList;
import java.util.List;

/**
 * Base presenter of a card application's form: the application's model, the form's pick lists
 * and the checks its steps share (the proof of income the applicant may give, the card that
 * takes a higher income).
 */
public class ApplyCardPresenterImpl<V> extends AppBasePresenter<V> {

    /** The card logo of the card that takes an annual income of at least 120,000. */
    public static final String CARD_158 = "158";

    /** The application's shared model, as the host keeps it. */
    public ApplyModelItem applyModel;

    public ApplyCardPresenterImpl(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }

    public void setApplyModelItem(ApplyModelItem applyModel) {
        this.applyModel = applyModel;
    }

    /** The text of a string resource (through the application's context). */
    public String getAppString2(int resId) {
        return baseContext != null ? baseContext.getString(resId)
                : com.lorsatix.sg.syviro.MBApplication.getInstance().getString(resId);
    }

    /** A pick list's choices as rows (code and text); none for a missing list. */
    public ArrayList<CommomRecyclerModel> toCommonModels(List<ListItemDesc> items) {
        ArrayList<CommomRecyclerModel> models = new ArrayList<>();
        if (items != null) {
            for (ListItemDesc item : items) {
                models.add(new CommomRecyclerModel(item.getCode(), item.getDesc()));
            }
        }
        return models;
    }

    private ArrayList<CommomRecyclerModel> without(ArrayList<CommomRecyclerModel> models, String code) {
        ArrayList<CommomRecyclerModel> kept = new ArrayList<>();
        for (CommomRecyclerModel model : models) {
            if (!code.equals(model.getCode())) {
                kept.add(model);
            }
        }
        return kept;
    }

    /** The job titles without code 10 (a title that gives no salary). */
    public ArrayList<CommomRecyclerModel> removeCode10(ArrayList<CommomRecyclerModel> models) {
        return without(models, "10");
    }

    /** The employment statuses without code 05 (one MyInfo can't prove). */
    public ArrayList<CommomRecyclerModel> removeCode05(ArrayList<CommomRecyclerModel> models) {
        return without(models, "05");
    }

    /** Only the statuses of the employed (codes 01 and 02), whose salary is credited. */
    public ArrayList<CommomRecyclerModel> keepEmploymentCodes(ArrayList<CommomRecyclerModel> models) {
        ArrayList<CommomRecyclerModel> kept = new ArrayList<>();
        for (CommomRecyclerModel model : models) {
            if ("01".equals(model.getCode()) || "02".equals(model.getCode())) {
                kept.add(model);
            }
        }
        return kept;
    }

    /**
     * The proofs of income the applicant may give: staff give their salary; others as their
     * residency and employment allow.
     */
    public void updateProofOfIncome(ApplyModelItem item) {
        ProofIncomeOption option = new ProofIncomeOption();
        if (item.isStaff()) {
            option.setSalary(true);
        } else {
            option = applyEmploymentProof(applyNationalityProof(option, item), item);
        }
        item.setProofOption(option);
    }

    /** Staff applying for an add-on card give no proof of income. */
    public boolean isExcludedStaffCase(ApplyModelItem item) {
        return item.isStaff() && item.isAddon();
    }

    /**
     * Citizens and permanent residents may prove their income by MyInfo (CPF), their salary
     * crediting account or documents; foreigners, who have no CPF, by the other two.
     */
    public ProofIncomeOption applyNationalityProof(ProofIncomeOption option, ApplyModelItem item) {
        option.setCpf(!"FRN".equalsIgnoreCase(item.getNationality()));
        option.setSalary(true);
        option.setUploadDocument(true);
        return option;
    }

    /**
     * A salary crediting account proves only an employee's income (statuses 01 and 02) of a
     * year or more in the job; an employment not yet known leaves the option as it was.
     */
    public ProofIncomeOption applyEmploymentProof(ProofIncomeOption option, ApplyModelItem item) {
        if (item.getEmployStatus() != null) {
            String code = item.getEmployStatus().getCode();
            option.setSalary(option.isSalary() && ("01".equals(code) || "02".equals(code)));
        }
        if (item.getLenCurrentemployYear() != null && !item.getLenCurrentemployYear().trim().isEmpty()) {
            try {
                option.setSalary(option.isSalary() && Integer.parseInt(item.getLenCurrentemployYear().trim()) >= 1);
            } catch (NumberFormatException e) {
                option.setSalary(false);
            }
        }
        return option;
    }

    public void setProofOption(ProofIncomeOption option, ApplyModelItem item) {
        item.setProofOption(option);
    }

    /** Whether the application is held to one proof of income. */
    public boolean hasStrickPoi(ApplyModelItem item) {
        return item.getStrickPoi() != null;
    }

    /** Takes the reply that started the application; subclasses keep it as their own type. */
    public <B> void setCardServiceInfo(B response) {
    }

    /** Asks the bank for the income MyInfo proves for the product and employment status. */
    public void requestMyInfoIncome(String productType, String employmentStatus, ApplyModelItem item) {
        RequestParams params = new RequestParams();
        params.put("productType", productType);
        params.put("employmentStatus", employmentStatus);
        addDisposable(baseRepository.calculateMyInfoIncome(params).subscribe(
                new BaseResponseConsumer<CULSvcTxnMyInfoincomCalResponse>(true, (com.lorsatix.sg.syviro.ui.base.AppView) getView()) {
                    @Override
                    public void process(@NonNull CULSvcTxnMyInfoincomCalResponse response) {
                        if (response.getCalculatedIncome() != null) {
                            item.setMonthIncome(response.getCalculatedIncome());
                        }
                        onIncomeCalculated(response);
                    }
                }, new ErrorConsumer((com.lorsatix.sg.syviro.ui.base.AppView) getView()) {
                }));
    }

    /** Asks the bank which documents the proof of income (its code) takes, for the page named. */
    public void requestRiskMatrix(String poiCode, String screenName, String screenId) {
        RequestParams params = new RequestParams();
        params.put("poiCode", poiCode);
        params.put("screenName", screenName);
        params.put("screenId", screenId);
        addDisposable(baseRepository.fetchRiskMatrix(params).subscribe(
                new BaseResponseConsumer<CulRiskMatrixResponse>(true, (com.lorsatix.sg.syviro.ui.base.AppView) getView()) {
                    @Override
                    public void process(@NonNull CulRiskMatrixResponse response) {
                        onRiskMatrixLoaded(response);
                    }
                }, new ErrorConsumer((com.lorsatix.sg.syviro.ui.base.AppView) getView()) {
                }));
    }

    /** The income MyInfo proves is known; subclasses go on with their form. */
    public void onIncomeCalculated(CULSvcTxnMyInfoincomCalResponse response) {
    }

    /** The documents the proof of income takes are known; subclasses show them. */
    public void onRiskMatrixLoaded(CulRiskMatrixResponse response) {
    }

    /** The MyInfo CPF card as subclasses filled it. */
    public MyInfoCPFModel buildCpfModel(MyInfoCPFModel cpfModel) {
        return cpfModel;
    }

    /** An amount with thousands separators and two decimals ("1234.5" is "1,234.50"); else as it is. */
    public String formatAmount(String amount) {
        try {
            return new java.text.DecimalFormat("#,##0.00").format(new java.math.BigDecimal(amount.trim()));
        } catch (Exception e) {
            return amount == null ? "" : amount;
        }
    }

    /** The address without the separators it ends with (spaces, commas, line breaks). */
    public String trimTrailingComma(String address) {
        if (address == null) {
            return "";
        }
        return address.replaceAll("[\\s,]+$", "");
    }

    /** The ways the bank may send its offers, one check box each (none ticked). */
    public List<CheckBoxModel> getContactCheckBoxes() {
        int[] labels = {StringRes.cul_contact_phone, StringRes.cul_contact_sms, StringRes.cul_contact_email,
                StringRes.cul_contact_mail};
        List<CheckBoxModel> boxes = new ArrayList<>();
        for (int i = 0; i < labels.length; i++) {
            CheckBoxModel box = new CheckBoxModel();
            box.setTvValue(getAppString2(labels[i]));
            box.setIdetifier(String.valueOf(i));
            box.setIsChecked("False");
            boxes.add(box);
        }
        return boxes;
    }

    /**
     * Whether card 158 is chosen by an applicant whose monthly income is under its minimum
     * (120,000 a year); an income that can't be read counts as under it.
     */
    public boolean isCard158Eligible(ApplyModelItem item) {
        boolean card158 = false;
        if (item.getSelCard() != null) {
            for (CardDetails card : item.getSelCard()) {
                card158 |= CARD_158.equalsIgnoreCase(card.getCardLogo());
            }
        }
        if (!card158) {
            return false;
        }
        try {
            return Double.parseDouble(item.getMonthIncome()) * 12 < 120000;
        } catch (Exception e) {
            return true;
        }
    }
}
