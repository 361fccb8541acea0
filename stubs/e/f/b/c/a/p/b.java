// Stand-in for the AdMob SDK's InitializationStatus, under the name the code calls.
package e.f.b.c.a.p;

public interface b {
}
