/*
 * Shows the character's skills in three tabs of four slots each, and lets the player spend free
 * skill points on skills they own. onCreate finds the views and builds the listeners, then
 * setButtonPressed picks a tab: it highlights that tab's button, attaches four of the sixteen
 * per-skill listeners to the four shared slot buttons, and fills the slot images and point labels
 * from the character's getSh() object. A slot listener stores its skill in the shared skill field
 * and opens either a not-owned message or a detail dialog, whose increase button raises that skill
 * by one point and refreshes every count on screen. Backgrounds are dropped in onPause and redrawn
 * by onResume, which always returns to the first tab.
 */
package com.WelmeLix.VampiresFall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.WelmeLix.Rpg.Dialogs.SimpleDialog;
import com.WelmeLix.Vampire.Helpers.TutorialHelper;

import java.util.Vector;

public class SkillsActivity extends Activity {

	
	private String profileID;
	private Profile profile;
	/**
	 * Set by each slot listener just before its dialog opens; showSkillDialog,
	 * setCustomDialogSkillInfo and the increase-button listener all act on whatever skill this
	 * holds.
	 */
	private Skill skill;
	
	private Button backButton;
	private Button instinctButton;
	private Button influenceButton;
	private Button mightButton;
	
	private Button bottomLeftButton;
	private Button bottomRightButton;
	private Button topLeftButton;
	private Button topRightButton;
	
	private TextView bottomLeftText;
	private TextView bottomRightText;
	private TextView topLeftText;
	private TextView topRightText;
	private TextView skillPointsLeft;
	
	
	/**
	 * Kept only so nullLargeObjects can clear the three tab buttons' backgrounds in a loop.
	 */
	private Vector<Button> categoryButtons = new Vector<Button>();
	/**
	 * Slot order is bottom-left, bottom-right, top-left, top-right; index i here lines up with
	 * index i of textViews, of the image ids from getSkillsImageIdsForTab and of the strings from
	 * getSkillPointsString.
	 */
	private Button[] buttons = new Button[4];
	private TextView[] textViews = new TextView[4];
	private LinearLayout skillsContainer;
	
	//Listeners
	private StrikeButtonListener strikeButtonListener;
	private InterceptButtonListener interceptButtonListener;
	private BiteButtonListener biteButtonListener;
	private WoundButtonListener woundButtonListener;
	
	private DevilsPactButtonListener devilspactButtonListener;
	private InvisibleStrikeButtonListener invisiblestrikeButtonListener;
	private MindHarvestButtonListener mindharvestButtonListener;
	private DeliriumButtonListener deliriumButtonListener;
	
	private DeathsAdvocateButtonListener deathsadvocateButtonListener;
	private DaemonicusButtonListener daemonicusButtonListener;
	private XPChargeButtonListener xpchargeButtonListener;
	private SoulHarvestButtonListener soulharvestButtonListener;
	
	private DragToHellButtonListener dragtohellButtonListener;
	private BloodBurnButtonListener bloodburnButtonListener;
	private GoldChargeButtonListener goldchargeButtonListener;
	private FeastButtonListener feastButtonListener;
	
	/**
	 * Views of the most recently opened skill dialog; showSkillDialog reassigns them on every
	 * call, so setCustomDialogSkillInfo always writes into the newest dialog.
	 */
	private Button customDialogIncreaseSkillButton;
	private TextView customDialogSkillTitle;
	private TextView customDialogSkillDescription;
	private TextView customSkillPointsLeft;
	
	private TextView customCurrentSkillInfo;
	private TextView customCurrentFocusCost;
	
	private TextView customNextSkillInfo;
	private TextView customNextFocusCost;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so these calls cannot move
		// below it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(128); //Sets screen to never sleep
		setContentView(R.layout.skillslayout);
		
		profileID = getIntent().getStringExtra("com.studio.VampireT1.ProfileID");

		// The profile comes from the application object; onResume fetches it again, so a profile
		// replaced while this screen was hidden is picked up.
		profile = ((VampiresFall) this.getApplicationContext()).getPf();
		//update skill objects for override lock
		profile.getCharacter().getSh().updateSkillsLock(profile.getCharacter().getRank());
		
		// initComponents must run before initListeners and setButtonPressed, which both use the
		// view fields it fills; initListeners must run before setButtonPressed, or the slot
		// buttons would be given null listeners.
		initComponents();
		initListeners();
		
		updateSkillPointsLeft();
		
