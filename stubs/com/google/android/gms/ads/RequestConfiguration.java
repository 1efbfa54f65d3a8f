/* Stand-in for the Mobile Ads SDK, which no registry here serves: plain, loads and shows no real ads. */
package com.google.android.gms.ads;

/**
 * Request configuration; -1 leaves a field unset.
 */
public class RequestConfiguration {
    public int a = -1;
    public int b = -1;
}
