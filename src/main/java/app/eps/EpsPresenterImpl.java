/*
 * Drives the EPS payment screens: it loads contract lists through the ApiDelegate held in
 * baseRepository, validates an entered amount, sends a payment-preview request and hands the view
 * the rows to display. Each network call is subscribed with a response consumer and an error
 * consumer, and the subscription goes through addDisposable. submitPayment copies the view's
 * linkage details into a field before any request or preview row is built, and the builders read
 * that field and the view's current contract list and contract type. A contract type starting with
 * "Individual Contract" selects the individual-contract path throughout.
 */
package app.eps;

import androidx.annotation.NonNull;

import app.formatting.DateFormatter;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.dashboard.apply.model.ApplyTypeData;
import com.lorsatix.sg.syviro.models.dashboard.investment.eps.LinkageDetailsList;
import com.lorsatix.sg.syviro.models.dashboard.investment.eps.request.EPSPaymentPreviewRequest;
import com.lorsatix.sg.syviro.models.dashboard.investment.eps.request.GetAllContractsRequest;
import com.lorsatix.sg.syviro.models.dashboard.investment.eps.request.GetIndividualContractsRequest;
import com.lorsatix.sg.syviro.models.dashboard.investment.eps.response.EPSPaymentPreviewResponse;
import com.lorsatix.sg.syviro.models.dashboard.investment.eps.response.GetAllContractsResponse;
import com.lorsatix.sg.syviro.models.dashboard.investment.eps.response.GetIndividualContractsResponse;
import com.lorsatix.sg.syviro.models.dashboard.investment.eps.response.IndividualContractsList;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.dashboard.investment.eps.AmountInfo;

import app.api2.ApiDelegate;

import styles.StyleRes;

import logging.Logger;

import java.util.ArrayList;
import java.util.List;

public class EpsPresenterImpl extends AppBasePresenter<EpsView> implements EpsPresenter<EpsView> {

    /**
     * Set only by submitPayment; buildPaymentRequest and the From and To row builders read it, so
     * they need submitPayment to have run first.
     */
    public LinkageDetailsList linkageDetails;

    public EpsPresenterImpl(ApiDelegate apiDelegate) {
        this.baseRepository = apiDelegate;
    }

    @Override
    public void loadIndividualContracts(String tradingAccNumber) {
        Logger.d("Inside GetIndividualContracts:: ");
        GetIndividualContractsRequest getIndividualContractsRequest = new GetIndividualContractsRequest();
        // The account number passed in is the only request field set.
        getIndividualContractsRequest.setTradingAccNumber(tradingAccNumber);
        addDisposable(baseRepository.getIndividualContracts(getIndividualContractsRequest)
                .subscribe(new BaseResponseConsumer<GetIndividualContractsResponse>(true, getView()) {

                    @Override
                    public void process(@NonNull GetIndividualContractsResponse getIndividualContractsResponse)
                            throws Exception {
                        Logger.d("GetIndividualContracts:: response %s", getIndividualContractsResponse.toString());
                        // The view receives the mapped list, whose ids are renumbered and
                        // selections cleared.
                        List<IndividualContractsList> mapToContractList = mapToContractList(
                                getIndividualContractsResponse);
                        getView().showIndividualContracts(mapToContractList);

                    }

                }, new ErrorConsumer(getView()) {
                    @Override
                    public void failed(Throwable t) throws Exception {
                        // Hands the error to the base consumer's accept before logging.
                        super.accept(t);
                        Logger.d("GetIndividualContracts:: failed ");
                    }
                }));
    }

    @Override
    public String getContractsLabel(List<IndividualContractsList> list) {

        int numofSelected = 0;
        // This prefix is the same text the other methods test the view's contract type against.
        String temp = "Individual Contract";

        // A null list or one with nothing selected gives the bare prefix; three items with two
        // selected give "Individual Contract (2 selected)".
        if (null != list) {
            for (IndividualContractsList item : list) {
                if (item.isSelected()) {
                    numofSelected++;
                }
            }
            if (numofSelected > 0) {
                temp = temp + " (" + numofSelected + " selected)";
            }

        }

        return temp;
    }

