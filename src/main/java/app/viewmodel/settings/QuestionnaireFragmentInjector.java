/*
 * Member-injection helper for QuestionnaireFragment. Its static method assigns the given
 * PresenterComponent to the fragment's presenterComponent field; the class is abstract, so only
 * that method is usable.
 */
package app.viewmodel.settings;

import com.lorsatix.sailor.sg.syviro.ui.dashboard.path.investtab.questionnaire.QuestionnaireFragment;

import dagger.MembersInjector;

import core.PresenterComponent;

public abstract class QuestionnaireFragmentInjector
    implements MembersInjector<QuestionnaireFragment>
{
  public static void injectPresenterComponent(QuestionnaireFragment paramQuestionnaireFragment, PresenterComponent paramPresenterComponent)
  {
    paramQuestionnaireFragment.presenterComponent = paramPresenterComponent;
  }
}