		new TutorialHelper().checkIfHasDoneTutorial(profile.getProfileID(), "Skills Activity", this);
		
		// Opens on the first tab; onResume, which follows onCreate, selects it again.
		setButtonPressed(1);
	}
	
	private void initComponents(){
		
		backButton = (Button)findViewById(R.id.backButton);
		
		instinctButton = (Button)findViewById(R.id.instinctButton);
		influenceButton = (Button)findViewById(R.id.influenceButton);
		mightButton = (Button)findViewById(R.id.mightButton);
		
		bottomLeftButton = (Button)findViewById(R.id.bottomLeftSkillButton);
		bottomRightButton = (Button)findViewById(R.id.bottomRightSkillButton);
		topLeftButton = (Button)findViewById(R.id.topLeftSkillButton);
		topRightButton = (Button)findViewById(R.id.topRightSkillButton);
		
		bottomLeftText = (TextView) findViewById(R.id.bottomLeftPoints);
		bottomRightText = (TextView) findViewById(R.id.bottomRightPoints);
		topLeftText = (TextView) findViewById(R.id.topLeftPoints);
		topRightText = (TextView) findViewById(R.id.topRightPoints);
		
		skillsContainer = (LinearLayout)findViewById(R.id.skillsContainer);
		
		skillPointsLeft = (TextView)findViewById(R.id.skillPointsLeft);
		
		buttons[0] = bottomLeftButton;
		buttons[1] = bottomRightButton;
		buttons[2] = topLeftButton;
		buttons[3] = topRightButton;
		
		textViews[0] = bottomLeftText;
		textViews[1] = bottomRightText;
		textViews[2] = topLeftText;
		textViews[3] = topRightText;
		
		categoryButtons.add(instinctButton);
		categoryButtons.add(influenceButton);
		categoryButtons.add(mightButton);
	}
	
	/**
	 * Tab listeners are attached here once; the sixteen slot listeners are only created, one
	 * instance each, and are reattached by setButtonPressed on every tab change, because the same
	 * four buttons serve all tabs.
	 */
	private void initListeners(){
		
		backButton.setOnClickListener(new BackButtonListener());
		
		instinctButton.setOnClickListener(new InstinctButtonListener());
		influenceButton.setOnClickListener(new InfluenceButtonListener());
		mightButton.setOnClickListener(new MightButtonListener());
		
		strikeButtonListener = new StrikeButtonListener();
		interceptButtonListener = new InterceptButtonListener();
		biteButtonListener = new BiteButtonListener();
		woundButtonListener = new WoundButtonListener();
		
		devilspactButtonListener = new DevilsPactButtonListener();
		invisiblestrikeButtonListener = new InvisibleStrikeButtonListener();
		mindharvestButtonListener = new MindHarvestButtonListener();
		deliriumButtonListener = new DeliriumButtonListener();
		
		deathsadvocateButtonListener = new DeathsAdvocateButtonListener();
		daemonicusButtonListener = new DaemonicusButtonListener();
		xpchargeButtonListener = new XPChargeButtonListener();
		soulharvestButtonListener = new SoulHarvestButtonListener();
		
		dragtohellButtonListener = new DragToHellButtonListener();
		bloodburnButtonListener = new BloodBurnButtonListener();
		goldchargeButtonListener = new GoldChargeButtonListener();
		feastButtonListener = new FeastButtonListener();
		
		
		
	}
	
	/**
	 * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing SingleGame instance forward instead of
	 * stacking a new one; this activity is not finished and stays in the task.
	 */
	public class BackButtonListener implements OnClickListener{

		public void onClick(View v) {

			
			Intent i = new Intent(getApplicationContext(), SingleGame.class);
			i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(i);
		
		}
		
	}
	
	/**
	 * Each tab listener only selects its tab number, 1, 2 or 3, and leaves all redrawing to
	 * setButtonPressed.
	 */
	class InstinctButtonListener implements OnClickListener{

		
		public void onClick(View v) {

			setButtonPressed(1);
		
		}
		
	}
	
	class InfluenceButtonListener implements OnClickListener{

		
		public void onClick(View v) {

			setButtonPressed(2);	
			
		}
		
	}
	
	class MightButtonListener implements OnClickListener{

		
		public void onClick(View v) {

			setButtonPressed(3);
		
		}
		
	}
	
	/**
	 * Reads the free points fresh on each call; it is called after every spend so that the header
	 * matches the dialog's own count.
	 */
	private void updateSkillPointsLeft(){
		
		skillPointsLeft.setText("Skillpoints: " + profile.getCharacter().getSkillPointsFree());
	}
	
	/**
	 * Any value other than 1 or 2 is treated as the third tab, and skill locks are refreshed from
	 * the current rank on every switch. The skill behind a slot is 4 * (tab - 1) + slot, with slot
	 * in buttons-array order, and on tab 3 a class value other than 1 adds four; e.g. tab 2,
	 * top-right (3) gives 4 + 3 = 7, Delirium, and tab 3, bottom-right (1) for a non-1 class gives
	 * 8 + 4 + 1 = 13, Death's Advocate.
	 */
	private void setButtonPressed(int clas){
		/*
		 * Clas 1 means first button is pressed, clas 2 second, clas 3 third
		 */

		profile.getCharacter().getSh().updateSkillsLock(profile.getCharacter().getRank());
		
		// All three tab buttons are reset first, so only the chosen one shows as pressed.
		instinctButton.setBackgroundResource(R.drawable.button_skill_instinct_normal);
		influenceButton.setBackgroundResource(R.drawable.button_skill_influence_normal);
		mightButton.setBackgroundResource(R.drawable.button_skill_might_normal);
		
		if(clas == 1){
			instinctButton.setBackgroundResource(R.drawable.button_skill_instinct_pressed);
			skillsContainer.setBackgroundColor(getResources().getColor(R.color.darkred));
			
			bottomLeftButton.setOnClickListener(strikeButtonListener);
			bottomRightButton.setOnClickListener(interceptButtonListener);
			topLeftButton.setOnClickListener(biteButtonListener);
			topRightButton.setOnClickListener(woundButtonListener);
			
		}else if(clas == 2){
			influenceButton.setBackgroundResource(R.drawable.button_skill_influence_pressed);
			skillsContainer.setBackgroundColor(getResources().getColor(R.color.darkblue));
			
			bottomLeftButton.setOnClickListener(devilspactButtonListener);
			bottomRightButton.setOnClickListener(invisiblestrikeButtonListener);
			topLeftButton.setOnClickListener(mindharvestButtonListener);
			topRightButton.setOnClickListener(deliriumButtonListener);
			
		}else{
			// The third tab depends on getClasInt(): 1 selects skill indices 8 to 11 and any other
			// value 12 to 15; the same value goes to getSkillsImageIdsForTab and
			// getSkillPointsString, so the images and labels match these listeners.
			mightButton.setBackgroundResource(R.drawable.button_skill_might_pressed);
			skillsContainer.setBackgroundColor(getResources().getColor(R.color.darkpurple));
			//Check what class the player have, to show the correct skills
			
			if(profile.getCharacter().getClasInt() == 1){
				bottomRightButton.setOnClickListener(dragtohellButtonListener);
				bottomLeftButton.setOnClickListener(bloodburnButtonListener);
				topLeftButton.setOnClickListener(goldchargeButtonListener);
				topRightButton.setOnClickListener(feastButtonListener);
				
				
			}else{
				
				bottomRightButton.setOnClickListener(deathsadvocateButtonListener);
				bottomLeftButton.setOnClickListener(daemonicusButtonListener);
				topLeftButton.setOnClickListener(xpchargeButtonListener);
				topRightButton.setOnClickListener(soulharvestButtonListener);
			}
		}
		
		updateSkillPointsText(clas);
		
		// The id array needs at least four entries, one per slot in buttons order; this loop also
		// restores the slot backgrounds that onPause cleared.
		int[] imgIds = profile.getCharacter().getSh().getSkillsImageIdsForTab(clas, profile.getCharacter().getClasInt());
		
		for(int i=0;i<buttons.length;i++){
			buttons[i].setBackgroundResource(imgIds[i]);
		}
	}
	
	/**
	 * Re-fetches the profile and returns to tab 1; that setButtonPressed call redraws the tab and
	 * slot backgrounds that nullLargeObjects dropped in onPause.
	 */
	protected void onResume(){
		super.onResume();

		profile = ((VampiresFall) this.getApplicationContext()).getPf();
		updateSkillPointsLeft();
		
		setButtonPressed(1);
	}
	
	protected void onPause(){
		super.onPause();
		
		nullLargeObjects();
	}
	
	/**
	 * Clears the container, slot and tab backgrounds so their drawables can be collected while the
	 * screen is hidden; the back button keeps its background, which onResume does not redraw.
	 */
	private void nullLargeObjects(){
		//Release background drawables to free memory
		skillsContainer.setBackgroundDrawable(null);
		
		for(int i=0;i<buttons.length;i++){
			buttons[i].setBackgroundDrawable(null);
		}
		
		for(int i=0;i<categoryButtons.size();i++){
			categoryButtons.elementAt(i).setBackgroundDrawable(null);
		}
		
		System.gc();
	}
	
	/**
	 * The array may hold at most four entries, since each is written to the textViews slot of the
	 * same index; fewer entries leave the remaining labels unchanged.
	 */
	private void updateSkillPointsText(int clas){
		
		String[] strings = profile.getCharacter().getSh().getSkillPointsString(clas,profile.getCharacter().getClasInt());
		for(int i=0;i<strings.length;i++){
			textViews[i].setText(strings[i]);
		}
	}
	
	//Begin skill listeners
	
	class FeastButtonListener implements OnClickListener{

		
		/**
		 * Every slot listener follows one pattern: fetch a fixed skill index, store it in skill,
		 * then show the detail dialog if the player owns it or a short message if not. Feast is
		 * index 11, the top-right slot of tab 3 for class value 1.
		 */
		public void onClick(View v) {

			skill = profile.getCharacter().getSh().getSkillAtIndex(11);
			if(skill.isOwnedByPlayer()){
				showSkillDialog();
			}else{
				showNotHaveDialog();
			}
			
			
		}
		
	}
	
	class GoldChargeButtonListener implements OnClickListener{

		
		public void onClick(View v) {

			skill = profile.getCharacter().getSh().getSkillAtIndex(10);
			if(skill.isOwnedByPlayer()){
				showSkillDialog();
			}else{
				showNotHaveDialog();
			}
			
			
		}
		
	}
	
	class BloodBurnButtonListener implements OnClickListener{

		
		public void onClick(View v) {

			skill = profile.getCharacter().getSh().getSkillAtIndex(8);
			if(skill.isOwnedByPlayer()){
				showSkillDialog();
			}else{
				showNotHaveDialog();
			}
		}
		
	}
	
	class DragToHellButtonListener implements OnClickListener{

		
		public void onClick(View v) {

			skill = profile.getCharacter().getSh().getSkillAtIndex(9);
			if(skill.isOwnedByPlayer()){
				showSkillDialog();
			}else{
				showNotHaveDialog();
			}
			
		}
		
	}
	
	class SoulHarvestButtonListener implements OnClickListener{

		
		public void onClick(View v) {

			// Index 15 is the top-right slot of tab 3 when the class value is not 1, the last of
			// the sixteen skills.
			skill = profile.getCharacter().getSh().getSkillAtIndex(15);
			if(skill.isOwnedByPlayer()){
				showSkillDialog();
			}else{
				showNotHaveDialog();
			}
		}
		
	}
	
	class XPChargeButtonListener implements OnClickListener{

		
		public void onClick(View v) {

			skill = profile.getCharacter().getSh().getSkillAtIndex(14);
			if(skill.isOwnedByPlayer()){
				showSkillDialog();
			}else{
				showNotHaveDialog();
			}
		}
		
	}
	
	class DaemonicusButtonListener implements OnClickListener{

		
		public void onClick(View v) {

			skill = profile.getCharacter().getSh().getSkillAtIndex(12);
			if(skill.isOwnedByPlayer()){
				showSkillDialog();
			}else{
				showNotHaveDialog();
			}
			
		}
		
	}
	
	class DeathsAdvocateButtonListener implements OnClickListener{

		
		public void onClick(View v) {

			skill = profile.getCharacter().getSh().getSkillAtIndex(13);
			if(skill.isOwnedByPlayer()){
				showSkillDialog();
			}else{
				showNotHaveDialog();
			}
			
		}
		
	}
	
	class DeliriumButtonListener implements OnClickListener{

		
		public void onClick(View v) {

			skill = profile.getCharacter().getSh().getSkillAtIndex(7);
			if(skill.isOwnedByPlayer()){
				showSkillDialog();
			}else{
				showNotHaveDialog();
			}
			
		}
		
	}
	
	class MindHarvestButtonListener implements OnClickListener{

		
		public void onClick(View v) {

			skill = profile.getCharacter().getSh().getSkillAtIndex(6);
			if(skill.isOwnedByPlayer()){
				showSkillDialog();
			}else{
				showNotHaveDialog();
			}
		}
		
	}
	
	class InvisibleStrikeButtonListener implements OnClickListener{

		
		public void onClick(View v) {

			skill = profile.getCharacter().getSh().getSkillAtIndex(5);
			if(skill.isOwnedByPlayer()){
				showSkillDialog();
			}else{
				showNotHaveDialog();
			}
			
		}
		
	}
	
	class DevilsPactButtonListener implements OnClickListener{

		
		public void onClick(View v) {

			skill = profile.getCharacter().getSh().getSkillAtIndex(4);
			if(skill.isOwnedByPlayer()){
				showSkillDialog();
			}else{
				showNotHaveDialog();
			}
		}
		
	}
	
	class WoundButtonListener implements OnClickListener{

		
		public void onClick(View v) {

			skill = profile.getCharacter().getSh().getSkillAtIndex(3);
			if(skill.isOwnedByPlayer()){
				showSkillDialog();
			}else{
				showNotHaveDialog();
			}
			
		}
		
	}
	
	class BiteButtonListener implements OnClickListener{

		
		public void onClick(View v) {

			skill = profile.getCharacter().getSh().getSkillAtIndex(2);
			if(skill.isOwnedByPlayer()){
				showSkillDialog();
			}else{
				showNotHaveDialog();
			}
			
		}
		
	}
	
	class InterceptButtonListener implements OnClickListener{

		
		public void onClick(View v) {

			skill = profile.getCharacter().getSh().getSkillAtIndex(1);
			if(skill.isOwnedByPlayer()){
				showSkillDialog();
			}else{
				showNotHaveDialog();
			}
			
		}
		
	}
	
	class StrikeButtonListener implements OnClickListener{

		
		public void onClick(View v) {

			// Index 0 is the bottom-left slot of tab 1, the start of the 4 * (tab - 1) + slot
			// numbering.
			skill = profile.getCharacter().getSh().getSkillAtIndex(0);
			if(skill.isOwnedByPlayer()){
				showSkillDialog();
			}else{
				showNotHaveDialog();
			}
			
		}
		
	}
	
	/**
	 * Shown for skills the player does not own; no point is spent, though skill still holds the
	 * clicked skill.
	 */
	private void showNotHaveDialog(){
		
		SimpleDialog sd = new SimpleDialog();
		sd.initDialog(this, "You don't have that skill yet.");
		sd.showDialog();
		
	}
	
	/**
	 * Builds a new cancelable dialog on each call and points the custom view fields at it before
	 * filling them, so setCustomDialogSkillInfo must not run before these lookups. Cancelling, by
	 * back key or the back button, only closes it.
	 */
	private void showSkillDialog(){

		final Dialog customDialog = new Dialog(this);
		customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		customDialog.setContentView(R.layout.skilllayout);
		customDialog.setCancelable(true);
		
		
		customDialogIncreaseSkillButton = (Button) customDialog.findViewById(R.id.increaseSkillButton);
		customDialogSkillTitle = (TextView)customDialog.findViewById(R.id.skillName);
		customDialogSkillDescription = (TextView)customDialog.findViewById(R.id.skillDescription);
		customSkillPointsLeft = (TextView)customDialog.findViewById(R.id.customSkillPointsLeft);
		
		customCurrentSkillInfo = (TextView)customDialog.findViewById(R.id.currentInfo);
		customCurrentFocusCost = (TextView)customDialog.findViewById(R.id.currentFocusInfo);
		customNextSkillInfo = (TextView)customDialog.findViewById(R.id.nextInfo);
		customNextFocusCost = (TextView)customDialog.findViewById(R.id.nextFocusInfo);
		
		setCustomDialogSkillInfo();
		
		Button skillBackButton = (Button) customDialog.findViewById(R.id.backFromSkillButton);
		skillBackButton.setOnClickListener(new OnClickListener() {
			   @Override
			   public void onClick(View v) {
				    customDialog.cancel();
			    }
			   });
		
		customDialogIncreaseSkillButton.setOnClickListener(new OnClickListener() {
			   @Override
			   public void onClick(View v) {
				    //Check if not already skillMax(7)
				    
				    if(skill.getSkillPoints() < 7){
				    	
				    	// This listener does not check free points itself; it relies on
				    	// setCustomDialogSkillInfo disabling the button once none remain. Example:
				    	// a skill at 6 points with 1 free point goes to 7 and 0 free, and the
				    	// redraw blanks the next-level lines and disables the button.
				    	skill.increaseSkillPoints(1);
					    profile.getCharacter().reduceSkillPointsFree();
					    // The dialog is redrawn first, then the screen header, so both show the
					    // reduced count.
					    setCustomDialogSkillInfo();
					    updateSkillPointsLeft();
					    
					    //Update skill text after increase
					    
					    if(skill.getSkillName().equals("Strike") || skill.getSkillName().equals("Intercept") ||
					    		skill.getSkillName().equals("Bite") || skill.getSkillName().equals("Wound")){
					    	
					    	// The name checks map the skill to its tab: the first four names
					    	// belong to tab 1, the next four to tab 2, and every other name to tab
					    	// 3, which covers both class variants because getSkillPointsString is
					    	// given the class value. Only the four labels are rewritten; the
					    	// visible tab is not changed.
					    	updateSkillPointsText(1);
					    	
					    }else if(skill.getSkillName().equals("Devil's Pact") || skill.getSkillName().equals("Invisible Strike") ||
					    		skill.getSkillName().equals("Mind Harvest") || skill.getSkillName().equals("Delirium")){
					    
					    	updateSkillPointsText(2);
					    	
					    }else{
					    	//Might tab, same for both classes
					    	
					    	updateSkillPointsText(3);
					    	
					    }
					    
				    }else{
				    	
				    	// Reached when the skill already has 7 points while the button is still
				    	// enabled because free points remain; nothing is spent.
				    	SimpleDialog sd = new SimpleDialog();
						sd.initDialog(SkillsActivity.this, "This skill is maxed!");
						sd.showDialog();
				    }
			    }
			   });

		customDialog.show();
	}
	
	/**
	 * Fills the newest dialog's views from skill: buff strings with argument 0 describe the
	 * current level and with 1 the next. Below 7 points the next-level lines are filled; at 7 they
	 * are blanked. The increase button is enabled only while at least one free point remains: 0
	 * free disables it, 1 enables it.
	 */
	private void setCustomDialogSkillInfo(){
		
		 customDialogSkillTitle.setText(skill.getNameForDialogString());
		 customDialogSkillDescription.setText(skill.getDescription());
		 
		 customCurrentSkillInfo.setText(skill.getBuffForDialogString(0));
		 customCurrentFocusCost.setText(skill.getFocusCostString());
		 
		 
		 if(skill.getSkillPoints() < 7){
			 //still can increase - show next level info
			 
			 customNextSkillInfo.setText(skill.getBuffForDialogString(1));
			 customNextFocusCost.setText(skill.getFocusCostNextString());
			 
		 }else{
			 //maxed already
			 customNextSkillInfo.setText("");
			 customNextFocusCost.setText("");
		 }
		 
		 customSkillPointsLeft.setText("Skillpoints: " + profile.getCharacter().getSkillPointsFree());
		    
		 if(profile.getCharacter().getSkillPointsFree() < 1){
			    	
			 customDialogIncreaseSkillButton.setEnabled(false);
			    	
		 }else{
			 
			 customDialogIncreaseSkillButton.setEnabled(true);
		 }
	}
	
	/**
	 * Does not call super, so the default finish never happens; like the back button, it brings
	 * SingleGame forward and leaves this activity in the task.
	 */
	public void onBackPressed(){
		Intent i = new Intent(getApplicationContext(), SingleGame.class);
		i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(i);
	}
	
	/**
	 * Drops backgrounds and view references after destruction; since these fields become null, no
	 * method that touches them may run afterwards.
	 */
	protected void onDestroy(){
		super.onDestroy();
		
		backButton.setBackgroundDrawable(null);
		instinctButton.setBackgroundDrawable(null);
		influenceButton.setBackgroundDrawable(null);
		mightButton.setBackgroundDrawable(null);
		bottomLeftButton.setBackgroundDrawable(null);
		bottomRightButton.setBackgroundDrawable(null);
		topLeftButton.setBackgroundDrawable(null);
		topRightButton.setBackgroundDrawable(null);
		
		backButton = null;
		instinctButton = null;
		influenceButton = null;
		mightButton = null;
		bottomLeftButton = null;
		bottomRightButton = null;
		topLeftButton = null;
		topRightButton = null;
		categoryButtons = null;
		buttons = null;
		skillsContainer = null;
		System.gc();
		
	}
	
	
	
}
