/*
 * Builds a fixed catalogue of Enemy objects once per instance and then hands them out for fights.
 * The constructor fills one list per location code, a list of bosses, and a name-searchable
 * allMonsters list, all from hard-coded stats, move flags and image ids resolved through the
 * Context. getRandomEnemy maps a location code to its list and draws one entry, with a small
 * chance of a rare one. getEnemy first lets the active quest supply one of its targets by name,
 * and getSuperMonster indexes the two super-monster lists. Every call returns a stored instance,
 * not a new one, so state set on a returned Enemy stays on that object for later draws.
 */
package com.WelmeLix.VampiresFall;

import android.content.Context;

import java.util.LinkedList;
import java.util.Random;
import java.util.Vector;

/**
 * Constructing one instance creates 255 Enemy objects plus nullMonster, and calls generateImageIDs
 * on each of the 255. It is therefore worth building once and keeping. Every list is filled in the
 * constructor, and no method here adds to a list or removes from one after that. The draw methods
 * only read the lists and advance the shared Random.
 */
public class WorldMonsters {
	/**
	 * Filled by initBosses in declaration order, so index n holds the object built as boss n, from
	 * 0 to 41. Within this class it is read only by addToAllMonsters, which copies every entry
	 * into allMonsters so bosses can be found by name.
	 */
	private Vector<Enemy> bosses;
	/**
	 * The pool searched by getEnemyWithName, in this order: the 111 entries from
	 * initQuestMonsters, then forest, tavern, mill, SE house and NW house entries, then the
	 * bosses. The C2 to C5 location lists and both super-monster lists are not copied here, so
	 * their names resolve only if an entry of the same name also sits in this list.
	 */
	private Vector<Enemy> allMonsters;
	/**
	 * Four entries, none marked rare, so each forest draw picks one of them with chance 1 in 4.
	 * These objects are also appended to allMonsters.
	 */
	private Vector<Enemy> forestMonsters;

	/**
	 * Location codes compared against the int passed to getRandomEnemy and getSuperMonster. They
	 * are instance fields rather than static, so callers need a WorldMonsters object to read them.
	 * The gaps in the numbering, such as 3, 4 and 9 to 14, have no constant here.
	 */
	public final int TAVERN = 2;
	public final int FOREST = 5;
	public final int SEHOUSE = 6;
	public final int NWHOUSE = 7;
	public final int MILL = 8;
	/**
	 * C2_DOOR1 to C2_DOOR5 each lead to a one-entry list, so a draw at any door always returns
	 * that door's single Graveguard.
	 */
	public final int C2_DOOR1 = 15;
	public final int C2_DOOR2 = 16;
	public final int C2_DOOR3 = 17;
	public final int C2_DOOR4 = 18;
	public final int C2_DOOR5 = 19;
	public final int C2_STONEHEDGE = 20;
	public final int C2_HOLE = 21;
	public final int C2_CABIN = 22;
	public final int C2_COW = 23;
	public final int C2_MINE = 24;
	/**
	 * Of the C3 codes, C3_QUESTGIVER, C3_TAVERN, C3_STORE, C3_TRAVELC2 and C3_HIDDENPATH have no
	 * branch in getRandomEnemy, so passing them returns nullMonster.
	 */
	public final int C3_QUESTGIVER = 30;
	public final int C3_TAVERN = 31;
	public final int C3_STORE = 32;
	public final int C3_TRAVELC2 = 33;
	public final int C3_DOOR = 34;
	public final int C3_CRYPT = 35;
	public final int C3_WOODENHOUSE = 36;
	public final int C3_FAMILYGRAVE = 37;
	public final int C3_STAIRS = 38;
	public final int C3_GRAVES = 39;
	public final int C3_HIDDENPATH = 40;
	/**
	 * Of the C4 codes, the travel, store, P1, P2, tavern and quest-giver codes have no monster
	 * list. C4_SUPERMONSTER is served both by getRandomEnemy and by getSuperMonster.
	 */
	public final int C4_TRAVELC3 = 41;
	public final int C4_TRAVELC5 = 42;
	public final int C4_STORE = 43;
	public final int C4_P2 = 44;
	public final int C4_P1 = 45;
	public final int C4_TWISTEDROAD = 46;
	public final int C4_UNHOLYSHRINE = 47;
	public final int C4_DARKPIT = 48;
	public final int C4_FIGHTCAVE = 49;
	public final int C4_DARKBATTLEFIELD = 50;
	public final int C4_SUPERMONSTER = 51;
	public final int C4_TAVERN = 52;
	public final int C4_QUESTGIVER = 53;
	/**
	 * As with C4, the C5 travel, store, P1, P2, tavern and quest-giver codes fall through to
	 * nullMonster. C5_SUPERMONSTER also works with getSuperMonster.
	 */
	public final int C5_TRAVELC4 = 54;
	public final int C5_STORE = 55;
	public final int C5_P2 = 56;
	public final int C5_P1 = 57;
	public final int C5_ARCHERY = 58;
	public final int C5_FIGHTCITY = 59;
	public final int C5_COUNCIL = 60;
	public final int C5_SUPERMONSTER = 61;
	public final int C5_LAKEOFBLOOD = 62;
	public final int C5_LASTCASTLE = 63;
	public final int C5_TAVERN = 64;
	public final int C5_QUESTGIVER = 65;
	
	
	/**
	 * Early-area lists are Vectors and are drawn through the Vector overload of getRandomEnemy.
	 * None of their entries is marked rare.
	 */
	private Vector<Enemy> tavernMonsters; 
	private Vector<Enemy> millMonsters;
	private Vector<Enemy> seHouseMonsters;
	private Vector<Enemy> nwHouseMonsters;
	
	/**
	 * C2 lists, each with one or two common entries. They are not copied into allMonsters, so the
	 * objects here are reachable only through getRandomEnemy.
	 */
	private Vector<Enemy> c2_door1Monsters;
	private Vector<Enemy> c2_door2Monsters;
	private Vector<Enemy> c2_door3Monsters;
	private Vector<Enemy> c2_door4Monsters;
	private Vector<Enemy> c2_door5Monsters;
	private Vector<Enemy> c2_stonehedgeMonsters;
	private Vector<Enemy> c2_cowMonsters;
	private Vector<Enemy> c2_mineMonsters;
	private Vector<Enemy> c2_cabinMonsters;
	private Vector<Enemy> c2_holeMonsters;
	
	/**
	 * C3 lists, two common entries each. Like the C2 lists, they are reachable only through
	 * getRandomEnemy.
	 */
	private Vector<Enemy> c3_cryptMonsters;
	private Vector<Enemy> c3_woodenHouseMonsters;
	private Vector<Enemy> c3_familyGraveMonsters;
	private Vector<Enemy> c3_stairsMonsters;
	private Vector<Enemy> c3_doorMonsters;
	private Vector<Enemy> c3_gravesMonsters;
	
	/**
	 * C4 lists are LinkedLists and are drawn through the LinkedList overload. Apart from the
	 * super-monster list, each ends with its own freshly built Hex, Hexa and Hexas marked as rare
	 * encounters.
	 */
	private LinkedList<Enemy> c4_twistedroadMonsters;
	private LinkedList<Enemy> c4_unholyshrineMonsters;
	private LinkedList<Enemy> c4_darkpitMonsters;
	private LinkedList<Enemy> c4_fightcaveMonsters;
	private LinkedList<Enemy> c4_darkbattlefieldMonsters;
	private LinkedList<Enemy> c4_superMonsterMonsters;
	
	/**
	 * C5 lists follow the C4 layout. The archery, fight city, council, lake and last castle lists
	 * each carry a rare Hex, Hexa and Hexas trio, and the super-monster list carries none.
	 */
	private LinkedList<Enemy> c5_archeryMonsters;
	private LinkedList<Enemy> c5_fightCityMonsters;
	private LinkedList<Enemy> c5_councilMonsters;
	private LinkedList<Enemy> c5_superMonsterMonsters;
	private LinkedList<Enemy> c5_lakeOfBloodMonsters;
	private LinkedList<Enemy> c5_lastCastleMonsters;
	
	
	/**
	 * Default-constructed Enemy returned by getRandomEnemy for a code with no branch and by
	 * getSuperMonster for any code other than the two super-monster codes. Because of it,
	 * getRandomEnemy(int) never returns null. One instance is shared by all such returns.
	 */
	private Enemy nullMonster;
	
	/**
	 * Percent chance, out of 100, that a draw tries the rare bucket. The roll is nextInt(100),
	 * which gives 0 to 99, and the test is roll < 5. That is true for 0, 1, 2, 3 and 4, which is 5
	 * values out of 100, so 5 percent.
	 */
	final int RAREENCOUTERPROB = 5;
	
	/**
	 * A single generator shared by every roll in the class: the rare roll, the pick within a
	 * bucket, the quest probability roll and the quest target choice. It is built without a seed,
	 * so sequences differ between runs.
	 */
	private Random random;
	
	/**
	 * The Context is used only to resolve image ids through generateImageIDs. The order of the
	 * steps below matters: every list must exist before any init method adds to it, quest monsters
	 * enter allMonsters before the location and boss entries, and bosses must be built before
	 * addToAllMonsters copies them.
	 */
	public WorldMonsters(Context c) {
		
		// Each collection is created before the init calls, because those calls add to them
		// straight away. Skipping one would throw a NullPointerException during construction.
		bosses = new Vector<Enemy>();
		allMonsters = new Vector<Enemy>();
		forestMonsters = new Vector<Enemy>();
		tavernMonsters = new Vector<Enemy>();
		millMonsters = new Vector<Enemy>();
		seHouseMonsters = new Vector<Enemy>();
		nwHouseMonsters = new Vector<Enemy>();
		
		c2_door1Monsters = new Vector<Enemy>();
		c2_door2Monsters = new Vector<Enemy>();
		c2_door3Monsters = new Vector<Enemy>();
		c2_door4Monsters = new Vector<Enemy>();
		c2_door5Monsters = new Vector<Enemy>();
		c2_stonehedgeMonsters = new Vector<Enemy>();
		c2_cowMonsters = new Vector<Enemy>();
		c2_mineMonsters = new Vector<Enemy>();
		c2_cabinMonsters = new Vector<Enemy>();
		c2_holeMonsters = new Vector<Enemy>();
		
		c3_cryptMonsters = new Vector<Enemy>();
		c3_woodenHouseMonsters = new Vector<Enemy>();
		c3_familyGraveMonsters = new Vector<Enemy>();
		c3_stairsMonsters = new Vector<Enemy>();
		c3_doorMonsters = new Vector<Enemy>();
		c3_gravesMonsters = new Vector<Enemy>();

		c4_twistedroadMonsters = new LinkedList<Enemy>();
		c4_unholyshrineMonsters = new LinkedList<Enemy>();
		c4_darkpitMonsters = new LinkedList<Enemy>();
		c4_fightcaveMonsters = new LinkedList<Enemy>();
		c4_darkbattlefieldMonsters = new LinkedList<Enemy>();
		c4_superMonsterMonsters = new LinkedList<Enemy>();
		
		c5_archeryMonsters = new LinkedList<Enemy>();
		c5_fightCityMonsters = new LinkedList<Enemy>();
		c5_councilMonsters = new LinkedList<Enemy>();
		c5_superMonsterMonsters = new LinkedList<Enemy>();
		c5_lakeOfBloodMonsters = new LinkedList<Enemy>();
		c5_lastCastleMonsters = new LinkedList<Enemy>();
		
		
		// Built before the draws so that getRandomEnemy and getSuperMonster always have a non-null
		// fallback.
		nullMonster = new Enemy();
		
		random = new Random();
		
		// These methods each fill only their own list. Their relative order does not affect
		// results, since none of them reads another list.
		initForestMonsters(c);
		initTavernMonsters(c);
		initMillMonsters(c);
		initSEHouseMonsters(c);
		initNWHouseMonsters(c);
		
		initC2Door1Monsters(c);
		initC2Door2Monsters(c);
		initC2Door3Monsters(c);
		initC2Door4Monsters(c);
		initC2Door5Monsters(c);
		initC2StonehedgeMonsters(c);
		initC2CowMonsters(c);
		initC2MineMonsters(c);
		initC2CabinMonsters(c);
		initC2HoleMonsters(c);
		
		initC3CryptMonsters(c);
		initC3WoodenHouseMonsters(c);
		initC3FamilyGraveMonsters(c);
		initC3StairsMonsters(c);
		initC3DoorMonsters(c);
		initC3GravesMonsters(c);
		
		initC4TwistedRoadMonsters(c);
		initC4UnholyShrineMonsters(c);
		initC4DarkPitMonsters(c);
		initC4FightCaveMonsters(c);
		initC4DarkBattlefieldMonsters(c);
		initC4SuperMonsterMonsters(c);
		
		initC5ArcheryMonsters(c);
		initC5FightCityMonsters(c);
		initC5CouncilMonsters(c);
		initC5SuperMonsterMonsters(c);
		initC5LakeOfBloodMonsters(c);
		initC5LastCastleMonsters(c);
		
		// This writes its 111 enemies straight into allMonsters before anything else is appended.
		// Quest entries therefore come first and win whenever getEnemyWithName meets a name twice.
		initQuestMonsters(c);
		
		// initBosses has to run before addToAllMonsters, because the copy loop reads bosses. In
		// the reverse order, no boss would be found by name.
		initBosses(c);
		addToAllMonsters();
		
	}
	
	/**
	 * Appends the five early-area lists and then the bosses to allMonsters, after the quest
	 * entries that are already there. The result is the search order used by getEnemyWithName, so
	 * a name that occurs twice resolves to the earlier copy.
	 */
	private void addToAllMonsters() {
		for(int i = 0; i < forestMonsters.size(); i++) {
			allMonsters.add(forestMonsters.elementAt(i));
		}
		// "Small Bat" is in both the tavern and the SE house lists with different numbers. The
		// tavern copy is appended first, so looking up that name returns the tavern object.
		for(int i = 0; i < tavernMonsters.size(); i++) {
			allMonsters.add(tavernMonsters.elementAt(i));
		}
		for(int i = 0; i < millMonsters.size(); i++) {
			allMonsters.add(millMonsters.elementAt(i));
		}
		for(int i = 0; i < seHouseMonsters.size(); i++) {
			allMonsters.add(seHouseMonsters.elementAt(i));
		}
		for(int i = 0; i < nwHouseMonsters.size(); i++) {
			allMonsters.add(nwHouseMonsters.elementAt(i));
		}
		// Bosses go last, so a boss sharing a name with any earlier entry would be shadowed by it.
		for(int i = 0; i < bosses.size(); i++) {
			allMonsters.add(bosses.elementAt(i));
		}
	
	}
	
