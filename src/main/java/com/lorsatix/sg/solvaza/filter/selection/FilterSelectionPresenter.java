/*
 * Presenter for the filter screen that only stores the two repositories passed to its constructor,
 * one of them in the inherited baseRepository field.
 */
package com.lorsatix.sg.solvaza.filter.selection;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;

import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

public class FilterSelectionPresenter extends AppBasePresenter<Object> implements FilterSelectionContract<Object> {

   public WealthRepository filterService;

    public FilterSelectionPresenter(ApiDelegate baseRepository, WealthRepository filterService) {

        this.baseRepository = baseRepository;
        this.filterService = filterService;
    }
}
