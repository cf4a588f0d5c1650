package com.WelmeLix.VampiresFall;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.WelmeLix.Vampire.Graphics.Fireball;
import com.WelmeLix.Vampire.Graphics.MindFragment;

public class SingleGameGraphics extends SurfaceView implements SurfaceHolder.Callback {

	// Bitmap
	// Backgrounds
	private Bitmap mBackgroundImage;
	private Bitmap reaper_background;
	private Bitmap dragToHell_background;

	// Character
	private Drawable character_normal, // Combined
	character_attack, character_spell;
	private Drawable character_normal_I, // Individual images
	character_attack_I, character_spell_I;
	private Drawable bite_open, bite_closed;
	private Drawable feastBigBlood;
	private Drawable feastHeart;
	private Drawable mindHarvestHands;
	private Drawable goldChargeBottomLeft, goldChargeBottomRight, xpChargeBottomLeft, xpChargeBottomRight;
	private Fireball fireball;
	private Drawable bloodBurnFireball, bloodBurnExplosion;
	private MindFragment[] mindFragments, bloodFragments;
	private Drawable[] mindFragmentsDrawables, bloodFragmentDrawables;

	// Forest
	private Drawable wound_lines, character_weapon, devilsPactCircle, devilsPactStar;

	// Catsle
	private Drawable daemonicusPortal, daemonicusMonsterNormal, daemonicusMonsterAttack, arrow, cloud1, miniCharacter, interceptArrow;

	// Enemy
	private Drawable enemy_normal, // Combined
			enemy_attack1, enemy_spell, enemy_run, enemy_attack2, enemy_dubbelattack1, enemy_dubbelattack2, enemy_spellObject, enemy_debuff, enemy_heal,
			enemy_normal_copy;

	// Animations
	private Drawable animation_delirium1, animation_delirium2, animation_delirium3, animation_invisibleStrike;

	// Resources
	private Enemy enemy;
	private Profile pf;
	private Context mContext;
	private int playerLifeTimer, playerLifeUpTimer, enemyLifeTimer, enemyLifeUpTimer, pfLifeWidth, enemyLifeWidth;

	// Values examinations
	private int charY1, charY2, frameWidth, delirium1X1, delirium1X2, delirium2X1, delirium2X2;
	private boolean show_C_Normal, show_C_Attack, show_C_Spell, show_C_Bite_Open, show_C_Bite_Closed, show_E_Normal, show_E_Run, show_E_Attack1, show_E_Attack2,
			show_E_Dubbelattack1, show_E_Dubbelattack2, show_E_Spell, show_E_Debuff, show_E_Heal, isAlive, drawDelirium1_Normal, drawDelirium1_Attack,
			drawDelirium1_Spell, tiltDelirium1, drawDelirium2_Normal, drawDelirium2_Attack, drawDelirium2_Spell, tiltDelirium2, initForestValues, inForest,
			vibrationOn;
	private boolean mRun = false;

	// Canvas
	private Canvas c;

	// Miscellaneous
	private Vibrator v;

	public class GameThread extends Thread {
		private int tmpWidth;
		private int tmpHeight;

		// Sets the character's pose
		private void setCharacterPose(int pose) {

			// A pose outside 1 to 5 leaves the current character flags unchanged.
			if (pose == 1) {
				show_C_Normal = true;
				show_C_Attack = false;
				show_C_Spell = false;
				show_C_Bite_Open = false;
				show_C_Bite_Closed = false;
			} else if (pose == 2) {
				show_C_Normal = false;
				show_C_Attack = true;
				show_C_Spell = false;
				show_C_Bite_Open = false;
				show_C_Bite_Closed = false;
			} else if (pose == 3) {
				show_C_Normal = false;
				show_C_Attack = false;
				show_C_Spell = true;
				show_C_Bite_Open = false;
				show_C_Bite_Closed = false;
			} else if (pose == 4) {
				show_C_Normal = false;
				show_C_Attack = false;
				show_C_Spell = false;
				show_C_Bite_Open = true;
				show_C_Bite_Closed = false;
			} else if (pose == 5) {
				show_C_Normal = false;
				show_C_Attack = false;
				show_C_Spell = false;
				show_C_Bite_Open = false;
				show_C_Bite_Closed = true;
			}
		}