	/**
	 * Builds the 42 bosses with Enemy's boolean constructor, each followed by its move flags and
	 * an image id. The setters only switch flags on, so a boss's move set is what is listed under
	 * it plus whatever Enemy sets by default. setSpellHeight is called next to setHasSpell for
	 * most spell users. No boss here is marked as a rare encounter.
	 */
	private void initBosses(Context c) {
		
		Enemy boss0 = new Enemy("Mighty Cobra", 1, true);
		boss0.setHasNormalAttack1(true);
		boss0.setHasNormalAttack2(true);
		boss0.setHasSpell(true);
		boss0.setSpellHeight(0.88);
		boss0.generateImageIDs(c, "004");
		
		Enemy boss1 = new Enemy("Blood Theif Chief", 6, true);
		boss1.setHasNormalAttack1(true);
		boss1.setHasNormalAttack2(true);
		boss1.setHasDubbelAttack(true);
		boss1.setHasSpell(true);
		boss1.setHasDebuff(true);
		boss1.setHasHealing(true);
		boss1.setHasFocusDrain(true);
		boss1.setHasChargeAttack(true);
		boss1.setSpellHeight(0.69);
		// The only setBloodRate call in this method. The value 10000 matches the one given to the
		// rare Hex entries in the C4 and C5 lists.
		boss1.setBloodRate(10000);
		boss1.generateImageIDs(c, "030");
		
		Enemy boss2 = new Enemy("Bloody Jimmy", 9, true);
		boss2.setHasNormalAttack1(true);
		boss2.setHasDubbelAttack(true);
		boss2.generateImageIDs(c, "029");
		
		
		Enemy boss3 = new Enemy("Bloody Frank", 9, true);
		boss3.setHasNormalAttack1(true);
		boss3.setHasNormalAttack2(true);
		boss3.setHasDubbelAttack(true);
		boss3.generateImageIDs(c, "031");
		
		Enemy boss4 = new Enemy("Gossip Girl", 1, true);
		boss4.setHasNormalAttack1(true);
		boss4.setHasNormalAttack2(true);
		boss4.generateImageIDs(c, "012");
		
		Enemy boss5 = new Enemy("Hellish bitch", 3, true);
		boss5.setHasNormalAttack1(true);
		boss5.setHasDubbelAttack(true);
		boss5.setHasSpell(true);
		boss5.setSpellHeight(0.82);
		boss5.generateImageIDs(c, "013");
		
		Enemy boss6 = new Enemy("Young Sister", 16, true);
		boss6.setHasNormalAttack1(true);
		boss6.setHasDubbelAttack(true);
		boss6.setHasSpell(true);
		boss6.setSpellHeight(0.80);
		boss6.generateImageIDs(c, "043");
		
		Enemy boss7 = new Enemy("Secret Lover", 19, true);
		boss7.setHasNormalAttack1(true);
		boss7.setHasDubbelAttack(true);
		boss7.generateImageIDs(c, "049");
		
		Enemy boss8 = new Enemy("Young Brother", 17, true);
		boss8.setHasNormalAttack1(true);
		boss8.setHasNormalAttack2(true);
		boss8.setHasDubbelAttack(true);
		boss8.setHasHealing(true);
		boss8.setHasDebuff(true);
		boss8.setHasFocusDrain(true);
		boss8.setHasChargeAttack(true);
		boss8.generateImageIDs(c, "050");
		
		Enemy boss9 = new Enemy("Hellish Bitch 2", 21, true);
		boss9.setHasNormalAttack1(true);
		boss9.setHasSpell(true);
		boss9.setHasDubbelAttack(true);
		boss9.setSpellHeight(0.82);
		boss9.generateImageIDs(c, "051");
		
		Enemy boss10 = new Enemy("Mom", 18, true);
		boss10.setHasDebuff(true);
		boss10.setHasHealing(true);
		boss10.setHasDubbelAttack(true);
		boss10.setHasSpell(true);
		boss10.setSpellHeight(0.67);
		boss10.generateImageIDs(c, "058");
		
		Enemy boss11 = new Enemy("Tribe Boss", 25, true);
		boss11.setHasNormalAttack1(true);
		boss11.setHasNormalAttack2(true);
		boss11.setHasHealing(true);
		boss11.setHasChargeAttack(true);
		boss11.generateImageIDs(c, "062");
		
		Enemy boss12 = new Enemy("Dad", 28, true);
		boss12.setHasNormalAttack1(true);
		boss12.setHasNormalAttack2(true);
		boss12.setHasHealing(true);
		boss12.setHasDubbelAttack(true);
		boss12.setHasDebuff(true);
		boss12.setHasFocusDrain(true);
		boss12.setHasChargeAttack(true);
		boss12.generateImageIDs(c, "068");
		
		Enemy boss13 = new Enemy("The Magic Armor", 30, true);
		boss13.setHasNormalAttack1(true);
		boss13.setHasHealing(true);
		boss13.setHasChargeAttack(true);
		boss13.setHasDubbelAttack(true);
		boss13.setHasSpell(true);
		boss13.setSpellHeight(0.67);
		boss13.generateImageIDs(c, "086");
		
		Enemy boss14 = new Enemy("Witch", 35, true);
		boss14.setHasNormalAttack2(true);
		boss14.setHasDebuff(true);
		boss14.setHasFocusDrain(true);
		boss14.setHasDubbelAttack(true);
		boss14.setHasSpell(true);
		boss14.setSpellHeight(0.82);
		boss14.generateImageIDs(c, "087");
		
		Enemy boss15 = new Enemy("Hellish Bitch 3", 36, true);
		boss15.setHasNormalAttack1(true);
		boss15.setHasSpell(true);
		boss15.setHasDubbelAttack(true);
		boss15.setSpellHeight(0.80);
		boss15.generateImageIDs(c, "092");
		
		Enemy boss16 = new Enemy("Underground Boss", 37, true);
		boss16.setHasSpell(true);
		boss16.setSpellHeight(0.89);
		boss16.setHasDubbelAttack(true);
		boss16.generateImageIDs(c, "106");
		
		Enemy boss17 = new Enemy("Second Keyguard", 39, true);
		boss17.setHasNormalAttack2(true);
		boss17.setHasSpell(true);
		boss17.setHasDebuff(true);
		boss17.setHasFocusDrain(true);
		boss17.setSpellHeight(0.73);
		boss17.generateImageIDs(c, "096");
		
		Enemy boss18 = new Enemy("Skeleton Leader", 41, true);
		boss18.setHasNormalAttack1(true);
		boss18.setHasDubbelAttack(true);
		boss18.generateImageIDs(c, "100");
		
		Enemy boss19 = new Enemy("Third Keyguard", 45, true);
		boss19.setHasNormalAttack1(true);
		boss19.setHasNormalAttack2(true);
		boss19.setHasSpell(true);
		boss19.setSpellHeight(0.66);
		boss19.generateImageIDs(c, "111");
		
		Enemy boss20 = new Enemy("Draculius", 40, true);
		boss20.setHasNormalAttack2(true);
		boss20.setHasDebuff(true);
		boss20.setHasHealing(true);
		boss20.setHasFocusDrain(true);
		boss20.setHasDubbelAttack(true);
		boss20.generateImageIDs(c, "112");
		
		Enemy boss21 = new Enemy("Priest", 42, true);
		boss21.setHasHealing(true);
		boss21.setHasSpell(true);
		boss21.setHasDubbelAttack(true);
		boss21.setSpellHeight(0.52);
		boss21.generateImageIDs(c, "113");
		
		Enemy boss22 = new Enemy("Daemon", 8, true);
		boss22.setHasNormalAttack1(true);
		boss22.setHasDubbelAttack(true);
		boss22.generateImageIDs(c, "035");
		
		Enemy boss23 = new Enemy("Stratocumulus", 8, true);
		boss23.setHasNormalAttack1(true);
		boss23.setHasNormalAttack2(true);
		boss23.generateImageIDs(c, "017");
		
		Enemy boss24 = new Enemy("Big Brother", 26, true);
		boss24.setHasNormalAttack1(true);
		boss24.setHasChargeAttack(true);
		boss24.setHasHealing(true);
		boss24.setHasSpell(true);
		boss24.setHasDubbelAttack(true);
		boss24.setSpellHeight(0.78);
		boss24.generateImageIDs(c, "069");
		
		Enemy boss25 = new Enemy("Ghost", 21, true);
		boss25.setHasSpell(true);
		boss25.setHasDubbelAttack(true);
		boss25.setHasDebuff(true);
		boss25.setHasFocusDrain(true);
		boss25.setSpellHeight(0.68);
		boss25.generateImageIDs(c, "057");
		
		Enemy boss26 = new Enemy("Darkal", 49, true);
		boss26.setHasSpell(true);
		boss26.setSpellHeight(0.70);
		boss26.setHasDubbelAttack(true);
		boss26.setHasDebuff(true);
		boss26.generateImageIDs(c, "515");
		
		Enemy boss27 = new Enemy("Madisto", 52, true);
		boss27.setHasSpell(true);
		boss27.setSpellHeight(0.80);
		boss27.setHasDebuff(true);
		boss27.setHasFocusDrain(true);
		boss27.generateImageIDs(c, "516");
		
		Enemy boss28 = new Enemy("Rimesti", 51, true);
		boss28.setHasNormalAttack1(true);
		boss28.setHasNormalAttack2(true);
		boss28.setHasDubbelAttack(true);
		boss28.setHasChargeAttack(true);
		boss28.setHasHealing(true);
		boss28.generateImageIDs(c, "517");
		
		Enemy boss29 = new Enemy("Knightstrangler", 59, true);
		boss29.setHasNormalAttack1(true);
		boss29.setHasNormalAttack2(true);
		boss29.setHasDubbelAttack(true);
		boss29.generateImageIDs(c, "525");
		
		Enemy boss30 = new Enemy("Banshee", 58, true);
		boss30.setHasNormalAttack2(true);
		boss30.setHasDubbelAttack(true);
		boss30.setHasDebuff(true);
		boss30.generateImageIDs(c, "519");
		
		Enemy boss31 = new Enemy("Dullahan", 56, true);
		boss31.setHasNormalAttack1(true);
		boss31.setHasNormalAttack2(true);
		boss31.setHasHealing(true);
		boss31.generateImageIDs(c, "521");
		
		Enemy boss32 = new Enemy("Answang", 58, true);
		boss32.setHasNormalAttack1(true);
		boss32.setHasDubbelAttack(true);
		boss32.setHasHealing(true);
		boss32.setHasDebuff(true);
		boss32.generateImageIDs(c, "529");
		
		Enemy boss33 = new Enemy("Chanticleer", 60, true);
		boss33.setHasNormalAttack1(true);
		boss33.setHasNormalAttack2(true);
		boss33.setHasDubbelAttack(true);
		boss33.setHasHealing(true);
		boss33.generateImageIDs(c, "556");
		
		Enemy boss34 = new Enemy("Final Hellish Bitch", 60, true);
		boss34.setHasNormalAttack1(true);
		boss34.setHasDubbelAttack(true);
		boss34.setHasHealing(true);
		boss34.setHasSpell(true);
		boss34.setSpellHeight(0.92);
		boss34.generateImageIDs(c, "551");
		
		Enemy boss35 = new Enemy("First Lord", 62, true);
		boss35.setHasDebuff(true);
		boss35.setHasSpell(true);
		boss35.generateImageIDs(c, "406");
		
		Enemy boss36 = new Enemy("Second Lord", 62, true);
		boss36.setHasNormalAttack1(true);
		boss36.setHasNormalAttack2(true);
		boss36.setHasHealing(true);
		boss36.setHasDubbelAttack(true);
		boss36.generateImageIDs(c, "407");
		
		Enemy boss37 = new Enemy("Crazy Wizard", 57, true);
		boss37.setHasNormalAttack1(true);
		boss37.setHasSpell(true);
		boss37.setSpellHeight(0.55);
		boss37.setHasHealing(true);
		boss37.setHasDebuff(true);
		boss37.setHasFocusDrain(true);
		boss37.generateImageIDs(c, "552");
		
		Enemy boss38 = new Enemy("Third Lord", 64, true);
		boss38.setHasNormalAttack1(true);
		boss38.setHasNormalAttack2(true);
		boss38.setHasDebuff(true);
		boss38.setHasFocusDrain(true);
		boss38.setHasDubbelAttack(true);
		boss38.generateImageIDs(c, "408");
		
		Enemy boss39 = new Enemy("Fourth Lord", 62, true);
		boss39.setHasDebuff(true);
		boss39.setHasFocusDrain(true);
		boss39.setHasSpell(true);
		boss39.setSpellHeight(0.95);
		boss39.setHasDubbelAttack(true);
		boss39.generateImageIDs(c, "409");
		
		Enemy boss40 = new Enemy("Fifth Lord", 63, true);
		boss40.setHasDebuff(true);
		boss40.setHasFocusDrain(true);
		boss40.setHasChargeAttack(true);
		boss40.setHasHealing(true);
		boss40.setHasNormalAttack1(true);
		boss40.setHasDubbelAttack(true);
		boss40.generateImageIDs(c, "410");
		
		Enemy boss41 = new Enemy("   ", 64, true);
		boss41.setHasDebuff(true);
		boss41.setHasFocusDrain(true);
		boss41.setHasChargeAttack(true);
		boss41.setHasHealing(true);
		
		boss41.setHasNormalAttack1(true);
		boss41.setHasDubbelAttack(true);
		boss41.setHasSpell(true);
		boss41.setSpellHeight(0.95);
		boss41.generateImageIDs(c, "560");
		
		// The add order fixes each boss's index: boss0 ends up at index 0 and boss41 at index 41.
		// It also fixes where each boss sits near the end of allMonsters.
		bosses.add(boss0);
		bosses.add(boss1);
		bosses.add(boss2);
		bosses.add(boss3);
		bosses.add(boss4);
		bosses.add(boss5);
		bosses.add(boss6);
		bosses.add(boss7);
		bosses.add(boss8);
		bosses.add(boss9);
		bosses.add(boss10);
		bosses.add(boss11);
		bosses.add(boss12);
		bosses.add(boss13);
		bosses.add(boss14);
		bosses.add(boss15);
		bosses.add(boss16);
		bosses.add(boss17);
		bosses.add(boss18);
		bosses.add(boss19);
		bosses.add(boss20);
		bosses.add(boss21);
		bosses.add(boss22);
		bosses.add(boss23);
		bosses.add(boss24);
		bosses.add(boss25);
		bosses.add(boss26);
		bosses.add(boss27);
		bosses.add(boss28);
		bosses.add(boss29);
		bosses.add(boss30);
		bosses.add(boss31);
		bosses.add(boss32);
		bosses.add(boss33);
		bosses.add(boss34);
		bosses.add(boss35);
		bosses.add(boss36);
		bosses.add(boss37);
		bosses.add(boss38);
		bosses.add(boss39);
		bosses.add(boss40);
		bosses.add(boss41);
	}
	
	/**
	 * Forest enemies use the two-int constructor. All four are common, so a forest draw returns
	 * each with chance 1 in 4. The 5 percent rare roll is still taken, but it finds an empty rare
	 * bucket and falls back to this list.
	 */
	private void initForestMonsters(Context c) {
		Enemy enemy1 = new Enemy("Black Rat", 3, 3);
		enemy1.setHasNormalAttack1(true);
		enemy1.setHasNormalAttack2(true);
		enemy1.generateImageIDs(c, "032");
		
		Enemy enemy2 = new Enemy("Big Moth", 3, 3);
		enemy2.setHasNormalAttack1(true);
		enemy2.setHasNormalAttack2(true);
		enemy2.setHasDubbelAttack(true);
		enemy2.generateImageIDs(c, "033");
		
		Enemy enemy3 = new Enemy("Rat", 0, 1);
		enemy3.setHasNormalAttack1(true);
		enemy3.setHasNormalAttack2(true);
		enemy3.generateImageIDs(c, "001");
		// Together with the call on "Moth", these are the only setStrenght calls in the class, and
		// both come after generateImageIDs.
		enemy3.setStrenght(5);
		
		
		Enemy enemy4 = new Enemy("Moth", 0, 1);
		enemy4.setHasNormalAttack1(true);
		enemy4.setHasNormalAttack2(true);
		enemy4.setHasDubbelAttack(true);
		enemy4.generateImageIDs(c, "002");
		enemy4.setStrenght(7);
		
		forestMonsters.add(enemy1);
		forestMonsters.add(enemy2);
		forestMonsters.add(enemy3);
		forestMonsters.add(enemy4);
	}
	
