package com.lorsatix.sailor.sg.syviro.ui.dashboard.path.fpdsjourney.model;

import base.BaseModel;

/**
 * The server's answer when the customer stops sharing data.
 */
public class DaasCore extends BaseModel {
}