		// Sets the enemy's pose
		private void setEnemyPose(int pose) {

			// All flags are cleared first, so a pose outside 1 to 9 hides every enemy pose.
			show_E_Normal = false;
			show_E_Run = false;
			show_E_Attack1 = false;
			show_E_Attack2 = false;
			show_E_Dubbelattack1 = false;
			show_E_Dubbelattack2 = false;
			show_E_Spell = false;
			show_E_Debuff = false;
			show_E_Heal = false;

			if (pose == 1) {
				show_E_Normal = true;
			} else if (pose == 2) {
				show_E_Run = true;
			} else if (pose == 3) {
				show_E_Attack1 = true;
			} else if (pose == 4) {
				show_E_Attack2 = true;
			} else if (pose == 5) {
				show_E_Dubbelattack1 = true;
			} else if (pose == 6) {
				show_E_Dubbelattack2 = true;
			} else if (pose == 7) {
				show_E_Spell = true;
			} else if (pose == 8) {
				show_E_Debuff = true;
			} else if (pose == 9) {
				show_E_Heal = true;
			}
		}

		// Resets the over time life gain and loss to zero
		private void resetLifeTimers() {
			playerLifeTimer = 0;
			playerLifeUpTimer = 0;
			enemyLifeTimer = 0;
			enemyLifeUpTimer = 0;
			// The bar's full width is frameWidth / 4.3, rounded by the + 0.5; e.g. frameWidth 860
			// gives 200.5, so 200 px at full health, scaled by the health-to-max ratio.
			enemyLifeWidth = (int) (enemy.getHealth() / enemy.getMaxHealth() * (frameWidth / 4.3 + 0.5));
			pfLifeWidth = (int) (pf.getCharacter().getHealth() / pf.getCharacter().getMaxHealth() * (frameWidth / 4.3 + 0.5));
			setEnemyLifeString();
			setPlayerLifeString();
		}

		// Checks if the delirium images are to be drawn
		private void checkIfDrawDelirium() {
			boolean shouldRestore = false;
			if (tiltDelirium1) {
				// The rotation pivot is the centre of the first figure's box. The halving is
				// integer division before widening to float; e.g. x1 100 and x2 301 give 301 - 100
				// = 201.
				float px = delirium1X2 - (delirium1X2 - delirium1X1) / 2;
				float py = charY2 - (charY2 - charY1) / 2;
				// Every later draw is tilted 30 degrees until the canvas is restored. This is why
				// restoring is tied to whether a rotation happened.
				c.rotate(30, px, py);
				shouldRestore = true;
			}
			if (drawDelirium1_Normal) {
				// The first and second figures share the same Drawables, so bounds must be set
				// right before each draw.
				character_normal.setBounds(delirium1X1, charY1, delirium1X2, charY2);
				character_normal.draw(c);
			}
			if (drawDelirium1_Attack) {
				character_attack.setBounds(delirium1X1, charY1, delirium1X2, charY2);
				character_attack.draw(c);
			}
			if (drawDelirium1_Spell) {
				character_spell.setBounds(delirium1X1, charY1, delirium1X2, charY2);
				character_spell.draw(c);
			}
			if (shouldRestore) {
				restoreCanvas();
			}
			// This is cleared so the second figure's tilt does not depend on the first figure's.
			shouldRestore = false;
			if (tiltDelirium2) {
				float px = delirium2X2 - (delirium2X2 - delirium2X1) / 2;
				float py = charY2 - (charY2 - charY1) / 2;
				c.rotate(30, px, py);
				shouldRestore = true;
			}
			if (drawDelirium2_Normal) {
				character_normal.setBounds(delirium2X1, charY1, delirium2X2, charY2);
				character_normal.draw(c);
			}
			if (drawDelirium2_Attack) {
				character_attack.setBounds(delirium2X1, charY1, delirium2X2, charY2);
				character_attack.draw(c);
			}
			if (drawDelirium2_Spell) {
				character_spell.setBounds(delirium2X1, charY1, delirium2X2, charY2);
				character_spell.draw(c);
			}
			if (shouldRestore) {
				restoreCanvas();
			}
		}