	/**
	 * Two common entries, so each tavern draw has a 1 in 2 chance for either one. This "Small Bat"
	 * object is a different instance from the one in the SE house list.
	 */
	private void initTavernMonsters(Context c) {
		Enemy enemy1 = new Enemy("Giant Black Rat", 10, 10);
		enemy1.setHasNormalAttack1(true);
		enemy1.setHasNormalAttack2(true);
		enemy1.generateImageIDs(c, "019");
		Enemy enemy2 = new Enemy("Small Bat", 8, 8);
		enemy2.setHasNormalAttack1(true);
		enemy2.generateImageIDs(c, "022");
		tavernMonsters.add(enemy1);
		tavernMonsters.add(enemy2);
	}
	
	/**
	 * Three common entries, each drawn with chance 1 in 3. "Blood Archer" sets only the spell flag
	 * and a spell height.
	 */
	private void initMillMonsters(Context c) {
		Enemy enemy1 = new Enemy("Garlic Man", 14, 13);
		enemy1.setHasNormalAttack1(true);
		enemy1.setHasSpell(true);
		enemy1.setHasDebuff(true);
		enemy1.setSpellHeight(0.85);
		enemy1.generateImageIDs(c, "034");
		Enemy enemy2 = new Enemy("Blood Servant", 15, 10);
		enemy2.setHasNormalAttack1(true);
		enemy2.setHasNormalAttack2(true);
		enemy2.generateImageIDs(c, "037");
		Enemy enemy3 = new Enemy("Blood Archer", 11, 13);
		enemy3.setHasSpell(true);
		enemy3.generateImageIDs(c, "025");
		enemy3.setSpellHeight(0.69);
		millMonsters.add(enemy1);
		millMonsters.add(enemy2);
		millMonsters.add(enemy3);
	}
	/**
	 * Three common entries. "Small Bat" here has different numbers from the tavern copy, but name
	 * lookup resolves to the tavern one.
	 */
	private void initSEHouseMonsters(Context c) {
		Enemy enemy1 = new Enemy("Stinger", 6, 6);
		enemy1.setHasNormalAttack1(true);
		enemy1.setHasNormalAttack2(true);
		enemy1.setHasDubbelAttack(true);
		enemy1.generateImageIDs(c, "020");
		Enemy enemy2 = new Enemy("Small Bat", 6, 6);
		enemy2.setHasNormalAttack1(true);
		enemy2.generateImageIDs(c, "022");
		Enemy enemy3 = new Enemy("Wild Snake", 2, 2);
		enemy3.setHasNormalAttack1(true);
		enemy3.setHasDubbelAttack(true);
		enemy3.generateImageIDs(c, "003");
		seHouseMonsters.add(enemy1);
		seHouseMonsters.add(enemy2);
		seHouseMonsters.add(enemy3);
	}
	
	/**
	 * Two common entries. "Garlic Woman" is the only one of the two with healing.
	 */
	private void initNWHouseMonsters(Context c) {
		Enemy enemy1 = new Enemy("Spoiled Brat", 19, 13);
		enemy1.setHasNormalAttack1(true);
		enemy1.setHasDubbelAttack(true);
		enemy1.generateImageIDs(c, "021");
		Enemy enemy2 = new Enemy("Garlic Woman", 21, 14);
		enemy2.setHasNormalAttack2(true);
		enemy2.setHasSpell(true);
		enemy2.setHasHealing(true);
		enemy2.setSpellHeight(0.85);
		enemy2.generateImageIDs(c, "036");
		
		nwHouseMonsters.add(enemy1);
		nwHouseMonsters.add(enemy2);
	}
	
	/**
	 * Two common entries. Like every C2 list, they are reachable only by location draw, not by
	 * name.
	 */
	private void initC2HoleMonsters(Context c) {
		Enemy enemy1 = new Enemy("Bat Swarm", 40, 18);
		enemy1.setHasSpell(true);
		enemy1.setSpellHeight(0.52);
		enemy1.generateImageIDs(c, "075");
		Enemy enemy2 = new Enemy("Hellish Rat", 44, 19);
		enemy2.setHasNormalAttack1(true);
		enemy2.setHasDubbelAttack(true);
		enemy2.generateImageIDs(c, "073");
		c2_holeMonsters.add(enemy1);
		c2_holeMonsters.add(enemy2);
	}
	
	/**
	 * Two common entries. "Large Shadow" is the one of the two with a spell.
	 */
	private void initC2CabinMonsters(Context c) {
		Enemy enemy1 = new Enemy("Small Ghost", 40, 16);
		enemy1.setHasNormalAttack2(true);
		enemy1.generateImageIDs(c, "077");
		Enemy enemy2 = new Enemy("Large Shadow", 39, 17);
		enemy2.setHasNormalAttack1(true);
		enemy2.setHasNormalAttack2(true);
		enemy2.setHasSpell(true);
		enemy2.setSpellHeight(0.69);
		enemy2.generateImageIDs(c, "074");
		
		c2_cabinMonsters.add(enemy1);
		c2_cabinMonsters.add(enemy2);
	}
	
	/**
	 * Two common entries, both with the double attack.
	 */
	private void initC2MineMonsters(Context c) {
		Enemy enemy1 = new Enemy("Splicer", 31, 15);
		enemy1.setHasNormalAttack2(true);
		enemy1.setHasDubbelAttack(true);
		enemy1.generateImageIDs(c, "078");
		Enemy enemy2 = new Enemy("Cursed Pickaxe", 32, 16);
		enemy2.setHasNormalAttack1(true);
		enemy2.setHasNormalAttack2(true);
		enemy2.setHasDubbelAttack(true);
		enemy2.generateImageIDs(c, "076");
		c2_mineMonsters.add(enemy1);
		c2_mineMonsters.add(enemy2);
	}
	
	/**
	 * This "Vampire Scout" uses image "041", as does the quest-list "Vampire Scout". A name lookup
	 * returns the quest-list object, with its own numbers, not this one.
	 */
	private void initC2CowMonsters(Context c) {
		Enemy enemy1 = new Enemy("Vampire Scout", 28, 13);
		enemy1.setHasDubbelAttack(true);
		enemy1.setHasNormalAttack1(true);
		enemy1.setHasNormalAttack2(true);
		enemy1.generateImageIDs(c, "041");
		Enemy enemy2 = new Enemy("Two-Headed Snake", 29, 14);
		enemy2.setHasDubbelAttack(true);
		enemy2.setHasNormalAttack1(true);
		enemy2.generateImageIDs(c, "039");
		c2_cowMonsters.add(enemy1);
		c2_cowMonsters.add(enemy2);
	}
	
	/**
	 * Two common entries, drawn with chance 1 in 2 each.
	 */
	private void initC2StonehedgeMonsters(Context c) {
		Enemy enemy1 = new Enemy("Garlic Warrior", 43, 21);
		enemy1.setHasNormalAttack1(true);
		enemy1.setHasHealing(true);
		enemy1.setHasSpell(true);
		enemy1.setSpellHeight(0.74);
		enemy1.generateImageIDs(c, "038");
		Enemy enemy2 = new Enemy("Huge Scout", 51, 20);
		enemy2.setHasNormalAttack1(true);
		enemy2.setHasNormalAttack2(true);
		enemy2.setHasDubbelAttack(true);
		enemy2.generateImageIDs(c, "079");
		c2_stonehedgeMonsters.add(enemy1);
		c2_stonehedgeMonsters.add(enemy2);
	}
	
	/**
	 * Each door list holds one Graveguard with the same flags and image "040". The first
	 * constructor int rises from 26 at door 1 through 28, 30 and 34 to 36 at door 5, and the
	 * second rises from 13 to 17. With one entry, nextInt(1) is always 0, so the door's Graveguard
	 * is always the result.
	 */
	private void initC2Door5Monsters(Context c) {
		Enemy enemy1 = new Enemy("Blind Graveguard", 36, 17);
		enemy1.setHasDubbelAttack(true);
		enemy1.setHasNormalAttack1(true);
		enemy1.generateImageIDs(c, "040");
		c2_door5Monsters.add(enemy1);
	}
	
	private void initC2Door4Monsters(Context c) {
		Enemy enemy1 = new Enemy("Blind Graveguard", 34, 16);
		enemy1.setHasDubbelAttack(true);
		enemy1.setHasNormalAttack1(true);
		enemy1.generateImageIDs(c, "040");
		c2_door4Monsters.add(enemy1);
	}

	private void initC2Door3Monsters(Context c) {
		Enemy enemy1 = new Enemy("Blind Graveguard", 30, 15);
		enemy1.setHasDubbelAttack(true);
		enemy1.setHasNormalAttack1(true);
		enemy1.generateImageIDs(c, "040");
		c2_door3Monsters.add(enemy1);
	}

	private void initC2Door2Monsters(Context c) {
		Enemy enemy1 = new Enemy("Blind Graveguard", 28, 14);
		enemy1.setHasDubbelAttack(true);
		enemy1.setHasNormalAttack1(true);
		enemy1.generateImageIDs(c, "040");
		c2_door2Monsters.add(enemy1);
	}

	/**
	 * The quest list has its own "Blind Graveguard" with 24 and 13, and that one is what
	 * getEnemyWithName returns, not any door copy.
	 */
	private void initC2Door1Monsters(Context c) {
		Enemy enemy1 = new Enemy("Blind Graveguard", 26, 13);
		enemy1.setHasDubbelAttack(true);
		enemy1.setHasNormalAttack1(true);
		enemy1.generateImageIDs(c, "040");
		c2_door1Monsters.add(enemy1);
	}

	/**
	 * C3 lists hold two common entries each. A C3 draw is therefore a fair coin between them after
	 * the unused rare roll.
	 */
	private void initC3GravesMonsters(Context c) {
		Enemy enemy1 = new Enemy("Crow of Death", 54, 20);
		enemy1.setHasNormalAttack1(true);
		enemy1.setHasNormalAttack2(true);
		enemy1.generateImageIDs(c, "117");
		Enemy enemy2 = new Enemy("Spirit", 50, 22);
		enemy2.setHasDubbelAttack(true);
		enemy2.setHasNormalAttack2(true);
		enemy2.setHasDebuff(true);
		enemy2.generateImageIDs(c, "123");
		c3_gravesMonsters.add(enemy1);
		c3_gravesMonsters.add(enemy2);
	}
	
	/**
	 * Both door enemies set a spell height alongside their spell flag.
	 */
	private void initC3DoorMonsters(Context c) {
		Enemy enemy1 = new Enemy("Gargoyle", 67, 29);
		enemy1.setHasDebuff(true);
		enemy1.setHasSpell(true);
		enemy1.setSpellHeight(0.70);
		enemy1.generateImageIDs(c, "119");
		Enemy enemy2 = new Enemy("Flying Guardian", 66, 29);
		enemy2.setHasNormalAttack2(true);
		enemy2.setHasDubbelAttack(true);
		enemy2.setHasSpell(true);
		enemy2.setSpellHeight(0.63);
		enemy2.generateImageIDs(c, "115");
		c3_doorMonsters.add(enemy1);
		c3_doorMonsters.add(enemy2);
	}

	private void initC3StairsMonsters(Context c) {
		Enemy enemy1 = new Enemy("Devil's Bat", 63, 24);
		enemy1.setHasNormalAttack1(true);
		enemy1.setHasDubbelAttack(true);
		enemy1.generateImageIDs(c, "118");
		Enemy enemy2 = new Enemy("Biter", 62, 23);
		enemy2.setHasNormalAttack1(true);
		enemy2.setHasNormalAttack2(true);
		enemy2.generateImageIDs(c, "114");
		c3_stairsMonsters.add(enemy1);
		c3_stairsMonsters.add(enemy2);
	}
	
	private void initC3FamilyGraveMonsters(Context c) {
		Enemy enemy1 = new Enemy("Blood Ghost", 60, 27);
		enemy1.setHasDebuff(true);
		enemy1.setHasDubbelAttack(true);
		enemy1.setHasSpell(true);
		enemy1.setSpellHeight(0.67);
		enemy1.generateImageIDs(c, "121");
		Enemy enemy2 = new Enemy("Burning Skull", 65, 27);
		enemy2.setHasNormalAttack1(true);
		enemy2.setHasDubbelAttack(true);
		enemy2.setHasSpell(true);
		enemy2.setSpellHeight(0.09);
		enemy2.generateImageIDs(c, "116");
		c3_familyGraveMonsters.add(enemy1);
		c3_familyGraveMonsters.add(enemy2);
	}
	
	private void initC3WoodenHouseMonsters(Context c) {
		Enemy enemy1 = new Enemy("Garlic Knight", 57, 22);
		enemy1.setHasSpell(true);
		enemy1.setSpellHeight(0.74);
		enemy1.setHasDubbelAttack(true);
		enemy1.generateImageIDs(c, "120");
		Enemy enemy2 = new Enemy("Mental Orge", 60, 23);
		enemy2.setHasNormalAttack1(true);
		enemy2.setHasDubbelAttack(true);
		enemy2.generateImageIDs(c, "122");
		c3_woodenHouseMonsters.add(enemy1);
		c3_woodenHouseMonsters.add(enemy2);
	}
	
	/**
	 * Both crypt enemies are repeated with other numbers in the quest list. Name lookups return
	 * those repeats, not these objects.
	 */
	private void initC3CryptMonsters(Context c) {
		Enemy enemy1 = new Enemy("Small Lurker", 48, 19);
		enemy1.setHasNormalAttack1(true);
		enemy1.setHasDubbelAttack(true);
		enemy1.setHasSpell(true);
		enemy1.generateImageIDs(c, "080");
		Enemy enemy2 = new Enemy("Black Lizard", 48, 21);
		enemy2.setHasDubbelAttack(true);
		enemy2.generateImageIDs(c, "124");
		c3_cryptMonsters.add(enemy1);
		c3_cryptMonsters.add(enemy2);
	}
	
