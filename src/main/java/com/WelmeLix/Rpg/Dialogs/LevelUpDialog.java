/*
 * Builds the level-up screen, where the player spends level-up points across five raw stats before
 * confirming. A constructor records the Profile and Context and decides whether a newly unlocked
 * skill is shown. initDialog must run next, before showDialog, setTitle or setCustomOKListener,
 * because it creates the Dialog and every view those methods use. Each increase button takes one
 * point from the character immediately and raises the matching entry of the rawStats array fetched
 * at init. The stats are written back to the character only by the default OK handler or by
 * applyStats, and the closing paths call nullRes to drop the view and profile references.
 */
package com.WelmeLix.Rpg.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.WelmeLix.VampiresFall.Profile;
import com.WelmeLix.VampiresFall.R;
import com.WelmeLix.VampiresFall.Skill;
import com.WelmeLix.VampiresFall.VampiresFall;

public class LevelUpDialog {
	private Dialog customDialog = null;
	/**
	 * Stat values in the order aggression (0), cunning (1), defense (2), focus (3) and lifeforce
	 * (4); index i pairs with statsT[i] and with the matching increase listener.
	 */
	private int[] rawStats;
	private TextView[] statsT;
	
	Profile pf;
	private Context context;
	
	private TextView charPointsLeftL;
	private TextView charStrenghtL;
	private TextView charDefenseL;
	private TextView charFocusL;
	private TextView charLifeForceL;
	private TextView charIntelligenceL;
	private TextView title;
	private TextView newSkillText;
	private Skill newSkill;
	private ImageView levelUpSkillImage;
	private Button okB;
	/**
	 * True only when the first constructor found a skill for the current rank and class; the
	 * three-argument constructor forces it to false.
	 */
	private boolean hasGotNewSkill;
	
	public LevelUpDialog(Profile pf, Context context) {
		this.pf = pf;
		this.context = context;
		// Looks up a skill unlocked at the character's current rank and class; a null result means
		// this level brings no new skill.
		newSkill = pf.getCharacter().getSh().hasGotNewSkill(pf.getCharacter().getRank(), pf.getCharacter().getClasInt());
		if(newSkill != null){
			hasGotNewSkill = true;
		}else{
			hasGotNewSkill = false;
		}
	}
	
	/**
	 * preview is never read; this constructor skips the skill lookup, so newSkill stays null and
	 * the skill row is hidden.
	 */
	public LevelUpDialog(Profile pf, Context context, boolean preview) {
		this.pf = pf;
		this.context = context;
		this.hasGotNewSkill = false;
	}
	
