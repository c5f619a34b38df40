package dalviren

/**
 * The Dalviren feature flags and earmarking configuration the deposit screens consult.
 */
interface DalvirenSettings {
    val isFdDalvirenEnabled: Boolean
    val isMcaDalvirenEnabled: Boolean
    val fdProductCodes: String
    val casaProductCodes: String
    val isTopUpAllowed: Boolean
    val accountTypes: String
    val signalPositions: String
}
