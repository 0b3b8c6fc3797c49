/*
 * Empty abstract class; it declares no fields or methods.
 */
package app.encoding;

public abstract class ProtoBaseN {}