	/**
	 * Two commons plus three rares. In a draw, the roll is below 5 five percent of the time, and
	 * then one of Hex, Hexa or Hexas is picked at 1 in 3 each, about 1.67 percent apiece.
	 * Otherwise Collector or Underground Monk is picked at 95 / 2 = 47.5 percent each.
	 */
	private void initC4TwistedRoadMonsters(Context c) {
		Enemy enemy1 = new Enemy("Collector", 85, 32);
		enemy1.setHasNormalAttack2(true);
		enemy1.setHasDubbelAttack(true);
		enemy1.setBloodRate(200);
		enemy1.generateImageIDs(c, "503");
		Enemy enemy2 = new Enemy("Underground Monk", 86, 33);
		enemy2.setHasNormalAttack1(true);
		enemy2.setHasSpell(true);
		enemy2.setBloodRate(200);
		enemy2.setSpellHeight(0.75);
		enemy2.generateImageIDs(c, "700");
		
		Enemy enemy3 = new Enemy("Hex", 95, 40);
		enemy3.setHasNormalAttack1(true);
		enemy3.setHasDubbelAttack(true);
		enemy3.setBloodRate(10000);
		enemy3.setHasHealing(true);
		enemy3.setHasChargeAttack(true);
		
		// Marking Hex as rare moves it into the rare bucket in getRandomEnemy. Without the flag it
		// would join the common pool and be drawn as often as the other commons.
		enemy3.setIsRareEncounter(true);
		enemy3.generateImageIDs(c, "545");
		
		Enemy enemy4 = new Enemy("Hexa", 130, 46);
		enemy4.setHasNormalAttack1(true);
		enemy4.setHasDebuff(true);
		enemy4.setHasHealing(true);
		enemy4.setHasFocusDrain(true);
		enemy4.setHasChargeAttack(true);
		
		enemy4.setBloodRate(10000);
		enemy4.setIsRareEncounter(true);
		enemy4.generateImageIDs(c, "544");
		
		Enemy enemy5 = new Enemy("Hexas", 250, 80);
		enemy5.setHasNormalAttack1(true);
		enemy5.setHasDebuff(true);
		enemy5.setHasDubbelAttack(true);
		enemy5.setHasHealing(true);
		enemy5.setHasFocusDrain(true);
		enemy5.setHasChargeAttack(true);
		
		enemy5.setHasSpell(true);
		enemy5.setSpellHeight(0.05);
		
		enemy5.setBloodRate(10000);
		enemy5.setIsRareEncounter(true);
		enemy5.generateImageIDs(c, "543");
		
		// The add order does not affect draw odds, because getRandomEnemy re-splits the list into
		// rare and common buckets on every call.
		c4_twistedroadMonsters.add(enemy1);
		c4_twistedroadMonsters.add(enemy2);
		c4_twistedroadMonsters.add(enemy3);
		c4_twistedroadMonsters.add(enemy4);
		c4_twistedroadMonsters.add(enemy5);
	}
	
	/**
	 * Builds its own Hex, Hexa and Hexas objects rather than sharing those of the twisted road, so
	 * state set on one list's Hex does not carry over to another's.
	 */
	private void initC4UnholyShrineMonsters(Context c) {
		Enemy enemy1 = new Enemy("Minion", 93, 34);
		enemy1.setHasNormalAttack1(true);
		enemy1.setHasNormalAttack2(true);
		enemy1.setBloodRate(200);
		enemy1.generateImageIDs(c, "507");
		
		Enemy enemy2 = new Enemy("Underground Bat", 90, 31);
		enemy2.setHasNormalAttack1(true);
		enemy2.setBloodRate(200);
		enemy2.generateImageIDs(c, "701");
		
		Enemy enemy3 = new Enemy("Hex", 95, 40);
		enemy3.setHasNormalAttack1(true);
		enemy3.setHasDubbelAttack(true);
		enemy3.setBloodRate(10000);
		enemy3.setHasHealing(true);
		enemy3.setHasChargeAttack(true);
		
		enemy3.setIsRareEncounter(true);
		enemy3.generateImageIDs(c, "545");
		
		Enemy enemy4 = new Enemy("Hexa", 130, 46);
		enemy4.setHasNormalAttack1(true);
		enemy4.setHasDebuff(true);
		enemy4.setHasHealing(true);
		enemy4.setHasFocusDrain(true);
		enemy4.setHasChargeAttack(true);
		
		enemy4.setBloodRate(10000);
		enemy4.setIsRareEncounter(true);
		enemy4.generateImageIDs(c, "544");
		
		Enemy enemy5 = new Enemy("Hexas", 250, 80);
		enemy5.setHasNormalAttack1(true);
		enemy5.setHasDebuff(true);
		enemy5.setHasDubbelAttack(true);
		enemy5.setHasHealing(true);
		enemy5.setHasFocusDrain(true);
		enemy5.setHasChargeAttack(true);
		
		enemy5.setHasSpell(true);
		enemy5.setSpellHeight(0.05);
		
		enemy5.setBloodRate(10000);
		enemy5.setIsRareEncounter(true);
		enemy5.generateImageIDs(c, "543");
		
		c4_unholyshrineMonsters.add(enemy1);
		c4_unholyshrineMonsters.add(enemy2);
		c4_unholyshrineMonsters.add(enemy3);
		c4_unholyshrineMonsters.add(enemy4);
		c4_unholyshrineMonsters.add(enemy5);
	}
	
	/**
	 * Same five-entry pattern as the other C4 areas: two commons, Grunt and Grey Tentacle, then
	 * the three rare entries.
	 */
	private void initC4DarkPitMonsters(Context c) {
		Enemy enemy1 = new Enemy("Grunt", 103, 36);
		enemy1.setHasNormalAttack1(true);
		enemy1.setHasDubbelAttack(true);
		enemy1.setBloodRate(200);
		enemy1.setHasDebuff(true);
		enemy1.generateImageIDs(c, "703");
		
		Enemy enemy2 = new Enemy("Grey Tentacle", 86, 31);
		enemy2.setHasSpell(true);
		enemy2.setBloodRate(200);
		enemy2.setSpellHeight(0.95);
		enemy2.generateImageIDs(c, "704");
		
		Enemy enemy3 = new Enemy("Hex", 95, 40);
		enemy3.setHasNormalAttack1(true);
		enemy3.setHasDubbelAttack(true);
		enemy3.setBloodRate(10000);
		enemy3.setHasHealing(true);
		enemy3.setHasChargeAttack(true);
		
		enemy3.setIsRareEncounter(true);
		enemy3.generateImageIDs(c, "545");
		
		Enemy enemy4 = new Enemy("Hexa", 130, 46);
		enemy4.setHasNormalAttack1(true);
		enemy4.setHasDebuff(true);
		enemy4.setHasHealing(true);
		enemy4.setHasFocusDrain(true);
		enemy4.setHasChargeAttack(true);
		
		enemy4.setBloodRate(10000);
		enemy4.setIsRareEncounter(true);
		enemy4.generateImageIDs(c, "544");
		
		Enemy enemy5 = new Enemy("Hexas", 250, 80);
		enemy5.setHasNormalAttack1(true);
		enemy5.setHasDebuff(true);
		enemy5.setHasDubbelAttack(true);
		enemy5.setHasHealing(true);
		enemy5.setHasFocusDrain(true);
		enemy5.setHasChargeAttack(true);
		
		enemy5.setHasSpell(true);
		enemy5.setSpellHeight(0.05);
		
		enemy5.setBloodRate(10000);
		enemy5.setIsRareEncounter(true);
		enemy5.generateImageIDs(c, "543");
		
		c4_darkpitMonsters.add(enemy1);
		c4_darkpitMonsters.add(enemy2);
		c4_darkpitMonsters.add(enemy3);
		c4_darkpitMonsters.add(enemy4);
		c4_darkpitMonsters.add(enemy5);
	}
	
	/**
	 * Cave Troll here is built with the same numbers and image as the quest-list Cave Troll, but
	 * it is a separate object.
	 */
	private void initC4FightCaveMonsters(Context c) {
		Enemy enemy1 = new Enemy("Grubbles", 100, 38);
		enemy1.setHasDubbelAttack(true);
		
		enemy1.setBloodRate(200);
		enemy1.setHasNormalAttack1(true);
		enemy1.generateImageIDs(c, "702");
		
		Enemy enemy2 = new Enemy("Cave Troll", 90, 34);
		enemy2.setHasNormalAttack2(true);
		enemy2.setHasDubbelAttack(true);
		enemy2.setBloodRate(200);
		enemy2.generateImageIDs(c, "504");
		
		Enemy enemy3 = new Enemy("Hex", 95, 40);
		enemy3.setHasNormalAttack1(true);
		enemy3.setHasDubbelAttack(true);
		enemy3.setBloodRate(10000);
		enemy3.setHasHealing(true);
		enemy3.setHasChargeAttack(true);
		
		enemy3.setIsRareEncounter(true);
		enemy3.generateImageIDs(c, "545");
		
		Enemy enemy4 = new Enemy("Hexa", 130, 46);
		enemy4.setHasNormalAttack1(true);
		enemy4.setHasDebuff(true);
		enemy4.setHasHealing(true);
		enemy4.setHasFocusDrain(true);
		enemy4.setHasChargeAttack(true);
		
		enemy4.setBloodRate(10000);
		enemy4.setIsRareEncounter(true);
		enemy4.generateImageIDs(c, "544");
		
		Enemy enemy5 = new Enemy("Hexas", 250, 80);
		enemy5.setHasNormalAttack1(true);
		enemy5.setHasDebuff(true);
		enemy5.setHasDubbelAttack(true);
		enemy5.setHasHealing(true);
		enemy5.setHasFocusDrain(true);
		enemy5.setHasChargeAttack(true);
		
		enemy5.setHasSpell(true);
		enemy5.setSpellHeight(0.05);
		
		enemy5.setBloodRate(10000);
		enemy5.setIsRareEncounter(true);
		enemy5.generateImageIDs(c, "543");
		
		c4_fightcaveMonsters.add(enemy1);
		c4_fightcaveMonsters.add(enemy2);
		c4_fightcaveMonsters.add(enemy3);
		c4_fightcaveMonsters.add(enemy4);
		c4_fightcaveMonsters.add(enemy5);
	}
	
	/**
	 * Same two-commons-plus-three-rares layout. The odds per draw are 47.5 percent per common and
	 * about 1.67 percent per rare.
	 */
	private void initC4DarkBattlefieldMonsters(Context c) {
		Enemy enemy1 = new Enemy("Dark Stones", 97, 35);
		enemy1.setHasNormalAttack2(true);
		enemy1.setBloodRate(200);
		enemy1.generateImageIDs(c, "705");
		
		Enemy enemy2 = new Enemy("Cursed Sword", 100, 36);
		enemy2.setHasNormalAttack1(true);
		enemy2.setHasNormalAttack2(true);
		enemy2.setBloodRate(200);
		enemy2.generateImageIDs(c, "706");
		
		Enemy enemy3 = new Enemy("Hex", 95, 40);
		enemy3.setHasNormalAttack1(true);
		enemy3.setHasDubbelAttack(true);
		enemy3.setBloodRate(10000);
		enemy3.setHasHealing(true);
		enemy3.setHasChargeAttack(true);
		
		enemy3.setIsRareEncounter(true);
		enemy3.generateImageIDs(c, "545");
		
		Enemy enemy4 = new Enemy("Hexa", 130, 46);
		enemy4.setHasNormalAttack1(true);
		enemy4.setHasDebuff(true);
		enemy4.setHasHealing(true);
		enemy4.setHasFocusDrain(true);
		enemy4.setHasChargeAttack(true);
		
		enemy4.setBloodRate(10000);
		enemy4.setIsRareEncounter(true);
		enemy4.generateImageIDs(c, "544");
		
		Enemy enemy5 = new Enemy("Hexas", 250, 80);
		enemy5.setHasNormalAttack1(true);
		enemy5.setHasDebuff(true);
		enemy5.setHasDubbelAttack(true);
		enemy5.setHasHealing(true);
		enemy5.setHasFocusDrain(true);
		enemy5.setHasChargeAttack(true);
		
		enemy5.setHasSpell(true);
		enemy5.setSpellHeight(0.05);
		
		enemy5.setBloodRate(10000);
		enemy5.setIsRareEncounter(true);
		enemy5.generateImageIDs(c, "543");
		
		c4_darkbattlefieldMonsters.add(enemy1);
		c4_darkbattlefieldMonsters.add(enemy2);
		c4_darkbattlefieldMonsters.add(enemy3);
		c4_darkbattlefieldMonsters.add(enemy4);
		c4_darkbattlefieldMonsters.add(enemy5);
	}
	
	/**
	 * The five super monsters use the boolean constructor and are not rare.
	 * getRandomEnemy(C4_SUPERMONSTER) picks each with chance 1 in 5, and getSuperMonster picks one
	 * by index. All five get blood rate 400.
	 */
	private void initC4SuperMonsterMonsters(Context c) {
		Enemy boss1 = new Enemy("Witchruler of Skeletons", 100, true);
		boss1.setHasNormalAttack1(true);
		boss1.setHasNormalAttack2(true);
		boss1.setHasHealing(true);
		boss1.setHasChargeAttack(true);
		boss1.setHasSpell(true);
		boss1.setBloodRate(400);
		
		boss1.setSpellHeight(0.95);
		boss1.generateImageIDs(c, "400");
		
		Enemy boss2 = new Enemy("Prince of Skeletons", 160, true);
		boss2.setHasDubbelAttack(true);
		boss2.setBloodRate(400);
		
		boss2.generateImageIDs(c, "401");
		
		Enemy boss3 = new Enemy("Swordmaster of Skeletons", 250, true);
		boss3.setHasNormalAttack1(true);
		boss3.setHasNormalAttack2(true);
		boss3.setHasDubbelAttack(true);
		boss3.setHasHealing(true);
		boss3.setHasChargeAttack(true);
		
		boss3.setHasFocusDrain(true);
		boss3.setHasDebuff(true);
		boss3.setBloodRate(400);
		
		boss3.generateImageIDs(c, "403");
		
		Enemy boss4 = new Enemy("Warlord of Skeletons", 320, true);
		boss4.setHasNormalAttack1(true);
		boss4.setHasNormalAttack2(true);
		boss4.setHasDubbelAttack(true);
		boss4.setHasHealing(true);
		boss4.setHasChargeAttack(true);
		
		boss4.setBloodRate(400);
		
		boss4.generateImageIDs(c, "404");
		
		Enemy boss5 = new Enemy("King of Skeletons", 550, true);
		boss5.setHasNormalAttack1(true);
		boss5.setHasNormalAttack2(true);
		boss5.setHasDubbelAttack(true);
		boss5.setHasHealing(true);
		boss5.setHasChargeAttack(true);
		
		boss5.setHasFocusDrain(true);
		boss5.setHasDebuff(true);
		boss5.setHasSpell(true);
		
		boss5.setBloodRate(400);
		
		boss5.setSpellHeight(0.91);
		boss5.generateImageIDs(c, "405");
		
		// The add order sets the indexes used by getSuperMonster: 0 is the Witchruler, then the
		// Prince, the Swordmaster and the Warlord, and 4 is the King.
		c4_superMonsterMonsters.add(boss1);
		c4_superMonsterMonsters.add(boss2);
		c4_superMonsterMonsters.add(boss3);
		c4_superMonsterMonsters.add(boss4);
		c4_superMonsterMonsters.add(boss5);
	}
	
