/*
 * Three modes for rendering a parameter: override, open, or both.
 */
package com.norranix;

public enum ParameterRenderMode {
    RENDER_OVERRIDE,
    RENDER_OPEN,
    RENDER_OPEN_OVERRIDE;

    ParameterRenderMode() {
    }
}
