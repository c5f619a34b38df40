package com.lorsatix.android.framework.ui.common;

/**
 * What a framework dialog fragment offers its host.
 */
public interface FragmentContract {
}
