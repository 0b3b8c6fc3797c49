// Stand-in for ML Kit's FaceContour (com.google.mlkit:face-detection, not served): the stand-in detector finds none.
package com.google.mlkit.vision.face;

public class FaceContour {
}
