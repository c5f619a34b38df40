package com.lorsatix.sg.solvaza.oet.trade.equitypicks;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.sg.solvaza.models.oet.trade.model.equityinsights.EquitiesExcelDatum;

import java.util.ArrayList;
import java.util.List;

import adapter.EquityPicksAdapter;

/**
 * All the equity picks of a section (EQUITY_PICKS_ITEMS: the bought or the sold ones,
 * IS_BOUGHT_ITEM), as the picks page's "view all" opens it.
 */
public class EquityPicksActivity extends AppCompatActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<EquitiesExcelDatum> picks = (List<EquitiesExcelDatum>) getIntent().getSerializableExtra("EQUITY_PICKS_ITEMS");
        boolean bought = getIntent().getBooleanExtra("IS_BOUGHT_ITEM", false);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new EquityPicksAdapter(this, picks == null ? new ArrayList<>() : picks, true, true, bought));
        setContentView(list);
    }
}
