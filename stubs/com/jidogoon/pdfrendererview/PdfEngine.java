package com.jidogoon.pdfrendererview;

/**
 * Stand-in for PdfRendererView's PdfEngine (the viewer is served only by JitPack): which renderer
 * draws the pages; this stand-in has the platform's own (INTERNAL).
 */
public enum PdfEngine {
    INTERNAL(100), GOOGLE(200);

    private final int value;

    PdfEngine(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
