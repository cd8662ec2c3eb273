// Stand-in for the Audience Network ad type passed to the interstitial callbacks.
package com.facebook.ads;

/**
 * Declares nothing here, unlike the SDK's Ad, which has destroy().
 */
public interface Ad {
}