	/**
	 * Two commons and three rares, so the C4 odds apply: 47.5 percent per common and about 1.67
	 * percent per rare.
	 */
	private void initC5ArcheryMonsters(Context c) {
		Enemy enemy1 = new Enemy("Rough", 100, 40);
		enemy1.setHasDebuff(true);
		enemy1.setHasSpell(true);
		enemy1.setSpellHeight(0.7);
		
		enemy1.setBloodRate(200);
		enemy1.generateImageIDs(c, "534");
		
		Enemy enemy2 = new Enemy("Cursed Arrows", 101, 40);
		enemy2.setHasNormalAttack2(true);
		enemy2.setHasSpell(true);
		enemy2.setSpellHeight(0.65);
		enemy2.setBloodRate(200);
		enemy2.generateImageIDs(c, "712");
		
		Enemy enemy3 = new Enemy("Hex", 95, 40);
		enemy3.setHasNormalAttack1(true);
		enemy3.setHasDubbelAttack(true);
		enemy3.setBloodRate(10000);
		enemy3.setHasHealing(true);
		enemy3.setHasChargeAttack(true);
		
		enemy3.setIsRareEncounter(true);
		enemy3.generateImageIDs(c, "545");
		
		Enemy enemy4 = new Enemy("Hexa", 130, 46);
		enemy4.setHasNormalAttack1(true);
		enemy4.setHasDebuff(true);
		enemy4.setHasHealing(true);
		enemy4.setHasFocusDrain(true);
		enemy4.setHasChargeAttack(true);
		
		enemy4.setBloodRate(10000);
		enemy4.setIsRareEncounter(true);
		enemy4.generateImageIDs(c, "544");
		
		Enemy enemy5 = new Enemy("Hexas", 250, 80);
		enemy5.setHasNormalAttack1(true);
		enemy5.setHasDebuff(true);
		enemy5.setHasDubbelAttack(true);
		enemy5.setHasHealing(true);
		enemy5.setHasFocusDrain(true);
		enemy5.setHasChargeAttack(true);
		
		enemy5.setHasSpell(true);
		enemy5.setSpellHeight(0.05);
		
		enemy5.setBloodRate(10000);
		enemy5.setIsRareEncounter(true);
		enemy5.generateImageIDs(c, "543");
		
		c5_archeryMonsters.add(enemy1);
		c5_archeryMonsters.add(enemy2);
		c5_archeryMonsters.add(enemy3);
		c5_archeryMonsters.add(enemy4);
		c5_archeryMonsters.add(enemy5);
	}
	
	/**
	 * Same layout as archery. The commons "Village Theif" and "City Rat" also appear, as separate
	 * objects, in the quest list.
	 */
	private void initC5FightCityMonsters(Context c) {
		Enemy enemy1 = new Enemy("Village Theif", 108, 42);
		enemy1.setHasNormalAttack1(true);
		enemy1.setHasNormalAttack2(true);
		
		enemy1.setBloodRate(200);
		enemy1.generateImageIDs(c, "710");
		
		Enemy enemy2 = new Enemy("City Rat", 112, 41);
		enemy2.setHasNormalAttack1(true);
		enemy2.setHasNormalAttack2(true);
		enemy2.setBloodRate(200);
		enemy2.generateImageIDs(c, "711");
		
		Enemy enemy3 = new Enemy("Hex", 95, 40);
		enemy3.setHasNormalAttack1(true);
		enemy3.setHasDubbelAttack(true);
		enemy3.setBloodRate(10000);
		enemy3.setHasHealing(true);
		enemy3.setHasChargeAttack(true);
		
		enemy3.setIsRareEncounter(true);
		enemy3.generateImageIDs(c, "545");
		
		Enemy enemy4 = new Enemy("Hexa", 130, 46);
		enemy4.setHasNormalAttack1(true);
		enemy4.setHasDebuff(true);
		enemy4.setHasHealing(true);
		enemy4.setHasFocusDrain(true);
		enemy4.setHasChargeAttack(true);
		
		enemy4.setBloodRate(10000);
		enemy4.setIsRareEncounter(true);
		enemy4.generateImageIDs(c, "544");
		
		Enemy enemy5 = new Enemy("Hexas", 250, 80);
		enemy5.setHasNormalAttack1(true);
		enemy5.setHasDebuff(true);
		enemy5.setHasDubbelAttack(true);
		enemy5.setHasHealing(true);
		enemy5.setHasFocusDrain(true);
		enemy5.setHasChargeAttack(true);
		
		enemy5.setHasSpell(true);
		enemy5.setSpellHeight(0.05);
		
		enemy5.setBloodRate(10000);
		enemy5.setIsRareEncounter(true);
		enemy5.generateImageIDs(c, "543");
		
		c5_fightCityMonsters.add(enemy1);
		c5_fightCityMonsters.add(enemy2);
		c5_fightCityMonsters.add(enemy3);
		c5_fightCityMonsters.add(enemy4);
		c5_fightCityMonsters.add(enemy5);

	}
	
	/**
	 * Only one common entry, so "Vampire Minion" comes up whenever the rare roll fails, which is
	 * 95 percent of draws. Each rare then has 5 / 3, about 1.67 percent.
	 */
	private void initC5CouncilMonsters(Context c) {
		Enemy enemy1 = new Enemy("Vampire Minion", 110, 43);
		enemy1.setHasNormalAttack1(true);
		enemy1.setHasNormalAttack2(true);
		enemy1.setHasDebuff(true);
		
		enemy1.setBloodRate(200);
		enemy1.generateImageIDs(c, "558");
		
		Enemy enemy2 = new Enemy("Hex", 95, 40);
		enemy2.setHasNormalAttack1(true);
		enemy2.setHasDubbelAttack(true);
		enemy2.setBloodRate(10000);
		enemy2.setHasHealing(true);
		enemy2.setHasChargeAttack(true);
		
		enemy2.setIsRareEncounter(true);
		enemy2.generateImageIDs(c, "545");
		
		Enemy enemy3 = new Enemy("Hexa", 130, 46);
		enemy3.setHasNormalAttack1(true);
		enemy3.setHasDebuff(true);
		enemy3.setHasHealing(true);
		enemy3.setHasFocusDrain(true);
		enemy3.setHasChargeAttack(true);
		
		enemy3.setBloodRate(10000);
		enemy3.setIsRareEncounter(true);
		enemy3.generateImageIDs(c, "544");
		
		Enemy enemy4 = new Enemy("Hexas", 250, 80);
		enemy4.setHasNormalAttack1(true);
		enemy4.setHasDebuff(true);
		enemy4.setHasDubbelAttack(true);
		enemy4.setHasHealing(true);
		enemy4.setHasFocusDrain(true);
		enemy4.setHasChargeAttack(true);
		
		enemy4.setHasSpell(true);
		enemy4.setSpellHeight(0.05);
		
		enemy4.setBloodRate(10000);
		enemy4.setIsRareEncounter(true);
		enemy4.generateImageIDs(c, "543");
		
		c5_councilMonsters.add(enemy1);
		c5_councilMonsters.add(enemy2);
		c5_councilMonsters.add(enemy3);
		c5_councilMonsters.add(enemy4);
		
	}
	
	/**
	 * Five non-rare entries with the boolean constructor and blood rate 400.
	 * getRandomEnemy(C5_SUPERMONSTER) picks uniformly, and getSuperMonster picks by index.
	 */
	private void initC5SuperMonsterMonsters(Context c) {
		Enemy enemy1 = new Enemy("Greystrirj", 100, true);
		enemy1.setHasNormalAttack1(true);
		enemy1.setHasDubbelAttack(true);
		enemy1.setHasHealing(true);
		
		enemy1.setBloodRate(400);
		enemy1.generateImageIDs(c, "563");
		
		Enemy enemy2 = new Enemy("Nosferti", 180, true);
		enemy2.setHasNormalAttack1(true);
		enemy2.setHasDubbelAttack(true);
		enemy2.setHasDebuff(true);
		enemy2.setHasHealing(true);
		enemy2.setHasChargeAttack(true);
		
		enemy2.setHasFocusDrain(true);
		
		enemy2.setBloodRate(400);
		enemy2.generateImageIDs(c, "562");
		
		Enemy enemy3 = new Enemy("Hashtu", 250, true);
		enemy3.setHasNormalAttack1(true);
		
		enemy3.setHasDubbelAttack(true);
		enemy3.setHasHealing(true);
		enemy3.setHasChargeAttack(true);
		
		enemy3.setBloodRate(400);
		
		enemy3.generateImageIDs(c, "565");
		
		Enemy enemy4 = new Enemy("Dredigusto", 400, true);
		enemy4.setHasNormalAttack1(true);
		enemy4.setHasDubbelAttack(true);
		enemy4.setHasHealing(true);
		enemy4.setHasChargeAttack(true);
		
		enemy4.setBloodRate(400);
		
		enemy4.generateImageIDs(c, "566");
		
		Enemy enemy5 = new Enemy("Nosferatu", 800, true);
		enemy5.setHasNormalAttack1(true);
		enemy5.setHasDubbelAttack(true);
		
		enemy5.setHasDebuff(true);
		enemy5.setHasHealing(true);
		enemy5.setHasChargeAttack(true);
		
		enemy5.setBloodRate(400);
		
		enemy5.setHasFocusDrain(true);
		enemy5.generateImageIDs(c, "564");
		
		// Index order for getSuperMonster: 0 Greystrirj, 1 Nosferti, 2 Hashtu, 3 Dredigusto, 4
		// Nosferatu.
		c5_superMonsterMonsters.add(enemy1);
		c5_superMonsterMonsters.add(enemy2);
		c5_superMonsterMonsters.add(enemy3);
		c5_superMonsterMonsters.add(enemy4);
		c5_superMonsterMonsters.add(enemy5);

	}
	
	/**
	 * Four commons and three rares, so each common is drawn with 95 / 4 = 23.75 percent and each
	 * rare with about 1.67 percent. The three "Blood Blob" names differ by trailing spaces, so
	 * string equality tells them apart.
	 */
	private void initC5LakeOfBloodMonsters(Context c) {
		Enemy enemy1 = new Enemy("Wild Drudja", 104, 41);
		enemy1.setHasSpell(true);
		enemy1.setHasDubbelAttack(true);
		enemy1.setHasNormalAttack1(true);
		enemy1.generateImageIDs(c, "553");
		enemy1.setBloodRate(200);
		
		Enemy enemy2 = new Enemy("Blood Blob", 102, 42);
		enemy2.setHasSpell(true);
		enemy2.setSpellHeight(0.87);
		enemy2.setHasDebuff(true);
		enemy2.generateImageIDs(c, "530");
		enemy2.setBloodRate(200);
		
		Enemy enemy3 = new Enemy("Blood Blob ", 102, 40);
		enemy3.setHasDubbelAttack(true);
		enemy3.setHasNormalAttack1(true);
		enemy3.generateImageIDs(c, "531");
		enemy3.setBloodRate(200);
		
		Enemy enemy4 = new Enemy("Blood Blob  ", 102, 41);
		enemy4.setHasSpell(true);
		enemy4.setSpellHeight(0.87);
		enemy4.setHasHealing(true);
		enemy4.setHasNormalAttack1(true);
		enemy4.generateImageIDs(c, "532");
		enemy4.setBloodRate(200);
		
		Enemy enemy5 = new Enemy("Hex", 95, 40);
		enemy5.setHasNormalAttack1(true);
		enemy5.setHasDubbelAttack(true);
		enemy5.setBloodRate(10000);
		enemy5.setHasHealing(true);
		enemy5.setHasChargeAttack(true);
		
		enemy5.setIsRareEncounter(true);
		enemy5.generateImageIDs(c, "545");
		
		Enemy enemy6 = new Enemy("Hexa", 130, 46);
		enemy6.setHasNormalAttack1(true);
		enemy6.setHasDebuff(true);
		enemy6.setHasHealing(true);
		enemy6.setHasFocusDrain(true);
		enemy6.setHasChargeAttack(true);
		
		enemy6.setBloodRate(10000);
		enemy6.setIsRareEncounter(true);
		enemy6.generateImageIDs(c, "544");
		
		Enemy enemy7 = new Enemy("Hexas", 250, 80);
		enemy7.setHasNormalAttack1(true);
		enemy7.setHasDebuff(true);
		enemy7.setHasDubbelAttack(true);
		enemy7.setHasHealing(true);
		enemy7.setHasFocusDrain(true);
		enemy7.setHasChargeAttack(true);
		
		enemy7.setHasSpell(true);
		enemy7.setSpellHeight(0.05);
		
		enemy7.setBloodRate(10000);
		enemy7.setIsRareEncounter(true);
		enemy7.generateImageIDs(c, "543");
		
		c5_lakeOfBloodMonsters.add(enemy1);
		c5_lakeOfBloodMonsters.add(enemy2);
		c5_lakeOfBloodMonsters.add(enemy3);
		c5_lakeOfBloodMonsters.add(enemy4);
		c5_lakeOfBloodMonsters.add(enemy5);
		c5_lakeOfBloodMonsters.add(enemy6);
		c5_lakeOfBloodMonsters.add(enemy7);
		
	}
	
	/**
	 * Two commons plus the rare trio, with the same odds as the C4 areas.
	 */
	private void initC5LastCastleMonsters(Context c) {
		Enemy enemy1 = new Enemy("Castle Shadow", 115, 45);
		enemy1.setHasNormalAttack1(true);
		enemy1.setHasDubbelAttack(true);
		
		enemy1.setBloodRate(200);
		enemy1.generateImageIDs(c, "709");
		
		Enemy enemy2 = new Enemy("Castle Guard", 116, 46);
		enemy2.setHasDubbelAttack(true);
		enemy2.setBloodRate(200);
		enemy2.generateImageIDs(c, "708");
		
		Enemy enemy3 = new Enemy("Hex", 95, 40);
		enemy3.setHasNormalAttack1(true);
		enemy3.setHasDubbelAttack(true);
		enemy3.setBloodRate(10000);
		enemy3.setHasHealing(true);
		enemy3.setHasChargeAttack(true);
		
		enemy3.setIsRareEncounter(true);
		enemy3.generateImageIDs(c, "545");
		
		Enemy enemy4 = new Enemy("Hexa", 130, 46);
		enemy4.setHasNormalAttack1(true);
		enemy4.setHasDebuff(true);
		enemy4.setHasHealing(true);
		enemy4.setHasFocusDrain(true);
		enemy4.setHasChargeAttack(true);
		
		enemy4.setBloodRate(10000);
		enemy4.setIsRareEncounter(true);
		enemy4.generateImageIDs(c, "544");
		
		Enemy enemy5 = new Enemy("Hexas", 250, 80);
		enemy5.setHasNormalAttack1(true);
		enemy5.setHasDebuff(true);
		enemy5.setHasDubbelAttack(true);
		enemy5.setHasHealing(true);
		enemy5.setHasFocusDrain(true);
		enemy5.setHasChargeAttack(true);
		
		enemy5.setHasSpell(true);
		enemy5.setSpellHeight(0.05);
		
		enemy5.setBloodRate(10000);
		enemy5.setIsRareEncounter(true);
		enemy5.generateImageIDs(c, "543");
		
		c5_lastCastleMonsters.add(enemy1);
		c5_lastCastleMonsters.add(enemy2);
		c5_lastCastleMonsters.add(enemy3);
		c5_lastCastleMonsters.add(enemy4);
		c5_lastCastleMonsters.add(enemy5);
		
	}
	
