package com.WelmeLix.VampiresFall;
import android.graphics.Color;
import android.os.Debug;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.WelmeLix.Vampire.AsyncTasks.SendCommandToPlayerTask;
import com.WelmeLix.Vampire.Graphics.CombatFloatingText;
import com.WelmeLix.Vampire.NetObjects.BattleData;
import com.WelmeLix.Vampire.NetP2PCommands.P2PBaseCommand;
import com.WelmeLix.Vampire.NetP2PCommands.P2PBattleDataTransfer;
import com.WelmeLix.Vampire.Network.BattlePinger;
import com.WelmeLix.Vampire.Network.ServerSlave;
import java.text.DecimalFormat;
import java.util.concurrent.Executor;

public class PvPGameGraphics extends SurfaceView implements SurfaceHolder.Callback {
    private String activePlayerName;
    private BattlePinger battlePinger;
    private CombatFloatingText behindEnemyText;
    private boolean biteAnimation;
    private boolean biteAnimationOpp;
    private boolean bloodBurnAnimation;
    private boolean bloodBurnAnimationOpp;
    private int charWidth;
    private int charX1;
    private int charX2;
    private boolean countPlayerTime;
    private boolean daemonicusAnimation;
    private boolean daemonicusAnimationOpp;
    private boolean deathsAdvocateAnimation;
    private boolean deathsAdvocateAnimationOpp;
    private boolean deliriumAnimation;
    private boolean deliriumAnimationOpp;
    private boolean devilsPactAnimation;
    private boolean devilsPactAnimationOpp;
    private boolean dragToHellAnimation;
    private boolean dragToHellAnimationOpp;
    private boolean drawForestBackground;
    private double elapsed;
    private BattleData enemyBattleData;
    private boolean enemyGotHit;
    private boolean enemyMightAnimation;
    private Executor executor;
    private boolean feastAnimation;
    private boolean feastAnimationOpp;
    private double frameCount;
    private int frameWidth;
    private boolean inForest;
    private boolean interceptAnimation;
    private boolean interceptAnimationOpp;
    private boolean invisibleStrikeAnimation;
    private boolean invisibleStrikeAnimationOpp;
    private int leftTime;
    private boolean mightAnimation;
    private boolean mindHarvestAnimation;
    private boolean mindHarvestAnimationOpp;
    private BattleData myBattleData;
    private Profile pf;
    private boolean playerTurn;
    private boolean rushBackward;
    private boolean rushBackwardBiteAnimation;
    private boolean rushBackwardBiteAnimationOpp;
    private boolean rushBackwardOpp;
    private float screenRatioX;
    private boolean soulHarvestAnimation;
    private boolean soulHarvestAnimationOpp;
    private boolean strikeAnimation;
    private boolean strikeAnimationOpp;
    private int strikeTimer;
    private int tiltAmount;
    private boolean tiltChar;
    private boolean woundAnimation;
    private boolean woundAnimationOpp;
    /**
     * Time in ms without an opponent move before the opponent is treated as having yielded.
     */
    private long maxOpponentYieldedTimer = 25000L;
    private long opponentYieldedTimer = 25000L;
    /**
     * Time in ms the player has to choose an attack before the turn passes automatically.
     */
    private int maxPvpTime = 20000;
    private int pvpTimer = 20000;
    private String timeLeftString = "";

    /**
     * Drives the per-frame battle update. All timers and animation phases here are in milliseconds
     * from System.currentTimeMillis.
     */
    public class GameThread extends Thread {

        private long mLastTime;
        private boolean enemyGotMightAttack;

