/*
 * Turns a bitmap into a RecognitionResult published on liveData, using ML Kit face detection.
 * analyzeImage wraps the bitmap and hands it to performAnalyses, which runs the lazily built
 * detector asynchronously. A successful detection goes to processFoundFaces, and a failure is only
 * logged. Exactly one face is graded on eye landmarks, eye-open and smile probabilities, while
 * zero or several faces yield NO_FACE or MULTIPLE_FACES. Results go out through postValue, so
 * detector callbacks can publish from any thread.
 */
package pl.privozo.sympatia.recognition

import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.recognition.bridge.AppInitializer
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions

class MLKitFaceAnalyzer : AppInitializer {

    /**
     * Built on first use. Classification mode is what supplies the smiling and eye-open
     * probabilities, and landmark mode supplies the getLandmark positions read below.
     */
    private val faceDetector by lazy {
        val options = FaceDetectorOptions.Builder()
            .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
            .setContourMode(FaceDetectorOptions.CONTOUR_MODE_ALL)
            .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
            .build()
        FaceDetection.getClient(options)
    }

    // Preview frames counted by the camera, which analyses every fifth.
    @JvmField var frameCount = 0

    /**
     * Observers get one value per successful detection. A failed detection posts nothing, so the
     * previous value stays current.
     */
    val liveData: MutableLiveData<RecognitionResult> by lazy { MutableLiveData<RecognitionResult>() }


    override fun analyzeImage(image: Bitmap) {
        Log.d(TAG, "Image to be analyzed: width=${image.width}, height=${image.height}")

        // Rotation 0 treats the bitmap as already upright, so a rotated bitmap is analysed exactly
        // as given.
        val inputImage = InputImage.fromBitmap(image, 0)

        performAnalyses(inputImage)
    }

    // True when the given eye landmark exists and lies within the face's bounding box.
    private fun isEyeInsideFace(face: Face, landmark: Int): Boolean {
        val landmarkOption = face.getLandmark(landmark)
        return if (landmarkOption == null) {
            false
        } else {
            val point = landmarkOption.position
            val boundingBox = face.boundingBox
            point.x >= boundingBox.left && point.x <= boundingBox.right &&
                    point.y >= boundingBox.top && point.y <= boundingBox.bottom
        }
    }

    fun performAnalyses(image: InputImage) {
        // process returns a Task, so this method returns before any result is posted.
        faceDetector.process(image).addOnSuccessListener(::processFoundFaces)
            .addOnFailureListener(::processFailure)
    }

    private fun processFoundFaces(faces: List<Face>) {
        if (faces.size == 1) {
            val face = faces.first()

            Log.d(
                TAG,
                "Found 1 face on image, smiling: ${face.smilingProbability}, " +
                        "left eye: ${face.leftEyeOpenProbability}, right eye: ${face.rightEyeOpenProbability}"
            )

            // A missing probability falls back to -1 and fails the 0.75 threshold, so unknown
            // counts as closed; with left 0.8 and right 0.7, openEyes is false.
            val openEyes = (face.leftEyeOpenProbability ?: -1f) >= 0.75f &&
                    (face.rightEyeOpenProbability ?: -1f) >= 0.75f
            val smiling = (face.smilingProbability ?: 0f) >= 0.75f
            // This check wins over the probabilities: if either landmark is absent or outside the
            // box, the result is NO_FACE even though one face was found.
            val validEyesLandmarks = isEyeInsideFace(face, 4) && isEyeInsideFace(face,10)

            val result = if (!validEyesLandmarks) {
                RecognitionResult.NO_FACE
            } else {
                // For example, smiling 0.9 with eyes at 0.5 gives CLOSED_EYE, and all three at or
                // above 0.75 gives FINE.
                when {
                    !smiling && !openEyes -> RecognitionResult.NO_SMILE_CLOSED_EYE
                    smiling && !openEyes -> RecognitionResult.CLOSED_EYE
                    !smiling && openEyes -> RecognitionResult.NO_SMILE
                    else -> RecognitionResult.FINE
                }
            }

            Log.d(TAG, "Result from recognition: ${result.name}")

            // The description is stored on the result value itself, so it stays attached when that
            // value is posted again. A missing probability prints as -100.00%, and 0.8765 prints
            // as 87.65%.
            result.description =
                "Probabilities: smiling=${((face.smilingProbability ?: -1f) * 100).format(2)}%," +
                        " left eye opened=${((face.leftEyeOpenProbability ?: -1f) * 100).format(2)}%," +
                        " right eye opened=${((face.rightEyeOpenProbability ?: -1f) * 100).format(2)}%"

            liveData.postValue(result)

            // These logs run after posting and affect nothing but diagnostics.
            val boundingBox = face.boundingBox
            Log.d(
                TAG,
                "Bounding box, left=${boundingBox.left}, right=${boundingBox.right}, " +
                        "top=${boundingBox.top}, bottom=${boundingBox.bottom}"
            )
            Log.d(
                TAG,
                "Eyes landmarks: left=${face.getLandmark(4)}, right=${face.getLandmark(10)}"
            )
            Log.d(
                TAG,
                "Eye contours right=${face.getContour(7)}"
            )
            Log.d(
                TAG,
                "Eye contour left=${face.getContour(6)}"
            )
            Log.d(
                TAG,
                "Is left eye on image=${isEyeInsideFace(face, 4)}"
            )
            Log.d(
                TAG,
                "Is right eye on image=${isEyeInsideFace(face, 10)}"
            )

        } else if (faces.isEmpty()) {

            Log.d(TAG, "No face found on image")
            liveData.postValue(RecognitionResult.NO_FACE)
        } else {

            Log.d(TAG, "Found ${faces.size} faces on image")
            liveData.postValue(RecognitionResult.MULTIPLE_FACES)
        }
    }

    private fun processFailure(e: Exception) {
        Log.e(TAG, "Not able to process image", e)
    }

    /**
     * Uses the default locale, so the decimal separator can differ; 87.654f.format(2) gives 87.65
     * in a locale that uses a dot.
     */
    private fun Float.format(digits: Int) = String.format("%.${digits}f", this)

    companion object {
        @JvmField val TAG = MLKitFaceAnalyzer::class.java.simpleName
    }
}
