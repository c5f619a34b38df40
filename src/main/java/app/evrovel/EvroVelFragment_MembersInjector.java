/*
 * Hands a FeatureFlags value to the fragment by writing it straight into the fragment's
 * fragmentToggle field. The class has no state of its own.
 */
package app.evrovel;

import com.lorsatix.sg.syviro.ui.intelligentbanking.evrovel.EvroVelFragment;

import app.support.FeatureFlags;

import dagger.MembersInjector;

/**
 * Injects the {@code fragmentToggle} field of {@link EvroVelFragment}.
 */
public abstract class EvroVelFragment_MembersInjector implements MembersInjector<EvroVelFragment>
{
    public static void injectFragmentToggle(EvroVelFragment instance, FeatureFlags fragmentToggle)
    {
        instance.fragmentToggle = fragmentToggle;
    }
}
