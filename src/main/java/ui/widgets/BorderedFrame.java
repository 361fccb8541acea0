/*
 * Builds a rectangular border from six solid Dimmer pieces (four edge strips and two corners) and
 * two textured corner Images, all added as untouchable children. The constructor creates every
 * piece, loads the two corner textures and colors everything through applyTheme. On each resize,
 * ZoomableGroup.sizeChanged runs layoutChildren, which sizes the pieces from the border thickness
 * and positions each with Helpers.centerAt. The inverted flag decides which of the two shared
 * colors and which corner texture each piece gets, but it is only read when applyTheme or
 * createCell runs.
 */
package ui.widgets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import game.layout.Anchor;
import game.layout.AnchorSide;
import game.layout.Placement;
import app.game.logging.Logger;
import app.game.logging.LoggerFactory;
import tile.geometry.Size;
import common.util.Helpers;

/**
 * A {@code BorderedFrame} draws a thick border around its edges. The border can be inverted to
 * swap its two colors.
 */
@AutoFactory
public final class BorderedFrame extends ZoomableGroup {

  /**
   * The two shades; pickColor and pickAltColor choose between them by inverted.
   */
  public static final Color LIGHT_COLOR = Color.valueOf("#e4e4e4");

  public static final Color DARK_COLOR = Color.valueOf("#939393");

  /**
   * Starts true, so after construction the pickColor pieces are DARK_COLOR and the pickAltColor
   * pieces LIGHT_COLOR; setting it later changes nothing until applyTheme is called again.
   */
  public boolean inverted = true;

  /** Optional inner box that is laid out to fill the frame; it is not created here. */
  public final Dimmer overlay;

  /**
   * Edge strips, each size thick; layoutChildren sets their lengths to the frame's width or height
   * minus 2 * size, leaving room for a corner piece at each end.
   */
  public final Dimmer top;
  public final Dimmer bottom;
  public final Dimmer left;
  public final Dimmer right;
  /**
   * Solid square corner pieces, size by size; topLeft takes the alternate color and bottomRight
   * the main one.
   */
  public final Dimmer topLeft;
  public final Dimmer bottomRight;

  /**
   * cornerTexture is used while inverted is true and cornerTextureInverse while it is false; both
   * are kept so applyTheme can switch without loading again.
   */
  public final Texture cornerTexture;

  public final Texture cornerTextureInverse;

  /** Size of the border. */
  public final float size;

  /**
   * Textured square corners filling the two remaining corner slots; both start with cornerTexture
   * and are turned 180 degrees.
   */
  public final Image topRightCorner;
  public final Image bottomLeftCorner;

  public BorderedFrame(@Provided AssetManager assetManager, @Provided LoggerFactory loggerFactory, float size) {

    this.size = size;
    // Disabling touch on the frame and on every piece makes scene2d hit testing skip them, so
    // input reaches actors beneath the border.
    this.setTouchable(Touchable.disabled);

    this.overlay = null;

    // createCell reads inverted, which its field initializer has already set; the colors it
    // assigns are then overwritten by applyTheme at the end of the constructor.
    this.top = createCell();
    this.bottom = createCell();
    this.left = createCell();
    this.right = createCell();

    this.topLeft = createCell();
    this.bottomRight = createCell();

    Logger logger = loggerFactory.getLogger(BorderedFrame.class);

    // Both textures are loaded before the images below are built from cornerTexture.
    this.cornerTexture = Helpers.loadAsset(logger, assetManager, "classicBorderHalf.png", Texture.class);
    this.cornerTextureInverse =
        Helpers.loadAsset(logger, assetManager, "classicBorderHalfInverse.png", Texture.class);

    // The anonymous subclass only overrides toString, so the two otherwise identical images can be
    // told apart, for example when printing the actor tree.
    this.topRightCorner =
        new Image(cornerTexture) {
          @Override
          public String toString() {
            return "topRight";
          }
        };
    topRightCorner.setTouchable(Touchable.disabled);
    // rotateBy is queued as an action, so the 180-degree turn is applied when the stage next calls
    // act on this image, not here.
    topRightCorner.addAction(Actions.rotateBy(180));
    addActor(topRightCorner);

    this.bottomLeftCorner =
        new Image(cornerTexture) {
          @Override
          public String toString() {
            return "bottomLeft";
          }
        };
    bottomLeftCorner.setTouchable(Touchable.disabled);
    bottomLeftCorner.addAction(Actions.rotateBy(180));
    addActor(bottomLeftCorner);
    // Must run last, because it writes to all six Dimmers and both images, so each must already
    // exist.
    applyTheme();
  }

