/*
 * Holds an Accounts value; the setter's parameter is marked @NonNull, and the getter carries no
 * such annotation.
 */
package com.lorsatix.sg.syviro.ui.base;

import androidx.annotation.NonNull;

import com.lorsatix.sg.syviro.models.dashboard.base.models.Accounts;

public interface UnmaskedAccountsHolder {
  Accounts getUnmaskedAccounts();

  void setUnmaskedAccounts(@NonNull final Accounts accounts);
}
