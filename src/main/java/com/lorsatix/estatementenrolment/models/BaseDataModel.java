package com.lorsatix.estatementenrolment.models;

/**
 * Data of an event the e-statement screens send to the app (see the view model's sendEvent); the
 * plain model carries nothing beyond the event's name.
 */
public class BaseDataModel {
}
