/*
 * Static setters that each assign one public field of FundsPresenter: executors, session store or
 * Gson. Each writes only its own field, so they can run in any order.
 */
package app.alert;

import com.google.gson.Gson;

import app.bootstrap.AppContract;
import app.service.AppExecutors;

import dagger.MembersInjector;

public abstract class FundsPresenterMembersInjector implements MembersInjector<FundsPresenter> {

  public static void injectExecutors(FundsPresenter instance, AppExecutors executors) {
    instance.executors = executors;
  }


  public static void injectSessionStore(FundsPresenter instance, AppContract sessionStore) {
    instance.sessionStore = sessionStore;
  }

  public static void injectGson(FundsPresenter instance, Gson gson) {

    instance.gson = gson;
  }
}
