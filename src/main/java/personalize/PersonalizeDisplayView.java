package personalize;

import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.dashboard.simplemode.PersonalizeDisplayAdapter;

import java.util.List;

/**
 * The personalised display screen, as its presenter drives it.
 */
public interface PersonalizeDisplayView extends AppView {

    void showItems(List<PersonalizeDisplayAdapter.ListItem2> items);

    /**
     * The settings were saved: store them on the device and go back to the dashboard.
     */
    void saveAndExit();

    void showPersonalizeFragment();

    void showSortOutDialog();
}
