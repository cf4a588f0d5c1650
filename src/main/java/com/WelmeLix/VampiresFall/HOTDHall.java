/*
 * Models one hall of a dungeon: which drawable backgrounds it uses, how many doors it has, which
 * of those doors are cleared, where each door and the exit sit on screen, and which Enemy waits
 * behind each door. A caller builds a hall with a depth and door count, then asks getMonster for
 * the Enemy of a door and marks that door with setSpecificDoorIsDone once it is won.
 * hasCompletedHall and getMonstersLeft read back the same doorsDone array. resetAll clears that
 * progress so the same object can be reused. doorsLeft is only set by the constructors, resetAll
 * and setDoorsLeft, and nothing here decrements it.
 */
package com.WelmeLix.VampiresFall;

import android.content.Context;

public class HOTDHall {
		
		/**
		 * depth selects both the background drawables and the enemy roster in getMonster; doors
		 * sizes doorsDone.
		 */
		private int depth, doors, doorsLeft;
		/**
		 * One flag per door, indexed from 0. A true flag means that door is cleared. It starts all
		 * false, because Java zero-fills a new boolean array.
		 */
		private boolean[] doorsDone;
		private Enemy enemy;
		/**
		 * exitCoords holds one coordinate array and coords holds one per door. Both stay null when
		 * the two-argument constructor is used.
		 */
		private int[] exitCoords;
	        private int[][] coords;
		
		public HOTDHall(int depth, int doors, int[][] coords,int[] exitCoords) {
			this.setDepth(depth);
			this.setDoors(doors);
			this.setDoorsLeft(doors);
			// A negative door count throws NegativeArraySizeException here. A zero count gives an
			// empty array, which hasCompletedHall treats as finished.
			this.setDoorsDone(new boolean[doors]);
			this.coords = coords;
			this.setExitCoords(exitCoords);
			
		}
		/**
		 * Leaves coords and exitCoords null, so getSubCoords must not be called on a hall built
		 * this way.
		 */
		public HOTDHall(int depth, int doors) {
			this.setDepth(depth);
			this.setDoors(doors);
			this.setDoorsLeft(doors);
			this.setDoorsDone(new boolean[doors]);
		}
		
		public void resetAll(){
			// Coming to a new hall, need to recalibrate everything
			doorsLeft = doors;
			// Only the flags are cleared. depth, coords and exitCoords keep the values of the hall
			// this object was built for.
			for(int i =0; i<doorsDone.length;i++){
				doorsDone[i]=false;
			}
		}
		
		/**
		 * Counts the false entries in doorsDone, ignoring doorsLeft, so the two can disagree. For
		 * example, with {true, false, true, false} the result is 2.
		 */
		public int getMonstersLeft(){
			int temp=0;
			for(int i = 0; i < doorsDone.length;i++){
				if(!doorsDone[i])
					temp++;
			}
			return temp;
		}
		public int getBackgroundID(Context c) {
			// Builds a resource name such as "hotd_hall_3" for depth 3 and looks it up as a
			// drawable in the app's own package. Android returns 0 when no such drawable exists.
			return c.getResources().getIdentifier("hotd_hall_" + depth, "drawable", c.getPackageName());
		}
		
		public int getFightBackgroundID(Context c) {
			// Same lookup as getBackgroundID, with the "hotd_fightbackground_" prefix.
			return c.getResources().getIdentifier("hotd_fightbackground_" + depth, "drawable", c.getPackageName());
		}
		
		/**
		 * @return the depth
		 */
		public int getDepth() {
			return depth;
		}
		/**
		 * @param depth the depth to set
		 */
		public void setDepth(int depth) {
			this.depth = depth;
		}
		/**
		 * @return the doors
		 */
		public int getDoors() {
			return doors;
		}
		/**
		 * @param doors the doors to set
		 */
		public void setDoors(int doors) {
			this.doors = doors;
		}
		/**
		 * @return the doorsLeft
		 */
		public int getDoorsLeft() {
			return doorsLeft;
		}
		/**
		 * @param doorsLeft the doorsLeft to set
		 */
		public void setDoorsLeft(int doorsLeft) {
			this.doorsLeft = doorsLeft;
		}
		/**
		 * @return the doorsDone
		 */
		public boolean[] getDoorsDone() {
			// Returns the live array rather than a copy, so writes through it change this hall's
			// progress.
			return doorsDone;
		}
		/**
		 * @param doorsDone the doorsDone to set
		 */
		public void setDoorsDone(boolean[] doorsDone) {
			// Replaces the array without touching doors or doorsLeft, so its length may no longer
			// match doors.
			this.doorsDone = doorsDone;
		}
		