	public void initDialog(){
		customDialog = new Dialog(context);
		customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		customDialog.setContentView(R.layout.leveluplayout);
		// Not cancelable, so the dialog can only be left through the OK button or
		// checkIfShouldClose.
		customDialog.setCancelable(false);
		
		title = (TextView) customDialog.findViewById(R.id.levelUpTitle);
		title.setText("Congratulations! You are now a level " + pf.getCharacter().getRank() + " " + pf.getCharacter().getClas() + ".");
		
		levelUpSkillImage = (ImageView) customDialog.findViewById(R.id.levelUpSkillImage);
		newSkillText = (TextView) customDialog.findViewById(R.id.levelUpNewSkill);
		if(hasGotNewSkill){
			newSkillText.setVisibility(View.VISIBLE);
			levelUpSkillImage.setBackgroundResource(newSkill.getSkillImage());
			levelUpSkillImage.setEnabled(false);
		}else{
			newSkillText.setVisibility(View.INVISIBLE);
			// Resource id 0 clears the background, so no skill image shows.
			levelUpSkillImage.setBackgroundResource(0);
		}
		
		charPointsLeftL = (TextView) customDialog.findViewById(R.id.characterPointsLeft);
		charStrenghtL = (TextView) customDialog.findViewById(R.id.characterAggressionL);
		charDefenseL = (TextView) customDialog.findViewById(R.id.characterDefenseL);
		charFocusL = (TextView) customDialog.findViewById(R.id.characterFocusL);
		charLifeForceL = (TextView) customDialog.findViewById(R.id.characterLifeforceL);
		charIntelligenceL = (TextView) customDialog.findViewById(R.id.characterCunningL);
		rawStats = pf.getCharacter().getRawStats();
		charPointsLeftL.setText("Statpoints left: " + pf.getCharacter().getLevelUpPoints());
		statsT = new TextView[]{charStrenghtL, charIntelligenceL, charDefenseL, charFocusL, charLifeForceL};
		// rawStats must have at most five entries, one per label in statsT, or indexing statsT
		// goes out of bounds.
		for(int i = 0; i < rawStats.length; i++){statsT[i].setText(Integer.toString(rawStats[i]));}
		
		
		Button infoStrenghtB = (Button) customDialog.findViewById(R.id.infoAggressionB); 
		Button infoDefenseB = (Button) customDialog.findViewById(R.id.infoDefenseB); 
		Button infoFocusB = (Button) customDialog.findViewById(R.id.infoFocusB); 
		Button infoLifeForceB = (Button) customDialog.findViewById(R.id.infoLifeforceB); 
		Button infoIntelligenceB = (Button) customDialog.findViewById(R.id.infoCunningB);
		
		Button incStrenghtB = (Button) customDialog.findViewById(R.id.increaseAggressionB);
		Button incDefenseB = (Button) customDialog.findViewById(R.id.increaseDefenseB);
		Button incFocusB = (Button) customDialog.findViewById(R.id.increaseFocusB);
		Button incLifeForceB = (Button) customDialog.findViewById(R.id.increaseLifeforceB);
		Button incIntelligenceB = (Button) customDialog.findViewById(R.id.increaseCunningB);
		okB = (Button) customDialog.findViewById(R.id.okB);
			
		OnClickListener increaseStrenght = new OnClickListener(){
			public void onClick(View v) {
				// The guard stops spending once points reach zero. The point is deducted from the
				// character at once, while the stat rises only in rawStats until OK or applyStats
				// writes it back; the four listeners below follow the same pattern for their own
				// index.
				if(pf.getCharacter().getLevelUpPoints() > 0){
					rawStats[0]++;
					pf.getCharacter().reduceLevelUpPoints(1);
					charPointsLeftL.setText("Statpoints left: " + pf.getCharacter().getLevelUpPoints());
					statsT[0].setText(Integer.toString(rawStats[0]));
				}
			}
		};
				
		OnClickListener increaseIntelligence = new OnClickListener(){
			public void onClick(View v) {
				if(pf.getCharacter().getLevelUpPoints() > 0){
					rawStats[1]++;
					pf.getCharacter().reduceLevelUpPoints(1);
					charPointsLeftL.setText("Statpoints left: " + pf.getCharacter().getLevelUpPoints());
					statsT[1].setText(Integer.toString(rawStats[1]));
				}
			}
		};
		
		OnClickListener increaseDefense = new OnClickListener(){
			public void onClick(View v) {
				if(pf.getCharacter().getLevelUpPoints() > 0){
					rawStats[2]++;
					pf.getCharacter().reduceLevelUpPoints(1);
					charPointsLeftL.setText("Statpoints left: " + pf.getCharacter().getLevelUpPoints());
					statsT[2].setText(Integer.toString(rawStats[2]));
				}
			}
		};
			
		OnClickListener increaseFocus = new OnClickListener(){
			public void onClick(View v) {
				if(pf.getCharacter().getLevelUpPoints() > 0){
					rawStats[3]++;
					pf.getCharacter().reduceLevelUpPoints(1);
					charPointsLeftL.setText("Statpoints left: " + pf.getCharacter().getLevelUpPoints());
					statsT[3].setText(Integer.toString(rawStats[3]));
				}
			}
		};
		
		OnClickListener increaseLifeForce = new OnClickListener(){
			public void onClick(View v) {
				if(pf.getCharacter().getLevelUpPoints() > 0){
					rawStats[4]++;
					pf.getCharacter().reduceLevelUpPoints(1);
					charPointsLeftL.setText("Statpoints left: " + pf.getCharacter().getLevelUpPoints());
					statsT[4].setText(Integer.toString(rawStats[4]));
				}
			}
		};
		
		OnClickListener okBClick = new OnClickListener(){
			public void onClick(View v) {
				// Writes the edited stats back first, then releases references; after this the
				// instance cannot be reused, because pf, context and the views are null.
				pf.getCharacter().setRawStats(rawStats);
				customDialog.cancel();
				nullRes();
				context = null;
				pf = null;
			}
		};
			
		incStrenghtB.setOnClickListener(increaseStrenght);
		incIntelligenceB.setOnClickListener(increaseIntelligence);
		incDefenseB.setOnClickListener(increaseDefense);
		incFocusB.setOnClickListener(increaseFocus);
		incLifeForceB.setOnClickListener(increaseLifeForce);
		okB.setOnClickListener(okBClick);
			
		OnClickListener infoStrenght = new OnClickListener(){
			public void onClick(View v) {
				SimpleDialog sd = new SimpleDialog();
				// Each info button only opens a SimpleDialog describing one stat, using the
				// context field; none of them changes points or stats.
				sd.initDialog(context, "Aggression determines the effect of Instinct attacks.");
				sd.showDialog();
			}
		};
			
		OnClickListener infoDefense = new OnClickListener(){
			public void onClick(View v) {
				SimpleDialog sd = new SimpleDialog();
				sd.initDialog(context, "Reaction determines your chance of dodging attacks.");
				sd.showDialog();
			}
		};
		
		OnClickListener infoFocus = new OnClickListener(){
			public void onClick(View v) {
				SimpleDialog sd = new SimpleDialog();
				sd.initDialog(context, "Focus determines how fast you regenerate focus points during combat.");
				sd.showDialog();
			}
		};
		
		OnClickListener infoLifeForce = new OnClickListener(){
			public void onClick(View v) {
				SimpleDialog sd = new SimpleDialog();
				sd.initDialog(context, "Lifeforce determines your maximum health.");
				sd.showDialog();
			}
		};
		
		OnClickListener infoIntelligence = new OnClickListener(){
			public void onClick(View v) {
				SimpleDialog sd = new SimpleDialog();
				sd.initDialog(context, "Cunning determines the effect of Influence attacks.");
				sd.showDialog();
			}
		};
		
		infoStrenghtB.setOnClickListener(infoStrenght);
		infoDefenseB.setOnClickListener(infoDefense);
		infoFocusB.setOnClickListener(infoFocus);
		infoLifeForceB.setOnClickListener(infoLifeForce);
		infoIntelligenceB.setOnClickListener(infoIntelligence);
	}
	