        //Physics
        private void updatePhysics() {
            long now = System.currentTimeMillis();

            // If the clock reads earlier than the last frame, the frame is skipped. mLastTime is
            // not updated in that case, so frames keep being skipped until the clock passes it
            // again.
            if (mLastTime > now) return;
            elapsed = now - mLastTime;

            // leftTime is an int, so the compound assignment truncates the double elapsed on each
            // frame.
            leftTime += elapsed;

            frameCount++;

            // Memory figures are refreshed roughly every 5 s of accumulated frame time.
            if (leftTime > 5000) {
                leftTime = 0;
                printMemoryInfo();
            }

            if (inForest) {
                // mLastTime starts at 0, so the first frame's elapsed is the whole epoch time.
                // Frames of 5 s or more are not taken off the opponent's countdown, so that first
                // frame or a long stall cannot trigger a yield at once.
                if (elapsed < 5000) {
                    opponentYieldedTimer -= elapsed;
                }
                // The opponent's 25 s countdown only runs while it is their turn. Once it drops
                // below zero the opponent is treated as having yielded, and the countdown is
                // restarted.
                if (playerTurn) {
                    opponentYieldedTimer = maxOpponentYieldedTimer;
                } else if (opponentYieldedTimer < 0) {
                    setOpponentHasYielded(true);
                    opponentYieldedTimer = maxOpponentYieldedTimer;
                }

                if (countPlayerTime) {
                    countPlayerTime();
                }

                if (strikeAnimation) {
                    strikeAnimation();
                }
                if (rushBackward) {
                    rushBackwardAnimation();
                }
                if (interceptAnimation) {
                    interceptAnimation();
                }
                if (biteAnimation) {
                    biteAnimation();
                }
                if (rushBackwardBiteAnimation) {
                    rushBackwardBiteAnimation();
                }
                if (woundAnimation) {
                    woundAnimation();
                }
                if (deathsAdvocateAnimation) {
                    deathsAdvocateAnimation();
                }
                if (dragToHellAnimation) {
                    dragToHellAnimation();
                }
                if (deliriumAnimation) {
                    deliriumAnimation();
                }
                if (invisibleStrikeAnimation) {
                    invisibleStrikeAnimation();
                }
                if (devilsPactAnimation) {
                    devilsPactAnimation();
                }
                if (mindHarvestAnimation) {
                    mindHarvestAnimation();
                }
                if (bloodBurnAnimation) {
                    bloodBurnAnimation();
                }
                if (feastAnimation) {
                    feastAnimation();
                }
                if (daemonicusAnimation) {
                    daemonicusAnimation();
                }
                if (soulHarvestAnimation) {
                    soulHarvestAnimation();
                }
                if (mightAnimation) {
                    mightAnimation();
                }
                if (enemyMightAnimation) {
                    enemyMightAnimation();
                }

                // Opponent animations are advanced after the player's own, in the same frame.
                if (strikeAnimationOpp) {
                    strikeAnimationOpp();
                }
                if (rushBackwardOpp) {
                    rushBackwardAnimationOpp();
                }
                if (interceptAnimationOpp) {
                    interceptAnimationOpp();
                }
                if (biteAnimationOpp) {
                    biteAnimationOpp();
                }
                if (rushBackwardBiteAnimationOpp) {
                    rushBackwardBiteAnimationOpp();
                }
                if (woundAnimationOpp) {
                    woundAnimationOpp();
                }
                if (devilsPactAnimationOpp) {
                    devilsPactAnimationOpp();
                }
                if (invisibleStrikeAnimationOpp) {
                    invisibleStrikeAnimationOpp();
                }
                if (mindHarvestAnimationOpp) {
                    mindHarvestAnimationOpp();
                }
                if (deliriumAnimationOpp) {
                    deliriumAnimationOpp();
                }
                if (devilsPactAnimationOpp) {
                    devilsPactAnimationOpp();
                }
                if (deathsAdvocateAnimationOpp) {
                    deathsAdvocateAnimationOpp();
                }
                if (dragToHellAnimationOpp) {
                    dragToHellAnimationOpp();
                }
                if (bloodBurnAnimationOpp) {
                    bloodBurnAnimationOpp();
                }
                if (feastAnimationOpp) {
                    feastAnimationOpp();
                }
                if (daemonicusAnimationOpp) {
                    daemonicusAnimationOpp();
                }
                if (soulHarvestAnimationOpp) {
                    soulHarvestAnimationOpp();
                }
            }

            // The timestamp is stored only after all updates, so elapsed is always the time
            // between two completed frames.
            mLastTime = now;
        }

        /**
         * Converts native heap sizes from bytes to MiB (1048576 = 1024 * 1024) and uses a fixed
         * two-decimal format.
         */
        private void printMemoryInfo() {
            Double allocated = Double.valueOf(new Double(Debug.getNativeHeapAllocatedSize())/new Double((1048576.0)));
            Double available = Double.valueOf(new Double(Debug.getNativeHeapSize())/1048576.0);
            Double free = Double.valueOf(new Double(Debug.getNativeHeapFreeSize())/1048576.0);
            DecimalFormat df = new DecimalFormat();
            df.setMaximumFractionDigits(2);
            df.setMinimumFractionDigits(2);
        }

        private void countPlayerTime(){

            pvpTimer = (int) (pvpTimer - elapsed);

            // Rounds the remaining milliseconds to the nearest whole second. For example, 14499 ms
            // shows "14" and 14500 ms shows "15".
            int a = (int) ((pvpTimer /1000.0)+0.5);

            timeLeftString = Integer.toString(a);

            // On timeout the current attack is set to -1 before sending, so the opponent receives
            // a passed turn. messageFromServer handles -1 from the other side by going straight to
            // enemyAttackFinished.
            if(pvpTimer < 0){
                setUnlockButtonsSimple(false);
                timeLeftString = "";
                myBattleData.setCurrentAttack(-1);
                activePlayerName = enemyBattleData.getName();
                playerTurn = false;
                countPlayerTime=false;
                messageToServer();
            }

        }

