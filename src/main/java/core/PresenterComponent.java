package core;

import androidx.lifecycle.ViewModelProvider;

/**
 * The factory the sailor screens hand to ViewModelProviders to get their view models.
 */
public interface PresenterComponent extends ViewModelProvider.Factory {
}
