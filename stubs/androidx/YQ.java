// Stand-in for ExoMedia's OnErrorListener: returns true when the error was handled.
package androidx;

public interface YQ {
    boolean a();
}
