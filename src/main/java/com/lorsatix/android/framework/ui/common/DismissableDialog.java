package com.lorsatix.android.framework.ui.common;

/**
 * A screen that decides whether its progress dialog can be dismissed by a touch outside it.
 */
public interface DismissableDialog {

    boolean allowCanceledOnTouchOutside();
}
