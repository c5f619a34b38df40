/*
 * Static setters that a Dagger member-injection step uses to write the flow navigator and flow
 * config straight into an ApplyCardCompletionFragment's fields. Each one is a plain field
 * assignment with no checks, so a null argument leaves the field null.
 */
package app.applycard3;

import dagger.MembersInjector;

import pelnotra.PelnoTra;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.applycardcompletion.ApplyCardCompletionFragment;
import daas2.DaasLauncher;

public abstract class ApplyCardCompletionInjector<P extends ApplyCardCompletionView> implements MembersInjector<ApplyCardCompletionFragment<P>> {

    public static <P extends ApplyCardCompletionView> void injectFlowNavigator(ApplyCardCompletionFragment<P> instance,
                                                                               PelnoTra flowNavigator) {
        instance.flowNavigator = flowNavigator;
    }

    public static <P extends ApplyCardCompletionView> void injectFlowConfig(ApplyCardCompletionFragment<P> instance,
                                                                            DaasLauncher flowConfig) {
        instance.flowConfig = flowConfig;
    }
}
