/*
 * Availability states of the rewarded ad, as published by the manager.
 */
package ads;

public enum AdState {
    LOADING,
    READY,
    UNAVAILABLE
}
