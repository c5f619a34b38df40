package com.caldefen.vos.vslogger;

/**
 * Levels of the V-OS logger.
 */
public enum LogLevel {
    LOG_LEVEL_INFO,
    LOG_LEVEL_ERROR,
    LOG_LEVEL_DEBUG
}
