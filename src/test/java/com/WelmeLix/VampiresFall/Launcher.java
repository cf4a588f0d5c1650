package com.WelmeLix.VampiresFall;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the game from its launcher under Robolectric, prints what the main menu shows and writes a
 * screenshot: mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = GameSurfaceShadow.class)
public class Launcher {

	@Test
	public void start() throws Exception {
		Host.registerMedia();
		Activity menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		System.out.println("Main menu shows: " + Host.texts(menu.getWindow().getDecorView()));
		System.out.println("Screenshot: " + Host.screenshot(menu, "mainmenu").getAbsolutePath());
	}
}