    @Override
    public void loadAllContracts() {

        Logger.d("Inside GetAllContracts:: ");
        GetAllContractsRequest getAllContractsRequest = new GetAllContractsRequest();
        addDisposable(baseRepository.getAllContracts(getAllContractsRequest)
                .subscribe(new BaseResponseConsumer<GetAllContractsResponse>(true, getView()) {

                    @Override
                    public void process(@NonNull GetAllContractsResponse getAllContractsResponse)
                            throws Exception {
                        Logger.d("GetAllContracts:: response %s", getAllContractsResponse.toString());
                        // The whole response goes to the view unchanged, with no mapping.
                        getView().showAllContracts(getAllContractsResponse);

                    }

                }, new ErrorConsumer(getView()) {
                    @Override
                    public void failed(Throwable t) throws Exception {
                        super.accept(t);
                        Logger.d("GetEpsLinkageDetails:: failed ");
                    }
                }));

    }

    @Override
    public void submitPayment(AmountInfo amountInfo) {
        // Validation runs first and shows its own alert, so an invalid amount sends no request.
        if (!validateAmount(amountInfo)) {
            return;
        }
        // Captured before building the request because buildPaymentRequest reads linkageDetails,
        // as do the preview builders later.
        linkageDetails = getView().getLinkageDetails();
        EPSPaymentPreviewRequest epsPaymentPreviewRequestData = buildPaymentRequest(amountInfo);
        addDisposable(baseRepository.previewEpsPayment(epsPaymentPreviewRequestData)
                .subscribe(
                        new BaseResponseConsumer<EPSPaymentPreviewResponse>(true, getView()) {

                            @Override
                            public void process(@NonNull EPSPaymentPreviewResponse response) throws Exception {
                                // Preview rows are built when the response arrives, from
                                // amountInfo, linkageDetails and the view's contracts at that
                                // moment; the response body itself is not read.
                                List<ApplyTypeData> buildPaymentPreviewdata = buildPreviewItems(amountInfo);
                                getView().showPaymentPreview(buildPaymentPreviewdata, amountInfo);
                            }

                        }, new ErrorConsumer(getView()) {
                            @Override
                            public void failed(Throwable t) throws Exception {
                                super.accept(t);
                                Logger.d("EPSPaymentPreview:: failed ");
                            }
                        }));

    }

    public final EPSPaymentPreviewRequest buildPaymentRequest(AmountInfo amountInfo) {
        EPSPaymentPreviewRequest request = new EPSPaymentPreviewRequest();
        // The terms flag is always sent as "Y".
        request.setTncFlag("Y");
        request.setTradingAccNumber(linkageDetails.getTradingAccNumber());
        // Only commas are removed: "1,234.56" is sent as "1234.56".
        request.setPaymentAmount(amountInfo.getAmount().replaceAll(",", ""));
        String contractType = getView().getContractType();
        // Individual contracts send EPIC with the selected contract numbers; any other type sends
        // EPLS with an empty reference list.
        if (contractType.startsWith("Individual Contract")) {
            request.setPaymentArrangementType("EPIC");
            request.setContractRefNumbers(getSelectedContractNumbers());
        } else {
            request.setPaymentArrangementType("EPLS");
            request.setContractRefNumbers("");
        }
        return request;
    }

    public final List<IndividualContractsList> mapToContractList(GetIndividualContractsResponse getIndividualContractsResponse) {
        List<IndividualContractsList> result = new ArrayList<>();
        // The items are the response's own objects, changed in place and added to the new list in
        // array order.
        IndividualContractsList[] contracts = getIndividualContractsResponse.getIndividualContractsList();
        for (int i = 0; i < contracts.length; i++) {
            IndividualContractsList item = contracts[i];
            // Ids become array positions 0 to n-1 and every selection is cleared, so a fresh load
            // starts with nothing selected.
            item.setId(i);
            item.setSelected(false);
            result.add(item);
        }
        return result;
    }

    /**
     * Individual contracts need at least one selected item. Otherwise the amount must be at least
     * 0.01 and have at most 13 whole-number digits. Empty or non-numeric text is refused as
     * invalid.
     */
    public final boolean validateAmount(AmountInfo amountInfo) {
        // On the individual-contract path the amount is not checked at all.
        if (getView().getContractType().startsWith("Individual Contract")) {
            int numOfSelected = 0;
            // Counts selected contracts; an empty list or no selection raises the alert and
            // returns false.
            for (IndividualContractsList item : getView().getContracts()) {
                if (item.isSelected()) {
                    numOfSelected++;
                }
            }
            if (numOfSelected < 1) {
                getView().showAlertDialog("Please select a Contract");
                return false;
            }
        } else {
            // Example: "1,234.56" becomes "1234.56". When a '.' (char 46) is present, the
            // characters before it are the whole-number part, leaving "1234" to count.
            String amount = amountInfo.getAmount().replace(",", "");
            float amountFloat;
            try {
                amountFloat = Float.valueOf(amount);
            } catch (NumberFormatException e) {
                getView().showAlertDialog("Please enter a valid amount.");
                return false;
            }
            // A float below 0.01 fails, so "0" and "0.005" both give the enter-an-amount alert.
            if (amountFloat < 0.01F) {
                getView().showAlertDialog("Please enter an amount.");
                return false;
            // the whole-number part may have at most 13 digits
            } else if ((amount.indexOf(46) != -1 ? amount.substring(0, amount.indexOf(46)) : amount).length() > 13) {
                getView().showAlertDialog("Please enter a valid amount.");
                return false;
            }
        }
        return true;
    }

