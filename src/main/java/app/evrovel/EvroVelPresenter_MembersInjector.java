package app.evrovel;

import app.support.FeatureFlags;

import di.MemberInjector;

/**
 * Injects the presenter's own fields.
 */
public final class EvroVelPresenter_MembersInjector implements MemberInjector<EvroVelPresenter>
{
    /**
     * Writes the public field directly. The factory calls it after construction.
     */
    public static void injectFeatureToggle(EvroVelPresenter instance, FeatureFlags featureToggle)
    {
        instance.featureToggle = featureToggle;
    }

    public static void injectSummaryMapper(EvroVelPresenter instance, OverseasSummaryMapper summaryMapper)
    {
        instance.summaryMapper = summaryMapper;
    }
}
