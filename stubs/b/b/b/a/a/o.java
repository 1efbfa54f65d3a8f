/* Stand-in for the Mobile Ads SDK, which no registry here serves: plain, loads and shows no real ads. */
package b.b.b.a.a;

/**
 * Request configuration; -1 leaves a field unset.
 */
public class o {
    public int a = -1;
    public int b = -1;
}
