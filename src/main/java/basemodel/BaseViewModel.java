package basemodel;

import androidx.lifecycle.ViewModel;

import daas.DaasMessage;

/**
 * A view model built from one DAAS message.
 */
public abstract class BaseViewModel extends ViewModel {

    public DaasMessage message;
}
