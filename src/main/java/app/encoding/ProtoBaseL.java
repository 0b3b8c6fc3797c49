/*
 * Empty abstract class; MlLoggerFactory's public constructor takes one as an ignored marker.
 */
package app.encoding;

public abstract class ProtoBaseL {}
