package com.lorsatix.sg.syviro.models.fundtransfer.adhoc.initial;

/**
 * The title and labels a transfer screen shows for one kind of transfer.
 */
public class TitleLabelData {
}
