package presenter;

import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * A transfer entry screen.
 */
public interface TransferDetailView extends AppView {
}