		// Vibrates the device for the given amount of milliseconds
		private void vibrate(int time) {
			// No vibration happens unless vibrationOn is set.
			if (vibrationOn) {
				v.vibrate(time);
			}
		}

		// A method that takes a Drawable and resizes it dimension and returns it has a Drawable
		public Drawable resize(Drawable image) {
			int width = tmpWidth;
			int height = tmpHeight;

			// Output size comes from tmpWidth and tmpHeight, which only combineImages sets. That
			// is the size of parts[0] before the 0.7 scale, so this must run after a combineImages
			// call.
			Bitmap newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

			// The image fills 82% of the width and 93.5% of the height, centred and
			// bottom-aligned; e.g. 200x400 gives bounds (18, 26) to (182, 400).
			int imgWidth = (int) ((width * 0.82) + 0.5);
			int imgHeight = (int) ((height * 0.935) + 0.5);
			int x1 = (int) ((width / 2.0) - (imgWidth / 2.0));
			int x2 = x1 + imgWidth;
			int y1 = height - imgHeight;
			int y2 = height;

			Canvas canvas = new Canvas(newBitmap);
			image.setBounds(x1, y1, x2, y2);
			image.draw(canvas);
			Drawable da = new BitmapDrawable(newBitmap);
			return da;
		}

		// A method that takes a Drawable and resizes it dimension and returns it has a Bitmap
		public Bitmap resizeToBitmap(Drawable image) {
			int width = tmpWidth;
			int height = tmpHeight;

			Bitmap newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

			// This is the same layout as resize. It also relies on tmpWidth and tmpHeight from the
			// last combineImages call, since combineImagesToBitmap does not set them.
			int imgWidth = (int) ((width * 0.82) + 0.5);
			int imgHeight = (int) ((height * 0.935) + 0.5);
			int x1 = (int) ((width / 2.0) - (imgWidth / 2.0));
			int x2 = x1 + imgWidth;
			int y1 = height - imgHeight;
			int y2 = height;

			Canvas canvas = new Canvas(newBitmap);
			image.setBounds(x1, y1, x2, y2);
			image.draw(canvas);
			return newBitmap;
		}

		// Combines an array of individual images and returns
		// them has one image as a Drawable
		private Drawable combineImages(Bitmap[] parts) {
			int width = 0, height = 0;

			// The canvas takes its size from parts[0]. An empty array throws here.
			width = parts[0].getWidth();
			height = parts[0].getHeight();

			// These are stored for resize and resizeToBitmap, before the 0.7 downscale.
			tmpWidth = width;
			tmpHeight = height;

			Bitmap combBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

			Canvas comboImage = new Canvas(combBitmap);

			for (int i = 0; i < parts.length; i++) {
				// Every part is drawn at the origin in array order, so later parts cover earlier
				// ones.
				comboImage.drawBitmap(parts[i], 0f, 0f, null);
			}

			// This scales to 70% without filtering; e.g. 300x500 becomes 210x350.
			combBitmap = Bitmap.createScaledBitmap(combBitmap, (int) (combBitmap.getWidth() * 0.7), (int) (combBitmap.getHeight() * 0.7), false);

			Drawable d = new BitmapDrawable(combBitmap);
			// The profile is fetched from the application the first time it is needed. Without
			// one, the activity is finished and the process exits, so pf.isFemale below never sees
			// null.
			if (pf == null && ((VampiresFall) mContext.getApplicationContext()).getPf() != null) {
				pf = ((VampiresFall) mContext.getApplicationContext()).getPf();
			} else if (pf == null && ((VampiresFall) mContext.getApplicationContext()).getPf() == null) {
				// Something went very wrong!
				initForestValues = false;
				inForest = false;
				isAlive = false;
				mRun = false;

				finishActivity(true);

				System.exit(0);
			}
			// Only female characters get the extra reframing step.
			if (pf.isFemale()) {
				d = resize(d);
			}

			return d;
		}

