/*
 * Shows the current profile's character sheet: onCreate takes the profile from the application
 * object, binds the stat views and fills them in setInfo. It then hands an ImageCutter to a thread
 * pool so the character picture is built off the UI thread, and the cutter reports back through
 * RefreshHandler, which puts its bitmap into the image view. onPause drops the picture, recycles
 * the background bitmap and clears imageViewIsSet. onResume uses that flag to refill the text,
 * restart the cutter and reload the background. The back button and the system back key both bring
 * the SingleGame screen to the front.
 */
package com.WelmeLix.VampiresFall;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.WelmeLix.Vampire.Graphics.ImageCutter;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class CharacterActivity extends Activity {

    private Button backButton;                // Dugme Back

	private ImageCutter iCutter;              // Objekat koji seče sliku karaktera
	private Profile pf; 				      // Na početku je null
	private RefreshHandler imageCHandler;     // Refresh handler za prikaz slike karaktera
	private Executor executor;		          // Thread pool executor koji obavlja posao
	/**
	 * True from the first picture request until onPause releases it; onResume rebuilds only when
	 * this has been set false.
	 */
	private boolean imageViewIsSet;  	      // Promenljiva koja opisuje da li je imageview setovan

	private TextView characterTitle;                  // TextView Title
	private TextView characterDamage;                 // TextView prvi
	private TextView characterXP;                     // TextView drugi
	private TextView characterArmor;                  // TextView treci
	private TextView characterStrenght;               // TextView cetvrti
	private TextView characterDefense;                // TextView peti
	private TextView characterFocus;                  // TextView sesti
	private TextView characterLifeforce;              // TextView sedmi
	private TextView characterIntelligence;           // TextView osmi
	private TextView characterArmorEffect;            // TextView prvi Effect
	private TextView characterStrenghtEffect;         // TextView drugi Effect
	private TextView characterDefenseEffect;          // TextView treci Effect
	private TextView characterFocusEffect;            // TextView cetvrti Effect
	private TextView characterLifeforceEffect;        // TextView peti Effect
	private TextView characterIntelligenceEffect;     // TextView sesti Effect
	
	private TextView playerGold;	              // TextView kojem setujem količinu zlata

	private TextView playerBloodstones;

	private NumberFormat df;  // Decimal formater 1, broj na 1 decimalu
	private NumberFormat df1; // Decimal formater 2, broj na 1 decimalu
	
	private ImageView completeCharacterImage; // Kompletna velika slika lika 
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		//This is for setting up fullscreen
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// End of fullscreen code
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		setContentView(R.layout.characterlayout);

		// The profile is held by the application object, so this screen reads the same instance as
		// the other tabs; when none is loaded the screen closes.
		pf = ((VampiresFall)this.getApplicationContext()).getPf();

		// finish() does not return from onCreate, so the else branch is what keeps a null profile
		// away from setInfo and the cutter.
		if ( pf == null ) {
			finish();
		}
		else
		{

		 
		// Created here on the UI thread, so handleMessage runs there and may touch views even
		// though the cutter works on a pool thread.
		imageCHandler = new RefreshHandler();
		
		// Order matters: views and formatters from initComponents must exist before initListeners
		// and setInfo use them, and the executor before setCharacterImage.
		initComponents();                  // Inicijalizuj sve komponente na tabu

		initExecutor();

		initListeners();
		
		ProgressBar pb = (ProgressBar)findViewById(R.id.characterXPProgress);
		
		pb.setProgress( pf.getCharacter().getXPProgress() );
		
		setInfo();	


		// Set before the first picture request so the onResume that follows onCreate sees true and
		// does not start a second cutter.
		imageViewIsSet = true;

		setCharacterImage();


		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		pf = ((VampiresFall)this.getApplicationContext()).getPf();

		// False only after onPause has released the picture and background; a fresh onCreate
		// leaves it true so nothing is loaded twice.
		if ( !imageViewIsSet ) {
			
		setInfo();

		setCharacterImage();

		// Vrati pozadinu koju je onPause oslobodio
		LinearLayout ll = (LinearLayout) findViewById(R.id.characterLTopLinear);
		// Decoded anew because onPause recycled the previous background bitmap.
		ll.setBackgroundDrawable(new BitmapDrawable(getResources(),
				BitmapFactory.decodeResource(getResources(), R.drawable.inventory_background)));

		ll.setVisibility(1);



		}

	}

	@Override
	protected void onPause() {
		super.onPause();


		// Clearing the flag here is what tells onResume to rebuild the picture.
		nullCharacterImage();     // <--- Image View BYE !

		
		
		// A cutter that is still running keeps its resources; only an idle one is told to release
		// them. Dropping the reference afterwards also makes RefreshHandler ignore a result that
		// arrives later.
		if ( iCutter != null ) {
			if ( !iCutter.isRunning() ) {
				iCutter.nullRes();
			}
		}

		iCutter = null;      		
		
		LinearLayout ll = (LinearLayout) findViewById(R.id.characterLTopLinear);
        
		Drawable d = ll.getBackground();
		ll.setVisibility(-1);
 		ll.setBackgroundDrawable(null); 
		// The cast requires the layout background to be a BitmapDrawable; the view is detached
		// from it first so it no longer draws the bitmap that is recycled next.
		Bitmap b = ((BitmapDrawable)d).getBitmap();   // This is real Bitmap
		b.recycle();

		System.gc();

	   }




	private void initExecutor () {

		// Once 5 core threads exist, further tasks wait in this queue of 2; when it is full, extra
		// threads start up to 100, and only beyond that is a task rejected. Idle extra threads end
		// after 10 seconds.
		BlockingQueue<Runnable> worksQueue =
				new ArrayBlockingQueue<Runnable>(2);

		// Rejected tasks are dropped without notice, so a rejected cutter never delivers a
		// picture.
		RejectedExecutionHandler executionHandler = new MyRejectedExecutionHandler();

		executor = new ThreadPoolExecutor(5, 100, 10, TimeUnit.SECONDS,
				worksQueue, executionHandler);

	}


	//Ovo gleda prvo promenljive od Lika i šalje njih na ekran
     private void setInfo() {


		this.characterTitle.setText( pf.getProfileID() + " " + pf.getCharacter().getClas() + " lvl " + pf.getCharacter().getRank() );

		// Raspon štete: od 80% do 120% štete opremljenog predmeta
		int to = (int) ( ( pf.getCharacter().getEquippedItem(Item.WEAPON).getDamage() *1.2 ) + 0.5 );

		int from = (int) ( ( pf.getCharacter().getEquippedItem(Item.WEAPON).getDamage() *0.8 ) + 0.5 );

		this.characterDamage.setText( "Base Damage: " + from + "-"+ to );

		this.characterXP.setText( "XP: "  + pf.getCharacter().getXp() + "/" + pf.getCharacter().getXpRoof());

		this.characterArmor.setText( "Armor: " + pf.getCharacter().getArmor() );

		this.characterStrenght.setText( "Aggression: " + pf.getCharacter().getAggression() );

		this.characterDefense.setText( "Reaction: " + pf.getCharacter().getReaction() );

		this.characterFocus.setText( "Focus: " + pf.getCharacter().getFocus());

		this.characterLifeforce.setText( "Lifeforce: " + pf.getCharacter().getLifeforce() );

	    this.characterIntelligence.setText( "Cunning: " + pf.getCharacter().getCunning() );

		// df prints one decimal followed by the literal " %.", e.g. 12.34 becomes "12.3 %."; the
		// optional ## digits make 0.5 print as ".5 %.".
		this.characterArmorEffect.setText( "Damage reduction: " + df.format( pf.getCharacter().getArmorEffectForShow() ) );
		
		this.characterStrenghtEffect.setText( "Instinct bonus: " + df.format( pf.getCharacter().getInstinctBonus() ) );
		
		this.characterIntelligenceEffect.setText( "Influence bonus: " +  df.format( pf.getCharacter().getInfluenceBonus() ) );
		
		// df1 works the same but appends " FP.", e.g. 3.0 becomes "3.0 FP.".
		this.characterFocusEffect.setText( "Focus regen: " +   df1.format( pf.getCharacter().getFocusRegen() ) );
		
		this.characterLifeforceEffect.setText( "Health: " + pf.getCharacter().getMaxHealth() );
		
		this.characterDefenseEffect.setText( "Dodge chance: "  + df.format( pf.getCharacter().getDodgeChance() ) );

		// Refreshed here as well because onResume reaches setInfo without passing through
		// onCreate.
		ProgressBar pb = (ProgressBar)findViewById(R.id.characterXPProgress);

		pb.setProgress( pf.getCharacter().getXPProgress() );

		// updatePlayerGold at the end of this method overwrites this text with the character's
		// gold.
		String goldText = ": " +  pf.getInventory().getBloodStones();

		playerGold.setText( goldText );

		playerBloodstones.setText( ": " + pf.getInventory().getBloodStones() );

		updatePlayerGold();
	}

	/**
	 * Each call builds a new cutter, so RefreshHandler always reads the bitmap of the latest
	 * request; the cutting itself runs on a pool thread.
	 */
	private void setCharacterImage () {

		iCutter = new ImageCutter(imageCHandler, pf, this.getApplicationContext() );
		iCutter.setCutCharImage(true);
		executor.execute(iCutter);

	}
	
	private void nullCharacterImage () {

		completeCharacterImage.setBackgroundDrawable( null );
		completeCharacterImage.setVisibility( -1 ) ;
		imageViewIsSet = false;
		
	}

	private void initComponents () {

		// Loaded from the app's assets and applied to every stat view, the title included.
		String fontName = "Chantelli_Antiqua.ttf";
		Typeface font = Typeface.createFromAsset(this.getAssets(), fontName);

		this.characterTitle = (TextView) this.findViewById(R.id.characterTitle);
		this.characterDamage = (TextView) this.findViewById(R.id.characterDamage);
		this.characterXP = (TextView) this.findViewById(R.id.characterXP);
		this.characterArmor = (TextView) this.findViewById(R.id.characterArmor);
		this.characterStrenght = (TextView) this.findViewById(R.id.characterStrenght);
		this.characterDefense = (TextView) this.findViewById(R.id.characterDefense);
		this.characterFocus = (TextView) this.findViewById(R.id.characterFocus);
		this.characterLifeforce = (TextView) this.findViewById(R.id.characterLifeforce);
		this.characterIntelligence= (TextView) this.findViewById(R.id.characterIntelligence);

		this.characterArmorEffect = (TextView) this.findViewById(R.id.characterArmor1);
		this.characterStrenghtEffect = (TextView) this.findViewById(R.id.characterStrenght1);
		this.characterDefenseEffect = (TextView) this.findViewById(R.id.characterDefense1);
		this.characterFocusEffect = (TextView) this.findViewById(R.id.characterFocus1);
		this.characterLifeforceEffect = (TextView) this.findViewById(R.id.characterLifeforce1);
		this.characterIntelligenceEffect = (TextView) this.findViewById(R.id.characterIntelligence1);

		this.characterTitle.setTypeface(font);
		this.characterDamage.setTypeface(font);
		this.characterXP.setTypeface(font);
		this.characterArmor.setTypeface(font);
		this.characterStrenght.setTypeface(font);
		this.characterDefense.setTypeface(font);
		this.characterFocus.setTypeface(font);
		this.characterLifeforce.setTypeface(font);
		
		this.characterIntelligence.setTypeface(font);
		this.characterArmorEffect.setTypeface(font);
		this.characterStrenghtEffect.setTypeface(font);
		this.characterDefenseEffect.setTypeface(font);
		this.characterFocusEffect.setTypeface(font);
		this.characterLifeforceEffect.setTypeface(font);
		this.characterIntelligenceEffect.setTypeface(font);
		
		// Fallback so pf is set if this runs before the profile was read; from onCreate it is
		// already set.
		if ( pf == null ) {
			pf = ((VampiresFall)this.getApplicationContext()).getPf();
		}
		
		playerGold = (TextView) this.findViewById(R.id.playerGoldTextView);

		playerBloodstones = (TextView) this.findViewById(R.id.playerBloodstonesTextView);

		backButton = (Button) this.findViewById(R.id.backButton);

		completeCharacterImage = (ImageView) this.findViewById(R.id.charWithItemsImage);
		
		df = new DecimalFormat("##.0' %.'");		
		df1 = new DecimalFormat("##.0' FP.'");	

	}
	 /**
	  * Acts only when the message bundle holds "workIsDone" as true; a missing key reads as false.
	  */
	 class RefreshHandler extends Handler {

		 @Override
		 public void handleMessage(Message msg) {

			 boolean b = msg.getData().getBoolean("workIsDone");

			 if ( b ) {

				 // Each check covers a later state: no cutter after onPause, a cutter without a
				 // bitmap, or no view after onDestroy.
				 if ( iCutter != null ) {
					 if ( iCutter.getBitmap() != null ) {
						if ( completeCharacterImage != null ) { 
						completeCharacterImage.setImageBitmap( iCutter.getBitmap() );
						
						completeCharacterImage.setVisibility( 1 );
						}
					 }
				 }


				 System.gc();

			 }

		 }
	}
	 
    private void initListeners() {
        this.backButton.setOnClickListener(new CharacterActivity.BackButtonListener());
    }
	 
	 private class MyRejectedExecutionHandler implements RejectedExecutionHandler {


		 @Override
		 public void rejectedExecution(Runnable runnable,
				 ThreadPoolExecutor executor) {
			 // Odbijeni zadaci se ignorišu
		 }

	 }
	 
	/**
	 * Gold is read from the character, not the inventory, e.g. 250 gives ": 250".
	 */
	private void updatePlayerGold() {
		
		String goldText = ": " + Integer.toString( pf.getCharacter().getGold() );
		
		playerGold.setText(goldText);
		
	}

	/**
	 * super is not called, so back does not finish this screen; REORDER_TO_FRONT brings an
	 * existing SingleGame instance to the top instead of creating another.
	 */
	@Override
	public void onBackPressed() {
		Intent i = new Intent(getApplicationContext(), SingleGame.class);
		i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(i);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		 pf = null;
		 // shutdown lets queued and running cutters finish but accepts no new ones.
		 if ( executor instanceof ThreadPoolExecutor ) {
			 ((ThreadPoolExecutor) executor).shutdown();
		 }
		 executor = null;
		 imageCHandler = null;
		 
		 if ( completeCharacterImage != null ) {
			 completeCharacterImage.setBackgroundDrawable( null );
		 }
		 
		 completeCharacterImage = null;

		// Only detaches the background here; its bitmap was recycled in onPause.
		LinearLayout ll = (LinearLayout) findViewById(R.id.characterLTopLinear);
        
 		ll.setBackgroundDrawable(null); 

		System.gc();
	}
	
	 /**
	  * Same navigation as onBackPressed, so the on-screen button and the back key behave alike.
	  */
	 public class BackButtonListener implements View.OnClickListener {

			@Override
			public void onClick(View v) {

				Intent i = new Intent(getApplicationContext(), SingleGame.class);
				i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(i);

			}

		}
}
