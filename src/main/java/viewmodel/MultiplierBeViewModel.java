package viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * The bank-earn screen's view model; its tabs load their data through the navigator.
 */
public class MultiplierBeViewModel extends ViewModel {
}
