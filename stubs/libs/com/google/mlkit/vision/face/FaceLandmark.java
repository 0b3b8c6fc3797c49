// Stand-in for ML Kit's FaceLandmark (com.google.mlkit:face-detection, not served): a named point on a face.
package com.google.mlkit.vision.face;

import android.graphics.PointF;

public class FaceLandmark {

    private final int landmarkType;
    private final PointF position;

    public FaceLandmark(int landmarkType, PointF position) {
        this.landmarkType = landmarkType;
        this.position = position;
    }

    public PointF getPosition() {
        return position;
    }

    @Override
    public String toString() {
        return "FaceLandmark{type=" + landmarkType + ", position=" + position + "}";
    }
}
