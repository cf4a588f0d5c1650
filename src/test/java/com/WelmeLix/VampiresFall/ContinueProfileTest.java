/*
 * Drives a player's path from the main menu into a saved profile and back, and a save-load round
 * trip of skills, through Robolectric activities. The first test saves a profile in city 2 and
 * picks it from ProfileList. It waits until the game surface shows that city's background, then
 * leaves by Back and reloads the save to find the gold added in play. The second test swaps two
 * skill slots, saves and reloads, and checks that each skill found by its enum keeps its own
 * image.
 */
package com.WelmeLix.VampiresFall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.KeyEvent;
import android.widget.ListView;

import com.WelmeLix.Vampire.Helpers.LoadSaveHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;

/**
 * GameSurfaceShadow gives the game view a holder that draws into a bitmap, and native graphics
 * make that bitmap's pixels readable for comparison.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = GameSurfaceShadow.class)
public class ContinueProfileTest {

	@Before
	public void setUp() {
		Host.registerMedia();
	}

	@After
	public void tearDown() {
		MusicManager.release();
	}

	@Test
	public void savedProfileOpensOnTheCityItIsIn() throws Exception {
		Host.saveProfile(RuntimeEnvironment.getApplication(), "Mira", 2);
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		menu.findViewById(R.id.singlePlayerButton).performClick();
		ProfileList list = Robolectric.buildActivity(ProfileList.class, shadowOf(menu).getNextStartedActivity())
				.setup().get();
		ListView profiles = (ListView) list.findViewById(R.id.plistlist);
		// Only one profile is saved, so row 0 is it.
		profiles.performItemClick(profiles.getChildAt(0), 0, 0);
		Intent startGame = shadowOf(list).getNextStartedActivity();
		assertEquals("Mira", startGame.getStringExtra("com.Sample.VampireT1.ProfileID"));

		ActivityController<SingleGame> controller = Robolectric.buildActivity(SingleGame.class, startGame).setup();
		SingleGameGraphics grafik = (SingleGameGraphics) controller.get().findViewById(R.id.grafik);
		GameSurfaceShadow surface = Shadow.extract(grafik);
		// Reference colour: the top-left pixel of the city 2 drawable.
		int city2 = BitmapFactory.decodeResource(list.getResources(), R.drawable.city2).getPixel(0, 0);
		// The game draws on its own thread, so this idles the main looper and polls a copy of the
		// surface for up to ten seconds of real time until a pixel near the corner matches.
		assertTrue(Host.idleUntil(() -> {
			Bitmap drawn = surface.getBitmap();
			return drawn != null && drawn.getPixel(5, 5) == city2;
		}, 10000));
		assertTrue(grafik.getInCity2());

		// Back asks before leaving for the main menu; leaving saves the profile.
		Profile pf = ((VampiresFall) RuntimeEnvironment.getApplication()).getPf();
		// Expected gold is read before adding, so it is the old amount plus 50.
		int gold = pf.getCharacter().getGold() + 50;
		pf.getCharacter().addGold(50);
		controller.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
		Intent back = shadowOf(controller.get()).getNextStartedActivity();
		assertEquals(MainMenu.class.getName(), back.getComponent().getClassName());
		assertTrue(controller.get().isFinishing());
		// The save is read only after pause, stop and destroy have all run.
		controller.pause().stop().destroy();
		assertEquals(gold, new LoadSaveHelper().loadGame(RuntimeEnvironment.getApplication(), "Mira", false)
				.getCharacter().getGold());
	}

	@Test
	public void aSaveWithDragToHellInBloodBurnsSlotLoadsEachSkillWithItsOwnImage() throws Exception {
		Profile pf = Host.saveProfile(RuntimeEnvironment.getApplication(), "Mira", 1);
		Skill[] skills = pf.getCharacter().getSh().skills;
		// Slots 8 and 9 trade places, so each skill sits where the other was.
		Skill bloodBurn = skills[8];
		skills[8] = skills[9];
		skills[9] = bloodBurn;
		new LoadSaveHelper().saveGame(pf, RuntimeEnvironment.getApplication());

		SkillsHelper sh = new LoadSaveHelper().loadGame(RuntimeEnvironment.getApplication(), "Mira", false)
				.getCharacter().getSh();
		assertEquals("Drag To Hell", sh.getSkill(SkillsHelper.SKILL.DRAGTOHELL).getSkillName());
		assertEquals(R.drawable.mybutton_skill_dragtohell, sh.getSkill(SkillsHelper.SKILL.DRAGTOHELL).getSkillImage());
		assertEquals(R.drawable.mybutton_skill_bloodburn, sh.getSkill(SkillsHelper.SKILL.BLOODBURN).getSkillImage());
	}
}
