package resources;

/**
 * Data-binding variables of the planner's screens.
 */
public final class BindingIds {
    public static final int viewModel = res.BindingVariables.viewModel;

    private BindingIds() {
    }
}
