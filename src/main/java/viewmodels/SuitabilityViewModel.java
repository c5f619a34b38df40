package viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The investment profile journey's steps, shared by its screens in one activity: the step shown
 * and whether the questionnaire is being taken again.
 */
public class SuitabilityViewModel extends ViewModel {

    private final MutableLiveData<Boolean> retakeQuestionnaire = new MutableLiveData<>(false);
    private final MutableLiveData<Integer> currentStep = new MutableLiveData<>();

    public MutableLiveData<Boolean> getRetakeQuestionnaire() {
        return retakeQuestionnaire;
    }

    public MutableLiveData<Integer> getCurrentStep() {
        return currentStep;
    }
}