		// Combines an array of individual images and returns
		// them has one image as a Bitmap
		private Bitmap combineImagesToBitmap(Bitmap[] parts) {
			int width = 0, height = 0;

			width = parts[0].getWidth();
			height = parts[0].getHeight();

			Bitmap combBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

			Canvas comboImage = new Canvas(combBitmap);

			for (int i = 0; i < parts.length; i++) {
				comboImage.drawBitmap(parts[i], 0f, 0f, null);
			}

			combBitmap = Bitmap.createScaledBitmap(combBitmap, (int) (combBitmap.getWidth() * 0.7), (int) (combBitmap.getHeight() * 0.7), false);

			// This assumes pf is already non-null, since this method does not fetch it the way
			// combineImages does.
			if (pf.isFemale()) {
				combBitmap = resizeToBitmap(new BitmapDrawable(combBitmap));
			}

			return combBitmap;
		}

		// Takes a Bitmap and mirrors it and returns it as a Drawable
		private Drawable mirrorBitmap(Bitmap toMirror) {
			Matrix matrixMirrorY = new Matrix();
			// Negating x mirrors the image left to right. Bitmap.createBitmap shifts the result
			// back into positive coordinates, and the true flag turns on filtering.
			matrixMirrorY.setValues(new float[] { -1, 0, 0, 0, 1, 0, 0, 0, 1 });
			Matrix matrix = new Matrix();
			matrix.postConcat(matrixMirrorY);

			Bitmap mirrorBitmap = Bitmap.createBitmap(toMirror, 0, 0, toMirror.getWidth(), toMirror.getHeight(), matrix, true);

			Drawable d = new BitmapDrawable(mirrorBitmap);
			return d;
		}

		// Nullifies all images and sets them for garbage collection
		private void nullAllImages() {
			// Enemy images
			enemy_normal = null;
			enemy_attack1 = null;
			enemy_spell = null;
			enemy_run = null;
			enemy_attack2 = null;
			enemy_dubbelattack1 = null;
			enemy_dubbelattack2 = null;
			enemy_spellObject = null;
			enemy_debuff = null;
			enemy_heal = null;
			enemy_normal_copy = null;

			// Character images
			character_normal = null;
			character_attack = null;
			character_spell = null;
			character_normal_I = null;
			character_attack_I = null;
			character_spell_I = null;

			// Blood splash
			bite_open = null;
			bite_closed = null;
			wound_lines = null;

			// Animation images
			animation_delirium1 = null;
			animation_delirium2 = null;
			animation_delirium3 = null;
			animation_invisibleStrike = null;

			character_weapon = null;
			devilsPactCircle = null;
			devilsPactStar = null;

			if (mindFragmentsDrawables != null) {
				for (int i = 0; i < mindFragmentsDrawables.length; i++) {
					mindFragmentsDrawables[i] = null;
				}
				mindFragmentsDrawables = null;
			}

			if (bloodFragmentDrawables != null) {
				for (int i = 0; i < bloodFragmentDrawables.length; i++) {
					bloodFragmentDrawables[i] = null;
				}
				bloodFragmentDrawables = null;
			}

			feastBigBlood = null;
			feastHeart = null;

			mindHarvestHands = null;

			goldChargeBottomLeft = null;
			goldChargeBottomRight = null;
			xpChargeBottomLeft = null;
			xpChargeBottomRight = null;

			bloodBurnFireball = null;
			bloodBurnExplosion = null;

			daemonicusPortal = null;
			daemonicusMonsterNormal = null;
			daemonicusMonsterAttack = null;
			interceptArrow = null;
			cloud1 = null;
			miniCharacter = null;
			arrow = null;
			// Background images
			if (mBackgroundImage != null) {
				// Backgrounds are Bitmaps and are recycled so their pixel memory is released. The
				// Drawables above are only dereferenced.
				mBackgroundImage.recycle();
			}
			if (reaper_background != null) {
				reaper_background.recycle();
			}
			if (dragToHell_background != null) {
				dragToHell_background.recycle();
			}

			mBackgroundImage = null;
			reaper_background = null;
			dragToHell_background = null;

			if (mindFragments != null) {
				for (int i = 0; i < mindFragments.length; i++) {
					mindFragments[i] = null;
				}
				mindFragments = null;
			}

			if (bloodFragments != null) {
				for (int i = 0; i < bloodFragments.length; i++) {
					bloodFragments[i] = null;
				}
				bloodFragments = null;
			}

			if (fireball != null) {
				fireball = null;
			}

			// This asks for a collection, then pauses 50 ms before returning.
			System.gc();

			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
