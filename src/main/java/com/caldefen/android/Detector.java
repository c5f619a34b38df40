package com.caldefen.android;

import java.util.List;

/**
 * One of V-Guard's threat checks.
 */
interface Detector {
    /** Runs the check and returns what it found (empty when nothing). */
    List<DetectionResult> detect();
}
