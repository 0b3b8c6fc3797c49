// Stand-in for Fotoapparat's UpdateConfiguration (io.fotoapparat:fotoapparat, not served; a camera device): settings to change, null for unchanged.
package io.fotoapparat.configuration;

import io.fotoapparat.parameter.Flash;

import kotlin.jvm.functions.Function1;

public final class UpdateConfiguration {

    public final Function1<? super Iterable<Flash>, ? extends Flash> flashMode;

    /** Only the flash mode does anything on the stand-in camera; the other settings are taken and ignored. */
    public UpdateConfiguration(Function1<? super Iterable<Flash>, ? extends Flash> flashMode, Object focusMode, Object jpegQuality,
                               Object exposureCompensation, Object frameProcessor, Object previewFpsRange, Object antiBandingMode,
                               Object sensorSensitivity, Object previewResolution, Object pictureResolution) {
        this.flashMode = flashMode;
    }
}
