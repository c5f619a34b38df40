package fundbase;

import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import fund.FundService;

/**
 * Base of the fund screens' presenters: the fund flows they open go through baseFundService.
 */
public abstract class BaseFundPresenterImpl<V extends BaseFundView> extends AppBasePresenter<V> implements BaseFundPresenter<V> {

    /**
     * Set by BaseFundPresenterInjector.injectBaseFundService after construction.
     */
    public FundService baseFundService;
}
