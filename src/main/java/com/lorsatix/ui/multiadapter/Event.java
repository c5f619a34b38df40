package com.lorsatix.ui.multiadapter;

/**
 * Marker interface representing an event which can be handled by some entity.
 */
public interface Event {
}
