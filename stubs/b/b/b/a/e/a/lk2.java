/* Stand-in for the Mobile Ads SDK, which no registry here serves: plain, loads and shows no real ads. */
package b.b.b.a.e.a;

import android.content.Context;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Setting manager: one shared instance, set up once (c) under its lock (a_5).
 */
public class lk2 {
    private static final lk2 instance = new lk2();

    public final Object a_5 = new Object();
    public boolean c;
    public cj2 b_4;
    public RequestConfiguration e = new RequestConfiguration();
    public mk2 f;

    public static lk2 c() {
        return instance;
    }

    /** Makes the ads service. */
    public void b(Context context) {
        b_4 = new cj2();
    }

    /** The SDK's version text. */
    public String a() {
        return "stand-in";
    }

    /** Start-up status listener. */
    public class a_2 {
        public a_2(OnInitializationCompleteListener listener, Object unused) {
        }
    }
}
