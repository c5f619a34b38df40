package com.lorsatix.sg.solvaza.oet.buysell.input.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorsatix.sg.solvaza.models.common.SecurityDetails;
import com.lorsatix.sg.solvaza.models.oet.trade.request.TradeOrderRequest;
import com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse;
import com.lorsatix.sg.solvaza.models.portfolio.Portfolio;
import com.lorsatix.sg.solvaza.oet.buysell.input.activity.OetTradeInputActivity;
import com.lorsatix.sg.solvaza.oet.buysell.verify.OetTradeVerifyActivity;

import java.util.List;

import res.id;
import res.layout;
import traderequest.SecurityKeyFactory;
import tradeinput.OetTradeInputPresenter;

/**
 * The order part of the trade input screen: the account the trade is placed from, chosen from
 * the trade response's portfolios (the response's selected index, else the first), the side the
 * screen was opened for (its "BUY_SELL" extra), and the quantity and limit price (the last done
 * price to start with). Next has the bank check the order and opens its verify step.
 */
public class OetTradeInputFragment extends Fragment {

    private InitiatePlaceTradeResponse tradeResponse;
    private Portfolio selectedAccount;
    private TextView accountView;
    private EditText quantityView;
    private EditText priceView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(layout.fragment_oet_trade_input, container, false);
        accountView = view.findViewById(id.tv_trade_input_account);
        quantityView = view.findViewById(id.et_trade_quantity);
        priceView = view.findViewById(id.et_trade_price);
        ((TextView) view.findViewById(id.tv_trade_input_side)).setText(isBuy() ? getString(res.string.oet_trade_buy) : getString(res.string.oet_trade_sell));
        view.findViewById(id.btn_trade_input_next).setOnClickListener(v -> onNextClick());
        return view;
    }

    /** The screen has its trade response once it is set up, after this fragment's view. */
    @Override
    public void onStart() {
        super.onStart();
        if (tradeResponse == null) {
            tradeResponse = presenter().getTradeResponse();
        }
        refreshTradeDetails();
        SecurityDetails security = tradeResponse != null ? tradeResponse.getSecurityDetails() : null;
        if (security != null && priceView.getText().length() == 0) {
            priceView.setText(security.getLastDonePrice());
        }
    }

    /** Keeps the newest trade response; the account chosen before stays selected. */
    public void updateTradeResponse(InitiatePlaceTradeResponse tradeResponse) {
        this.tradeResponse = tradeResponse;
    }

    /** Shows the selected account, choosing it from the response when none is chosen yet. */
    public void refreshTradeDetails() {
        if (selectedAccount == null && tradeResponse != null) {
            List<Portfolio> portfolios = tradeResponse.getPortfolios();
            if (portfolios != null && !portfolios.isEmpty()) {
                Integer index = tradeResponse.getSelectedPortfolioIndex();
                selectedAccount = portfolios.get(index != null && index >= 0 && index < portfolios.size() ? index : 0);
            }
        }
        if (accountView != null && selectedAccount != null) {
            accountView.setText(selectedAccount.getPortfolioNickName() + " " + selectedAccount.getPortfolioId());
        }
    }

    public Portfolio getSelectedAccount() {
        return selectedAccount;
    }

    private boolean isBuy() {
        return requireActivity().getIntent().getBooleanExtra("BUY_SELL", true);
    }

    @SuppressWarnings("unchecked")
    private OetTradeInputPresenter<?> presenter() {
        return ((OetTradeInputActivity) requireActivity()).presenter;
    }

    /** The order as entered, for the security and account of the trade. */
    private TradeOrderRequest order() {
        SecurityDetails security = presenter().getSecurityDetails();
        return new TradeOrderRequest(
                SecurityKeyFactory.createSecurityKey(security.getSecurityMarket(), security.getSecuritySymbol(), "", security.getTradeCcyCode()).toString(),
                selectedAccount != null ? selectedAccount.getAccountSysgenId() : null,
                isBuy() ? "BUY" : "SELL",
                quantityView.getText().toString().trim(),
                priceView.getText().toString().trim());
    }

    private void onNextClick() {
        TradeOrderRequest order = order();
        presenter().previewOrder(order, preview ->
                startActivity(OetTradeVerifyActivity.createIntent(requireContext(), preview, order)
                        .putExtra("OET_PORTFOLIO_DETAILS", tradeResponse)));
    }
}
