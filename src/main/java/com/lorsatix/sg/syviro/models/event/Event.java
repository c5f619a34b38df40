package com.lorsatix.sg.syviro.models.event;

/**
 * An application event passed over the app's event subject.
 */
public class Event {
}
