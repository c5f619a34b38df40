/*
 * Writes the presenter's two injected fields directly. The factory calls both methods after
 * construction, and fetchEvroVel and fetchOverseasSummary depend on these fields being set.
 */
package app.evrovel;

import app.support.FeatureFlags;

import dagger.MembersInjector;

/**
 * Injects the presenter's own fields.
 */
public abstract class EvroVelPresenter_MembersInjector implements MembersInjector<EvroVelPresenter>
{
    public static void injectFeatureToggle(EvroVelPresenter instance, FeatureFlags featureToggle)
    {
        instance.featureToggle = featureToggle;
    }

    public static void injectSummaryMapper(EvroVelPresenter instance, OverseasSummaryMapper summaryMapper)
    {
        instance.summaryMapper = summaryMapper;
    }
}
