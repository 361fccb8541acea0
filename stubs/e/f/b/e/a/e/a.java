// Stand-in for Play Core's ReviewInfo, under the name the code calls: the answer to a review request.
package e.f.b.e.a.e;

public final class a {
  /** The package the review is for. */
  public final String packageName;

  public a(String packageName) {
    this.packageName = packageName;
  }
}