	/**
	 * Builds 111 enemies that go only into allMonsters. No location list holds them, so
	 * getRandomEnemy never returns them; they are reached through getEnemyWithName, for example
	 * when getEnemyForProgress resolves a quest target. Their position at the front of allMonsters
	 * lets them win any name tie.
	 */
	private void initQuestMonsters(Context c) {
		
		Enemy enemy1 = new Enemy("Stupid Rioter", 6, 5);
		enemy1.setHasNormalAttack1(true);
		enemy1.generateImageIDs(c, "005");
		
		Enemy enemy2 = new Enemy("Wild Rioter", 7, 7);
		enemy2.setHasNormalAttack1(true);
		enemy2.setHasNormalAttack2(true);
		enemy2.generateImageIDs(c, "006");
		
		Enemy enemy3 = new Enemy("Fierce Rioter", 5, 6);
		enemy3.setHasNormalAttack1(true);
		enemy3.setHasSpell(true);
		enemy3.setSpellHeight(0.03);
		enemy3.generateImageIDs(c, "007");
		
		Enemy enemy4 = new Enemy("Grungy Rioter", 6, 7);
		enemy4.setHasNormalAttack1(true);
		enemy4.setHasSpell(true);
		enemy4.generateImageIDs(c, "008");
		
		// "Riot Leader " with a trailing space and "Riot Leader" below are separate names for
		// equals. A quest target string must match one of them exactly, including the space.
		Enemy enemy5 = new Enemy("Riot Leader ", 9, 9);
		enemy5.setHasNormalAttack1(true);
		enemy5.setHasNormalAttack2(true);
		enemy5.generateImageIDs(c, "009");
		
		Enemy enemy6 = new Enemy("Riot Leader", 8, 8);
		enemy6.setHasNormalAttack1(true);
		enemy6.setHasNormalAttack2(true);
		enemy6.generateImageIDs(c, "010");
		
		Enemy enemy7 = new Enemy("Rabies Dog", 9, 9);
		enemy7.setHasNormalAttack1(true);
		enemy7.setHasDebuff(true);
		enemy7.generateImageIDs(c, "011");
		
		Enemy enemy8 = new Enemy("Giant Bat", 12, 12);
		enemy8.setHasNormalAttack1(true);
		enemy8.setHasDubbelAttack(true);
		enemy8.generateImageIDs(c, "014");
		
		Enemy enemy9 = new Enemy("Treant", 9, 10);
		enemy9.setHasSpell(true);
		enemy9.setHasHealing(true);
		enemy9.setHasNormalAttack1(true);
		enemy9.generateImageIDs(c, "015");
		enemy9.setSpellHeight(0.05);
		
		Enemy enemy10 = new Enemy("Lesser Shadow", 13, 12);
		enemy10.setHasNormalAttack1(true);
		enemy10.setHasNormalAttack2(true);
		enemy10.setHasDebuff(true);
		enemy10.generateImageIDs(c, "016");
		
		Enemy enemy11 = new Enemy("Blood Trooper", 12, 13);
		enemy11.setHasNormalAttack1(true);
		enemy11.setHasDubbelAttack(true);
		enemy11.generateImageIDs(c, "026");
		
		Enemy enemy12 = new Enemy("Flying skeleton", 13, 14);
		enemy12.setHasNormalAttack1(true);
		enemy12.setHasDubbelAttack(true);
		enemy12.setHasHealing(true);
		enemy12.generateImageIDs(c, "018");
		
		Enemy enemy13 = new Enemy("Blood Messenger", 1, 1);
		enemy13.setHasNormalAttack1(true);
		enemy13.generateImageIDs(c, "024");
		
		Enemy enemy14 = new Enemy("Blood Bouncer", 11, 14);
		enemy14.setHasDubbelAttack(true);
		enemy14.setHasDebuff(true);
		enemy14.generateImageIDs(c, "027");
		
		Enemy enemy15 = new Enemy("Blood Champion", 15, 15);
		enemy15.setHasDubbelAttack(true);
		enemy15.setHasNormalAttack1(true);
		enemy15.setHasNormalAttack2(true);
		enemy15.generateImageIDs(c, "028");
		
		// This Graveguard, with 24 and 13, comes first in allMonsters. It is the one a quest
		// naming "Blind Graveguard" receives, not any of the door copies.
		Enemy enemy16 = new Enemy("Blind Graveguard", 24, 13);
		enemy16.setHasDubbelAttack(true);
		enemy16.setHasNormalAttack1(true);
		enemy16.generateImageIDs(c, "040");
		
		Enemy enemy17 = new Enemy("Vampire Scout", 27, 14);
		enemy17.setHasDubbelAttack(true);
		enemy17.setHasNormalAttack1(true);
		enemy17.setHasNormalAttack2(true);
		enemy17.generateImageIDs(c, "041");
		
		// The trailing space keeps this entry apart from the "Vampire Scout" above, so a quest can
		// target either one by its exact string.
		Enemy enemy18 = new Enemy("Vampire Scout ", 27, 14);
		enemy18.setHasDubbelAttack(true);
		enemy18.setHasNormalAttack1(true);
		enemy18.setHasNormalAttack2(true);
		enemy18.generateImageIDs(c, "042");
		
		Enemy enemy19 = new Enemy("Small Troll", 30, 15);
		enemy19.setHasNormalAttack1(true);
		enemy19.setHasNormalAttack2(true);
		enemy19.generateImageIDs(c, "044");
		
		Enemy enemy20 = new Enemy("Spear Troll", 31, 15);
		enemy20.setHasNormalAttack1(true);
		enemy20.setHasNormalAttack2(true);
		enemy20.setHasSpell(true);
		enemy20.generateImageIDs(c, "045");
		
		Enemy enemy21 = new Enemy("Club Troll", 25, 16);
		enemy21.setHasDubbelAttack(true);
		enemy21.setHasHealing(true);
		enemy21.generateImageIDs(c, "046");
		
		Enemy enemy22 = new Enemy("Big Troll", 33, 17);
		enemy22.setHasDubbelAttack(true);
		enemy22.setHasDebuff(true);
		enemy22.setHasNormalAttack1(true);
		enemy22.generateImageIDs(c, "047");
		
		Enemy enemy23 = new Enemy("Axe Troll", 35, 17);
		enemy23.setHasSpell(true);
		enemy23.setHasNormalAttack1(true);
		enemy23.generateImageIDs(c, "048");
		
		Enemy enemy24 = new Enemy("Small Wraith", 37, 17);
		enemy24.setHasSpell(true);
		enemy24.setHasNormalAttack1(true);
		enemy24.setSpellHeight(0.58);
		enemy24.generateImageIDs(c, "052");
		
		Enemy enemy25 = new Enemy("Lost Soul", 37, 17);
		enemy25.setHasDubbelAttack(true);
		enemy25.setHasNormalAttack1(true);
		enemy25.setHasNormalAttack2(true);
		enemy25.generateImageIDs(c, "053");
		
		Enemy enemy26 = new Enemy("Dark Monk", 39, 18);
		enemy26.setHasSpell(true);
		enemy26.setHasNormalAttack1(true);
		enemy26.setHasDebuff(true);
		enemy26.setSpellHeight(0.73);
		enemy26.generateImageIDs(c, "054");
		
		Enemy enemy27 = new Enemy("Death Warrior", 42, 18);
		enemy27.setHasSpell(true);
		enemy27.setHasNormalAttack1(true);
		enemy27.setHasNormalAttack2(true);
		enemy27.setSpellHeight(0.87);
		enemy27.generateImageIDs(c, "055");
		
		Enemy enemy28 = new Enemy("Large Wraith", 42, 18);
		enemy28.setHasSpell(true);
		enemy28.setHasNormalAttack1(true);
		enemy28.setSpellHeight(0.6);
		enemy28.generateImageIDs(c, "056");
		
		Enemy enemy29 = new Enemy("Sword Troll", 29, 16);
		enemy29.setHasDubbelAttack(true);
		enemy29.setHasNormalAttack2(true);
		enemy29.generateImageIDs(c, "126");
		
		Enemy enemy30 = new Enemy("Tribe Bonehand", 44, 19);
		enemy30.setHasNormalAttack1(true);
		enemy30.setHasNormalAttack2(true);
		enemy30.setHasDubbelAttack(true);
		enemy30.generateImageIDs(c, "061");
		
		Enemy enemy31 = new Enemy("Tribe Spearman", 43, 19);
		enemy31.setHasSpell(true);
		enemy31.setHasNormalAttack1(true);
		enemy31.setSpellHeight(0.89);
		enemy31.generateImageIDs(c, "060");
		
		Enemy enemy32 = new Enemy("Tribe Shaman", 35, 20);
		enemy32.setHasSpell(true);
		enemy32.setHasHealing(true);
		enemy32.setHasDebuff(true);
		enemy32.setSpellHeight(0.91);
		enemy32.generateImageIDs(c, "059");
		
		Enemy enemy33 = new Enemy("Earth Worm", 46, 19);
		enemy33.setHasSpell(true);
		enemy33.setSpellHeight(0.85);
		enemy33.generateImageIDs(c, "063");
		
		Enemy enemy34 = new Enemy("The Adventurer", 48, 22);
		enemy34.setHasSpell(true);
		enemy34.setHasHealing(true);
		enemy34.setSpellHeight(0.66);
		enemy34.generateImageIDs(c, "064");
		
		Enemy enemy35 = new Enemy("Stonegolem", 50, 19);
		enemy35.setHasNormalAttack1(true);
		enemy35.setHasNormalAttack2(true);
		enemy35.setHasDubbelAttack(true);
		enemy35.generateImageIDs(c, "065");
		
		Enemy enemy36 = new Enemy("Old Treant", 48, 20);
		enemy36.setHasNormalAttack1(true);
		enemy36.setHasHealing(true);
		enemy36.setHasSpell(true);
		enemy36.setSpellHeight(0.01);
		enemy36.generateImageIDs(c, "066");
		

		// "Small Lurker" occurs again near the end of this method with 48 and 19. A lookup stops
		// at this earlier one, with 50 and 20.
		Enemy enemy37 = new Enemy("Small Lurker", 50, 20);
		enemy37.setHasNormalAttack1(true);
		enemy37.setHasDubbelAttack(true);
		enemy37.setHasSpell(true);
		enemy37.generateImageIDs(c, "080");
		
		Enemy enemy38 = new Enemy("Helm", 57, 20);
		enemy38.setHasNormalAttack1(true);
		enemy38.setHasNormalAttack2(true);
		enemy38.generateImageIDs(c, "081");
		
		Enemy enemy39 = new Enemy("Boots", 59, 21);
		enemy39.setHasNormalAttack1(true);
		enemy39.setHasDubbelAttack(true);
		enemy39.generateImageIDs(c, "082");
		
		Enemy enemy40 = new Enemy("Breastplate", 59, 21);
		enemy40.setHasNormalAttack1(true);
		enemy40.setHasNormalAttack2(true);
		enemy40.generateImageIDs(c, "083");
		
		Enemy enemy41 = new Enemy("Weapon", 60, 22);
		enemy41.setHasNormalAttack1(true);
		enemy41.setHasDubbelAttack(true);
		enemy41.generateImageIDs(c, "084");
		
		Enemy enemy42 = new Enemy("Gloves", 60, 22);
		enemy42.setHasDubbelAttack(true);
		enemy42.setHasSpell(true);
		enemy42.generateImageIDs(c, "085");
		
		
		Enemy enemy43 = new Enemy("Underground Thug", 64, 23);
		enemy43.setHasNormalAttack1(true);
		enemy43.setHasNormalAttack2(true);
		enemy43.generateImageIDs(c, "101");
		
		Enemy enemy44 = new Enemy("Underground Dog", 59, 23);
		enemy44.setHasNormalAttack1(true);
		enemy44.setHasDebuff(true);
		enemy44.setHasSpell(true);
		enemy44.setSpellHeight(0.85);
		enemy44.generateImageIDs(c, "102");
		
		Enemy enemy45 = new Enemy("Underground Grunt", 67, 24);
		enemy45.setHasNormalAttack1(true);
		enemy45.setHasDubbelAttack(true);
		enemy45.generateImageIDs(c, "103");
		
		Enemy enemy46 = new Enemy("Underground Canis", 60, 25);
		enemy46.setHasNormalAttack1(true);
		enemy46.setHasHealing(true);
		enemy46.setHasSpell(true);
		enemy46.setSpellHeight(0.85);
		enemy46.generateImageIDs(c, "105");
		
		Enemy enemy47 = new Enemy("Headless", 67, 26);
		enemy47.setHasNormalAttack1(true);
		enemy47.setHasDubbelAttack(true);
		enemy47.setHasSpell(true);
		enemy47.setSpellHeight(0.95);
		enemy47.generateImageIDs(c, "107");
		
		Enemy enemy48 = new Enemy("Headlesser", 69, 27);
		enemy48.setHasNormalAttack1(true);
		enemy48.setHasDubbelAttack(true);
		enemy48.setHasSpell(true);
		enemy48.setSpellHeight(0.95);
		enemy48.generateImageIDs(c, "108");
		
		Enemy enemy49 = new Enemy("Headleast", 71, 28);
		enemy49.setHasNormalAttack1(true);
		enemy49.setHasNormalAttack2(true);
		enemy49.setHasSpell(true);
		enemy49.setSpellHeight(0.95);
		enemy49.generateImageIDs(c, "109");
		
		Enemy enemy50 = new Enemy("Skeleton", 72, 28);
		enemy50.setHasNormalAttack1(true);
		enemy50.setHasNormalAttack2(true);
		enemy50.setHasDubbelAttack(true);
		enemy50.generateImageIDs(c, "097");
		
		Enemy enemy51 = new Enemy("Skeleton Archer", 66, 28);
		enemy51.setHasSpell(true);
		enemy51.setSpellHeight(0.69);
		enemy51.generateImageIDs(c, "098");
		
		Enemy enemy52 = new Enemy("Skeleton Knight", 72, 29);
		enemy52.setHasNormalAttack1(true);
		enemy52.setHasDubbelAttack(true);
		enemy52.generateImageIDs(c, "099");
		
		Enemy enemy53 = new Enemy("Devil Skeleton", 71, 30);
		enemy53.setHasNormalAttack2(true);
		enemy53.setHasDubbelAttack(true);
		enemy53.setHasHealing(true);
		enemy53.generateImageIDs(c, "110");
		
		Enemy enemy54 = new Enemy("Test Skeleton", 75, 35);
		enemy54.setHasNormalAttack2(true);
		enemy54.setHasDubbelAttack(true);
		enemy54.setHasHealing(true);
		enemy54.generateImageIDs(c, "110");
		
		
		//Continent 4
		
		Enemy enemy55 = new Enemy("Green Tentacle", 83, 32);
		// From here, many names repeat C4 location entries but with their own numbers, for example
		// "Underground Monk" at 95 and 33 here against 86 and 33 on the twisted road. A quest
		// targeting that name receives this quest-list object.
		enemy55.setHasSpell(true);
		enemy55.setSpellHeight(0.98);
		enemy55.generateImageIDs(c, "500");
		enemy55.setBloodRate(200);
		
		Enemy enemy56 = new Enemy("Black Tentacle", 83, 33);
		enemy56.setHasSpell(true);
		enemy56.setHasDebuff(true);
		enemy56.setSpellHeight(0.80);
		enemy56.generateImageIDs(c, "501");
		enemy56.setBloodRate(200);
		
		// "Collector " with a trailing space is a different name from "Collector" further down. It
		// also has blood rate 250, unlike the 200 used elsewhere in this block.
		Enemy enemy57 = new Enemy("Collector ", 88, 32);
		enemy57.setHasNormalAttack2(true);
		enemy57.generateImageIDs(c, "502");
		enemy57.setBloodRate(250);
		
		Enemy enemy58 = new Enemy("Cave Troll", 90, 34);
		enemy58.setHasNormalAttack2(true);
		enemy58.setHasDubbelAttack(true);
		enemy58.generateImageIDs(c, "504");
		enemy58.setBloodRate(200);
		
		Enemy enemy59 = new Enemy("Sword Cave Troll", 90, 33);
		enemy59.setHasNormalAttack2(true);
		enemy59.generateImageIDs(c, "505");
		enemy59.setBloodRate(200);
		
		Enemy enemy60 = new Enemy("Spear Cave Troll", 90, 35);
		enemy60.setHasDebuff(true);
		enemy60.setHasSpell(true);
		enemy60.setSpellHeight(0.98);
		enemy60.generateImageIDs(c, "506");
		enemy60.setBloodRate(200);
		
		Enemy enemy61 = new Enemy("Minion", 93, 34);
		enemy61.setHasNormalAttack1(true);
		enemy61.setHasNormalAttack2(true);
		enemy61.generateImageIDs(c, "507");
		enemy61.setBloodRate(200);
		
		Enemy enemy62 = new Enemy("Flying Minion", 93, 36);
		enemy62.setHasNormalAttack1(true);
		enemy62.setHasDubbelAttack(true);
		enemy62.generateImageIDs(c, "508");
		enemy62.setBloodRate(200);
		
		Enemy enemy63 = new Enemy("Thin Minion", 93, 35);
		enemy63.setHasNormalAttack2(true);
		enemy63.generateImageIDs(c, "509");
		enemy63.setBloodRate(200);
		
		Enemy enemy64 = new Enemy("Virgin", 92, 37);
		enemy64.setHasNormalAttack1(true);
		enemy64.setHasDubbelAttack(true);
		enemy64.setHasHealing(true);
		enemy64.generateImageIDs(c, "510");
		enemy64.setBloodRate(200);
		
		Enemy enemy65 = new Enemy("Mist Runner", 91, 37);
		enemy65.setHasNormalAttack1(true);
		enemy65.setHasNormalAttack2(true);
		enemy65.setHasHealing(true);
		enemy65.generateImageIDs(c, "523");
		enemy65.setBloodRate(200);
		
		Enemy enemy66 = new Enemy("Grubbles ", 94, 38);
		enemy66.setHasDubbelAttack(true);
		enemy66.setHasSpell(true);
		enemy66.setSpellHeight(0.65);
		enemy66.generateImageIDs(c, "511");
		enemy66.setBloodRate(200);
		
		Enemy enemy67 = new Enemy("Big Grubbles", 96, 40);
		enemy67.setHasDubbelAttack(true);
		enemy67.setHasNormalAttack2(true);
		enemy67.setHasSpell(true);
		enemy67.setHasDebuff(true);
		enemy67.setSpellHeight(0.85);
		enemy67.generateImageIDs(c, "522");
		enemy67.setBloodRate(200);
		
		Enemy enemy68 = new Enemy("Soldier of Darkness", 99, 39);
		enemy68.setHasNormalAttack1(true);
		enemy68.setHasNormalAttack2(true);
		enemy68.generateImageIDs(c, "512");
		enemy68.setBloodRate(200);
		
		Enemy enemy69 = new Enemy("Arbalist of Darkness", 99, 40);
		enemy69.setHasSpell(true);
		enemy69.setSpellHeight(0.82);
		enemy69.generateImageIDs(c, "513");
		enemy69.setBloodRate(200);
		
		Enemy enemy70 = new Enemy("Dual Wielder", 100, 41);
		enemy70.setHasNormalAttack1(true);
		enemy70.setHasDubbelAttack(true);
		enemy70.generateImageIDs(c, "514");
		enemy70.setBloodRate(200);
		
		Enemy enemy71 = new Enemy("Guardian of Darkness", 100, 42);
		enemy71.setHasDubbelAttack(true);
		enemy71.setHasDebuff(true);
		enemy71.generateImageIDs(c, "518");
		enemy71.setBloodRate(200);
		
		Enemy enemy72 = new Enemy("Dullahan's Head", 98, 40);
		enemy72.setHasNormalAttack1(true);
		enemy72.setHasNormalAttack2(true);
		enemy72.generateImageIDs(c, "520");
		enemy72.setBloodRate(200);
		
		Enemy enemy73 = new Enemy("Answang Minion", 103, 41);
		enemy73.setHasNormalAttack1(true);
		enemy73.setHasNormalAttack2(true);
		enemy73.generateImageIDs(c, "527");
		enemy73.setBloodRate(200);
		
		Enemy enemy74 = new Enemy("Answang Minion ", 102, 41);
		enemy74.setHasNormalAttack1(true);
		enemy74.setHasDubbelAttack(true);
		enemy74.generateImageIDs(c, "528");
		enemy74.setBloodRate(200);
		
		Enemy enemy75 = new Enemy("Bones", 102, 43);
		enemy75.setHasDebuff(true);
		enemy75.setHasDubbelAttack(true);
		enemy75.generateImageIDs(c, "526");
		enemy75.setBloodRate(200);
		
		Enemy enemy76 = new Enemy("Answang Dog", 105, 44);
		enemy76.setHasDubbelAttack(true);
		enemy76.generateImageIDs(c, "524");
		enemy76.setBloodRate(200);
		
		Enemy enemy77 = new Enemy("Underground Monk", 95, 33);
		enemy77.setHasNormalAttack1(true);
		enemy77.setHasSpell(true);
		enemy77.setSpellHeight(0.75);
		enemy77.generateImageIDs(c, "700");
		enemy77.setBloodRate(200);
		
		Enemy enemy78 = new Enemy("Underground Bat", 92, 32);
		enemy78.setHasNormalAttack1(true);
		enemy78.generateImageIDs(c, "701");
		enemy78.setBloodRate(200);
		
		Enemy enemy79 = new Enemy("Grunt", 102, 36);
		enemy79.setHasNormalAttack1(true);
		enemy79.setHasDubbelAttack(true);
		enemy79.setHasDebuff(true);
		enemy79.generateImageIDs(c, "703");
		enemy79.setBloodRate(200);
		
		
		Enemy enemy80 = new Enemy("Grey Tentacle", 85, 31);
		enemy80.setHasSpell(true);
		enemy80.setSpellHeight(0.95);
		enemy80.generateImageIDs(c, "704");
		enemy80.setBloodRate(200);
		
		Enemy enemy81 = new Enemy("Cursed Sword", 100, 36);
		enemy81.setHasNormalAttack1(true);
		enemy81.setHasNormalAttack2(true);
		enemy81.generateImageIDs(c, "706");
		enemy81.setBloodRate(200);
		
		// This "Collector" is the first plain "Collector" in allMonsters, because the twisted road
		// copy is never copied there.
		Enemy enemy82 = new Enemy("Collector", 89, 32);
		enemy82.setHasNormalAttack2(true);
		enemy82.setHasDubbelAttack(true);
		enemy82.generateImageIDs(c, "503");
		enemy82.setBloodRate(200);
		
		Enemy enemy83 = new Enemy("Grubbles", 96, 38);
		enemy83.setHasDubbelAttack(true);
		enemy83.setHasNormalAttack1(true);
		enemy83.generateImageIDs(c, "702");
		enemy83.setBloodRate(200);
		
		Enemy enemy84 = new Enemy("Dark Stones", 97, 35);
		enemy84.setHasNormalAttack2(true);
		enemy84.generateImageIDs(c, "705");
		enemy84.setBloodRate(200);
		
		Enemy enemy85 = new Enemy("Innkeeper", 107, 40);
		enemy85.setHasNormalAttack2(true);
		enemy85.setHasDubbelAttack(true);
		enemy85.generateImageIDs(c, "549");
		enemy85.setBloodRate(200);
		
		Enemy enemy86 = new Enemy("Rough ", 107, 40);
		enemy86.setHasDebuff(true);
		enemy86.setHasSpell(true);
		enemy86.setSpellHeight(0.7);
		enemy86.generateImageIDs(c, "533");
		enemy86.setBloodRate(200);
		
		Enemy enemy87 = new Enemy("Minotaur", 101, 40);
		enemy87.setHasDebuff(true);
		enemy87.setHasDubbelAttack(true);
		enemy87.generateImageIDs(c, "540");
		enemy87.setBloodRate(200);
		
		
		Enemy enemy88 = new Enemy("Minotaur ", 101, 41);
		enemy88.setHasHealing(true);
		enemy88.setHasDubbelAttack(true);
		enemy88.generateImageIDs(c, "541");
		enemy88.setBloodRate(200);
		
		// "Wild Drudja" also appears as enemy105. getEnemyWithName returns this earlier one.
		Enemy enemy89 = new Enemy("Wild Drudja", 104, 41);
		enemy89.setHasSpell(true);
		enemy89.setHasDubbelAttack(true);
		enemy89.setHasNormalAttack1(true);
		enemy89.generateImageIDs(c, "553");
		enemy89.setBloodRate(200);
		
		Enemy enemy90 = new Enemy("Invisible man", 104, 41);
		enemy90.setHasDubbelAttack(true);
		enemy90.setHasNormalAttack1(true);
		enemy90.generateImageIDs(c, "554");
		enemy90.setBloodRate(200);
		
		Enemy enemy91 = new Enemy("Winged Skull", 106, 41);
		enemy91.setHasDubbelAttack(true);
		enemy91.setHasNormalAttack1(true);
		enemy91.generateImageIDs(c, "542");
		enemy91.setBloodRate(200);
		
		Enemy enemy92 = new Enemy("Winged Skulls", 104, 42);
		enemy92.setHasDubbelAttack(true);
		enemy92.setHasNormalAttack2(true);
		enemy92.generateImageIDs(c, "550");
		enemy92.setBloodRate(200);
		
		Enemy enemy93 = new Enemy("Dark Vampire", 108, 43);
		enemy93.setHasDubbelAttack(true);
		enemy93.setHasNormalAttack1(true);
		enemy93.setHasNormalAttack2(true);
		enemy93.generateImageIDs(c, "557");
		enemy93.setBloodRate(200);
		
		// A second "Vampire Minion", with 110 and 43, is added later as enemy102. A lookup by this
		// name returns this one, with 108 and 43.
		Enemy enemy94 = new Enemy("Vampire Minion", 108, 43);
		enemy94.setHasDebuff(true);
		enemy94.setHasNormalAttack1(true);
		enemy94.setHasNormalAttack2(true);
		enemy94.generateImageIDs(c, "558");
		enemy94.setBloodRate(200);
		
		Enemy enemy95 = new Enemy("Archer", 111, 43);
		enemy95.setHasSpell(true);
		enemy95.setSpellHeight(0.6);
		enemy95.generateImageIDs(c, "559");
		enemy95.setBloodRate(200);
		
		Enemy enemy96 = new Enemy("Meeting Leader", 113, 45);
		enemy96.setHasNormalAttack2(true);
		enemy96.setHasDubbelAttack(true);
		enemy96.generateImageIDs(c, "546");
		enemy96.setBloodRate(200);
		
		Enemy enemy97 = new Enemy("Devils Slave", 108, 42);
		enemy97.setHasDubbelAttack(true);
		enemy97.generateImageIDs(c, "555");
		enemy97.setBloodRate(200);
		
		
		//Continent 5
		
		Enemy enemy98 = new Enemy("Rough", 100, 40);
		// The continent 5 block repeats names from the C5 location lists, as fresh objects with
		// blood rate 200. Where a name already appeared earlier in this method, the earlier object
		// is the one returned by name.
		enemy98.setHasDebuff(true);
		enemy98.setHasSpell(true);
		enemy98.setSpellHeight(0.7);
		
		enemy98.setBloodRate(200);
		enemy98.generateImageIDs(c, "534");
		
		Enemy enemy99 = new Enemy("Cursed Arrows", 101, 40);
		enemy99.setHasNormalAttack2(true);
		enemy99.setHasSpell(true);
		enemy99.setSpellHeight(0.65);
		enemy99.setBloodRate(200);
		enemy99.generateImageIDs(c, "712");
		
		Enemy enemy100 = new Enemy("Village Theif", 108, 42);
		enemy100.setHasNormalAttack1(true);
		enemy100.setHasNormalAttack2(true);
		enemy100.setBloodRate(200);
		enemy100.generateImageIDs(c, "710");
		
		Enemy enemy101 = new Enemy("City Rat", 112, 41);
		enemy101.setHasNormalAttack1(true);
		enemy101.setHasNormalAttack2(true);
		enemy101.setBloodRate(200);
		enemy101.generateImageIDs(c, "711");
		
		Enemy enemy102 = new Enemy("Vampire Minion", 110, 43);
		enemy102.setHasNormalAttack1(true);
		enemy102.setHasNormalAttack2(true);
		enemy102.setHasDebuff(true);
		enemy102.setBloodRate(200);
		enemy102.generateImageIDs(c, "558");
		
		// Blood rate 200 is set here, but a lookup for "Small Lurker" returns the earlier enemy37,
		// which has no blood rate call.
		Enemy enemy103 = new Enemy("Small Lurker", 48, 19);
		enemy103.setHasNormalAttack1(true);
		enemy103.setHasDubbelAttack(true);
		enemy103.setHasSpell(true);
		enemy103.setBloodRate(200);
		enemy103.generateImageIDs(c, "080");
		
		Enemy enemy104 = new Enemy("Black Lizard", 48, 21);
		enemy104.setHasDubbelAttack(true);
		enemy104.setBloodRate(200);
		enemy104.generateImageIDs(c, "124");
		
		Enemy enemy105 = new Enemy("Wild Drudja", 104, 41);
		enemy105.setHasSpell(true);
		enemy105.setHasDubbelAttack(true);
		enemy105.setHasNormalAttack1(true);
		enemy105.generateImageIDs(c, "553");
		enemy105.setBloodRate(200);
		
		Enemy enemy106 = new Enemy("Blood Blob", 102, 42);
		enemy106.setHasSpell(true);
		enemy106.setHasDebuff(true);
		enemy106.setSpellHeight(0.87);
		enemy106.generateImageIDs(c, "530");
		enemy106.setBloodRate(200);
		
		Enemy enemy107 = new Enemy("Blood Blob ", 102, 40);
		enemy107.setHasDubbelAttack(true);
		enemy107.setHasNormalAttack1(true);
		enemy107.generateImageIDs(c, "531");
		enemy107.setBloodRate(200);
		
		Enemy enemy108 = new Enemy("Blood Blob  ", 102, 41);
		enemy108.setHasSpell(true);
		enemy108.setSpellHeight(0.87);
		enemy108.setHasHealing(true);
		enemy108.setHasNormalAttack1(true);
		enemy108.generateImageIDs(c, "532");
		enemy108.setBloodRate(200);
		
		Enemy enemy109 = new Enemy("Castle Shadow", 115, 45);
		enemy109.setHasNormalAttack1(true);
		enemy109.setHasDubbelAttack(true);
		enemy109.setBloodRate(200);
		enemy109.generateImageIDs(c, "709");
		
		Enemy enemy110 = new Enemy("Castle Guard", 116, 46);
		enemy110.setHasDubbelAttack(true);
		enemy110.setBloodRate(200);
		enemy110.generateImageIDs(c, "708");
		
		Enemy enemy111 = new Enemy("Blood Bat", 102, 39);
		enemy111.setHasNormalAttack1(true);
		enemy111.setHasNormalAttack2(true);
		enemy111.setBloodRate(200);
		enemy111.setHasHealing(true);
		enemy111.generateImageIDs(c, "561");
		
		// The add order is the search order for getEnemyWithName. Reordering these lines changes
		// which object a duplicated name such as "Vampire Minion" or "Wild Drudja" resolves to.
		allMonsters.add(enemy1);
		allMonsters.add(enemy2);
		allMonsters.add(enemy3);
		allMonsters.add(enemy4);
		allMonsters.add(enemy5);
		allMonsters.add(enemy6);
		allMonsters.add(enemy7);
		allMonsters.add(enemy8);
		allMonsters.add(enemy9);
		allMonsters.add(enemy10);
		allMonsters.add(enemy11);
		allMonsters.add(enemy12);
		allMonsters.add(enemy13);
		allMonsters.add(enemy14);
		allMonsters.add(enemy15);
		allMonsters.add(enemy16);
		allMonsters.add(enemy17);
		allMonsters.add(enemy18);
		allMonsters.add(enemy19);
		allMonsters.add(enemy20);
		allMonsters.add(enemy21);
		allMonsters.add(enemy22);
		allMonsters.add(enemy23);
		allMonsters.add(enemy24);
		allMonsters.add(enemy25);
		allMonsters.add(enemy26);
		allMonsters.add(enemy27);
		allMonsters.add(enemy28);
		allMonsters.add(enemy29);
		allMonsters.add(enemy30);
		allMonsters.add(enemy31);
		allMonsters.add(enemy32);
		allMonsters.add(enemy33);
		allMonsters.add(enemy34);
		allMonsters.add(enemy35);
		allMonsters.add(enemy36);
		allMonsters.add(enemy37);
		allMonsters.add(enemy38);
		allMonsters.add(enemy39);
		allMonsters.add(enemy40);
		allMonsters.add(enemy41);
		allMonsters.add(enemy42);
		allMonsters.add(enemy43);
		allMonsters.add(enemy44);
		allMonsters.add(enemy45);
		allMonsters.add(enemy46);
		allMonsters.add(enemy47);
		allMonsters.add(enemy48);
		allMonsters.add(enemy49);
		allMonsters.add(enemy50);
		allMonsters.add(enemy51);
		allMonsters.add(enemy52);
		allMonsters.add(enemy53);
		allMonsters.add(enemy54);
		allMonsters.add(enemy55);
		allMonsters.add(enemy56);
		allMonsters.add(enemy57);
		allMonsters.add(enemy58);
		allMonsters.add(enemy59);
		allMonsters.add(enemy60);
		allMonsters.add(enemy61);
		allMonsters.add(enemy62);
		allMonsters.add(enemy63);
		allMonsters.add(enemy64);
		allMonsters.add(enemy65);
		allMonsters.add(enemy66);
		allMonsters.add(enemy67);
		allMonsters.add(enemy68);
		allMonsters.add(enemy69);
		allMonsters.add(enemy70);
		allMonsters.add(enemy71);
		allMonsters.add(enemy72);
		allMonsters.add(enemy73);
		allMonsters.add(enemy74);
		allMonsters.add(enemy75);
		allMonsters.add(enemy76);
		allMonsters.add(enemy77);
		allMonsters.add(enemy78);
		allMonsters.add(enemy79);
		allMonsters.add(enemy80);
		allMonsters.add(enemy81);
		allMonsters.add(enemy82);
		allMonsters.add(enemy83);
		allMonsters.add(enemy84);
		allMonsters.add(enemy85);
		allMonsters.add(enemy86);
		allMonsters.add(enemy87);
		allMonsters.add(enemy88);
		allMonsters.add(enemy89);
		allMonsters.add(enemy90);
		allMonsters.add(enemy91);
		allMonsters.add(enemy92);
		allMonsters.add(enemy93);
		allMonsters.add(enemy94);
		allMonsters.add(enemy95);
		allMonsters.add(enemy96);
		allMonsters.add(enemy97);
		allMonsters.add(enemy98);
		allMonsters.add(enemy99);
		allMonsters.add(enemy100);
		allMonsters.add(enemy101);
		allMonsters.add(enemy102);
		allMonsters.add(enemy103);
		allMonsters.add(enemy104);
		allMonsters.add(enemy105);
		allMonsters.add(enemy106);
		allMonsters.add(enemy107);
		allMonsters.add(enemy108);
		allMonsters.add(enemy109);
		allMonsters.add(enemy110);
		allMonsters.add(enemy111);
	}
	