  /**
   * Each piece is sized first; then its measured size and the frame's current size feed either a
   * Placement or inline arithmetic that yields the point passed to Helpers.centerAt. No piece
   * reads another piece's size or position, so the order of the blocks does not matter.
   */
  @Override
  public void layoutChildren() {
    AnchorSide mid = AnchorSide.MID;
    AnchorSide trailing = AnchorSide.TRAILING;

    if (overlay != null) {
      Size overlaySize = currentSize();
      overlay.setSize(overlaySize.width, overlaySize.height);

      Size currentSize = Helpers.sizeOf(overlay);
      Anchor overlayAnchor = Anchor.child();
      Size container = currentSize();
      Anchor containerAnchor = Anchor.parent();
      Placement xPlacement =
          new Placement(
              currentSize.width, overlayAnchor.horizontal, container.width, containerAnchor.horizontal);
      Placement yPlacement =
          new Placement(
              currentSize.height, overlayAnchor.vertical, container.height, containerAnchor.vertical);
      Helpers.centerAt(overlay, xPlacement.anchorPosition(), yPlacement.anchorPosition());
    }

    // Both textured corners are square, size by size; this one takes its x and y from
    // Placement.offset(0f) on each axis.
    topRightCorner.setSize(size, size);

    Size topRightCornerSize = Helpers.sizeOf(topRightCorner);
    Anchor topRightCornerAnchor = Anchor.child();
    Size topRightFrameSize = currentSize();
    Anchor topRightFrameAnchor = Anchor.parent();
    Placement xPlacementTopRight = new Placement(topRightCornerSize.width, topRightCornerAnchor.horizontal, topRightFrameSize.width, topRightFrameAnchor.horizontal);
    Placement yPlacementTopRight = new Placement(topRightCornerSize.height, topRightCornerAnchor.vertical, topRightFrameSize.height, topRightFrameAnchor.vertical);
    Helpers.centerAt(topRightCorner, xPlacementTopRight.offset(0f), yPlacementTopRight.offset(0f));

    bottomLeftCorner.setSize(size, size);
    Size bottomLeftSize = Helpers.sizeOf(bottomLeftCorner);
    Anchor bottomLeftAnchor = Anchor.child();
    Size bottomLeftFrameSize = currentSize();
    Anchor bottomLeftFrameAnchor = Anchor.parent();

    // Offset from the anchor sides of this frame and of the corner.
    float x;
    // The frame anchor moves x back by half of the frame width for MID, all of it for TRAILING,
    // and nothing for any other side; the piece anchor then adds 0, half or all of the piece width
    // the same way. For example, a 100-wide frame and a 10-wide corner both anchored MID give x =
    // -50 + 5 = -45.
    if (bottomLeftFrameAnchor.horizontal == mid) {
      x = 0f - bottomLeftFrameSize.width / 2f;
    } else if (bottomLeftFrameAnchor.horizontal != trailing) {
      x = 0f;
    } else {
      x = 0f - bottomLeftFrameSize.width;
    }
    if (bottomLeftAnchor.horizontal == mid) {
      x += bottomLeftSize.width / 2f;
    } else if (bottomLeftAnchor.horizontal == trailing) {
      x += bottomLeftSize.width;
    }

    float y;
    // Same rule on the vertical axis, using the heights.
    if (bottomLeftFrameAnchor.vertical == mid) {
      y = 0f - bottomLeftFrameSize.height / 2f;
    } else if (bottomLeftFrameAnchor.vertical != trailing) {
      y = 0f;
    } else {
      y = 0f - bottomLeftFrameSize.height;
    }
    if (bottomLeftAnchor.vertical == mid) {
      y += bottomLeftSize.height / 2f;
    } else if (bottomLeftAnchor.vertical == trailing) {
      y += bottomLeftSize.height;
    }

    Helpers.centerAt(bottomLeftCorner, x, y);

    // topLeft mixes both approaches: y comes from Placement.offset(0f) and x from the inline rule
    // used for bottomLeftCorner.
    topLeft.setSize(size, size);
    Size topLeftSize = Helpers.sizeOf(topLeft);
    Anchor topLeftAnchor = Anchor.child();
    Size topLeftFrameSize = currentSize();
    Anchor topLeftFrameAnchor = Anchor.parent();
    Placement yPlacementTopLeft = new Placement(topLeftSize.height, topLeftAnchor.vertical, topLeftFrameSize.height, topLeftFrameAnchor.vertical);
    float topLeftX;
    if (topLeftFrameAnchor.horizontal == mid) {
      topLeftX = 0f - topLeftFrameSize.width / 2f;
    } else if (topLeftFrameAnchor.horizontal != trailing) {
      topLeftX = 0f;
    } else {
      topLeftX = 0f - topLeftFrameSize.width;
    }
    if (topLeftAnchor.horizontal == mid) {
      topLeftX += topLeftSize.width / 2f;
    } else if (topLeftAnchor.horizontal == trailing) {
      topLeftX += topLeftSize.width;
    }
    Helpers.centerAt(topLeft, topLeftX, yPlacementTopLeft.offset(0f));

    // bottomRight is the mirror case: x comes from Placement.offset(0f), y from the inline rule.
    bottomRight.setSize(size, size);
    Size bottomRightSize = Helpers.sizeOf(bottomRight);
    Anchor bottomRightAnchor = Anchor.child();
    Size bottomRightFrameSize = currentSize();
    Anchor bottomRightFrameAnchor = Anchor.parent();
    Placement xPlacementBottomRight = new Placement(bottomRightSize.width, bottomRightAnchor.horizontal, bottomRightFrameSize.width, bottomRightFrameAnchor.horizontal);
    float bottomRightX = xPlacementBottomRight.offset(0f);
    float bottomRightY;
    if (bottomRightFrameAnchor.vertical == mid) {
      bottomRightY = 0f - bottomRightFrameSize.height / 2f;
    } else if (bottomRightFrameAnchor.vertical != trailing) {
      bottomRightY = 0f;
    } else {
      bottomRightY = 0f - bottomRightFrameSize.height;
    }
    if (bottomRightAnchor.vertical == mid) {
      bottomRightY += bottomRightSize.height / 2f;
    } else if (bottomRightAnchor.vertical == trailing) {
      bottomRightY += bottomRightSize.height;
    }
    Helpers.centerAt(bottomRight, bottomRightX, bottomRightY);

    // Example: a 200 by 100 frame with size 8 gives top and bottom strips of 184 by 8 and left and
    // right strips of 8 by 84.
    top.setWidth(getWidth() - (2 * size));
    top.setHeight(size);
    Size topSize = Helpers.sizeOf(top);
    Anchor topAnchor = Anchor.child();
    Size topFrameSize = currentSize();
    Anchor topFrameAnchor = Anchor.parent();
    Placement xPlacementTop = new Placement(topSize.width, topAnchor.horizontal, topFrameSize.width, topFrameAnchor.horizontal);
    // The strip is placed at Placement.anchorPosition() horizontally and by the inline rule
    // vertically.
    float topX = xPlacementTop.anchorPosition();
    float topY;
    if (topFrameAnchor.vertical == mid) {
      topY = 0f - topFrameSize.height / 2f;
    } else if (topFrameAnchor.vertical != trailing) {
      topY = 0f;
    } else {
      topY = 0f - topFrameSize.height;
    }
    if (topAnchor.vertical == mid) {
      topY += topSize.height / 2f;
    } else if (topAnchor.vertical == trailing) {
      topY += topSize.height;
    }
    Helpers.centerAt(top, topX, topY);

    bottom.setWidth(getWidth() - (2 * size));
    bottom.setHeight(size);
    Size bottomSize = Helpers.sizeOf(bottom);
    Anchor bottomAnchor = Anchor.child();
    Size bottomFrameSize = currentSize();
    Anchor bottomFrameAnchor = Anchor.parent();
    Placement xPlacementBottom = new Placement(bottomSize.width, bottomAnchor.horizontal, bottomFrameSize.width, bottomFrameAnchor.horizontal);
    float bottomX = xPlacementBottom.anchorPosition();
    // This starts from the trailing side instead of 0: frame height minus strip height, 92 for the
    // 100-high frame and 8-high strip above, before the same anchor shifts are applied.
    float bottomY = bottomFrameSize.height - bottomSize.height - 0f;
    if (bottomFrameAnchor.vertical == mid) {
      bottomY -= bottomFrameSize.height / 2f;
    } else if (bottomFrameAnchor.vertical == trailing) {
      bottomY -= bottomFrameSize.height;
    }
    if (bottomAnchor.vertical == mid) {
      bottomY += bottomSize.height / 2f;
    } else if (bottomAnchor.vertical == trailing) {
      bottomY += bottomSize.height;
    }
    Helpers.centerAt(bottom, bottomX, bottomY);

    // left uses the inline rule for x and Placement.anchorPosition() for y.
    left.setHeight(getHeight() - (2 * size));
    left.setWidth(size);
    Size leftSize = Helpers.sizeOf(left);
    Anchor leftAnchor = Anchor.child();
    Size leftFrameSize = currentSize();
    Anchor leftFrameAnchor = Anchor.parent();
    Placement yPlacementLeft = new Placement(leftSize.height, leftAnchor.vertical, leftFrameSize.height, leftFrameAnchor.vertical);
    float leftX;
    if (leftFrameAnchor.horizontal == mid) {
      leftX = 0f - leftFrameSize.width / 2f;
    } else if (leftFrameAnchor.horizontal != trailing) {
      leftX = 0f;
    } else {
      leftX = 0f - leftFrameSize.width;
    }
    if (leftAnchor.horizontal == mid) {
      leftX += leftSize.width / 2f;
    } else if (leftAnchor.horizontal == trailing) {
      leftX += leftSize.width;
    }
    Helpers.centerAt(left, leftX, yPlacementLeft.anchorPosition());

    right.setHeight(getHeight() - (2 * size));
    right.setWidth(size);
    Size rightSize = Helpers.sizeOf(right);
    Anchor rightAnchor = Anchor.child();
    Size rightFrameSize = currentSize();
    Anchor rightFrameAnchor = Anchor.parent();
    Placement yPlacementRight = new Placement(rightSize.height, rightAnchor.vertical, rightFrameSize.height, rightFrameAnchor.vertical);
    // Trailing-side start as for bottom: frame width minus strip width, 192 for a 200-wide frame
    // with size 8, then the same anchor shifts.
    float rightX = rightFrameSize.width - rightSize.width - 0f;
    if (rightFrameAnchor.horizontal == mid) {
      rightX -= rightFrameSize.width / 2f;
    } else if (rightFrameAnchor.horizontal == trailing) {
      rightX -= rightFrameSize.width;
    }
    if (rightAnchor.horizontal == mid) {
      rightX += rightSize.width / 2f;
    } else if (rightAnchor.horizontal == trailing) {
      rightX += rightSize.width;
    }
    Helpers.centerAt(right, rightX, yPlacementRight.anchorPosition());
  }

