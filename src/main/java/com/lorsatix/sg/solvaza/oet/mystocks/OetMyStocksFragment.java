package com.lorsatix.sg.solvaza.oet.mystocks;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorsatix.stocks.ui.stocks.models.GenericStockModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The My Stocks page of the trade screen. The app holds only its newInstance, addStock
 * and updateStocks calls (no presenter or layout), so it lists the stocks the screen hands it.
 */
public class OetMyStocksFragment extends Fragment {

    public final List<GenericStockModel> stocks = new ArrayList<>();
    private LinearLayout list;

    public static OetMyStocksFragment newInstance() {
        return new OetMyStocksFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        showStocks();
        return list;
    }

    public void addStock(GenericStockModel stock) {
        stocks.add(stock);
        showStocks();
    }

    /** Shows the list again; the position and flag name the stock the caller changed. */
    public void updateStocks(Activity activity, int position, boolean changed) {
        showStocks();
    }

    private void showStocks() {
        if (list == null) {
            return;
        }
        list.removeAllViews();
        for (GenericStockModel stock : stocks) {
            TextView row = new TextView(getContext());
            row.setText(stock.getTickerSymbol() + " " + stock.getSecurityMarket());
            list.addView(row);
        }
    }
}
