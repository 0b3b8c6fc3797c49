// Stand-in for Fotoapparat's Flash modes (io.fotoapparat:fotoapparat, not served; a camera device).
package io.fotoapparat.parameter;

public enum Flash {
    Off, Torch
}
