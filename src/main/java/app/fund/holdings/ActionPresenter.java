/*
 * Extends AppBaseView with one action, openAccount, which takes a Context and string data.
 */
package app.fund.holdings;

import android.content.Context;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

public interface ActionPresenter<V extends Object> extends AppBaseView<V> {

     void openAccount(Context context, String data);

}
