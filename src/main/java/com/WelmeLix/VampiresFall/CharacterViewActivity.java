/*
 * Hosts the Character, Inventory, Skills and Quests screens as four tabs, each an activity started
 * from an intent carrying the profile ID extra. The selected tab number is kept in the application
 * object. onPause stores it and pauses the music, while onCreate and onResume read it back, so
 * returning to this screen reopens the last tab.
 */
package com.WelmeLix.VampiresFall;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TabHost;
import android.widget.TextView;

public class CharacterViewActivity extends TabActivity {

		private TabHost mTabHost;
		
		private String profileID;
		
		
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
			//This is for setting up fullscreen
			this.requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			// End of fullscreen code
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			
	        //Set tab layout
			setContentView(R.layout.characterview);
	        
			// Passed on unchanged under the same key to every tab's intent; null if the starting
			// intent lacks it.
			profileID = this.getIntent().getStringExtra("com.example.VampireT1.ProfileID");
			
			// Čita sačuvani broj taba iz aplikacije
			int tabNumber = ((VampiresFall)this.getApplicationContext()).getTabNumber();
			
			
	        mTabHost = (TabHost)findViewById( android.R.id.tabhost);
	        
	        mTabHost.getTabWidget().setDividerDrawable(R.drawable.tab_divider);
	        
	        // Tabs are added in this order, so stored tab numbers 0 to 3 mean Character,
	        // Inventory, Skills and Quests.
	        Intent intent = new Intent().setClass(this, CharacterActivity.class);
	        
	        intent.putExtra("com.example.VampireT1.ProfileID", profileID);
	        
	        TextView tv = new TextView(this);
	        
	        setupTab(tv, "Character", intent );

	        
	        intent = new Intent().setClass(this, InventoryActivity.class);
	        
	        intent.putExtra("com.example.VampireT1.ProfileID", profileID);
	        
	        tv = new TextView(this);
	        
	        setupTab(tv, "Inventory", intent );
	        
	        intent = new Intent().setClass(this, SkillsActivity.class);
	        
	        intent.putExtra("com.example.VampireT1.ProfileID", profileID);
	        
	        tv = new TextView(this);
	        
	        setupTab(tv, "Skills", intent );
	        
	        intent = new Intent().setClass(this, QuestsActivity.class);
	        
	        intent.putExtra("com.example.VampireT1.ProfileID", profileID);
	        
	        tv = new TextView(this);
	        
	        setupTab(tv, "Quests", intent );

	        // Called only after all four tabs exist, since the saved number selects among them.
	        mTabHost.setCurrentTab(tabNumber);

			
				
		}
		
		/**
		 * The tag string serves both as the tab's id and as the label text shown in its indicator.
		 */
		private void setupTab(final View view, final String tag, Intent intent) {
			
			View tabview = createTabView(mTabHost.getContext(), tag);

			TabHost.TabSpec setContent = mTabHost.newTabSpec(tag).setIndicator(tabview).setContent(intent);
			mTabHost.addTab(setContent);
		}
		
		private static View createTabView(final Context context, final String text) {
		
			// Tabview kakva treba
			View view = LayoutInflater.from(context).inflate(R.layout.storetab, null);
			TextView tv = (TextView) view.findViewById(R.id.storeTabTextView);
			tv.setText(text);
			return view;
		}
		
		@Override
		protected void onPause() {
			super.onPause();
			//Ovo zapisuje Current Tab u singleton da ga mozemo iscitati
			int tab = mTabHost.getCurrentTab();

			((VampiresFall)this.getApplicationContext()).setTabNumber(tab);
			
			// Music is paused whenever the tab host leaves the foreground, whichever tab is
			// showing.
			MusicManager.pauseMusic();
		}
		
		@Override
		protected void onResume() {
			super.onResume();
			
		    // Restores the tab saved by onPause when the screen comes back.
		    int tab = ((VampiresFall)this.getApplicationContext()).getTabNumber();
		    
		    mTabHost.setCurrentTab(tab);
			
		}
		
		@Override
		protected void onDestroy() {
			super.onDestroy();
			
			mTabHost = null;
			System.gc();
		
		}

}
