/*
 * Contract, implemented by PelvetiaSelectionPresenter, that exposes the initiate-card service
 * response over an MvpView of a PelvetiaSelectionView type.
 */
package app.applycard6;

import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.ApplyCardInitiateServiceResponse;

import app.mvp.MvpView;

public interface ApplyCreditCardView<V extends PelvetiaSelectionView> extends MvpView<V> {

    ApplyCardInitiateServiceResponse getResponse();
}
