package presenter;

import com.google.gson.Gson;

import app.api2.ApiDelegate;
import app.login.melvavo.MelvaVoUpliftPresenter;

/**
 * Base of the presenters that take any view type: the login presenters' base, built with Gson
 * and the repository, whose collaborators the factories then inject.
 */
@SuppressWarnings("rawtypes")
public class PersonalisePresenterImpl<V> extends MelvaVoUpliftPresenter implements PersonalisePresenter<V> {

    public PersonalisePresenterImpl(Gson gson, ApiDelegate baseRepository) {
        super(gson, baseRepository);
    }
}