    public List<ApplyTypeData> buildPreviewItems(AmountInfo amountInfo) {
        List<ApplyTypeData> buildPaymentPreviewdata = new ArrayList<>();
        // Rows are always From Account then To; individual contracts add a Contracts Paid header
        // and one row per selected contract after them.
        buildPaymentPreviewdata.add(buildFromAccountItem());
        buildPaymentPreviewdata.add(buildToItem());
        if (getView().getContractType().startsWith("Individual Contract")) {
            buildPaymentPreviewdata.add(buildContractsPaidItem());
            buildPaymentPreviewdata.addAll(buildSelectedContractItems());
        }
        return buildPaymentPreviewdata;
    }

    public final ApplyTypeData buildFromAccountItem() {
        ApplyTypeData data = new ApplyTypeData();
        // Three labels: the fixed caption, the account description and the account id display,
        // each with its own style.
        data.setViewType(3);
        data.setLable3Style(StyleRes.Regular_B6_14sp);
        data.setLable2Style(StyleRes.Regular_B1_16sp);
        data.setLable1Style(StyleRes.Regular_B7_14sp);
        data.setLable1("From Account");
        data.setLable2(linkageDetails.getAccountDesc());
        data.setLable3(linkageDetails.getAccountIdDisplay());
        return data;
    }

    public final ApplyTypeData buildToItem() {
        ApplyTypeData data = new ApplyTypeData();
        data.setViewType(2);
        data.setLable2Style(StyleRes.Regular_B1_16sp);
        data.setLable1Style(StyleRes.Regular_B7_14sp);
        data.setLable1("To");
        // Broker name and trading account number are joined by one space into the second label.
        data.setLable2(linkageDetails.getBrokerName() + " "
                + linkageDetails.getTradingAccNumber());
        return data;
    }

    public final ApplyTypeData buildContractsPaidItem() {
        ApplyTypeData data = new ApplyTypeData();
        // Header row with only the first label set.
        data.setViewType(1);
        data.setLable1Style(StyleRes.Regular_B7_14sp);
        data.setLable1("Contracts Paid");
        return data;
    }

    public final List<ApplyTypeData> buildSelectedContractItems() {
        List<ApplyTypeData> selectedContractItems = new ArrayList<>();
        // A null contract list yields an empty list rather than failing.
        if (null != getView().getContracts()) {
            for (IndividualContractsList contractslist : getView().getContracts()) {
                if (contractslist.isSelected()) {
                    ApplyTypeData data = new ApplyTypeData();
                    data.setViewType(3);
                    data.setLable3Style(StyleRes.Regular_B6_14sp);
                    data.setLable2Style(StyleRes.Regular_B1_16sp);
                    data.setLable1Style(StyleRes.Regular_B7_14sp);
                    data.setLable1(contractslist.getContractNumber());
                    // Each selected contract shows its number, its date through DateFormatter, and
                    // its outstanding amount prefixed with "SGD ".
                    data.setLable2(DateFormatter.formatDate(contractslist.getContractDate()));
                    data.setLable3("SGD " + contractslist.getOutStandingPaymentAmt());
                    selectedContractItems.add(data);
                }
            }
        }
        return selectedContractItems;
    }

    // Comma-separated numbers of the selected contracts
    public final String getSelectedContractNumbers() {
        String contractlist = "";
        for (IndividualContractsList selectedContract : getView().getContracts()) {
            if (selectedContract.isSelected()) {
                // Each selected number is added with a leading comma, and the first character is
                // dropped at the end: A1 and B2 build ",A1,B2" and return "A1,B2".
                contractlist = contractlist + "," + selectedContract.getContractNumber();
            }
        }
        return contractlist.substring(1);
    }
}
