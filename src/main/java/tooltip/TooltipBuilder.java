package tooltip;

import android.view.ViewGroup;

import components.tooltips.TooltipsView;

/**
 * Builds a tooltip on an overlay: its header, title and button text (body), placed at an anchor
 * point of the overlay, above it unless the position says below.
 */
public class TooltipBuilder {

    private final ViewGroup parent;
    private float anchorX;
    private float anchorY;
    private String header;
    private String title;
    private String body;
    private TooltipPosition position = TooltipPosition.TOP;

    public TooltipBuilder(ViewGroup parent) {
        this.parent = parent;
    }

    public TooltipBuilder setAnchor(float x, float y) {
        anchorX = x;
        anchorY = y;
        return this;
    }

    public TooltipBuilder setHeader(String header) {
        this.header = header;
        return this;
    }

    public TooltipBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public TooltipBuilder setBody(String body) {
        this.body = body;
        return this;
    }

    public TooltipBuilder setPosition(TooltipPosition position) {
        this.position = position;
        return this;
    }

    /**
     * Adds the tooltip to the overlay and returns it.
     */
    public TooltipsView build() {
        TooltipsView tooltip = new TooltipsView(parent.getContext(), null);
        tooltip.setTitle(header);
        tooltip.setDescription(title);
        tooltip.setButtonText(body);
        tooltip.setArrowUp(position == TooltipPosition.BOTTOM);
        tooltip.setParentView(parent);
        parent.addView(tooltip, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tooltip.measure(0, 0);
        tooltip.setAnchorPoint(anchorX, anchorY);
        return tooltip;
    }
}
