/*
 * Marker interface with no members; BillingManager implements it.
 */
package app.billing;

public interface BillingListener {
}
