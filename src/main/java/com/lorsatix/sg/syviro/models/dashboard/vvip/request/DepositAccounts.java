package com.lorsatix.sg.syviro.models.dashboard.vvip.request;

/**
 * One deposit account of a CASA nickname change, sent in SetNicknamesCasaRequest's list.
 */
public class DepositAccounts {
}