        /**
         * Might attack codes 9, 10, 12, 13, 14 and 16 are played before any regular attack (codes
         * 1 to 8). Focus points regenerate only in the regular branch. A code not listed here
         * starts no animation.
         */
        private void messageFromServer(){
            pf.updateProfile(myBattleData);

            if(enemyBattleData.isHasMightAttack() && enemyBattleData.getCurrentMightAttack()!=0){
                switch (enemyBattleData.getCurrentMightAttack()){
                    case 9:
                        dragToHellAnimationOpp = true;
                        break;
                    case 10:
                        bloodBurnAnimationOpp = true;
                        break;
                    case 12:
                        feastAnimationOpp = true;
                        break;
                    case 13:
                        deathsAdvocateAnimationOpp = true;
                        break;
                    case 14:
                        daemonicusAnimationOpp = true;
                        break;
                    case 16:
                        soulHarvestAnimationOpp = true;
                        break;
                }
            }else {
                pf.getCharacter().regenerateFocusPoints();
                setPlayerFocusString();

                // A might attack code of 0 means none, so the flag is cleared to keep later checks
                // from waiting on one.
                if(enemyBattleData.getCurrentMightAttack()==0){
                    enemyBattleData.setHasMightAttack(false);
                }

                if(enemyBattleData.getCurrentAttack()==-1){
                    enemyAttackFinished();
                }else{
                    switch (enemyBattleData.getCurrentAttack()){
                        case 1:
                            strikeAnimationOpp = true;
                            break;
                        case 2:
                            devilsPactAnimationOpp = true;
                            break;
                        case 3:
                            interceptAnimationOpp = true;
                            break;
                        case 4:
                            invisibleStrikeAnimationOpp = true;
                            break;
                        case 5:
                            biteAnimationOpp = true;
                            break;
                        case 6:
                            mindHarvestAnimationOpp = true;
                            break;
                        case 7:
                            woundAnimationOpp = true;
                            break;
                        case 8:
                            deliriumAnimationOpp = true;
                            break;
                    }
                }
            }
        }
        /**
         * The turn passes to the enemy before the death check. Whether the enemy has a might
         * attack to show comes from the flag captured when the strike resolved.
         */
        private void playerAttackFinished(){
            timeLeftString = "";
            activePlayerName = enemyBattleData.getName();
            playerTurn = false;
            checkIfFightIsOver();

            checkIfEnemyGotMight();

            resetLifeTimers();
        }
        /**
         * If either side is dead, the state is sent so the opponent also sees the fight end.
         * Otherwise the buttons are unlocked for the player's regular attack, which follows the
         * might attack.
         */
        private void mightAttackFinished(){
            resetLifeTimers();
            if(! (pf.getCharacter().checkIfDead() || enemyBattleData.checkIfDead())){
                setUnlockButtonsSimple(true); // unlock buttons if not fight over
            }else{
                messageToServer();
            }
            checkIfFightIsOver();
        }

        private void enemyAttackFinished(){
            resetLifeTimers();
            checkIfFightIsOver();

            // After an enemy might attack, a pending regular attack is played next. The flag is
            // cleared so that the following call takes the else branch and hands over the turn.
            if(enemyBattleData.isHasMightAttack()&&enemyBattleData.getCurrentAttack()!=-1){

                pf.getCharacter().regenerateFocusPoints();
                setPlayerFocusString();

                enemyBattleData.setHasMightAttack(false);

                switch (enemyBattleData.getCurrentAttack()){
                    case 1:
                        strikeAnimationOpp = true;
                        break;
                    case 2:
                        devilsPactAnimationOpp = true;
                        break;
                    case 3:
                        interceptAnimationOpp = true;
                        break;
                    case 4:
                        invisibleStrikeAnimationOpp = true;
                        break;
                    case 5:
                        biteAnimationOpp = true;
                        break;
                    case 6:
                        mindHarvestAnimationOpp = true;
                        break;
                    case 7:
                        woundAnimationOpp = true;
                        break;
                    case 8:
                        deliriumAnimationOpp = true;
                        break;
                }
            }else{
                // If the player has a might attack, it plays first and the buttons stay locked
                // until mightAttackFinished unlocks them.
                if(myBattleData.isHasMightAttack()){
                    mightAnimation = true;
                }else{
                    setUnlockButtonsSimple(true); // unlock buttons
                }
                activePlayerName = myBattleData.getName();
                // Each new player turn restarts the 20 s move timer.
                pvpTimer = maxPvpTime;
                playerTurn = true;
                countPlayerTime = true;
            }
        }

