package suitability;

/**
 * The investment profiles: C0 (none yet) and C1 (most conservative) to C5 (most aggressive).
 */
public enum RiskProfileTag {
    C0, C1, C2, C3, C4, C5
}
