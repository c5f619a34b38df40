package com.lorsatix.javaui.expandablecomponent.model;

/**
 * An entry an expandable list can show (e.g. a portfolio line of an account's details).
 */
public interface ExpandableItem {
}
