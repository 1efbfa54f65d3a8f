/* Stand-in for the Mobile Ads SDK, which no registry here serves: plain, loads and shows no real ads. */
package b.b.b.a.e.a;

/**
 * A flag with its value.
 */
public class i<T> {
    public final T a;

    public i(T a) {
        this.a = a;
    }
}
