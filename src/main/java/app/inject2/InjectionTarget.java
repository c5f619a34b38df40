package app.inject2;

import daas2.DaasLauncher;

/**
 * Holds the DAAS launcher that FieldInjector sets.
 */
public class InjectionTarget {
    public DaasLauncher launcher;
}
