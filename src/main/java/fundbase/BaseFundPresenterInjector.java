package fundbase;

import fund.FundService;

/**
 * Sets the fund presenters' base members after construction.
 */
public final class BaseFundPresenterInjector {

    private BaseFundPresenterInjector() {
    }

    public static void injectBaseFundService(BaseFundPresenterImpl<?> instance, FundService fundService) {
        instance.baseFundService = fundService;
    }
}
