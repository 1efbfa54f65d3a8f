/* Stand-in for the Mobile Ads SDK, which no registry here serves: plain, loads and shows no real ads. */
package b.b.b.a.c;

/**
 * Wraps an object handed to the ads service.
 */
public class b_2<T> {
    public final T a;

    public b_2(T a) {
        this.a = a;
    }
}