	/**
	 * Walks an if-else chain from the location code to its list and delegates the draw to the
	 * overload for that list's type. A code with no branch keeps the nullMonster default, so
	 * location 2 gives a tavern enemy, while 44 (C4_P2) gives nullMonster. Every branch returns a
	 * list element, so the result is never null.
	 */
	public Enemy getRandomEnemy(int location) {
		Enemy toRet = nullMonster;
		if(location == FOREST) {
			toRet = getRandomEnemy(forestMonsters);
		} else if(location == MILL) {
			toRet = getRandomEnemy(millMonsters);
		} else if(location == NWHOUSE) {
			toRet = getRandomEnemy(nwHouseMonsters);
		} else if(location == SEHOUSE) {
			toRet = getRandomEnemy(seHouseMonsters);
		} else if(location == TAVERN) {
			toRet = getRandomEnemy(tavernMonsters);
			
			//c2 locations
		}  else if(location == C2_DOOR1) {
			toRet = getRandomEnemy(c2_door1Monsters);
		}  else if(location == C2_DOOR2) {
			toRet = getRandomEnemy(c2_door2Monsters);
		}  else if(location == C2_DOOR3) {
			toRet = getRandomEnemy(c2_door3Monsters);
		}  else if(location == C2_DOOR4) {
			toRet = getRandomEnemy(c2_door4Monsters);
		}  else if(location == C2_DOOR5) {
			toRet = getRandomEnemy(c2_door5Monsters);
		}  else if(location == C2_CABIN) {
			toRet = getRandomEnemy(c2_cabinMonsters);
		}  else if(location == C2_COW) {
			toRet = getRandomEnemy(c2_cowMonsters);
		}  else if(location == C2_HOLE) {
			toRet = getRandomEnemy(c2_holeMonsters);
		}  else if(location == C2_MINE) {
			toRet = getRandomEnemy(c2_mineMonsters);
		}  else if(location == C2_STONEHEDGE) {
			toRet = getRandomEnemy(c2_stonehedgeMonsters);
			
			//c3 locations
		}  else if(location == C3_CRYPT) {
			toRet = getRandomEnemy(c3_cryptMonsters);
		}  else if(location == C3_WOODENHOUSE) {
			toRet = getRandomEnemy(c3_woodenHouseMonsters);
		}  else if(location == C3_FAMILYGRAVE) {
			toRet = getRandomEnemy(c3_familyGraveMonsters);
		}  else if(location == C3_STAIRS) {
			toRet = getRandomEnemy(c3_stairsMonsters);
		} else if(location == C3_DOOR) {
			toRet = getRandomEnemy(c3_doorMonsters);
		} else if(location == C3_GRAVES) {
			toRet = getRandomEnemy(c3_gravesMonsters);
			
			//C4 locations
		}  else if(location == C4_TWISTEDROAD) {
			toRet = getRandomEnemy(c4_twistedroadMonsters);
		}  else if(location == C4_UNHOLYSHRINE) {
			toRet = getRandomEnemy(c4_unholyshrineMonsters);
		}  else if(location == C4_DARKPIT) {
			toRet = getRandomEnemy(c4_darkpitMonsters);
		}  else if(location == C4_FIGHTCAVE) {
			toRet = getRandomEnemy(c4_fightcaveMonsters);
		}  else if(location == C4_DARKBATTLEFIELD) {
			toRet = getRandomEnemy(c4_darkbattlefieldMonsters);
		} else if(location == C4_SUPERMONSTER) {
			toRet = getRandomEnemy(c4_superMonsterMonsters);
			
			//C5 locations
		}  else if(location == C5_ARCHERY) {
			toRet = getRandomEnemy(c5_archeryMonsters);
		}  else if(location == C5_FIGHTCITY) {
			toRet = getRandomEnemy(c5_fightCityMonsters);
		}  else if(location == C5_COUNCIL) {
			toRet = getRandomEnemy(c5_councilMonsters);
		} else if(location == C5_SUPERMONSTER) {
			toRet = getRandomEnemy(c5_superMonsterMonsters);
		}  else if(location == C5_LAKEOFBLOOD) {
			toRet = getRandomEnemy(c5_lakeOfBloodMonsters);
		}  else if(location == C5_LASTCASTLE) {
			toRet = getRandomEnemy(c5_lastCastleMonsters);
			
		}
		
		
		return toRet;
	}
	
