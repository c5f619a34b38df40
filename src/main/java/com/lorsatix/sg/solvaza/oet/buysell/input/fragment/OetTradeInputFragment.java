package com.lorsatix.sg.solvaza.oet.buysell.input.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse;
import com.lorsatix.sg.solvaza.models.portfolio.Portfolio;

import java.util.List;

import res.id;
import res.layout;

/**
 * The order part of the trade input screen: the account the trade is placed from, chosen from
 * the trade response's portfolios (the response's selected index, else the first).
 */
public class OetTradeInputFragment extends Fragment {

    private InitiatePlaceTradeResponse tradeResponse;
    private Portfolio selectedAccount;
    private TextView accountView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(layout.fragment_oet_trade_input, container, false);
        accountView = view.findViewById(id.tv_trade_input_account);
        refreshTradeDetails();
        return view;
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
}
