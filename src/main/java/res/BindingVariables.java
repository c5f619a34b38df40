package res;

/**
 * The app's data-binding variable ids (its BR): 0 stands for every variable, each named variable
 * has its own id.
 */
public final class BindingVariables {
    public static final int _all = 0;
    public static final int downtimeNotice = 1;
    public static final int viewModel = 2;

    private BindingVariables() {
    }
}
