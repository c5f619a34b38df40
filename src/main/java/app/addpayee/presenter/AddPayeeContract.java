package app.addpayee.presenter;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Presenter of the add-overseas-payee country search screen.
 */
public interface AddPayeeContract<V extends AddPayeeView> extends AppBaseView<V> {
}
