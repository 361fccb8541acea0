/*
 * scene2d click listener that runs the Runnable given to its Lombok-generated constructor on each
 * click, ignoring the event and coordinates.
 */
package ui.listeners;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import lombok.RequiredArgsConstructor;

/** A ClickListener that runs a Runnable when clicked. */
@RequiredArgsConstructor
public final class RunnableClickListener extends ClickListener {

  public final Runnable runnable;

  @Override
  public void clicked(InputEvent event, float x, float y) {
    runnable.run();
  }
}
