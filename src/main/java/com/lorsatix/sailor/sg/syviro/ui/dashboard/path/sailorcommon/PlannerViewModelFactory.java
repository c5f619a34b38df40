/*
 * Creates the planner screens' view models by matching the requested class exactly, and passes the
 * shared repository to the view models whose constructors take it.
 */
package com.lorsatix.sailor.sg.syviro.ui.dashboard.path.sailorcommon;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import api2.PresenterImpl;
import core.PresenterComponent;
import viewmodels.FpdsViewModel;

/**
 * Makes the planner screens' view models over the sailor journeys' repository.
 */
public class PlannerViewModelFactory implements PresenterComponent {

    private final PresenterImpl repository;

    public PlannerViewModelFactory(PresenterImpl repository) {
        this.repository = repository;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Classes are compared by identity, so a subclass of a listed view model does not match
        // here and ends in the exception below.
        if (modelClass == FpdsViewModel.class) {
            return (T) new FpdsViewModel(repository);
        }
        if (modelClass == viewmodels.IpqProfileResultViewModel.class) {
            return (T) new viewmodels.IpqProfileResultViewModel(repository);
        }
        if (modelClass == viewmodels.SuitabilityViewModel.class) {
            // This view model is built without the repository, unlike the other two.
            return (T) new viewmodels.SuitabilityViewModel();
        }
        throw new IllegalArgumentException("Unknown view model " + modelClass.getName());
    }
}
