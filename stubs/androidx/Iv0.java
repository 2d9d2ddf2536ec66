// Stand-in for Play Core's AppUpdateService: no store service is bound, so a stays null.
package androidx;

public class Iv0 {
    public static final Un e = new Un("AppUpdateService");
    public Kx0 a;
}
