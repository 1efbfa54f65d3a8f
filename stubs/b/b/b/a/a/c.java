/* Stand-in for the Mobile Ads SDK, which no registry here serves: plain, loads and shows no real ads. */
package b.b.b.a.a;

/**
 * Ad listener: does nothing unless overridden.
 */
public abstract class c {
    /** The ad was closed. */
    public void a() {
    }

    /** The ad was loaded. */
    public void f() {
    }
}
