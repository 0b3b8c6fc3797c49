package app.text.regex;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Utility methods helping to work with Appendable instances.
 */
public class AppendableUtils {
    /**
     * Appends [element] to this [Appendable], transformed by [transform] when one is given;
     * otherwise as a CharSequence, a Character or its string value.
     */
    public static final <T> void appendElement(Appendable $this$appendElement, T element, Function1<? super T, ? extends CharSequence> transform) throws IOException {
        Intrinsics.checkNotNullParameter($this$appendElement, "$this$appendElement");
        if (transform != null) {
            $this$appendElement.append((CharSequence)transform.invoke(element));
        } else if (element != null ? element instanceof CharSequence : true) {
            $this$appendElement.append((CharSequence)element);
        } else if (element instanceof Character) {
            // A Character is appended as one char rather than through String.valueOf.
            $this$appendElement.append(((Character)element).charValue());
        } else {
            $this$appendElement.append((CharSequence)String.valueOf(element));
        }

    }
}
