// Stand-in for Fotoapparat's CameraConfiguration (io.fotoapparat:fotoapparat, not served; a camera device): the default settings.
package io.fotoapparat.configuration;

public final class CameraConfiguration {
}
