package com.lorsatix.sg.solvaza.ui.dashboard.more.garsara.alerts;

import androidx.fragment.app.Fragment;

import app.viewmodel3.ViewModelFactory;

import daas2.DaasLauncher;

import tracking.Tracker;

/**
 * The customer's notification alerts. The filter screen returns the picked filter under these
 * result keys. Its helpers are set by injection.
 */
public class GarsaRaFragment extends Fragment {

    public static final String KEY_FILTER_ID = "KEY_FILTER_ID";
    public static final String KEY_FILTER_DESC = "KEY_FILTER_DESC";

    public ViewModelFactory viewModelFactory;

    public Tracker tracker;

    public DaasLauncher config;
}