  /**
   * Each cell is added as a child when created, so drawing follows the order of createCell calls
   * in the constructor, ahead of the two corner images.
   */
  public final Dimmer createCell() {
    Dimmer result = new Dimmer(0, pickColor());
    result.setTouchable(Touchable.disabled);
    addActor(result);
    return result;
  }

  /**
   * Main shade: DARK_COLOR when inverted, LIGHT_COLOR otherwise.
   */
  public final Color pickColor() {
    return inverted ? DARK_COLOR : LIGHT_COLOR;
  }

  /**
   * Alternate shade, always the opposite of pickColor.
   */
  public final Color pickAltColor() {
    return inverted ? LIGHT_COLOR : DARK_COLOR;
  }

  /**
   * top, right and bottomRight take the main shade; bottom, left and topLeft take the alternate
   * one. Call it again after changing inverted.
   */
  public final void applyTheme() {
    top.fillColor = pickColor();
    right.fillColor = pickColor();
    bottom.fillColor = pickAltColor();
    left.fillColor = pickAltColor();
    topLeft.fillColor = pickAltColor();
    bottomRight.fillColor = pickColor();
    // Both textured corners share one texture: cornerTexture when inverted, cornerTextureInverse
    // otherwise.
    Texture currentCornerTexture = inverted ? cornerTexture : cornerTextureInverse;

    Helpers.setTexture(topRightCorner, currentCornerTexture);
    Helpers.setTexture(bottomLeftCorner, currentCornerTexture);
  }
}