	private Enemy getRandomEnemy(Vector<Enemy> enemies) {
		
		// Both buckets are rebuilt on every call, so the rare split always reflects each entry's
		// current getIsRareEncounter value. The cost is one pass over the list per draw.
		LinkedList<Enemy> rareEnemies = new LinkedList<Enemy>();	
		LinkedList<Enemy> nonRareEnemies = new LinkedList<Enemy>();
		
		// Precondition: the common bucket must be non-empty whenever the rare path is not taken,
		// or nextInt(0) throws IllegalArgumentException. Every list built in this class has at
		// least one common entry.
		for(Enemy e : enemies) {
			if(e.getIsRareEncounter()) {
				rareEnemies.add(e);
			} else {
				nonRareEnemies.add(e);
			}
		}
		
		// a rare encounter is picked with a RAREENCOUTERPROB percent chance, if the list has any
		Enemy toRet = random.nextInt(100) < RAREENCOUTERPROB && rareEnemies.size() > 0 ? rareEnemies.get(random.nextInt(rareEnemies.size())) : nonRareEnemies.get(random.nextInt(nonRareEnemies.size()));
		
		return toRet;
	}
	
	/**
	 * Same logic as the Vector overload, duplicated because the C4 and C5 lists are LinkedLists.
	 */
	private Enemy getRandomEnemy(LinkedList<Enemy> enemies) {
		LinkedList<Enemy> rareEnemies = new LinkedList<Enemy>();	
		LinkedList<Enemy> nonRareEnemies = new LinkedList<Enemy>();
		
		for(Enemy e : enemies) {
			if(e.getIsRareEncounter()) {
				rareEnemies.add(e);
			} else {
				nonRareEnemies.add(e);
			}
		}
		
		// The 0 to 99 roll is always drawn first. The rare bucket is used only if the roll is
		// below 5 and the bucket has entries. Twisted road example: roll 3 with 3 rares gives
		// nextInt(3), so Hex, Hexa or Hexas; roll 40 gives nextInt(2) over Collector and
		// Underground Monk.
		Enemy toRet = random.nextInt(100) < RAREENCOUTERPROB && rareEnemies.size() > 0 ? rareEnemies.get(random.nextInt(rareEnemies.size())) : nonRareEnemies.get(random.nextInt(nonRareEnemies.size()));
		
		return toRet;
	}
	
	/**
	 * Picks the enemy for a fight at a location, giving the player's current quest a chance to
	 * override the random draw. locString is compared with the quest's location names, and
	 * location is the code used for the random fallback. The result is null only when a quest
	 * target name is absent from allMonsters.
	 */
	public Enemy getEnemy(int progress, int location, Profile pf, String locString) {
		Enemy enemy = null;
		
		// The quest is fetched with pf.getProgress(), not with the progress parameter. Every quest
		// call in this method uses that same index.
		String[] locS = pf.getQs().getQuest(pf.getProgress()).getLocations();
		
		boolean bool = false;
		
		// All four tests must hold: the quest is not money-type, its criteria check fed the
		// character's gold reports unmet, the quest is accepted, and a 0 to 99 roll falls below
		// its probability. With probability 30, rolls 0 to 29 pass, 30 out of 100. The && order
		// means the roll is drawn only when the first three tests pass.
		if(!pf.getQs().getQuest(pf.getProgress()).isMoneyType() && !pf.getQs().getQuest(pf.getProgress()).isCriteriaMet(pf.getCharacter().getGold()) 
				&& pf.getQs().getQuest(pf.getProgress()).isAccepted() && random.nextInt(100) < pf.getQs().getQuest(pf.getProgress()).getProbablity()) {
			
			// A null locations array leaves bool false, so the random location draw below is used.
			if(locS != null) {
				for(int i = 0; i < locS.length; i++) {
					// Exact, case-sensitive equals, so "Forest" and "forest" do not match. The
					// first matching entry ends the loop.
					if(locS[i].equals(locString)) {
						bool = true;
						// The quest target replaces the location draw only when this location is
						// one of the quest's locations.
						enemy = getEnemyForProgress(progress, pf.getQs().getQuest(pf.getProgress()));
						break;
					}
				}
			}
				
			// Reached when the quest is eligible but lists no location equal to locString, so the
			// ordinary draw for the location code applies.
			if(!bool) {
				enemy = getRandomEnemy(location);
			}
		} else {
			// Taken when any quest test fails, including the probability roll.
			enemy = getRandomEnemy(location);
		}
		
		return enemy;
	}
	
	/**
	 * Picks one of the quest's target names uniformly and resolves it through getEnemyWithName.
	 * With targets {"Stupid Rioter", "Wild Rioter"}, nextInt(2) gives 0 or 1, so each is chosen
	 * half the time. The quest must list at least one name, since nextInt(0) throws. A name found
	 * only in a location list, such as "Hex", resolves to null.
	 */
	public Enemy getEnemyForProgress(int progress, Quest q) {
		String[] monsters = q.getTargetName();
		int monsterindex = random.nextInt(monsters.length);
		return getEnemyWithName(monsters[monsterindex]);
	}
	
	/**
	 * Returns a super monster by its add-order index. Valid indexes are 0 to 4 for both lists;
	 * anything else makes LinkedList.get throw IndexOutOfBoundsException. For any location other
	 * than the two super-monster codes, nullMonster is returned and the index is not checked.
	 */
	public Enemy getSuperMonster(int location, int supermonsternumber) {
		Enemy enemy = null;
		
		if(location == C4_SUPERMONSTER) {
			enemy = c4_superMonsterMonsters.get(supermonsternumber);
		} else if(location == C5_SUPERMONSTER) {
			enemy = c5_superMonsterMonsters.get(supermonsternumber);
		} else {
			enemy = nullMonster;
		}
		
		return enemy;
	}
	
	/**
	 * Linear scan of allMonsters that returns the first entry whose name equals the argument
	 * exactly, including spaces. It returns null when nothing matches, which is the case for every
	 * name that exists only in the C2 to C5 or super-monster lists. Because quest entries come
	 * first, they win any name tie with forest, house, tavern, mill or boss entries.
	 */
	public Enemy getEnemyWithName(String name) {
		Enemy toRet = null;
		
		for(int i = 0; i < allMonsters.size(); i++) {
			
			if(allMonsters.elementAt(i).getName().equals(name)) {
				toRet = allMonsters.elementAt(i);
				break;
			}
		}
		
		return toRet;
	}
}
