package app.remote.transport;

/**
 * A stub whose constructors always pass null to BinderStubBase.
 */
public final class FaceDetectorStub extends BinderStubBase {
    private FaceDetectorStub() {
        super(null);
    }

    // The argument is not used.
    public FaceDetectorStub(ContourBase contourBase) {
        super(null);
    }
}
