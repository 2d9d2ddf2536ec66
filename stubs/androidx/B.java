// Stand-in for an R8 string-concatenation outline: joins a text, a number and a text.
package androidx;

public final class B {
    public static String g(String a, int i, String b) {
        return a + i + b;
    }
}
