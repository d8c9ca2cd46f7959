/*
 * Builds the desktop window configuration and runs GameActivity with the desktop ad and
 * game-service classes. It replaces the window's input so that screens written for a phone's back
 * key react to Escape.
 */
package com.GaldaRix;

import com.GaldaRix.desktop.AdNetworkStandIn;
import com.GaldaRix.desktop.GameServicesStandIn;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.lwjgl3.DefaultLwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;
import org.lwjgl.glfw.GLFW;

/** Starts the game in an 800x600 desktop window, with stand-ins for ads and game services. */
public class DesktopLauncher {

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Balloons");
		config.setWindowedMode(800, 600);
		// The physics counts frames, as a phone's 60 Hz display paces them.
		config.setForegroundFPS(60);
		// The anonymous subclass only replaces the input object; the application calls createInput
		// for its window, so the key mapping holds from the first frame.
		new Lwjgl3Application(new GameActivity(new AdNetworkStandIn(), new GameServicesStandIn()), config) {
			@Override
			public Lwjgl3Input createInput(Lwjgl3Window window) {
				return new DefaultLwjgl3Input(window) {
					@Override
					public int getGdxKeyCode(int lwjglKeyCode) {
						// Escape is the phone's back key.
						if (lwjglKeyCode == GLFW.GLFW_KEY_ESCAPE)
							return Input.Keys.BACK;
						// Every other key keeps the backend's own mapping.
						return super.getGdxKeyCode(lwjglKeyCode);
					}
				};
			}
		};
	}
}