	public void setTitle(String title){
		// Replaces the congratulations text; valid only after initDialog has created the title
		// view.
		this.title.setText(title);
	}
	
	public void setCustomOKListener(OnClickListener ocl){
		// Replaces the default OK handler, so the stat write-back and cleanup no longer happen
		// unless the supplied listener does them, for example by calling applyStats.
		this.okB.setOnClickListener(ocl);
	}
	
	public void showDialog(){
		customDialog.show();
	}
	
	private void nullRes(){
		context = null;
		pf = null;
		charPointsLeftL = null;
		charStrenghtL = null;
		charDefenseL = null;
		charFocusL = null;
		charLifeForceL = null;
		charIntelligenceL = null;
		title = null;
		okB = null;
		newSkillText = null;
		newSkill = null;
		levelUpSkillImage = null;
		// Asks for a garbage collection after the references are dropped; the VM is free to ignore
		// the request.
		System.gc();
	}
	
	/**
	 * Acts only while the dialog is showing. It closes without writing rawStats back, although any
	 * points already spent stay deducted from the character.
	 */
	public void checkIfShouldClose(){
		if(customDialog != null && customDialog.isShowing()){
			customDialog.cancel();
			nullRes();
			context = null;
			pf = null;
		}
	}
	
	public void applyStats(){
		// pf is null after OK or checkIfShouldClose has run nullRes; it is then fetched again from
		// the application object, which must be a VampiresFall. rawStats must already have been
		// filled by initDialog.
		if(pf==null){
			pf = ((VampiresFall)customDialog.getContext().getApplicationContext()).getPf();
		}
		pf.getCharacter().setRawStats(rawStats);
	}
}
