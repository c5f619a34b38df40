package config;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Keeps the remittance session's key, for the remittance summary (RemitPresenter); its answers reach the view V.
 */
public interface ConfigPresenter<V> extends AppBaseView<V> {

    void storeSessionKey(String confidentialElement);
}
