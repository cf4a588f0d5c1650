package com.WelmeLix.VampiresFall;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TabHost;
import android.widget.TextView;

/**
 * The city store: Buy 0, Sell 1 and Gold 2 tabs, built like CharacterViewActivity. It opens on the
 * Gold tab when Flags.FLAG_INIT_GOLDSTORE is set (the buff store's gold link), else on the last
 * store tab.
 */
public class StoreTabActivity extends TabActivity {

		public static final int TAB_GOLD = 2;

		private TabHost mTabHost;
		
		private String profileID;
		
		
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
			this.requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			
			setContentView(R.layout.characterview);
	        
			// The same extra key is passed on unchanged to every tab's activity.
			profileID = this.getIntent().getStringExtra("com.Sample.VampireT1.ProfileID");
			
	        mTabHost = (TabHost)findViewById( android.R.id.tabhost);
	        
	        mTabHost.getTabWidget().setDividerDrawable(R.drawable.tab_divider);
	        
	        setupTab("Buy", StoreBuyActivity.class);
	        setupTab("Sell", StoreSellActivity.class);
	        setupTab("Gold", StoreGoldActivity.class);
	        
	        // Once the new tab is shown, leaving the store may stop the music again.
	        mTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
				public void onTabChanged(String tabId) {
					StoreSellActivity.continueMusic = false;
				}
			});
		}
		
		private void setupTab(final String tag, Class<?> tabActivity) {
			Intent intent = new Intent().setClass(this, tabActivity);
			intent.putExtra("com.Sample.VampireT1.ProfileID", profileID);
			
			View tabview = createTabView(mTabHost.getContext(), tag);
			final int index = mTabHost.getTabWidget().getTabCount();
			// A tab switch pauses the old tab, which must not stop the music.
			tabview.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
					if (event.getAction() == MotionEvent.ACTION_UP && index != mTabHost.getCurrentTab()
							&& event.getX() >= 0 && event.getX() < v.getWidth()
							&& event.getY() >= 0 && event.getY() < v.getHeight()) {
						StoreSellActivity.continueMusic = true;
					}
					return false;
				}
			});

			TabHost.TabSpec setContent = mTabHost.newTabSpec(tag).setIndicator(tabview).setContent(intent);
			mTabHost.addTab(setContent);
		}
		
		private static View createTabView(final Context context, final String text) {
			View view = LayoutInflater.from(context).inflate(R.layout.storetab, null);
			TextView tv = (TextView) view.findViewById(R.id.storeTabTextView);
			tv.setText(text);
			return view;
		}
		
		/**
		 * Here rather than in onCreate, since REORDER_TO_FRONT brings the store back without one.
		 */
		@Override
		protected void onResume() {
			super.onResume();
			
			// The tab shown on resume is paused by this switch, which must not stop the music.
			StoreSellActivity.continueMusic = true;
			if(Flags.FLAG_INIT_GOLDSTORE){
				Flags.FLAG_INIT_GOLDSTORE = false;
				mTabHost.setCurrentTab(TAB_GOLD);
			}
			else{
				mTabHost.setCurrentTab(PvPGame.lastStoreTab);
			}
			StoreSellActivity.continueMusic = false;
		}
		
		@Override
		protected void onPause() {
			super.onPause();
			PvPGame.lastStoreTab = mTabHost.getCurrentTab();
		}
		
		@Override
		public void onBackPressed() {
			StoreSellActivity.continueMusic = true;
			Intent i = new Intent(getApplicationContext(), SingleGame.class);
			i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(i);
		}
		
		@Override
		protected void onDestroy() {
			super.onDestroy();
			mTabHost = null;
		}

}
