package app.presenters;

public final class CardPresenterProvider implements pi1.e_2<CardPresenter> {

    /**
     * The provider is a single shared instance, but every presenter it hands out is new.
     */
    public static CardPresenterProvider getInstance() {
        return InstanceHolder.getInstance();
    }

    public static CardPresenter createPresenter() {
        return new CardPresenter();
    }


    @Override
    public CardPresenter get() {
        return createPresenter();
    }

    /**
     * The holder class is initialised on first access, so the provider is created lazily.
     */
    public static final class InstanceHolder {
        public static final CardPresenterProvider INSTANCE = new CardPresenterProvider();

        public static CardPresenterProvider getInstance() {
            return INSTANCE;
        }
    }
}
