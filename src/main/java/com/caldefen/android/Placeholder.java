/*
 * Empty final class with no fields or methods.
 */
package com.caldefen.android;

public final class Placeholder {}
