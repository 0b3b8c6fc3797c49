/*
 * Empty abstract class: it declares nothing and cannot be instantiated itself.
 */
package app.remote.transport;

public abstract class BaseTypeG {}
