package sharedstate;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * What the planner's screens of one activity share: the label of the chart slice tapped last
 * ("" when none).
 */
public class SailorSharedViewModel extends ViewModel {

    private final MutableLiveData<String> selectedLabel = new MutableLiveData<>();

    public void setSelectedLabel(String label) {
        selectedLabel.setValue(label);
    }

    public MutableLiveData<String> getSelectedLabel() {
        return selectedLabel;
    }
}
