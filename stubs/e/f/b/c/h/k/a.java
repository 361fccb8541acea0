// Stand-in for Play Games' LeaderboardScore: y0() is the raw score.
package e.f.b.c.h.k;

public final class a {

  private final long rawScore;

  public a(long rawScore) {
    this.rawScore = rawScore;
  }

  public long y0() {
    return rawScore;
  }
}
