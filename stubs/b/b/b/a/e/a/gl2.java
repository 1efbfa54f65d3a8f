/* Stand-in for the Mobile Ads SDK, which no registry here serves: plain, loads and shows no real ads. */
package b.b.b.a.e.a;

import com.google.android.gms.ads.RequestConfiguration;

/**
 * Request configuration as sent to the ads service.
 */
public class gl2 {
    public gl2(RequestConfiguration requestConfiguration) {
    }
}
