package insurance.api;

import res.BindingVariables;

/**
 * The data-binding variable ids of the insurance layouts, from the app's own.
 */
public final class BindingIds {
    public static final int viewModel = BindingVariables.viewModel;

    private BindingIds() {
    }
}
