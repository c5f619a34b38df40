package tipsdomain

/**
 * The remote service the tips are read from.
 */
interface TipsServices
