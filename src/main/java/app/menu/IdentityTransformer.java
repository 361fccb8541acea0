/*
 * Transformer that hands back the very DimensionFraction it receives, unchanged.
 */
package app.menu;

import app.geometry.DimensionFraction;

public class IdentityTransformer implements Transformer
{
  @Override
  public DimensionFraction transform(DimensionFraction size)
  {
    return size;
  }
}
