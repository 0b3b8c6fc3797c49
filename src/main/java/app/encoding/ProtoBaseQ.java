/*
 * Empty abstract class with no members, usable only as a type.
 */
package app.encoding;

public abstract class ProtoBaseQ {}
