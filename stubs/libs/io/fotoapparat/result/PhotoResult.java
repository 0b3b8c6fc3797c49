// Stand-in for Fotoapparat's PhotoResult (io.fotoapparat:fotoapparat, not served; a camera device): a taken JPEG photo.
package io.fotoapparat.result;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import kotlin.Unit;

public final class PhotoResult {

    private final byte[] jpeg;

    public PhotoResult(byte[] jpeg) {
        this.jpeg = jpeg;
    }

    public PendingResult<Unit> saveToFile(File file) {
        return new PendingResult<>(() -> {
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(jpeg);
            }
            return Unit.INSTANCE;
        });
    }
}
