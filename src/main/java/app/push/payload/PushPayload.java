/*
 * Empty payload type with no fields, constructors or methods declared.
 */
package app.push.payload;

public class PushPayload {

}
