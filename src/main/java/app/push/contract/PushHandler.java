/*
 * Interface that declares no methods, so implementing it adds no obligations.
 */
package app.push.contract;

public interface PushHandler {
}