        /**
         * Both sides' battle data go to the opponent's PvP ID, sent asynchronously so the game
         * thread does not block on the network.
         */
        private void messageToServer(){

            P2PBattleDataTransfer command = new P2PBattleDataTransfer(myBattleData,enemyBattleData);
            command.fromPlayerID = pf.getPvPID();
            command.toPlayerID = enemyBattleData.getPlayerID();

            new SendCommandToPlayerTask().execute(new P2PBaseCommand[]{command});
        }

        private void checkIfFightIsOver(){

            // Player death is checked first, so if both sides are dead only the player's death is
            // flagged.
            if(pf.getCharacter().checkIfDead() || enemyBattleData.checkIfDead()){

                cancelCombatAnimations();
                if(battlePinger != null){
                    battlePinger.releaseResources();
                }
                // The pinger is nulled after release, so repeated calls do not release it twice.
                battlePinger = null;

                // remove entries from database
                executor.execute(new ServerSlave(ServerSlave.MODE_CLEAN_BATTLEDATA,pf.getPvPUserName()));

                if(pf.getCharacter().checkIfDead()){
                    setPlayerHasDied(true);
                }else if(enemyBattleData.checkIfDead()){
                    setEnemyHasDied(true);
                }
            }
        }

        private void stopPlayerTimer(){
            countPlayerTime = false;
        }

        private void strikeAnimation(){

            // strikeTimer is 0 only on the first frame of a strike, so the hit is resolved and
            // sent exactly once per strike. info[0] == 1 means a hit and info[1] holds the damage.
            if(strikeTimer < 1){

                stopPlayerTimer();

                setUnlockButtonsSimple(false);

                int nAttack = pf.getCharacter().doStrike();
                int[] info = enemyBattleData.getHit(nAttack);
                if(info[0]==1){
                    enemyGotHit= true;
                }else{
                    enemyGotHit= false;
                }
                // The enemy's might attack flag is captured here, at strike time.
                // playerAttackFinished reads it later through checkIfEnemyGotMight.
                enemyGotMightAttack = enemyBattleData.isHasMightAttack();
                if(!enemyGotHit){
                    behindEnemyText.setCombatText("Dodge!");
                    myBattleData.setCurrentAttack(1);
                    // Attack info is sent as {hit flag, damage}.
                    myBattleData.setAttackInfo(new int[]{0,info[1]});
                }else{
                    behindEnemyText.setCombatText(info[1] + " dmg");
                    myBattleData.setCurrentAttack(1);
                    myBattleData.setAttackInfo(new int[]{1,info[1]});
                }
                messageToServer();
            }

            // strikeTimer is an int, so each frame's elapsed time is truncated when added.
            strikeTimer += elapsed;

            if(strikeTimer <300){
                tiltChar = true;
                tiltAmount = 30;
                // Moves forward 1.1 px per ms, scaled by screen ratio, and the +0.5 rounds when
                // truncated to int. For example, a ratio of 1.0 and 16 ms give 17.6 + 0.5, which
                // becomes 18 px.
                charX1 += (1.1*screenRatioX* elapsed)+0.5;
                charX2 = charX1 + charWidth;
            }else if(strikeTimer > 220 && strikeTimer<300){
                setCharacterPose(2);
                charX1 += (1.1*screenRatioX* elapsed)+0.5;
                charX2 = charX1 + charWidth;
            }else if(strikeTimer > 300 && strikeTimer <550){
                tiltChar = false;
                setCharacterPose(2);
                // Holds the attacker near the middle. For example, frameWidth 1000 gives charX1 =
                // 476.
                charX1 = (int)(frameWidth/2.1);
                charX2 = charX1 + charWidth;

                drawForestBackground = true;
                updateEnemyLife(250);
            }else if(strikeTimer > 550){
                strikeAnimation = false;
                strikeTimer = 0;
                if(enemyGotHit){
                    // Green floating text marks a hit, red marks a dodge.
                    behindEnemyText.startDrawing(Color.GREEN);
                }else{
                    behindEnemyText.startDrawing(Color.RED);
                }

                setCharacterPose(1);
                // The strike ends by starting the rush back, and the timer is reset to 0 so the
                // next strike resolves its hit again.
                rushBackward = true;
                resetLifeTimers();
            }
        }

        private void checkIfEnemyGotMight(){
            if(enemyGotMightAttack){
                enemyMightAnimation = true;
            }
        }
    }
}
