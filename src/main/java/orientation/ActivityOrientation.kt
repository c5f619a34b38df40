package orientation

/**
 * The way a screen slides in: from the side (horizontal) or from the bottom (vertical).
 */
enum class ActivityOrientation {
    HORIZONTAL,
    VERTICAL
}
