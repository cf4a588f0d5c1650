package com.WelmeLix.VampiresFall;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.WelmeLix.Vampire.Helpers.LoadSaveHelper;

/**
 * Application-wide holder for the current profile, the last fight result, the tab number and
 * graphics handlers passed between screens. Its state lasts as long as the process does.
 */
public class VampiresFall extends Application {
    private Profile profile;
    private boolean hasWonFight;
    private Handler graphicsHandler;
    private int tabNumber;
	private Handler graphicsPVPHandler;
	
    @Override
    public void onCreate() {
        super.onCreate();

        // if emergency save exists, restore it
        checkIfShouldRestore();
    }

    public void setPf(Profile profile) {
        this.profile = profile;
    }

    /**
     * Null until setPf is called or an emergency save has been restored in onCreate.
     */
    public Profile getPf() {
        return this.profile;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    /**
     * Marks the profile under this key for restoring on the next start. commit() writes
     * synchronously, so the flag is stored before this method returns.
     */
    public void saveEmergency(String profileKey) {

        SharedPreferences settings = getSharedPreferences("saved_emergency.txt", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putBoolean("shouldRestore", true);
        editor.putString("playerKey", profileKey);

        editor.commit();
    }

    /**
     * Loads the profile stored under playerKey, then clears the flag, so each emergency save is
     * restored only once.
     */
    private void checkIfShouldRestore() {
        SharedPreferences settings = getSharedPreferences("saved_emergency.txt", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = settings.edit();

        boolean shouldRestore = settings.getBoolean("shouldRestore", false);

        if (shouldRestore) {
            LoadSaveHelper loadSaveHelper = new LoadSaveHelper();
            profile = loadSaveHelper.loadGame(this,
                    settings.getString("playerKey", null), false);

            editor.putBoolean("shouldRestore", false);
            editor.commit();
        }
    }

    public void setHasWonFight(boolean hasWonFight) {
        this.hasWonFight = hasWonFight;
    }

    public boolean isHasWonFight() {
        return hasWonFight;
    }

    /**
     * Returns the stored graphics handler and clears the stored reference.
     * @return the handler
     */
    public Handler getGraphicsHandler() {
    	Handler handler = this.graphicsHandler;
    	this.graphicsHandler = null;
        return handler;
    }
    
    /**
     * Stores the graphics handler until it is fetched once.
     * @param graphicsHandler the handler
     */
    public void setGraphicsHandler(Handler graphicsHandler) {
        this.graphicsHandler = graphicsHandler;
    }

    public void setTabNumber(int tabNumber) {
        this.tabNumber = tabNumber;
    }

    public int getTabNumber() {
        return this.tabNumber;
    }
    
    /**
     * Returns the stored PVP graphics handler and clears the stored reference.
     * @return the handler
     */
    public Handler getGraphicsPVPHandler() {
    	Handler handler = this.graphicsPVPHandler;
    	this.graphicsPVPHandler = null;
        return handler;
    }
    
    /**
     * Stores the PVP graphics handler until it is fetched once.
     * @param graphicsPVPHandler the handler
     */
    public void setGraphicsPVPHandler(Handler graphicsPVPHandler) {
        this.graphicsPVPHandler = graphicsPVPHandler;
    }
}
