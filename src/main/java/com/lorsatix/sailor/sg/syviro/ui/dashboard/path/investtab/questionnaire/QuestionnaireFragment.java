package com.lorsatix.sailor.sg.syviro.ui.dashboard.path.investtab.questionnaire;

import androidx.fragment.app.Fragment;

import core.PresenterComponent;

/**
 * The investment questionnaire step of the invest tab.
 */
public class QuestionnaireFragment extends Fragment {

    public PresenterComponent presenterComponent;
}
