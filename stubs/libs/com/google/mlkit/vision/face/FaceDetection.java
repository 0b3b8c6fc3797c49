// Stand-in for ML Kit's FaceDetection (com.google.mlkit:face-detection, not served): hands out the stand-in detector.
package com.google.mlkit.vision.face;

import java.util.ArrayList;
import java.util.List;

public class FaceDetection {

    /** The faces every detector reports for any image; a test fills it. None by default. */
    public static final List<Face> faces = new ArrayList<>();

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetector();
    }
}
