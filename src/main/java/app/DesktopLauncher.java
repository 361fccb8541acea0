/*
 * Starts the desktop edition: a 480 by 800 LWJGL3 window runs CheckersApplication as Platform.OSX.
 * Its ActivityModule is built with a null activity, which the component's game-services wiring
 * checks for.
 */
package app;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import app.di.ActivityModule;
import app.platform.Platform;

import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling;

/** The desktop edition's start. */
public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Checkers");
        config.setWindowedMode(480, 800);
        // Platform.OSX turns on the menu-bar shortcuts in CheckersApplication and the clipboard
        // sharer in AppComponent.
        new Lwjgl3Application(new CheckersApplication(Platform.OSX,
                new ActivityModule(null, new PurchaseManagerGoogleBilling(null))), config);
    }
}
