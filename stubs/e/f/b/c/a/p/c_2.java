// Stand-in for the AdMob SDK's OnInitializationCompleteListener, under the name the code calls.
package e.f.b.c.a.p;

public interface c_2 {
  void a(b status);
}
