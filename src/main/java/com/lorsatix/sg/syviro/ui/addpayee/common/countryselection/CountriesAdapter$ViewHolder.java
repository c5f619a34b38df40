package com.lorsatix.sg.syviro.ui.addpayee.common.countryselection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The row of the country list: one country's name.
 */
public class CountriesAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public CountriesAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
