/*
 * Interface with no members, so implementers take on no methods.
 */
package app.util;

public interface Marker
{
}
