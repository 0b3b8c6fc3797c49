/*
 * Writes at most one value per context to a DataEncoder, using the public fieldDescriptor and
 * skipNulls fields. Each add reads those fields, so they must hold the intended values before it
 * is called. A second add of either kind throws EncodingException.
 */
package app.encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

public final class ValueEncoderContext implements n1.o.d.q.h {
    public n1.o.d.q.d fieldDescriptor;
    public final DataEncoder dataEncoder;
    public boolean valueAdded = false;
    public boolean skipNulls = false;

    public ValueEncoderContext(DataEncoder encoder) {
        dataEncoder = encoder;
    }

    @Override
    @NonNull
    public final n1.o.d.q.h add(@Nullable String value) throws IOException {
        if (valueAdded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        // The flag is set before the write, so even if the DataEncoder throws, the context still
        // refuses further values.
        valueAdded = true;
        dataEncoder.writeValue(fieldDescriptor, value, skipNulls);
        return this;
    }

    @Override
    @NonNull
    public final n1.o.d.q.h add(boolean value) throws IOException {
        if (valueAdded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        valueAdded = true;
        // Booleans are written as ints: true writes 1 and false writes 0.
        dataEncoder.writeInt(fieldDescriptor, value ? 1 : 0, skipNulls);
        return this;
    }
}
