/*
 * Maps one DimensionFraction to another; IdentityTransformer returns its input unchanged.
 */
package app.menu;

import app.geometry.DimensionFraction;

public interface Transformer
{
  DimensionFraction transform(DimensionFraction size);
}
