package com.lorsatix.sg.solvaza.filter.selection;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Presenter contract of the filter selection screen; it asks nothing beyond the app's base
 * presenter.
 */
public interface FilterSelectionContract<V> extends AppBaseView<V> {
}
