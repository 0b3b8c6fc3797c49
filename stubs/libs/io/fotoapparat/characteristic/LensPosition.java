// Stand-in for Fotoapparat's LensPosition (io.fotoapparat:fotoapparat, not served; a camera device): which camera.
package io.fotoapparat.characteristic;

public enum LensPosition {
    Back, Front
}
