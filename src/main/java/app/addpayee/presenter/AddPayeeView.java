package app.addpayee.presenter;

import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * View side of the add-overseas-payee country search screen.
 */
public interface AddPayeeView extends AppView {
}
