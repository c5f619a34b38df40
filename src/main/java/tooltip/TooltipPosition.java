package tooltip;

/**
 * Where a tooltip sits against its anchor point: above it (arrow pointing down) or below it.
 */
public enum TooltipPosition {
    TOP,
    BOTTOM
}
