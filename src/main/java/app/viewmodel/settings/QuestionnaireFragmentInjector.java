package app.viewmodel.settings;

import com.lorsatix.sailor.sg.syviro.ui.dashboard.path.investtab.questionnaire.QuestionnaireFragment;

import ni1.b_2;

import core.PresenterComponent;

/**
 * Field injector for QuestionnaireFragment; it sets presenterComponent directly, so it must stay
 * non-private.
 */
public final class QuestionnaireFragmentInjector
    implements b_2<QuestionnaireFragment>
{
  public static void injectPresenterComponent(QuestionnaireFragment paramQuestionnaireFragment, PresenterComponent paramPresenterComponent)
  {
    paramQuestionnaireFragment.presenterComponent = paramPresenterComponent;
  }
}
