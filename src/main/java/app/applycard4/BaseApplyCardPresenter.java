package app.applycard4;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * The presenter of a step of a card application's form.
 */
public interface BaseApplyCardPresenter<V extends BaseApplyCardView> extends AppBaseView<V> {
}
