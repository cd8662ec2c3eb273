// Stand-in for the Audience Network error type passed to onError; never created, as no ad loads.
package com.facebook.ads;

/**
 * Empty here; the SDK's AdError carries getErrorCode() and getErrorMessage().
 */
public class AdError {
}
