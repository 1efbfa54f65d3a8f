/* Stand-in for the Mobile Ads SDK, which no registry here serves: plain, loads and shows no real ads. */
package b.b.b.a.a;

/**
 * Ad request, made by its builder a_2.
 */
public class e {
    public static class a_2 {
        public e a() {
            return new e();
        }
    }
}
