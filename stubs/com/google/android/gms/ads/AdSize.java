/* Stand-in for the Mobile Ads SDK, which no registry here serves: plain, loads and shows no real ads. */
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Banner size.
 */
public class AdSize {
    /** A banner as wide as widthDp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        // Ignores widthDp and context, unlike the SDK.
        return new AdSize();
    }
}
