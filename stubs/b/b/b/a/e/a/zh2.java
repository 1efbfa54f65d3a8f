/* Stand-in for the Mobile Ads SDK, which no registry here serves: plain, loads and shows no real ads. */
package b.b.b.a.e.a;

/**
 * Holds the flag reader f.
 */
public class zh2 {
    public static final zh2 j = new zh2();

    public final s f = new s();
}
