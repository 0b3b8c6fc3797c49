/*
 * Enumerates seven result states, each carrying a mutable description that starts as "No data";
 * each constant is one shared instance, so setDescription changes it for every holder.
 */
package pl.privozo.sympatia.recognition;

public enum RecognitionResult
{
    NOT_AVAILABLE,
    MULTIPLE_FACES,
    NO_FACE,
    NO_SMILE_CLOSED_EYE,
    CLOSED_EYE,
    NO_SMILE,
    FINE;

    private String description = "No data";

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

}
