/* Stand-in for the Mobile Ads SDK, which no registry here serves: plain, loads and shows no real ads. */
package b.b.b.a.e.a;

/**
 * Start-up status.
 */
public class mk2 {
    public mk2(lk2 manager) {
    }
}
