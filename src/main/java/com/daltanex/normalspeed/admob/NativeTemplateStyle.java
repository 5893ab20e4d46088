package com.daltanex.normalspeed.admob;

/**
 * Styles for a TemplateView; the app builds the default one.
 */
public class NativeTemplateStyle {

    /**
     * Builds an empty style; setStyles does nothing with it.
     */
    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
