package com.lorsatix.sg.solvaza.oet.stocks;

import androidx.fragment.app.Fragment;

import dagger.Lazy;

import stocks.SimilarStockPresenter;

/**
 * Lists stocks similar to the one the customer views.
 */
public class SimilarStockFragment extends Fragment {

    public Lazy<SimilarStockPresenter> presenter;
}
