/*
 * Full-screen view of the player's current quest, taken from the application-wide profile by
 * looking up its progress index in the quest list. An accepted quest shows its title, summary and
 * progress (money quests count the character's current gold); otherwise a placeholder is shown.
 * The text is rebuilt on every resume, and both Back and the back button bring the game screen
 * forward without finishing this screen.
 */
package com.WelmeLix.VampiresFall;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

public class QuestsActivity extends Activity {
	private Profile pf;
	private TextView questTitle;
	private TextView questText;
	private TextView questDetail;
	private Quest quest; 
	private Button backButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView; Android rejects window features requested after the
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Keeps the display awake while this screen is visible.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.questlayout);

		// The profile lives on the application object, so this screen sees the same instance the
		// game screens change.
		pf = ((VampiresFall) getApplicationContext()).getPf();

		initComponents();
		initListeners();
		initQuestText();
	}

	private void initComponents() {
		questTitle = (TextView) findViewById(R.id.questTitle);
		questText = (TextView) findViewById(R.id.questText);
		questDetail = (TextView) findViewById(R.id.questDetail);
		backButton = (Button) findViewById(R.id.backButton);
		// The font is loaded from assets again on each onCreate.
		Typeface font = Typeface.createFromAsset(getAssets(), "Chantelli_Antiqua.ttf");
		questText.setTypeface(font);
		questTitle.setTypeface(font);
		questDetail.setTypeface(font);
		// initQuestText fetches the quest again right after this, so the value set here is
		// overwritten.
		quest = pf.getQs().getQuest(pf.getProgress());
	}

	public class BackButtonListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Bring the existing game screen back to the front
			Intent i = new Intent(getApplicationContext(), SingleGame.class);
	        i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
	        startActivity(i);			
		}
	}

	private void initListeners() {
		backButton.setOnClickListener(new BackButtonListener());
	}

	private void initQuestText() {
		// Fetched on every call so that a progress change made elsewhere is reflected when the
		// screen resumes.
		quest = pf.getQs().getQuest(pf.getProgress()); 
		
		// A quest in the list that is not yet accepted shows as no active quest.
		if(quest.isAccepted()) {
			questTitle.setText(quest.getQuestTitle());
			questText.setText(quest.getQuestSummary());
			// Money quests show the character's gold as their progress, so this refreshes with the
			// current balance.
			questDetail.setText(quest.getProgressString(pf.getCharacter().getGold()));
		} else {
			questTitle.setText("[No Active Quest]");
			questText.setText("");
			questDetail.setText("");			
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Re-read on resume in case the application's profile object was replaced while this
		// screen was away.
		pf = ((VampiresFall) getApplicationContext())
		.getPf();
		initQuestText();
	}	

	@Override
	public void onBackPressed() {
		// Bring the existing game screen back to the front
		Intent i = new Intent(getApplicationContext(), SingleGame.class);
        // super.onBackPressed is not called, so this activity is not finished and stays in the
        // task behind the game screen; if no game screen exists, a new one is started.
        i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(i);		
	}	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Dropping the drawable releases the button's hold on its background image once the view
		// is torn down.
		backButton.setBackgroundDrawable(null);
		backButton = null;

		pf = null; 
		questTitle = null;
		questText = null;
		questDetail = null;
		quest = null;
		
		// Only a request to the VM; collection is not guaranteed to run here.
		System.gc();
	}	
}
