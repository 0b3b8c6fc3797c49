/*
 * Abstract base type with no members, fields or methods of its own.
 */
package app.encoding;

public abstract class AbstractRecordH {
}
