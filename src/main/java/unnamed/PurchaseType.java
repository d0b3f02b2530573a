/*
 * Stores no string; the constant's name and order are its only data.
 */
package unnamed;

/** Kind of a purchase option: a Play subscription ("subs") or a one-time in-app product ("inapp"). */
public enum PurchaseType {
    Subscription,
    InApp
}
