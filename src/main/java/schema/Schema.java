package schema;

import com.google.protobuf.Writer;

import java.io.IOException;

/** Provides facilities for merging messages of a given type with input data. */
public interface Schema<T> {
    /** Returns a new instance of the message represented by this schema. */
    T newInstance();

    /** Returns whether the message is initialized. */
    boolean isInitialized(T message);

    /** Merges data from {@code registry} into the target message. */
    void mergeFrom(T message, Registry2 registry, ReadOptions readOptions) throws IOException;

    /** Serializes the provided message to the {@code output}. */
    void writeTo(T message, Writer output) throws IOException;

    /** Gets the serialized size of the message using this schema. */
    int getSerializedSize(T message);

    /** Checks if two messages are equivalent. */
    boolean equals(T message, T other);

    /** Returns a hash code value for the provided message. */
    int hashCode(T message);

    /** Makes the message immutable. */
    void makeImmutable(T message);

    /** Merges contents of {@code other} message into the {@code message}. */
    void mergeFrom(T message, T other);
}
