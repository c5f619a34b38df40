package viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * The crypto trading page's view model; the page takes what it shows from its launch intent.
 */
public class CryptoPageViewModel extends ViewModel {
}
