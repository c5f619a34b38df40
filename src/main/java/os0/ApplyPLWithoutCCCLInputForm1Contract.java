package os0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lorsatix.sg.syviro.R;

/**
 * Shows an MFE's fragment inside a scheduled-transfers tab.
 */
public class ApplyPLWithoutCCCLInputForm1Contract {

    /**
     * Puts fragment into the tab's MFE container (scheduled_mfe_container), replacing any fragment
     * shown there before. fragmentManager is the tab fragment's child manager.
     */
    public void attach(Fragment fragment, FragmentManager fragmentManager) {
        fragmentManager.beginTransaction()
                .replace(R.id.scheduled_mfe_container, fragment)
                .commitAllowingStateLoss();
    }
}
