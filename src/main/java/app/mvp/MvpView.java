package app.mvp;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * A card application step's presenter as its screen sees it: it keeps the reply the step works
 * from.
 */
public interface MvpView<V> extends AppBaseView<V> {

    /** Takes the reply the step works from. */
    <B> void setResponse(B response);
}
