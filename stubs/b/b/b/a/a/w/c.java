/* Stand-in for the Mobile Ads SDK, which no registry here serves: plain, loads and shows no real ads. */
package b.b.b.a.a.w;

/**
 * Start-up listener.
 */
public interface c {
}
