/*
 * Presenter that also serves as its own view contract, keeping the API delegate and wealth
 * repository from its constructor in public fields.
 */
package app.factory3;

import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;

public class ViewPresenter extends  AppBasePresenter<Object> implements ViewContract<Object>  {

    public ApiDelegate api;
    public WealthRepository preferences;

    public ViewPresenter(ApiDelegate api, WealthRepository preferences) {
        this.api = api;
        this.preferences = preferences;
    }

}
