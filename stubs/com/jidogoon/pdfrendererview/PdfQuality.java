package com.jidogoon.pdfrendererview;

/**
 * Stand-in for PdfRendererView's PdfQuality (the viewer is served only by JitPack): how many
 * times the screen's density a page is rendered at.
 */
public enum PdfQuality {
    FAST(1), NORMAL(2), ENHANCED(3);

    private final int ratio;

    PdfQuality(int ratio) {
        this.ratio = ratio;
    }

    public int getRatio() {
        return ratio;
    }
}
