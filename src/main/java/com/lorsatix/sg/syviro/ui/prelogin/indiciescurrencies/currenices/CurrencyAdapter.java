/*
 * Feeds a RecyclerView with currency rows. Each CurrencyItem becomes a pair label, a formatted
 * value, and a signed percentage change with a colour and an up arrow, a down arrow or no arrow.
 * onCreateViewHolder inflates one row per holder and records the parent's Context, which
 * onBindViewHolder then uses to resolve colours, so binding relies on a holder having been created
 * first. The list is held by reference and not copied, and a null list shows as empty.
 */
package com.lorsatix.sg.syviro.ui.prelogin.indiciescurrencies.currenices;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.javaui.prelogin.IndicesCurrItemCustomView;
import com.lorsatix.sg.syviro.models.prelogin.indcurrency.CurrencyItem;

import util.CommonUtils;
import logging.Logger;

import res.ColorRes;
import res.DrawableIds;
import res.LayoutIds;
import res.ViewIds;

import java.util.List;

public class CurrencyAdapter extends RecyclerView.Adapter<CurrencyAdapter.InsightViewHolder> {

    public List<CurrencyItem> items;
    /**
     * Stays null until the first onCreateViewHolder call.
     */
    public Context context = null;


    public CurrencyAdapter(List<CurrencyItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        int size = 0;
        if (this.items != null)
            size = this.items.size();
        return size;
    }


    @Override
    public void onBindViewHolder(InsightViewHolder insightViewHolder, final int position) {
        Logger.logDebug("on");
        final CurrencyItem item = items.get(position);

        String indexName = "";
        // A null symbol fails both checks here, because equalsIgnoreCase returns false for null,
        // and it also fails the null check below, so the label stays empty.
        if ("SGD=X".equalsIgnoreCase(item.getSymbol()) || "SGD=".equalsIgnoreCase(item.getSymbol())) {
            // For "SGD=X" this gives "USD - SGD".
            indexName = "USD" + " - " + item.getSymbol().substring(0, 3);
        } else if (item.getSymbol() != null && item.getSymbol().length() > 5) {
            indexName = item.getSymbol().substring(0, 3) + " - " + item.getSymbol().substring(3, 6);
        }
        insightViewHolder.mRowItem.setIndex(indexName);
        String val = String.valueOf(item.getValue());
        insightViewHolder.mRowItem.setValue(CommonUtils.formatDecimal(val));

        boolean isIncDec = true;
        // Only a strictly positive change counts as positive; a negative change gets the red text
        // colour and the decrease arrow.
        boolean isPositive = (item.getChangePercent() > 0);

        int imv_color = context.getResources().getColor(isPositive ? ColorRes.light_green_text_color : ColorRes.red_green_text_color);
        int draw_id = isPositive ? DrawableIds.ic_increase_ind : DrawableIds.ic_decrease_ind;

        String changepercentage = "";
        // A change of exactly zero is shown as N/A.
        if (item.getChangePercent() == 0)
            changepercentage = "N/A";

        // N/A replaces the colour chosen above and suppresses the arrow.
        if (changepercentage.equalsIgnoreCase("N/A")) {
            imv_color = context.getResources().getColor(ColorRes.calender_floatingtextcolor);
            isIncDec = false;
        } else {
            // Only positive values get an explicit plus sign, because negatives already carry
            // their own minus: 1.25 gives "+1.25%" and -0.5 gives "-0.5%".
            changepercentage = (isPositive ? "+" : "") + String.valueOf(item.getChangePercent()) + "%";
        }


        insightViewHolder.mRowItem.setChange(changepercentage);
        insightViewHolder.mRowItem.getChange().setTextColor(imv_color);

        if (isIncDec) {
            insightViewHolder.mRowItem.setIndDecIv(draw_id);
        } else {
            // INVISIBLE keeps the arrow's space in the row layout, so the other columns do not
            // shift.
            insightViewHolder.mRowItem.getIndDecIv().setVisibility(View.INVISIBLE);
        }



    }

    @Override
    public CurrencyAdapter.InsightViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        context = viewGroup.getContext();
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new InsightViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.ind_cur_row_item, viewGroup, false));
    }


    public class InsightViewHolder extends RecyclerView.ViewHolder {

        @BindView(ViewIds.row_item)
        IndicesCurrItemCustomView mRowItem;

        public InsightViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
