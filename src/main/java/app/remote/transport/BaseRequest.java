/*
 * Abstract class without members, instantiable only through a concrete subclass.
 */
package app.remote.transport;

public abstract class BaseRequest {
}
