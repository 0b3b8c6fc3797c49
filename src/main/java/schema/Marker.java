package schema;

/** Marker interface. */
public interface Marker {}
