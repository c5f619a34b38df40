/*
 * Supplies the finances presenter as its interface type, building a new ZenviMexPresenterImpl from
 * the three dependencies on each call.
 */
package zenvimex;

import com.google.gson.Gson;

import app.api2.ApiDelegate;

import app.bootstrap.AppContract;

public class ZenviMexPresenterModule {

    public ZenviMexPresenter createPresenter(Gson gson, ApiDelegate repository, AppContract eventManager) {
        return new ZenviMexPresenterImpl(gson, repository, eventManager);
    }
}