		public boolean getSpecificDoorIsDone(int i){
			// i is a 0-based index. An index outside 0 to doors-1 throws
			// ArrayIndexOutOfBoundsException.
			return doorsDone[i];
		}
		public void setSpecificDoorIsDone(int i,boolean k){
			//set the monster to dead
			doorsDone[i] = k;
		}
		public int[] getSubCoords(int i){
			// i indexes the per-door rows of coords, 0-based like doorsDone.
			return coords[i];
		}

		/**
		 * @return the exitCoords
		 */
		public int[] getExitCoords() {
			return exitCoords;
		}
		/**
		 * @param exitCoords the exitCoords to set
		 */
		public void setExitCoords(int[] exitCoords) {
			this.exitCoords = exitCoords;
		}
		/**
		 * actualDepth sets only the level, while the depth field picks the roster, so the two can
		 * differ. currentDoor is compared from 1 upward, whereas doorsDone is indexed from 0.
		 */
		public Enemy getMonster(int actualDepth, int currentDoor,Context c){
                        // Level grows by 2 per unit of actualDepth, starting from 8. For example,
                        // actualDepth 0 gives 8 and actualDepth 3 gives 14.
                        int enemyLvl = 8+2*actualDepth;
			// Rosters per depth are: 1 has four doors, 2 has three, 3 has four, 4 has five, 5 has
			// four, 6 to 8 have three each, and 9 has one. If depth or currentDoor falls outside
			// these, no branch runs and the enemy field keeps its previous value. The method then
			// returns the last Enemy built by this hall, or null if none was built yet.
			if(depth==1){ // HALL 1
				if(currentDoor==1){
					enemy = new Enemy("Demonwing", enemyLvl);
					enemy.setHasNormalAttack1(true);
					enemy.setHasDubbelAttack(true);
					// Each branch passes its own code string to generateImageIDs. The codes do not
					// follow door order; for example, hall 2 door 3 uses "218" and hall 5 door 2
					// uses "207". Change a code only together with the image resources it names.
					enemy.generateImageIDs(c,"201");
					enemy.setBloodRate(200);
				}
				else if(currentDoor==2){
					enemy = new Enemy("Dra ven", enemyLvl);
                                        enemy.setHasNormalAttack1(true);
                                        enemy.setHasDubbelAttack(true);
                                        enemy.setHasHealing(true);
                                        enemy.generateImageIDs(c,"202");
					enemy.setBloodRate(200);
				}
				else if(currentDoor==3){
					enemy = new Enemy("Hall Guardian", enemyLvl);
					enemy.setHasNormalAttack1(true);
					enemy.setHasNormalAttack2(true);
					enemy.setHasDubbelAttack(true);
					enemy.generateImageIDs(c,"203");
					enemy.setBloodRate(200);
				}
				else if(currentDoor==4){
					enemy = new Enemy("Dark Cat",enemyLvl);
					enemy.setHasNormalAttack1(true);
                                        enemy.setHasDubbelAttack(true);
					enemy.generateImageIDs(c,"204");
					enemy.setBloodRate(200);
				}
			} else if(depth==2) { //HALL 2
				if(currentDoor==1){
					enemy = new Enemy("Dark Cloud", enemyLvl);
					enemy.setHasNormalAttack1(true);
					enemy.setHasNormalAttack2(true);
					enemy.setHasDubbelAttack(true);
					enemy.generateImageIDs(c,"205");
					enemy.setBloodRate(200);
				}
				else if(currentDoor==2){
					enemy = new Enemy("Prisoner", enemyLvl);
                                        enemy.setHasNormalAttack1(true);
                                        enemy.setHasNormalAttack2(true);
                                        enemy.generateImageIDs(c,"206");
					enemy.setBloodRate(200);
				}
				else if(currentDoor==3){
					enemy = new Enemy("Sword Master", enemyLvl);
					enemy.setHasNormalAttack1(true);
					enemy.setHasNormalAttack2(true);
					enemy.generateImageIDs(c,"218");
					enemy.setBloodRate(200);
				}
			} else if(depth==3) { // HALL 3
				if(currentDoor==1){
					enemy = new Enemy("Assassino", enemyLvl);
					enemy.setHasNormalAttack1(true);
					enemy.setHasDubbelAttack(true);
					enemy.generateImageIDs(c,"208");
					enemy.setBloodRate(200);
				}
				else if(currentDoor==2){
					enemy = new Enemy("Assassina", enemyLvl);
                                        enemy.setHasDubbelAttack(true);
					enemy.generateImageIDs(c,"209");
					enemy.setBloodRate(200);
				}
				else if(currentDoor==3){
					enemy = new Enemy("Shadow Knight", enemyLvl);
					enemy.setHasNormalAttack1(true);
					// Every branch that calls setHasSpell(true) also sets a spell height. The
					// value differs per enemy, so a new spell caster needs one too.
					enemy.setHasSpell(true);
                                        enemy.setSpellHeight(0.78d);
					enemy.generateImageIDs(c,"210");
					enemy.setBloodRate(200);
				}
				else if(currentDoor==4){
					enemy = new Enemy("Chill Vampire",enemyLvl);
					enemy.setHasNormalAttack1(true);
                                        enemy.setHasDubbelAttack(true);
                                        enemy.setHasSpell(true);
                                        enemy.setSpellHeight(0.77d);
					enemy.generateImageIDs(c,"211");
					enemy.setBloodRate(200);
				}
			} else if(depth==4) { // HALL 4
				if(currentDoor==1){
					enemy = new Enemy("Green Blob", enemyLvl);
					enemy.setHasNormalAttack1(true);
					enemy.setHasDubbelAttack(true);
					enemy.setHasSpell(true);
                                        enemy.setHasDebuff(true);
                                        enemy.setSpellHeight(0.82d);
					enemy.generateImageIDs(c,"212");
					enemy.setBloodRate(200);
				}
				else if(currentDoor==2){
					enemy = new Enemy("Garlic Wizard", enemyLvl);
                                        enemy.setHasSpell(true);
                                        enemy.setHasDebuff(true);
                                        enemy.setHasHealing(true);
                                        enemy.setSpellHeight(0.76d);
					enemy.generateImageIDs(c,"213");
					enemy.setBloodRate(200);
				}
				else if(currentDoor==3){
					enemy = new Enemy("Grunth", enemyLvl);
					enemy.setHasNormalAttack1(true);
                                        enemy.setHasDubbelAttack(true);
                                        enemy.setHasDebuff(true);
					enemy.generateImageIDs(c,"214");
					enemy.setBloodRate(200);
				}
				else if(currentDoor==4){
					enemy = new Enemy("Shadow Troll",enemyLvl);
					enemy.setHasNormalAttack1(true);
                                        enemy.setHasNormalAttack2(true);
                                        enemy.setHasDubbelAttack(true);
                                        enemy.setHasDebuff(true);
					enemy.generateImageIDs(c,"215");
					enemy.setBloodRate(200);
				}
				else if(currentDoor==5){
					enemy = new Enemy("Ursula the Pale",enemyLvl);
                                        enemy.setHasNormalAttack1(true);
                                        enemy.setHasNormalAttack2(true);
                                        enemy.setHasDubbelAttack(true);
                                        enemy.setHasHealing(true);
					enemy.generateImageIDs(c,"216");
					enemy.setBloodRate(200);
				}
			} else if(depth==5) { // HALL 5
				if(currentDoor==1){
					enemy = new Enemy("Executor", enemyLvl);
					enemy.setHasDubbelAttack(true);
					enemy.setHasSpell(true);
                                        enemy.setSpellHeight(0.67d);
					enemy.generateImageIDs(c,"217");
					enemy.setBloodRate(200);
				}
				else if(currentDoor==2){
					enemy = new Enemy("Skeleton Warlock", enemyLvl);
                                        enemy.setHasDubbelAttack(true);
                                        enemy.setHasSpell(true);
                                        enemy.setHasDebuff(true);
                                        enemy.setSpellHeight(0.76d);
					enemy.generateImageIDs(c,"207");
					enemy.setBloodRate(200);
				}
				else if(currentDoor==3){
					enemy = new Enemy("Grool", enemyLvl);
					enemy.setHasNormalAttack2(true);
                                        enemy.setHasDubbelAttack(true);
					enemy.setHasHealing(true);
					enemy.generateImageIDs(c,"219");
					enemy.setBloodRate(200);
				}
				else if(currentDoor==4){
					enemy = new Enemy("Demon Biter",enemyLvl);
					enemy.setHasNormalAttack1(true);
                                        enemy.setHasNormalAttack2(true);
					enemy.generateImageIDs(c,"220");
					enemy.setBloodRate(200);
				}
			} else if(depth == 6) { // HALL 6
				if(currentDoor == 1){
					enemy = new Enemy("Devil's Tumour", enemyLvl);
					enemy.setHasSpell(true);
					enemy.setSpellHeight(0.3d);
					enemy.generateImageIDs(c,"221");
					enemy.setBloodRate(200);
				}
				else if (currentDoor == 2){
					enemy = new Enemy("Stealer of Souls", enemyLvl);
					enemy.setHasNormalAttack1(true);
					enemy.setHasDubbelAttack(true);
					enemy.setHasHealing(true);
					enemy.generateImageIDs(c,"222");
					enemy.setBloodRate(200);
				}
				else if (currentDoor == 3){
					enemy = new Enemy("Berfulg", enemyLvl);
					enemy.setHasNormalAttack1(true);
					enemy.setHasNormalAttack2(true);
					enemy.setHasSpell(true);
					enemy.setSpellHeight(0.56d);
					enemy.generateImageIDs(c,"223");
					enemy.setBloodRate(200);
				}
			} else if(depth == 7) { // HALL 7
				if (currentDoor == 1){
					enemy = new Enemy("Bone Bat", enemyLvl);
					enemy.setHasNormalAttack1(true);
					enemy.setHasDubbelAttack(true);
					enemy.setHasHealing(true);
					enemy.generateImageIDs(c,"224");
					enemy.setBloodRate(200);
					
				}
				else if (currentDoor == 2){
					enemy = new Enemy("Burning Skeleton", enemyLvl);
					enemy.setHasNormalAttack2(true);
					enemy.setHasSpell(true);
					enemy.setSpellHeight(0.8d);
					enemy.generateImageIDs(c,"225");
					enemy.setBloodRate(200);
				}
				else if (currentDoor == 3){
					enemy = new Enemy("Burning Skulls", enemyLvl);
					enemy.setHasNormalAttack2(true);
					enemy.setHasDubbelAttack(true);
					enemy.setHasSpell(true);
					enemy.setSpellHeight(0.74d);
					enemy.generateImageIDs(c,"226");
					enemy.setBloodRate(200);
				}
			} else if(depth == 8) { // HALL 8
				if (currentDoor == 1){
					enemy = new Enemy("Hellish Bitch", enemyLvl);
					enemy.setHasNormalAttack1(true);
					enemy.setHasDubbelAttack(true);
					enemy.setHasSpell(true);
					enemy.setSpellHeight(0.82d);
					enemy.generateImageIDs(c, "227");
					enemy.setBloodRate(200);
				}
				else if (currentDoor == 2){
					enemy = new Enemy("Krampus", enemyLvl);
					enemy.setHasNormalAttack1(true);
					enemy.setHasNormalAttack2(true);
					enemy.setHasDubbelAttack(true);
					enemy.setHasHealing(true);
					enemy.generateImageIDs(c, "228");
					enemy.setBloodRate(200);
				}
				else if (currentDoor == 3){
					enemy = new Enemy("The Jig", enemyLvl);
					enemy.setHasNormalAttack1(true);
					enemy.setHasDubbelAttack(true);
					enemy.setHasDebuff(true);
					enemy.setHasHealing(true);
					enemy.generateImageIDs(c, "229");
					enemy.setBloodRate(200);
				}
			}else if(depth == 9) { // HALL 9
				if (currentDoor == 1){
					enemy = new Enemy("Flying Devil", enemyLvl);
					enemy.setHasNormalAttack2(true);
					enemy.setHasDubbelAttack(true);
					enemy.setHasHealing(true);
					enemy.setHasSpell(true);
					enemy.setSpellHeight(0.04d);
					enemy.generateImageIDs(c, "230");
					// This is the only enemy given a blood rate of 3000; every other branch uses
					// 200.
					enemy.setBloodRate(3000);
				}
			}
			// The result is also stored in the enemy field, so each call overwrites the previous
			// enemy.
			return enemy;
		}
		/**
		 * Returns true only if every entry in doorsDone is true, stopping at the first false. An
		 * empty array, from a hall with zero doors, returns true at once.
		 */
		public boolean hasCompletedHall(){
			boolean temp = true;
			for(int i = 0; i < doorsDone.length; i++){
				if(!doorsDone[i]){
					temp = false;
					break;
				}
			}
			return temp;
		}
		
	}
