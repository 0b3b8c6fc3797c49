// Stand-in for ML Kit's Face (com.google.mlkit:face-detection, not served): a detected face.
package com.google.mlkit.vision.face;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.SparseArray;

/**
 * Unlike ML Kit, whose detector can also report cheek, ear, nose base and mouth landmarks, this
 * stub only ever holds the two eye landmarks given to its constructor.
 */
public class Face {

    private final Rect boundingBox;
    private final Float smilingProbability, leftEyeOpenProbability, rightEyeOpenProbability;
    private final SparseArray<FaceLandmark> landmarks = new SparseArray<>();

    /** A face with its eye landmarks (types 4 and 10; a null position leaves that landmark out). */
    public Face(Rect boundingBox, Float smilingProbability, Float leftEyeOpenProbability, Float rightEyeOpenProbability,
                PointF leftEye, PointF rightEye) {
        this.boundingBox = boundingBox;
        this.smilingProbability = smilingProbability;
        this.leftEyeOpenProbability = leftEyeOpenProbability;
        this.rightEyeOpenProbability = rightEyeOpenProbability;
        if (leftEye != null) {
            landmarks.put(4, new FaceLandmark(4, leftEye));
        }
        if (rightEye != null) {
            landmarks.put(10, new FaceLandmark(10, rightEye));
        }
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    public Float getSmilingProbability() {
        return smilingProbability;
    }

    public Float getLeftEyeOpenProbability() {
        return leftEyeOpenProbability;
    }

    public Float getRightEyeOpenProbability() {
        return rightEyeOpenProbability;
    }

    public FaceLandmark getLandmark(int landmarkType) {
        return landmarks.get(landmarkType);
    }

    /** The stand-in finds no contours. */
    public FaceContour getContour(int contourType) {
        return null;
    }
}
