/*
 * Builds a fixed, ordered catalogue of quests and hands them out by index. The constructor sets up
 * quests q1 to q76 through Quest setters and appends them to one Vector in numeric order, so quest
 * n sits at index n-1. initExpansionQuestUpdates appends q77 to q127 after them and has to run
 * before any index from 76 upward is asked for. getQuest(int) returns whatever is at an index,
 * while getQuest(int, int) returns a quest only when the index lies in a window tied to a position
 * code, and null otherwise. The Vector is the only state, and it is written out with the object
 * when serialized.
 */
package com.WelmeLix.VampiresFall;

import java.io.Serializable;
import java.util.Vector;

/**
 * Implementing Serializable means a saved QuestServer carries its whole allQuests Vector,
 * including the expansion quests if they had already been appended. Java does not run this
 * constructor when it reads the object back, so a restored instance keeps exactly the list it was
 * saved with, no more and no less. Writing the object out also needs every Quest in the Vector to
 * be serializable, because the Vector's elements are written along with it.
 */
public class QuestServer implements Serializable {
	
	/**
	 * Java compares this number with the one stored in a serialized stream and refuses to read the
	 * object if the two differ. Keeping it fixed at 1 lets saved QuestServer objects load after
	 * edits to the class, as long as the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Position in this Vector is what identifies a quest to callers, because both getQuest methods
	 * index straight into it, so quest n has to sit at index n-1. After the constructor the Vector
	 * holds 76 entries (indices 0 to 75), and after one call to initExpansionQuestUpdates it holds
	 * 127 (indices 0 to 126). Several quests share a name: four are called "Buildning Armor", two
	 * "Skeletons" and two "End". A name therefore cannot stand in for the index.
	 */
	private Vector<Quest> allQuests = new Vector<Quest>();
	
	/**
	 * Each quest follows the same pattern: create it with its name, fill it through setters, and
	 * append it only after all 76 exist. Nothing reads allQuests until the constructor returns, so
	 * the order of the setup blocks has no effect. What matters is the order of the add calls at
	 * the end. A new quest has to be added in its intended slot, because inserting one shifts the
	 * index of every quest after it by one.
	 */
	public QuestServer()
	{
		
		//ADD a new Quest under here!
				
		
		//Quest 1	
		Quest q1 = new Quest("Rat Blood");
		// This quest lands at index 0, so getQuest(0) and getQuest(0, 1) both return it. Dialogue,
		// summary and reply are separate strings. The summary repeats the goal in short form
		// (three rats in the forest), which matches the goal of 3 and the single location "Forest"
		// set below.
		q1.setQuestText("Oh, you finally woke up. You're in the city of Denumald, inside my church. What happened to you? Well, lets just say you're lucky to be alive. Almost anyway. I found you out on the streets, drained half to death. For some reason, the vampire that bit you decided not to drain you completely. This means that you have been turned into a vampire. We will discuss this matter further when the time is right. Right now, you have to hurry! If you want to survive, go out to the forest and drink the blood of rats. Return to me when you have done so and I shall explain more.");
		// Gold values grow as the list goes on. In the constructor they run from 0 up to 200, the
		// highest being q49. In initExpansionQuestUpdates they run from 0 up to 600, reached by
		// q101 and q125. Only q76 and q127 never call setGoldReward, so those two keep whatever
		// value Quest starts with.
		q1.setGoldReward(10);
		// Target names go in as a fresh String array for each quest. q1 lists one name, q7 lists
		// four and q82 eleven. The array carries names only, with no count per name, so the single
		// goal set on the quest is the only number tied to them.
		q1.setTargetNames(new String[] {  "Rat"  });
		q1.setLocations(new String[] {  "Forest" });
		// The goal is a plain count: one target name with a goal of 3 sets up three rats. The
		// three money quests (q6, q62 and q104) use this same field for an amount of gold instead.
		q1.setProgressIntGoal(3);
		// The progress label and the goal are independent. The number 3 appears only in
		// setProgressIntGoal and inside the summary's prose, so changing a goal also means editing
		// the summary string, and any dialogue that names the count, by hand.
		q1.setProgressString("Rat blood consumed: ");
		q1.setQuestSummary("Drink the blood of three rats. You can find rats in the forest to the west.");
		q1.setPlayerResponse("[Your blood cravings inables you to speak]");
		

		//Quest 2
		Quest q2 = new Quest("Armed to the tooth - Part 1");
		// The target name is the creature, Moth, while the label counts silk. The name array and
		// the label are unrelated strings, so a quest can count one thing while naming another.
		// q12 (Treant, enchanted wood) and q45 (Earth Worm, teeth) do the same.
		q2.setQuestText("Forgive me for asking you to drink the blood of rats but you are not ready to drink from stronger creatures yet. I'm sorry to say that your family has been slain by the same vampire that bit you. I understand your desire to find this vampire and I shall help you do so when the time is right. Right now, we have to focus on other matters. This city is a pimple on Satan's ass. And as such, you have no choice but to arm yourself as soon as you can. I am able to make a decent weapon if you can bring me the materials required for it. Start by collecting 3 silks. These can be found on moths in the forest to the west.");
		q2.setGoldReward(15);
		q2.setTargetNames(new String[] {  "Moth"  });
		q2.setLocations(new String[] {  "Forest" });
		// q1 never calls setProbablity and so keeps the Quest default, while q2 passes 90. The
		// values passed in this class are mostly between 20 and 100. Twenty-six quests leave the
		// value unset: q1, q3, q4, q6, q11, q62 and q76 here, and nineteen in the expansion. This
		// class does not interpret the number, so its effect is decided in Quest or its callers.
		q2.setProbablity(90);
		q2.setProgressIntGoal(3);
		q2.setProgressString("Collected Silk: ");
		q2.setQuestSummary("Collect three pieces of silk from Moths. You can find moths in the forest to the west.");
		q2.setPlayerResponse("I'll hold you to that promise.");
		
		//Quest 3
		Quest q3 = new Quest("Armed to the tooth - Part 2");
		// Dialogue line breaks are written as \n inside the literal, as here and in q50; the two
		// \n give an empty line between paragraphs. Java keeps the characters exactly as written,
		// including the trailing space after the last sentence.
		q3.setQuestText("I didn't think you would survive the vampire attack. As the legend goes: when you get bitten by a vampire your only chance of survival is turning into a vampire yourself. However, that can only happen if your blood type is the same as the vampire's blood type. As time passes, you will remember less and less of your mortal life. More on that later. Right now, you have to get the next material for the weapon I'm making you. Collect 3 pieces of snake venom. You will most likely encounter snakes in the house to the South-East. \n\nHey, cheer up. At least you survived. In a sense, I guess you were lucky. ");
		q3.setGoldReward(30);
		q3.setTargetNames(new String[] {  "Wild Snake"  });
		// SE-House is one of five place strings in the first block, alongside Forest, NW-House,
		// Mill and Tavern; q1 to q24 draw only on these. Renaming a place means editing every
		// array that holds it: SE-House alone appears in q3, q4, q5, q7, q13, q15, q17, q21 and
		// q23.
		q3.setLocations(new String[] {  "SE-House" });
		q3.setProgressIntGoal(3);
		q3.setProgressString("Collected Snake Venom: ");
		q3.setQuestSummary("Collect three pieces of snake venom. You can find snakes in the building to the southeast.");	
		q3.setPlayerResponse("Yeah, I feel like the luckiest guy in the world.");
		
		//Quest 4
		Quest q4 = new Quest("Armed to the tooth - Part 3");
		// q4 has a goal of 1 for one named target. Quests with a goal of 1 make up about half the
		// list: 38 of the 76 built here and 28 of the 51 in the expansion.
		q4.setQuestText("Your next task will require you to strengthen both your mind and body. The last material I need to make the weapon is a tooth from the Mighty Cobra. It should appear in the house to the south-east now, since you killed a lot of snakes there recently. This is a big creature and I would advise you to visit the store before encountering the Mighty Cobra. Good luck!");
		q4.setGoldReward(20);
		q4.setTargetNames(new String[] {  "Mighty Cobra"  });
		q4.setLocations(new String[] {  "SE-House" });
		q4.setProgressIntGoal(1);
		// setRewardItem is called only here and on q48 ("Shaman's Armor"). Every other quest
		// leaves the reward item at the Quest default. The item is identified only by this string.
		q4.setRewardItem("Priest's Gift");
		q4.setProgressString("Mighty Cobra slain: ");
		q4.setQuestSummary("Collect the tooth from a Mighty Cobra in the South-East House.");
		q4.setPlayerResponse("Good thing it's not a spider, I hate spiders.");
		
		//Quest 5
		Quest q5 = new Quest("Gossip");
		q5.setQuestText("Well done, you killed a legless lizard. You are far from reaching your full potential, and hence, far from your goal, I assume. While you were away I learned that there is a woman who has seen you sucking rats dry in the forest and is now roaming the streets spreading unhealthy rumors. We can't have that. As a man of God I can only ask you to figure out a way to end it. If you decide to kill her, don't tell me..");
		q5.setGoldReward(25);
		q5.setTargetNames(new String[] {  "Gossip Girl"  }); 
		// q5 is the first quest with more than one location. The three strings form a plain array
		// with no weights, so any choice among them is made by the code that reads the quest. The
		// summary's warning that a place may need several visits is text only; nothing in this
		// class enforces it.
		q5.setLocations(new String[] {  "SE-House","NW-House", "Mill"  });
		q5.setProgressIntGoal(1);
		q5.setProbablity(60);
		q5.setProgressString("Gossip Girl Slain: ");
		q5.setQuestSummary("Silence the Gossip Girl. She is somewhere in town and you might have to search the same place a few times before she shows up. ");
		q5.setPlayerResponse("I don't like it. At all.");
		
		//Quest 6 
		Quest q6 = new Quest("Making Amends");
		q6.setQuestText("You are an abomination, you tore that girl to pieces! We've had a rumor and now we have a whole town on its toes. Eh... I cannot really blame you, can I. You are simply unaware of your capabilities. You have to control yourself, especially when dealing with human beings. Anyway, you also orphaned a bunch of children. They are staying with their grandparents since the 'accident'. The only way we can help them is to make sure they will not starve. Bring me 200 gold pieces..");
		// q6 is the first of three money quests (q6, q62 and q104). Each one passes 0 to
		// setGoldReward, switches on setMoneyType, uses the gold amount itself as the goal (200
		// here), and sets neither target names nor locations. The figure 200 also appears in the
		// dialogue and the summary, and those have to be edited together with the goal.
		q6.setGoldReward(0);
		q6.setMoneyType(true);
		q6.setProgressIntGoal(200);
		q6.setProgressString("Gold Collected: ");
		q6.setQuestSummary("Gather 200 gold pieces to help the orphaned children");
		q6.setPlayerResponse("That's the right thing to do.");

		
		//Quest 7 
		Quest q7 = new Quest("Riot In The Night");
		q7.setQuestText("This is very kind of you, though you will most probably still be damned. Come and pray with me. 'The Lord is my shepherd; I shall not want. He maketh me to lie down in green pastures: he leadeth me beside the still waters. He restoreth my soul: he leadeth me in the paths of righteousness for his name's sake. Yea, though I walk through the valley of the shadow of death, I will fear no evil...' Oh, by the way. You haven't satisfied everyone with the gold I'm afraid. There's a small riot crowd out on the streets, and they want you gone.");
		q7.setGoldReward(25);
		q7.setLocations(new String[] {  "SE-House","NW-House", "Mill" ,  "Tavern" });
		// Four rioter names share one goal of 10, across four locations. Nothing in the arrays
		// pairs a name with a place, and the arrays need not be the same length: q13 has one name
		// and five places, q23 five of each. q7 calls setLocations before setTargetNames, the
		// reverse of the usual order.
		q7.setTargetNames(new String[] {  "Stupid Rioter", "Wild Rioter","Fierce Rioter","Grungy Rioter" });
		q7.setProgressIntGoal(10);
		q7.setProbablity(100);
		q7.setProgressString("Rioters stopped: ");
		q7.setQuestSummary("Quell the riot in the city. Stop 10 rioters. If you have trouble fighting them, visit the forest and train your fighting skills.");
		q7.setPlayerResponse("I'll stop them.");
		
		//Quest 8
		Quest q8 = new Quest("Riot In The Night - Last effort");
		q8.setQuestText("Good. The rioting crowd seems to have disappeared. However, rumors are surfacing that a group of Riot Leaders are still active somewhere in the town. Find them and put an end to the this.");
		q8.setGoldReward(30);
		// The two entries differ only by a trailing space. Java compares strings character by
		// character, so "Riot Leader " and "Riot Leader" are different values. The same happens
		// with "Vampire Scout " (q28), "Collector " (q79), "Grubbles " (q89), "Rough " (q106) and
		// "Minotaur " (q108), and "Blood Blob" appears with zero, one and two trailing spaces.
		// Trimming any of these changes what the string equals.
		q8.setTargetNames(new String[] {  "Riot Leader " , "Riot Leader" });
		q8.setLocations(new String[] {  "NW-House" });
		q8.setProgressIntGoal(4);
		q8.setProbablity(100);
		q8.setProgressString("Riot Leades stopped: ");
		q8.setQuestSummary("Put an end to the riots by finding and stopping 4 riot leaders. Location: NW-House.");
		q8.setPlayerResponse("I guess diplomacy is not an option.");
		
		//Quest 9
		Quest q9 = new Quest("Cold Dogs");
		// q9 uses only Tavern, with a goal of 4 and probability 70. Tavern also appears in q7,
		// q13, q22 and q23, so the first block reuses its five places many times over.
		q9.setQuestText("Ahh ... the sound of silence. The riots are no more. Now go kill dogs. I hate dogs. They keep defecating on the steps of my church, and I think they have rabies too. You can find them in the tavern.");
		q9.setGoldReward(25);
		q9.setTargetNames(new String[] {  "Rabies Dog" });
		q9.setLocations(new String[] {  "Tavern" });
		q9.setProgressIntGoal(4);
		q9.setProbablity(70);
		q9.setProgressString("Rabies dogs killed: ");
		q9.setQuestSummary("Kill the dogs which made their den in the tavern.");
		q9.setPlayerResponse("Dogs... Okay.");
		
		//Quest 10
		Quest q10 = new Quest("Hellish Bitch");
		q10.setQuestText("I don't know what happened but all that dog slaughter brought about some hellish bitch. She was sighted in the forest. She didn't dare enter the town as of yet, but she nearly wiped out the population of squirrels, raccoons, opossums, beavers, weasels, hedgehogs and forest dwarves Don't get me wrong, forest dwarves are good riddance. These little brats were pissing in the holy water, stealing altar bread and turning crosses upside down ... but you still have to get rid of that mangy mongrel.");
		q10.setGoldReward(40);
		// "Hellish bitch" has a lower-case b. It differs from the target names of the later
		// returns of this enemy: "Hellish Bitch 2" (q35), "Hellish Bitch 3" (q63) and "Final
		// Hellish Bitch" (q113). String equality in Java is case-sensitive, so these four are
		// distinct names, although all four quests use the location Forest.
		q10.setTargetNames(new String[] {  "Hellish bitch" });
		q10.setLocations(new String[] {  "Forest" });
		q10.setProgressIntGoal(1);
		q10.setProbablity(100);
		q10.setProgressString("Hellish Bitch slain: ");
		q10.setQuestSummary("Kill the Hellish Bitch in the forest.");
		q10.setPlayerResponse("What shall I do if I meet any dwarves?");
		


		
		//Quest 11
		Quest q11 = new Quest("The Mansion");
		q11.setQuestText("A few more good deeds and you might get knighted. That would be a novelty: a Vampire Knight. Ser Sharptooth Bloodsucker. It's not a laughing matter, by the way. We have to lay low for a while. Good or bad, any fame is dangerous for you. Here's a key to the abandoned mansion West of here. Anytime you feel bored, need your beauty sleep, or just have nowhere else to go - the mansion is yours. Go and check it out right away. Return to me when you have done so.");
		q11.setGoldReward(0);
		q11.setProgressIntGoal(1);
		// q11 is the only quest that passes an empty location array, and it sets no target names,
		// with a goal of 1. q6, q25, q50, q62, q76, q104 and q127 skip setLocations entirely.
		// Quest therefore receives an empty array here but keeps its own default in those seven.
		q11.setLocations(new String[] {});
		q11.setProgressString("Mansion visited: ");
		q11.setQuestSummary("Visit the mansion to the West, North of the forest.");
		q11.setPlayerResponse("My own place? Really?");
		
		//Quest 12 
		Quest q12 = new Quest("Would you do this?");
		q12.setQuestText("Welcome neighbor. I have to say, I am curious to see you settled down. In other words, you have to invite me over, when you are done furnishing the place. The most basic thing you should have is a comfy coffin. I will help you get one, as it happens I know a great coffin-maker. We have to start with strong wood. Ordinary kinds won't do. We need enchanted material, and such can only be obtained from Treants. Needless to say, they won't part with it willingly.");
		q12.setGoldReward(30);
		// q12 to q14 gather materials for one item, yet each is an ordinary kill quest with its
		// own goal: 5, 2 and 1. Only their order in the Vector links them, so moving one breaks
		// the sequence the dialogue assumes.
		q12.setTargetNames(new String[] {  "Treant"  });
		q12.setLocations(new String[] {  "Forest" });
		q12.setProgressIntGoal(5);
		q12.setProbablity(80);
		q12.setProgressString("Enchanted wood obtained: ");
		q12.setQuestSummary("Gather enchanted wood. It can be obtained from Treants in the forest.");
		q12.setPlayerResponse("You seem to know far too much about these things.");
		

		
		//Quest 13
		Quest q13 = new Quest("Chasing Shadows");
		q13.setQuestText("This will do. We will also need some lining for the inside. From what I've read the best substance is the shadow veil. Unfortunately, I have no idea how to obtain it or process it afterwards but we will surely figure it out in the end. My best guess would be Lesser Shadows. They are creatures of the darkness said to be living ... well, in the darkness, obviously. You will have to find them yourself, and pray that you do not encounter their cousins, Dark Shadows, as you won't stand a chance.");
		q13.setGoldReward(30);
		q13.setTargetNames(new String[] {  "Lesser Shadow"  });
		// q13 spreads one target name over all five first-block places, the widest spread in the
		// first block. Its goal is 2 and its probability 50.
		q13.setLocations(new String[] {  "SE-House","NW-House", "Mill" ,  "Tavern"  ,   "Forest"   });
		q13.setProgressIntGoal(2);
		q13.setProbablity(50);
		q13.setProgressString("Shadow Veil obtained: ");
		q13.setQuestSummary("Obtain Shadow Veil for the lining of your coffin. Shadows appear everywhere in the dark.");
		q13.setPlayerResponse("Would you like a few rays of sun in a jar, too?");
		

		//Quest 14
		Quest q14 = new Quest("Clouded");
		// A string literal this long can be split into pieces joined with + across several source
		// lines without changing its value. Java joins constant pieces into a single string, so
		// long dialogue does not have to sit on one line.
		q14.setQuestText("Perfect. While you were away, I learned that in order for a shadow veil to be shapeable it has to be mixed with celestial veil. It is the substance that holds Stratocumulus Castellanus together. I see lack of comprehension in your eyes. It's a cloud. As you know the clouds are created in three different ways. Cirrus clouds originate in hell. They are the vapors emerging from vats used to boil sinners in infernal pits. It's common knowledge. Altocumuls clouds are the souls of women who are in line to get to heaven. There are strict rules for the ascension if you are a woman. Luckily the two of us are safe from this malady. Finally there are the Stratocumulus castellanus clouds. The worst and most malicious kind. These are formed when the forest dwarves smoke pipe weed in large quantities. When you live as long as I, you will learn that most of evil things in this world are the doing of forest dwarves. But, back to the mater at hand. As it happens, today the forest dwarves are having a grand feast. They are celebrating their victory over the gnomes. I assure you, a lot of pipe weed will be smoked tonight. This is your best chance to find Stratocumulus Castellanus.");
		q14.setGoldReward(45);
		q14.setTargetNames(new String[] {  "Stratocumulus"  });
		q14.setLocations(new String[] {  "Forest" });
		q14.setProgressIntGoal(1);
		q14.setProbablity(65);
		q14.setProgressString("Celestial veil obtained: ");
		q14.setQuestSummary("Obtain celestial veils from Stratocumulus Castellanus in the forest.");
		q14.setPlayerResponse("Can vampires smoke this pipe weed?");


		
		//Quest 15
		Quest q15 = new Quest("Airborn Death");
		q15.setQuestText("Thank you for the veils. We will see if it works. I need some time to put your coffin together. In the meantime, I have a favor to ask on behalf of our Heavenly Lord. You see, there is one thing that He hates. ... I mean there are many things that He hates, vampires among others, but this is different ... it's the living dead. Of course you might be counted as one of them, but I dare say you still have a soul, and hence should be considered a part of the Lord's flock. Skeletons are a different matter. Bones of the dead should not walk, and they definitely should not fly. Enough is enough. There are flying skeletons in the building South of here and you will get rid of them. ");
		q15.setGoldReward(35);
		q15.setTargetNames(new String[] {  "Flying skeleton"  });
		// Tabs and spaces inside the braces but outside the quotes are not part of any string. The
		// array therefore still holds the single entry "SE-House", as the arrays with similar
		// padding in q17, q18 and later quests do.
		q15.setLocations(new String[] {  "SE-House"	   	   });
		q15.setProgressIntGoal(5);
		q15.setProbablity(75);
		q15.setProgressString("Flying skeleton slain: ");
		q15.setQuestSummary("Kill flying skeletons in the South East building.");
		q15.setPlayerResponse("Finally, a challenge.");

		
		//Quest 16 
		Quest q16 = new Quest("Daemon");
		q16.setQuestText("Hello again friend. I have good news and five not-so-good news. Let's start with the latter ones. There is a very powerful daemon in town and the word is he is furious. He was abroad for a while but now he cameback and he found a fang-less carcass of his pet cobra, learned that his gossipy concubine was killed, his mansion seized and Betty put down. It seems that Betty is the name of the Hellish Bitch you took care of. All in all, you simply killed his whole family and moved into his house. The daemon is convinced that it was all work of some mysterious young vampire. My advice is you go and tell him you are sorry. Don't get killed.");
		q16.setGoldReward(40);
		// q16 pairs a goal of 1 with probability 100 for one target at one place. The same pairing
		// recurs for most single-boss quests, such as q10, q21, q22, q24, q29 and q34.
		q16.setTargetNames(new String[] {  "Daemon"  });
		q16.setLocations(new String[] {  "NW-House"	});
		q16.setProgressIntGoal(1);
		q16.setProbablity(100);
		q16.setProgressString("Daemon Slain: ");
		q16.setQuestSummary("Slay the Daemon at the North West house.");
		q16.setPlayerResponse("And what's the good news?");

		
		//Quest 17
		Quest q17 = new Quest("Kill The Messenger");
		q17.setQuestText("And now the good news: I've found out that the Blood Thieves hold information regarding the vampire that attacked you. Their messenger has been spotted running around in the city. Find out what he knows. He isn't frequent, so be patient, but when you see him, don't hesitate. Kill him quickly and take the message he is carrying.");
		q17.setGoldReward(35);
		q17.setTargetNames(new String[] {  "Blood Messenger"  });
		q17.setLocations(new String[] {  "SE-House","NW-House"		   });
		q17.setProgressIntGoal(1);
		// q17 has probability 33 over two houses, one of the lowest values in this block. Its
		// target "Blood Messenger" comes back in q23's list, so the same name string serves both
		// quests.
		q17.setProbablity(33);
		q17.setProgressString("Messengers found: ");
		q17.setQuestSummary("Find a Blood Theif Messenger somewhere around a house. They aren't frequent, so be patient.");
		q17.setPlayerResponse("Finally. I started to think this would never happen.");

		
		//Quest 18 
		Quest q18 = new Quest("War Against the Thieves - Part 1");
		q18.setQuestText("This message reveals that the Blood Thieves are operating in the Mill. Even though I fear the worst, we need to find out what they are doing in that mill. Go there and investigate. ");
		q18.setGoldReward(35);
		// Two names share a goal of 7 at the Mill. Both names return in q23 along with "Blood
		// Bouncer" from q19 and "Blood Champion" from q20.
		q18.setTargetNames(new String[] {  "Blood Trooper", "Blood Archer"  });
		q18.setLocations(new String[] {  "Mill" 	   });
		q18.setProgressIntGoal(7);
		q18.setProbablity(100);
		q18.setProgressString("Numbers Killed: ");
		q18.setQuestSummary("Kill 7 Blood Thieves Troopers or Archers outside the Mill.");
		q18.setPlayerResponse("I hunger for blood.");
		
				

		
		//Quest 19 
		Quest q19 = new Quest("War Against the Thieves - Part 2");
		q19.setQuestText("They have noticed you, but their coward leader won't show up yet. Keep pushing against them until they panic. They will probably send out their bouncers.");
		q19.setGoldReward(40);
		q19.setTargetNames(new String[] {  "Blood Bouncer"  });
		q19.setLocations(new String[] {  "Mill"	   });
		q19.setProgressIntGoal(4);
		// q19 and q20 both use probability 70 and only the Mill, with goals 4 and 3. They differ
		// in target name and gold (40 each), so only their index order separates the steps.
		q19.setProbablity(70);
		q19.setProgressString("Bouncers Killed: ");
		q19.setQuestSummary("Kill 4 Bouncers to pressure the Blood Thieves.");
		q19.setPlayerResponse("Bouncers? They sounds.. Bouncy.");

		
		//Quest 20
		Quest q20 = new Quest("War against the Thieves - Part 3");
		q20.setQuestText("Their leader has finally taken notice of you. He is still hiding though. Now is not the time to rest. Gather your strength and attack them in the Mill once again.");
		q20.setGoldReward(40);
		q20.setTargetNames(new String[] {  "Blood Champion"  });
		q20.setLocations(new String[] {  "Mill"	   });
		q20.setProgressIntGoal(3);
		q20.setProbablity(70);
		q20.setProgressString("Champions Killed: ");
		q20.setQuestSummary("Take out 3 Blood Thief Champions.");
		q20.setPlayerResponse("I'm getting pretty good at this.");
		


		
		//Quest 21
		Quest q21 = new Quest("War Against the Thieves - Part 4");
		q21.setQuestText("Can you feel it? The fear of their leader is in the air. You could go for him now, but that would be foolish, and we can't afford to act foolish. Assassinate his two bodyguards first. Start with Jimmy. He was last seen in the house to the South-East.");
		q21.setGoldReward(40);
		q21.setTargetNames(new String[] {  "Bloody Jimmy"  });
		q21.setLocations(new String[] {  "SE-House"	});
		q21.setProgressIntGoal(1);
		q21.setProbablity(100);
		q21.setProgressString("Jimmy killed: ");
		q21.setQuestSummary("Assasinate the bodyguard Jimmy. He was last seen in the house to the South-East.");
		q21.setPlayerResponse("Jimmy it is.");
		

		
		//Quest 22
		Quest q22 = new Quest("War Against the Thieves - Part 5");
		q22.setQuestText("Jimmy is no more. Now go out and get the other bodyguard. He tends to hang around in the tavern. Probably hiding.");
		q22.setGoldReward(40);
		q22.setTargetNames(new String[] {  "Bloody Frank"  });
		q22.setLocations(new String[] {  "Tavern" });
		q22.setProgressIntGoal(1);
		q22.setProbablity(100);
		q22.setProgressString("Frank killed: ");
		q22.setQuestSummary("Kill the second bodyguard, Frank. He usually hangs around in the tavern.");
		q22.setPlayerResponse("Frank is next.");
		
		
		//Quest 23
		Quest q23 = new Quest("War Against the Thieves - Last Part");
		q23.setQuestText("You have broken the backbone of the Blood Thieves with Jimmy and Frank gone. Their leader is up for grabs now. Take out as many Blood Thieves as you can and sooner or later he'll show up. The Thieves are scattered all over Denumald. They are in panic. Finish them.");
		q23.setGoldReward(45);
		// q23 gathers the five Blood Thief names used in q17 to q20 and spreads them over all five
		// first-block places. Its single goal of 11 covers the whole list, with no split per name
		// or per place.
		q23.setTargetNames(new String[] {  "Blood Trooper","Blood Archer", "Blood Messenger", "Blood Bouncer", "Blood Champion" });
		q23.setLocations(new String[] {  "SE-House", "Tavern","Mill",    "NW-House", "Forest" });
		q23.setProgressIntGoal(11);
		q23.setProbablity(100);
		q23.setProgressString("Blood Thieves Killed ");
		q23.setQuestSummary("Slaughter Blood Thieves and their Leader will show up.");
		q23.setPlayerResponse("Do I look like an army?");
		

		
		//Quest 24
		Quest q24 = new Quest("Blood Thief Chief");
		q24.setQuestText("Finally, the Blood Thief Chief is waiting for you in the mill. I suggest you plan this fight carefully. Talk to Lucinda in the Tavern, she might have something useful to sell you.");
		// q24 is at index 23, which two getQuest(int, int) windows cover: position 1 (index below
		// 25) and position 4 (index 23 to 49). Its gold of 120 is the highest among q1 to q25.
		q24.setGoldReward(120);
		q24.setTargetNames(new String[] {  "Blood Theif Chief"  });
		q24.setLocations(new String[] {  "Mill" 	   });
		q24.setProgressIntGoal(1);
		q24.setProbablity(100);
		q24.setProgressString("Blood Thief Chief killed: ");
		q24.setQuestSummary("Face the Blood Thief Chief at the Mill.");
		q24.setPlayerResponse("I will find my family.");
		

		
		//Quest 25
		Quest q25 = new Quest("Moving On");
		q25.setQuestText("While you were fighting the Blood Thief Chief, I searched through what was left of the Blood Thieves' documents. As it turns out, there's a witch in Valonto that knows who killed your family and turned you into a vampire. Valonto is the nearest city from here. To get there you must travel through the Wilderness South of here. I bid you farewell.");
		// q25 sets probability 100 and a goal of 1 but no target names or locations, the same bare
		// shape as q50. Both pay 0 gold and use a "Go to the City of ..." label. q25 is at index
		// 24, the last index the position 1 window accepts, and it is also inside the position 4
		// window.
		q25.setGoldReward(0);
		q25.setProgressIntGoal(1);
		q25.setProbablity(100);
		q25.setProgressString("Go to the City of Valonto: ");
		q25.setQuestSummary("The priest has asked you to go to the City of Valonto. You must travel through the wilderness South of here.");
		q25.setPlayerResponse("Until next time.");
		

		
		//Quest 26
		Quest q26 = new Quest("Blinded");
		q26.setQuestText("Me been expecting you, young one. Terrible fate you hold, young one. Mark me word: Some things are better left untouched. As you wish, me shall lead you to the Vampire that killed the fate of your family. Before me does that, me need  you to help us get rid of the cursed Vampire family called Varuchta. There are five of dem and you will have to take them out one by one. Now go to the Hall of Many Doors and  scout, me will tell you more later. Kill a few grave guards while you are there. Dem be blind. Should not be hard for you, young one.");
		q26.setGoldReward(40);
		q26.setTargetNames(new String[] {  "Blind Graveguard"  });
		// From q26 on, places carry a "C2_" prefix, and q51 to q75 use "C3_". The five door
		// strings listed here are later used one at a time: C2_Door1 by q29, C2_Door2 by q34,
		// C2_Door3 by q40, C2_Door4 by q44 and C2_Door5 by q49.
		q26.setLocations(new String[] {  "C2_Door1","C2_Door2","C2_Door3","C2_Door4","C2_Door5" });
		q26.setProgressIntGoal(5);
		q26.setProbablity(100);
		q26.setProgressString("Blind Graveguards killed: ");
		q26.setQuestSummary("Kill 5 Blind Graveguards in the hall of many doors.");
		q26.setPlayerResponse("They'll never see me coming.");
		

		
		//Quest 27
		Quest q27 = new Quest("Scouted");
		q27.setQuestText("You kill dem blind people? Woah. Me can really use you, young one. In the Hall of Many Doors the Vampire Family of Varuchta sleeps. In their dreams dem curse this land. And me don't like being cursed. You need to wake dem up one by one and kill dem. Start with the youngest sister. In her dreams she has sent out her scouts. Let's grab a few and see what dem say. Dem have been seen disturbing the cows just north of the village.");
		q27.setGoldReward(45);
		q27.setTargetNames(new String[] {  "Vampire Scout"  });
		// C2_Cow serves q27, q28 and q37. q27 names "Vampire Scout", while q28, at the same place,
		// names "Vampire Scout " with a trailing space, so the two quests carry different target
		// strings.
		q27.setLocations(new String[] {  "C2_Cow"				   });
		q27.setProgressIntGoal(3);
		q27.setProbablity(70);
		q27.setProgressString("Vampire Scouts found: ");
		q27.setQuestSummary("Find three Vampire Scouts. They have been seen distubring the cows just north of the village");
		q27.setPlayerResponse("Yes ma'am.");
		

		
		//Quest 28
		Quest q28 = new Quest("My favorite trousers");
		q28.setQuestText("Dem Scouts was good at talking. At least after me threatened dem to taste me soup. Dem told me that to wake up a member of the Varuchta Family from their wretched sleep one need to really upset dem. The scouts also told me that to upset and wake up the youngest sister, you need to find her favorite red pants. One of the Vampire Scouts is wearing dem. Find dem, young one!");
		q28.setGoldReward(45);
		// Probability 20 is the lowest value in the class, shared with q89, q96 and q106. All four
		// are single-target quests with a goal of 1.
		q28.setTargetNames(new String[] {  "Vampire Scout "  });
		q28.setLocations(new String[] {  "C2_Cow"	 });
		q28.setProgressIntGoal(1);
		q28.setProbablity(20);
		q28.setProgressString("Red Trousers found: ");
		q28.setQuestSummary("Find a Vampire Scout with Red Trousers. They have been seen distubring the cows just north of the village");
		q28.setPlayerResponse("Why am I the young one?");
		

		
		//Quest 29
		Quest q29 = new Quest("Killing The Varuchta Family - Part 1 of 5");
		q29.setQuestText("Nice Trousers, young one. Ehm. Anyway, no hesitation! Seek out the first member of the family. Go to the Hall of Many Doors and enter the first door.");
		// The five door quests pay the largest sums in this block: 130 (q29), 130 (q34), 175
		// (q40), 170 (q44) and 200 (q49). The other quests from q26 to q49 pay between 40 and 110.
		q29.setGoldReward(130);
		q29.setTargetNames(new String[] {  "Young Sister"  });
		q29.setLocations(new String[] {  "C2_Door1"	 });
		q29.setProgressIntGoal(1);
		q29.setProbablity(100);
		q29.setProgressString("Young Sister Killed: ");
		q29.setQuestSummary("Kill Varuchta Young Sister. Enter the first door in the Hall Of Many Doors.");
		q29.setPlayerResponse("The first door it is.");
		

		
		//Quest 30
		Quest q30 = new Quest("Troll Face");
		q30.setQuestText("Good job, young one. Let's move on. The second member of the family is the black sheep of the family. This is because he have been involved with trolls in many ways. Do not ask for details please. The best way to upset and wake him up will probably be by some old style grinding. Kill some trolls! A bunch of dem are playing hide and seek in the mine to the north.");
		q30.setGoldReward(50);
		q30.setTargetNames(new String[] {  "Small Troll","Spear Troll", "Sword Troll"  });
		q30.setLocations(new String[] {  "C2_Mine"	 });
		// Three troll names share a goal of 9 at C2_Mine. The mine also hosts q31, q36 and q47,
		// each with its own target names, so one place string carries four unrelated quests.
		q30.setProgressIntGoal(9);
		q30.setProbablity(85);
		q30.setProgressString("Trolls Killed: ");
		q30.setQuestSummary("Kill 9 Trolls in the Mine.");
		q30.setPlayerResponse("Trolls in  the Mine? Whatever.");
		

		
		//Quest 31
		Quest q31 = new Quest("Clubbing");
		q31.setQuestText("This wasn't enough to wake him up it seems. Try killing some bigger trolls. Like club trolls. They have joined the hide and seek game in the Mine.");
		q31.setGoldReward(55);
		q31.setTargetNames(new String[] {  "Club Troll"  });
		q31.setLocations(new String[] {  "C2_Mine"	 });
		q31.setProgressIntGoal(3);
		q31.setProbablity(65);
		q31.setProgressString("Club Trolls Killed: ");
		q31.setQuestSummary("Kill 3 Club Trolls in the Mine.");
		q31.setPlayerResponse("More trolls? I see...");
		


		
		//Quest 32
		Quest q32 = new Quest("Bigger Trolls, Bigger problems");
		q32.setQuestText("Damn! He still be sleeping. There are bigger Trolls around those stones to the west. He will come out eventually.");
		q32.setGoldReward(60);
		q32.setTargetNames(new String[] {  "Big Troll" ,"Axe Troll"  });
		// C2_Stonehedge, set here with two names and a goal of 7, is reused by q38, q42 and q48.
		// Each of those lists different targets.
		q32.setLocations(new String[] {  "C2_Stonehedge"	 });
		q32.setProgressIntGoal(7);
		q32.setProbablity(85);
		q32.setProgressString("Bigger trolls Killed: ");
		q32.setQuestSummary("Kill 7 Trolls at the stones to the west of the village.");
		q32.setPlayerResponse("I'm getting tired of all this trolling.");

		
		//Quest 33
		Quest q33 = new Quest("Final Troll.");
		q33.setQuestText("I've got some good news and some bad news. The bad news is that the Brother is still sleeping. The good news is that i now know for sure how to wake him up. He has a secret lover living in the abandoned cabin. Take his lover. And ... euhm ... Kill the lover. Nothing else.");
		q33.setGoldReward(70);
		q33.setTargetNames(new String[] {  "Secret Lover"   });
		q33.setLocations(new String[] {  "C2_Cabin" });
		q33.setProgressIntGoal(1);
		q33.setProbablity(100);
		q33.setProgressString("Secret Lover killed: ");
		q33.setQuestSummary("Kill the secret lover in the abandoned cabin");
		q33.setPlayerResponse("Cabin. Okay. But this is the Last Troll? You promise?.");

		
		//Quest 34
		Quest q34 = new Quest("Killing The Varuchta Family - Part 2 of 5");
		q34.setQuestText("Love is only trouble. That's what me tell me children all the time. And see. He is now awake. Go!");
		q34.setGoldReward(130);
		q34.setTargetNames(new String[] {  "Young Brother"  });
		q34.setLocations(new String[] {  "C2_Door2"	 });
		q34.setProgressIntGoal(1);
		q34.setProbablity(100);
		q34.setProgressString("Young Brother Killed: ");
		q34.setQuestSummary("Kill Varuchta Young Brother. Enter the second door in the Hall Of Many Doors.");
		q34.setPlayerResponse("The second door it is.");
		

		
		//Quest 35
		Quest q35 = new Quest("Hellish Bitch - Revisited");
		q35.setQuestText("The Varuchta family might not miss their troll son, but the curse is lifting step by step. But me must ask you to focus on something else for a while. An old friend has returned from The Underground yet again. Travel back to the city of Denumald and kill the Hellish Bitch. Again. While you are there, say hello to Lucinda in the tavern from me.");
		q35.setGoldReward(100);
		// q35 uses Forest, a first-block place, in the middle of the C2_ quests, as q63 and q113
		// also do. A location string is not tied to the block a quest is built in.
		q35.setTargetNames(new String[] {  "Hellish Bitch 2"  });
		q35.setLocations(new String[] {  "Forest"	 });
		q35.setProgressIntGoal(1);
		q35.setProbablity(100);
		q35.setProgressString("Hellish Bitch killed: ");
		q35.setQuestSummary("Kill the Hellish Bitch. She will be in the forest in the first city.");
		q35.setPlayerResponse("Alright. I kinda miss Denumald anyway.");
		

		
		//Quest 36
		Quest q36 = new Quest("Swarm of the Dead");
		q36.setQuestText("While you were gone, lot's have happened, young one! The Varuchta mom is calling the dead upon us from her sleep. We must defend us. Well, you must. Right now they are attacking the mine. Hurry!");
		q36.setGoldReward(75);
		// The undead quests q36 to q38 share names. "Small Wraith" appears in q36 and q37, "Death
		// Warrior" and "Dark Monk" in q37 and q38, and "Lost Soul" in q36 and q38. Their goals
		// rise 5, 6, 7 at three different places, all with probability 100.
		q36.setTargetNames(new String[] {  "Lost Soul" ,"Small Wraith"  });
		q36.setLocations(new String[] {  "C2_Mine"	 });
		q36.setProgressIntGoal(5);
		q36.setProbablity(100);
		q36.setProgressString("Attacks defended against: ");
		q36.setQuestSummary("Defend the Village against the Undead attack. Go to the Mine.");
		q36.setPlayerResponse("I'll hurry as much as I can.");
		
	
		
		//Quest 37
		Quest q37 = new Quest("Swarm of the Dead - Part 2");
		q37.setQuestText("No time to spare. They are attacking the Cattle Pen now. Just go.");
		q37.setGoldReward(90);
		q37.setTargetNames(new String[] {  "Death Warrior" ,"Small Wraith" ,"Dark Monk"  });
		q37.setLocations(new String[] {  "C2_Cow"	 });
		q37.setProgressIntGoal(6);
		q37.setProbablity(100);
		q37.setProgressString("Attacks defended against: ");
		q37.setQuestSummary("Defend the Village against the Undead attack. Go to the Cattle Pen.");
		q37.setPlayerResponse("I hate the undead.");

		
		//Quest 38 
		Quest q38 = new Quest("Swarm of the Dead - Part 3");
		q38.setQuestText("You know, me haven't forgiven you yet for leaving us for your pleasure trip to the city. But me am a kind person. Me will give you a chance to redeem yourself. Continue to fight against the waves of Undead. Now they are attacking our Religious Stones.");
		q38.setGoldReward(95);
		q38.setTargetNames(new String[] {  "Death Warrior" ,"Large Wraith", "Dark Monk", "Lost Soul" });
		q38.setLocations(new String[] { "C2_Stonehedge" });
		q38.setProgressIntGoal(7);
		q38.setProbablity(100);
		q38.setProgressString("Attacks defended against: ");
		q38.setQuestSummary("Defend the Village against the Undead attack. Go to the Religious Stones.");
		q38.setPlayerResponse("But you were the one who told me to go to Denumald!?");
		
		
		//Quest 39
		Quest q39 = new Quest("Swarm of the Dead - Part 4");
		q39.setQuestText("Maybe me should have told you this earlier, but me think the attacks are originating from the Cabin. Getting rid of the undead there will probably stop the attacks.");
		q39.setGoldReward(100);
		// q39 moves the defence to C2_Cabin, the place also used by q33 and q46, with one name and
		// a goal of 3.
		q39.setTargetNames(new String[] {  "Ghost"  });
		q39.setLocations(new String[] {  "C2_Cabin"	 });
		q39.setProgressIntGoal(3);
		q39.setProbablity(100);
		q39.setProgressString("Ghosts killed: ");
		q39.setQuestSummary("Defend the Village against the Undead attack. Go to the Cabin.");
		q39.setPlayerResponse("Yes ma'am.");
		
		
		//Quest 40
		Quest q40 = new Quest("Killing The Varuchta Family. Part 3 of 5");
		q40.setQuestText("Me be so wise. Not only did the attacks stop. The mom woke up! Me have to tell everyone about this. +Go and take her out while me tell everyone about what me have done for this village.");
		q40.setGoldReward(175);
		q40.setTargetNames(new String[] {  "Mom"  });
		q40.setLocations(new String[] {  "C2_Door3"	 });
		q40.setProgressIntGoal(1);
		q40.setProbablity(100);
		q40.setProgressString("Mom Killed: ");
		q40.setQuestSummary("Kill Varuchta Mom. Enter the Third door in the Hall Of Many Doors.");
		q40.setPlayerResponse("And you don't think I have participated?");
		


		
		//Quest 41
		Quest q41 = new Quest("Dark steps - Part 1");
		q41.setQuestText("The next Varuchta family member to kill is the big brother. Me think we should make an attack against his gang. That might wake him up. They are called 'Tribe'. Stupid name. You can find dem in the hole, probably smoking or something. ");
		q41.setGoldReward(100);
		q41.setTargetNames(new String[] {  "Tribe Bonehand" , "Tribe Spearman"  });
		q41.setLocations(new String[] {  "C2_Hole"	 });
		// q41 (goal 6) and q43 (goal 1) both use C2_Hole, which q45 reuses. Their probabilities
		// step down from 75 to 65, with q42 in between at 75 for C2_Stonehedge.
		q41.setProgressIntGoal(6);
		q41.setProbablity(75);
		q41.setProgressString("Tribe members killed:");
		q41.setQuestSummary("Kill 6 Tribe members.");
		q41.setPlayerResponse("I hate gangs.");

		
		//Quest 42
		Quest q42 = new Quest("Dark steps - Part 2");
		q42.setQuestText("Killing all those members didn't do anything good me is afraid, young one. Turns out they have a couple of shamans resurrecting every member that dies. Kill the shamans. They have a ceremony over at the stones west of the village.");
		q42.setGoldReward(100);
		q42.setTargetNames(new String[] {  "Tribe Shaman"  });
		q42.setLocations(new String[] {  "C2_Stonehedge" });
		q42.setProgressIntGoal(5);
		q42.setProbablity(75);
		q42.setProgressString("Shamans killed:");
		q42.setQuestSummary("Go to the stones west of the village and kill the shamans.");
		q42.setPlayerResponse("Comon, why do you call me 'young one'!?");
		
		
		//Quest 43
		Quest q43 = new Quest("Dark steps - Part 3");
		q43.setQuestText("Now that the shamans are dead they have no chance of resurrecting the dead ones. Let's skip the members and go for their boss. That should wake the big brother up. Go to the hole again.");
		q43.setGoldReward(110);
		q43.setTargetNames(new String[] {  "Tribe Boss"  });
		q43.setLocations(new String[] {  "C2_Hole" });
		q43.setProgressIntGoal(1);
		q43.setProbablity(65);
		q43.setProgressString("Tribe boss killed: ");
		q43.setQuestSummary("Kill the tribe boss over at the hole.");
		q43.setPlayerResponse("Sure thing.");
		
		
		//Quest 44
		Quest q44 = new Quest("Killing The Varuchta Family. Part 4 of 5");
		q44.setQuestText("He is awake! Gogogogo.");
		q44.setGoldReward(170);
		q44.setTargetNames(new String[] {  "Big Brother"  });
		q44.setLocations(new String[] {  "C2_Door4"	 });
		q44.setProgressIntGoal(1);
		q44.setProbablity(100);
		q44.setProgressString("Big Brother Killed: ");
		q44.setQuestSummary("Kill The Varuchta Big Brother. Enter the Forth door in the Hall Of Many Doors");
		q44.setPlayerResponse("Take it easy, I'll do it.");
		

	
		//Quest 45
		Quest q45 = new Quest("Buildning Armor");
		q45.setQuestText("As you have come to understand, me is a very kind person. Me will become even kinder. Me want to give you an armor. But you must gather the resources by yourself. First me need some teeth from The Earth Worm. Go to The Hole.");		
		// q45 to q48 all carry the name "Buildning Armor", so only their index (44 to 47) tells
		// them apart. Each pays 90. The last of them, q48, also names the reward item "Shaman's
		// Armor".
		q45.setGoldReward(90);
		q45.setTargetNames(new String[] {  "Earth Worm"  });
		q45.setLocations(new String[] {  "C2_Hole"	 });
		q45.setProgressIntGoal(2);
		q45.setProbablity(50);
		q45.setProgressString("Teeth gathered: ");
		q45.setQuestSummary("Get two teeth from Earth Worms. They aren't frequent so be patient.");
		q45.setPlayerResponse("I don't like teeth.");
			

		
		//Quest 46
		Quest q46 = new Quest("Buildning Armor");
		q46.setQuestText("Thank you, young one. You can put the teeth in the same pile as the old toenails over there. There is a guy that calls himself 'The Adventurer', and me really hate him. He's obnoxious, loudmouth, and ugly. And he didn't want to date me. Convince him he made a mistake. You think that's unfair? Well, he also carries ... euhm ... a golden stone that we really need to the armor. Yeah, a golden stone. Find him in the cabin.");
		q46.setGoldReward(90);
		q46.setTargetNames(new String[] {  "The Adventurer"  });
		q46.setLocations(new String[] {  "C2_Cabin"		   });
		q46.setProgressIntGoal(1);
		q46.setProbablity(50);
		q46.setProgressString("Kill The Adventurer: ");
		q46.setQuestSummary("Kill the The Adventurer in the Cabin and take his golden stone.");
		q46.setPlayerResponse("Golden stone in cabin. Right.");

		
		//Quest 47
		Quest q47 = new Quest("Buildning Armor");
		q47.setQuestText("Good, young one. That will teach him. Oh, you didn't find the golden stone? Well, let's not care about it. You can use the stones from the Stonegolems instead. Go to the mine.");
		q47.setGoldReward(90);
		q47.setTargetNames(new String[] {  "Stonegolem"  });
		q47.setLocations(new String[] {  "C2_Mine"	 });
		q47.setProgressIntGoal(5);
		q47.setProbablity(75);
		q47.setProgressString("Stones gathered: ");
		q47.setQuestSummary("Take stones from the Stonegolems in the mine.");
		q47.setPlayerResponse("Seriously, where do all these monsters come from?");


		
		//Quest 48
		Quest q48 = new Quest("Buildning Armor");
		q48.setQuestText("This armor will be excellent. Just need some enchanted wood. Me invited some Old Treants to a ceremony over at the stones to the west. You now what to do.");		
		q48.setGoldReward(90);
		q48.setTargetNames(new String[] {  "Old Treant"  });
		q48.setLocations(new String[] {  "C2_Stonehedge"	 });
		q48.setProgressIntGoal(3);
		q48.setProbablity(60);
		q48.setRewardItem("Shaman's Armor");
		q48.setProgressString("Wood Collected: ");
		q48.setQuestSummary("Get some enchanted wood from the Old Treants. You can find them at the stones to the west of the village.");
		q48.setPlayerResponse("Okay");

			

		
		//Quest 49
		Quest q49 = new Quest("Killing The Varuchta Family. Part 5 of 5");
		q49.setQuestText("Now that you have your new armor you are ready to face the last Varuchta family member. Turns out the father woke up after you killed his family. He's a bit pissed. When all this is over, how about we get together sometime? We can have some soup. Play voodoo. Just hang around. What do you say?");
		q49.setGoldReward(200);
		// q49 is at index 48, which the position 4 window (23 to 49) and the position 7 window (48
		// to 74) both include. Its 200 gold is the highest value in the constructor.
		q49.setTargetNames(new String[] {  "Dad"  });
		q49.setLocations(new String[] {  "C2_Door5" });
		q49.setProgressIntGoal(1);
		q49.setProbablity(100);
		q49.setProgressString("Dad killed: ");
		q49.setQuestSummary("Kill the Varuchta Dad. Enter the fifth door in The Halls of Many Doors.");
		q49.setPlayerResponse("I think I'll go now ...");
		

		//Quest 50
		Quest q50 = new Quest("Moving On Again");
		q50.setQuestText("Thank you for ridding us of the cursed Varuchta Family. As promised, me shall reveal your attacker. Past the mountains to the North. In the city of Cryptal a castle you will find. There the person you seek will be. \n\nMay your search bring you peace. Farewell, young one.");
		// q50 ends the C2_ block the way q25 ends the first: 0 gold, a goal of 1, and no targets
		// or locations. At index 49 it is the last index the position 4 window accepts and also
		// lies inside position 7.
		q50.setGoldReward(0);
		q50.setProgressIntGoal(1);
		q50.setProbablity(500);
		q50.setProgressString("Go to the City of Cryptal: ");
		q50.setQuestSummary(".");
		q50.setPlayerResponse("Until next time.");

		//-------------------------------------------------------------------------------

		//Quest 51
		Quest q51 = new Quest("Old friends");
		q51.setQuestText("It's good to see you again my friend. I came here to aid you on your quest. You need 3 keys to enter the castle and find the vampire that attacked you. And guess what, I have all the three keys right here .... noo, just kidding. You have to face a number of difficult and very different tasks to to find the keys. The location of the first key is only known by a magical armor living in the Crypt. You wonder why the armor knows the location of the key? Well ...  it's a long story. Just go.");
		q51.setGoldReward(75);
		// q51 starts the C3_ places. At index 50 it lies only in the position 7 window (48 to 74),
		// unlike q49 and q50, which two windows cover.
		q51.setTargetNames(new String[] {  "Small Lurker"  });
		q51.setLocations(new String[] {  "C3_Crypt" });
		q51.setProgressIntGoal(1);
		q51.setProbablity(100);
		q51.setProgressString("Crypt Scouted: ");
		q51.setQuestSummary("Scout the crypt and see if the magic armor is there.");
		q51.setPlayerResponse("So much for a welcoming party...");

		//Quest 52
		Quest q52 = new Quest("Finding the Magic Armor - Part 1");
		q52.setQuestText("Stupid lurkers. They have stolen the armor and now you have to find and assemble all the parts to find the key. God knows where they have hidden all the parts. It will be impossible to find them. They could be anywhere and I don't think we will have any chance t... Oh, wait. The head is just outside the window. Look. Over at those graves.");
		q52.setGoldReward(90);
		// The target strings in q52 to q56 are armor-part names (Helm, Boots, Breastplate, Weapon,
		// Gloves) rather than creature names. The class handles them like any other target: one
		// name, a goal of 1 and one place each.
		q52.setTargetNames(new String[] {  "Helm"  });
		q52.setLocations(new String[] {  "C3_Graves"	 });
		q52.setProgressIntGoal(1);
		q52.setProbablity(50);
		q52.setProgressString("Helm Found: ");
		q52.setQuestSummary("Assemble the Magic Armor. Find the head over at the graves beside the church.");
		q52.setPlayerResponse("I'm heading there.");

		
		
		//Quest 53
		Quest q53 = new Quest("Finding the Magic Armor - Part 2");
		q53.setQuestText("One down, a few more to go. Keep searching the graves. I've got a feeling there might be one more part there.");
		q53.setGoldReward(90);
		q53.setTargetNames(new String[] {  "Boots"  });
		q53.setLocations(new String[] {  "C3_Graves"	 });
		q53.setProgressIntGoal(1);
		// q53 passes probability 40 while its neighbours q52, q54, q55 and q56 pass 50. All five
		// have a goal of 1, so only this value and the target string set it apart.
		q53.setProbablity(40);
		q53.setProgressString("Part found: ");
		q53.setQuestSummary("Look among the graves beside the church and see if you can find another part.");
		q53.setPlayerResponse("More searching eh?");

		
		//Quest 54
		Quest q54 = new Quest("Finding the Magic Armor - Part 3");
		q54.setQuestText("Looking at those Lurkers gives me an idea. I don't think they have the strength to carry the breastplate anywhere. It will still be somewhere in the crypt.");
		q54.setGoldReward(90);
		q54.setTargetNames(new String[] {  "Breastplate"  });
		q54.setLocations(new String[] {  "C3_Crypt"	 });
		q54.setProgressIntGoal(1);
		q54.setProbablity(50);
		q54.setProgressString("Breastplate found: ");
		q54.setQuestSummary("Look for the breastplate in the crypt.");
		q54.setPlayerResponse("Sounds reasonable.");
		
		//Quest 55
		Quest q55 = new Quest("Finding the Magic Armor - Part 4");
		q55.setQuestText("Lurkers are greedy bastards. A few months ago they tried to convince me that they owned this church and that i had to buy it from them. I'm not that stupid though. I only bought it from them three times. Anyway. My point is that you should search near the store, they will probably try to sell the weapon belonging to the armor");
		q55.setGoldReward(90);
		q55.setTargetNames(new String[] {  "Weapon"  });
		q55.setLocations(new String[] {  "C3_WoodenHouse"	 });
		q55.setProgressIntGoal(1);
		q55.setProbablity(50);
		q55.setProgressString("Weapon found: ");
		q55.setQuestSummary("Look for the weapon over at the wooden house.");
		q55.setPlayerResponse("This better be a cool weapon.");
		

		
		//Quest 56
		Quest q56 = new Quest("Finding the Magic Armor - Last part");
		q56.setQuestText("Let's see. Helm, boots, breastplate and weapon. Only the gloves missing. Oh ... don't get mad now, but I think I might have buried a pair of gloves in a grave a few days ago. I thought the belonged to a knight who ... had a heart attack and died.");
		q56.setGoldReward(90);
		q56.setTargetNames(new String[] {  "Gloves"  });
		q56.setLocations(new String[] {  "C3_Graves"	 });
		q56.setProgressIntGoal(1);
		q56.setProbablity(50);
		q56.setProgressString("Gloves found: ");
		q56.setQuestSummary("Find the gloves by the graves.");
		q56.setPlayerResponse("How can I get mad at you ... ?");

		
		//Quest 57
		Quest q57 = new Quest("The Armor");
		q57.setQuestText("Go to the Crypt and put the Magic Armor together. There might be a slight chance that it will fight back. Or maybe it will show you the way to the first key without a fight.");
		q57.setGoldReward(150);
		q57.setTargetNames(new String[] {  "The Magic Armor"  });
		q57.setLocations(new String[] {  "C3_Crypt"	 });
		q57.setProgressIntGoal(1);
		q57.setProbablity(100);
		q57.setProgressString("Magic Armor fixed: ");
		q57.setQuestSummary("Go to the Crypt and put the Magic Armor together.");
		q57.setPlayerResponse("Yeah, I really wonder how it will turn out ...");

		
		//Quest 58
		Quest q58 = new Quest("The First Key");
		q58.setQuestText("The Magic Armor pointed out The Stairs. How I know that? Well, I followed you and saw the fight. I hurt my ankle this morning so I couldn't help you in the fight. And you sorted it out without my help anyway. Now go to the stairs and get the key!");
		q58.setGoldReward(150);
		q58.setTargetNames(new String[] {  "Witch"  });
		q58.setLocations(new String[] {  "C3_Stairs"	 });
		q58.setProgressIntGoal(1);
		q58.setProbablity(100);
		q58.setProgressString("Key found: ");
		q58.setQuestSummary("Find the key. Go to The Stairs.");
		q58.setPlayerResponse("Sure");

		
		//Quest 59
		Quest q59 = new Quest("In The Underground");
		q59.setQuestText("Damn. Those stairs where you killed The First Key Guard belongs to the Evil Twins. The Evil Twins are actually kind of nice, so they won't get mad. But The Evil Twins are related to the The Burning Gang of The Eternal Fire. They are actually nice fellows, I play card with them every Sunday, but the boss of The Burning Gang of The Eternal Fire is Mad-Eye Blood Thirst III. I play racket ball with him on Thursday. Anyway, my point is that you have to kill 7 creatures of the underground.");
		q59.setGoldReward(100);
		// C3_Stairs serves q58 to q61 in a row, then q70 and q71. q59 and q60 each have two names,
		// with goals 7 and 6 and probabilities 100 and 70.
		q59.setTargetNames(new String[] {  "Underground Thug" , "Underground Dog" });
		q59.setLocations(new String[] {  "C3_Stairs"	 });
		q59.setProgressIntGoal(7);
		q59.setProbablity(100);
		q59.setProgressString("Creatures killed: ");
		q59.setQuestSummary("Kill 7 creatures of the underground.");
		q59.setPlayerResponse("If you say so.");

		
		//Quest 60
		Quest q60 = new Quest("Deeper Underground");
		q60.setQuestText("Okay. Killing those Underground Guards was a bad idea. A really bad idea. I mean it. A bad idea. Try to kill a few more. Big ones.");
		q60.setGoldReward(100);
		q60.setTargetNames(new String[] {  "Underground Grunt" , "Underground Canis" });
		q60.setLocations(new String[] {  "C3_Stairs"	 });
		q60.setProgressIntGoal(6);
		q60.setProbablity(70);
		q60.setProgressString("Big Creatures killed: ");
		q60.setQuestSummary("Kill 6 Big creatures of the underground.");
		q60.setPlayerResponse("Wait. What?");
		

		//Quest 61
		Quest q61 = new Quest("Pitch Black");
		q61.setQuestText("The underground is so big! I didn't even dare to think that it would fit an entire army down there. Either we solve this with a small bribe or we try to kill one of those boss creatures. Let's kill some more!");
		q61.setGoldReward(150);
		q61.setTargetNames(new String[] {  "Underground Boss"  });
		q61.setLocations(new String[] {  "C3_Stairs"	 });
		q61.setProgressIntGoal(1);
		q61.setProbablity(50);
		q61.setProgressString("Boss creature killed: ");
		q61.setQuestSummary("Find a Boss creature of the underground and kill it.");
		q61.setPlayerResponse("You sure?");
		
		//Quest 62
		Quest q62 = new Quest("Bribing The Underground");
		q62.setQuestText("You know what? I think this might be a loosing battle. Gather 1500 gold and bribe them instead. Make gold, not war. Like I always say.");
		q62.setGoldReward(0);
		// q62 is the second money quest, with the same setup as q6: gold 0, money type on, and the
		// goal set to the amount, 1500. No targets or locations are set.
		q62.setMoneyType(true);
		q62.setProgressIntGoal(1500);
		q62.setProgressString("Gold gathered: ");
		q62.setQuestSummary("Gather 1500 Gold");
		q62.setPlayerResponse("But I want to buy a new Axe ...");
		
		

		//Quest 63
		Quest q63 = new Quest("Hellish Bitch - One Last Time.");
		q63.setQuestText("I will try to put this in a positive way. You are going to get a chance to travel back to where we first met. And you will have a nice stroll in the woods. And you will meet an old friend of yours. And kill it. For the third time.");
		q63.setGoldReward(150);
		// "Hellish Bitch 3" is its own string, different from the names in q10, q35 and q113, even
		// though all four quests use Forest.
		q63.setTargetNames(new String[] {  "Hellish Bitch 3"  });
		q63.setLocations(new String[] {  "Forest"	 });
		q63.setProgressIntGoal(1);
		q63.setProbablity(100);
		q63.setProgressString("Hellish Bitch Killed: ");
		q63.setQuestSummary("Travel to the forrest in the first city and put a final end the Hellish Bitch.");
		q63.setPlayerResponse("You're kidding, right?");

		//Quest 64
		Quest q64 = new Quest("Headless");
		q64.setQuestText("The dead are walking again! You decapitate someone and you think that the person will stay dead, but obviously that's not enough. Kill them again. Start with the ones beside the store");
		q64.setGoldReward(100);
		// q64 to q66 target "Headless", "Headlesser" and "Headleast", each with a goal of 4 and
		// probabilities 50, 75 and 80. q66's quest name "Headlast" differs from its target
		// "Headleast"; quest names and target names are independent strings.
		q64.setTargetNames(new String[] {  "Headless"  });
		q64.setLocations(new String[] {  "C3_WoodenHouse"	 });
		q64.setProgressIntGoal(4);
		q64.setProbablity(50);
		q64.setProgressString("Headless killed: ");
		q64.setQuestSummary("Kill four Headless over at the house beside the store.");
		q64.setPlayerResponse("Heading there.");
		

		//Quest 65
		Quest q65 = new Quest("Headlesser");
		q65.setQuestText("More walking dead in the Crypt. I just lost my appetite.");
		q65.setGoldReward(100);
		q65.setTargetNames(new String[] {  "Headlesser"  });
		q65.setLocations(new String[] {  "C3_Crypt"	 });
		q65.setProgressIntGoal(4);
		q65.setProbablity(75);
		q65.setProgressString("Headlesser killed: ");
		q65.setQuestSummary("Kill four Headlesser in the crypt.");
		q65.setPlayerResponse("How did they lose their heads?");

		
		//Quest 66
		Quest q66 = new Quest("Headlast");
		q66.setQuestText("Next time I will let people keep their heads on. At least there is only four more to kill. Go back to the house beside the store.");
		q66.setGoldReward(110);
		q66.setTargetNames(new String[] {  "Headleast"  });
		q66.setLocations(new String[] {  "C3_WoodenHouse"	 });
		q66.setProgressIntGoal(4);
		q66.setProbablity(80);
		q66.setProgressString("Headleast killed: ");
		q66.setQuestSummary("Kill four Headleast at the Woodhouse beside the store.");
		q66.setPlayerResponse("You did this?");
		
		

		//Quest 67
		Quest q67 = new Quest("Second Keyguard");
		q67.setQuestText("While you were getting rid of all those headless freaks I found out where the second keyguard hides. Go to the family graves.");
		q67.setGoldReward(160);
		q67.setTargetNames(new String[] {  "Second Keyguard"  });
		// C3_FamilyGraves is used by q67, q69, q71 and q72. Only q71 combines it with other
		// places.
		q67.setLocations(new String[] {  "C3_FamilyGraves"	 });
		q67.setProgressIntGoal(1);
		q67.setProbablity(100);
		q67.setProgressString("Second Keyguard killed: ");
		q67.setQuestSummary("Kill the Second Keyguard.");
		q67.setPlayerResponse("The key to success ...");
		
		
		//Quest 68
		Quest q68 = new Quest("Skeletons");
		q68.setQuestText("You have two keys now. Amazing! Not that I didn't believe in you... Good work my friend. The holder of the third key is a fallen angel. A really weird guy. Summons skeletons and eat ants for breakfast. Told you, a really weird guy. Just look, the graveyard outside is crawling with those bone bastards. Get rid of them.");
		q68.setGoldReward(120);
		q68.setTargetNames(new String[] {  "Skeleton", "Skeleton Archer"  });
		q68.setLocations(new String[] {  "C3_Graves"	 });
		q68.setProgressIntGoal(7);
		q68.setProbablity(80);
		q68.setProgressString("Skeletons killed: ");
		q68.setQuestSummary("Kill the skeletons in the Graveyard outside the church.");
		q68.setPlayerResponse("I was just waiting for skeletons to show up.");

		
		//Quest 69
		Quest q69 = new Quest("Noble Bone");
		q69.setQuestText("Noble people become noble bones. Noble bones become noble skeletons. And then you kill them. To the family graves!");
		q69.setGoldReward(130);
		q69.setTargetNames(new String[] {  "Skeleton Knight"  });
		q69.setLocations(new String[] {  "C3_FamilyGraves"	 });
		q69.setProgressIntGoal(4);
		q69.setProbablity(50);
		q69.setProgressString("Skeleton Knights killed: ");
		q69.setQuestSummary("Kill four Skeleton Knights over at the family graves.");
		q69.setPlayerResponse("Whatever.");
		
		

		//Quest 70
		Quest q70 = new Quest("Skeletons");
		q70.setQuestText("That weird Fallen angel mixed the bones from a skeleton with fire from hell. The outcome was four Devil Skeletons. And a great new kind of coffee. You should try it! It's wonderful.");
		q70.setGoldReward(130);
		q70.setTargetNames(new String[] {  "Devil Skeleton"  });
		q70.setLocations(new String[] {  "C3_Stairs"	 });
		q70.setProgressIntGoal(4);
		q70.setProbablity(75);
		q70.setProgressString("Devil Skeletons killed: ");
		q70.setQuestSummary("Kill four Devils Skeletons in the underground.");
		q70.setPlayerResponse("Sure!");
		
		//Quest 71
		Quest q71 = new Quest("Bad to the bone");
		q71.setQuestText("This town is crawling with skeletons. Disgusting. Kill them all!");
		q71.setGoldReward(130);
		q71.setTargetNames(new String[] {  "Devil Skeleton" , "Skeleton", "Skeleton Archer", "Skeleton Knight"    });
		// q71 joins the four skeleton names from q68, q69 and q70 over six places, with one goal
		// of 10. It is the only quest besides q74 that lists "C3_Door".
		q71.setLocations(new String[] {  "C3_FamilyGraves" ,"C3_WoodenHouse","C3_Crypt","C3_Stairs", "C3_Door", "C3_Graves"	 });
		q71.setProgressIntGoal(10);
		q71.setProbablity(85);
		q71.setProgressString("Skeletons killed: ");
		q71.setQuestSummary("The town is overflowing with skeletons. Kill them.");
		q71.setPlayerResponse("Alright ...");
		
		

		//Quest 72
		Quest q72 = new Quest("Tired of Skeletons");
		q72.setQuestText("If you are like me you should be tired of skeletons by now. That's why I recommend you to kill The Skeleton Leader. Even the Fallen Angel wouldn't be weird enough to make you kill even more of the same kind of enemy. No one can have the patience of doing that? Right? You can find the Skeleton Leader over at the family graves to the south.");
		q72.setGoldReward(150);
		q72.setTargetNames(new String[] {  "Skeleton Leader"  });
		q72.setLocations(new String[] {  "C3_FamilyGraves"	 });
		q72.setProgressIntGoal(1);
		q72.setProbablity(50);
		q72.setProgressString("Skeleton Leader Killed: ");
		q72.setQuestSummary("Kill The Skeleton Leader over at the family graves.");
		q72.setPlayerResponse("I have patience. I think.");
		
		
		//Quest 73
		Quest q73 = new Quest("Third Keyguard");
		q73.setQuestText("That weirdo wants to fight you now. Meet him in the crypt, kill him and grab the final key. Soon you will find the vampire that attacked you. And get your revenge.");
		q73.setGoldReward(175);
		q73.setTargetNames(new String[] {  "Third Keyguard"  });
		q73.setLocations(new String[] {  "C3_Crypt"	 });
		q73.setProgressIntGoal(1);
		q73.setProbablity(100);
		q73.setProgressString("Third Keyguard killed: ");
		q73.setQuestSummary("Kill the Third Keyguard, the fallen angel. Find him in the crypt.");
		q73.setPlayerResponse("I will get my revenge. And find my family.");
		
		
		//Quest 74
		Quest q74 = new Quest("Draculius");
		q74.setQuestText("You have made it so far. It's time for you to face the vampire that attacked you. Kill him. Don't let him talk to you. Just kill him as fast as you can. Take your revenge!");
		q74.setGoldReward(0);
		// q74 and q75 name a target and pay 0 gold, unlike q25 and q50, which pay 0 and name no
		// target. A zero reward is not tied to either shape.
		q74.setTargetNames(new String[] {  "Draculius"  });
		q74.setLocations(new String[] {  "C3_Door"	 });
		q74.setProgressIntGoal(1);
		q74.setProbablity(100);
		q74.setProgressString("Draculius killed: ");
		q74.setQuestSummary("Kill the vampire Draculius. Go to the castle.");
		q74.setPlayerResponse("He is no more.");
		
		
		//Quest 75
		Quest q75 = new Quest("The Priest");
		q75.setQuestText("I told you not to let him talk to you. Yes, it's true, I have been using you all along for my own purposes. But look at it this way: I have been giving your cursed life a purpose. Trust me, you don't want the truth. Now get out of my church.");
		q75.setGoldReward(0);
		// q75 is at index 74, which the position 7 window (48 to 74) and the position 8/9 window
		// (74 to 100) both cover.
		q75.setTargetNames(new String[] {  "Priest"  });
		q75.setLocations(new String[] {  "C3_Graves"	 });
		q75.setProgressIntGoal(1);
		q75.setProbablity(100);
		q75.setProgressString("Priest killed: ");
		q75.setQuestSummary("Kill the Priest. Meet him at the graves outside the church.");
		q75.setPlayerResponse("We will see about that...");
		
		
		//Quest 76
		Quest q76 = new Quest("End");
		// q76 is an end placeholder: its strings are dots, and it sets no targets, locations, gold
		// or probability. It sits at index 75, the last index that exists until
		// initExpansionQuestUpdates runs. getQuest(75, 8) and getQuest(75, 9) return it.
		q76.setQuestText("...");
		q76.setProgressIntGoal(1);
		q76.setProgressString("...: ");
		q76.setQuestSummary("....");
		q76.setPlayerResponse("....");			

		//Add all quests to the total quest vector
		allQuests.add(q1);
		// Appending in quest order makes index i hold quest i+1, so q2 lands at index 1. Both
		// getQuest methods rely on this, and inserting an add call mid-list would shift every
		// later quest's index.
		allQuests.add(q2);
		allQuests.add(q3);
		allQuests.add(q4);
		allQuests.add(q5);
		allQuests.add(q6);
		allQuests.add(q7);
		allQuests.add(q8);
		allQuests.add(q9);
		allQuests.add(q10);
		allQuests.add(q11);
		allQuests.add(q12);
		allQuests.add(q13);
		allQuests.add(q14);
		allQuests.add(q15);
		allQuests.add(q16);
		allQuests.add(q17);
		allQuests.add(q18);
		allQuests.add(q19);
		allQuests.add(q20);
		allQuests.add(q21);
		allQuests.add(q22);
		allQuests.add(q23);
		allQuests.add(q24);
		allQuests.add(q25);
		allQuests.add(q26);
		allQuests.add(q27);
		allQuests.add(q28);
		allQuests.add(q29);
		allQuests.add(q30);
		allQuests.add(q31);
		allQuests.add(q32);
		allQuests.add(q33);
		allQuests.add(q34);
		allQuests.add(q35);
		allQuests.add(q36);
		allQuests.add(q37);
		allQuests.add(q38);
		allQuests.add(q39);
		allQuests.add(q40);
		allQuests.add(q41);
		allQuests.add(q42);
		allQuests.add(q43);
		allQuests.add(q44);
		allQuests.add(q45);
		allQuests.add(q46);
		allQuests.add(q47);
		allQuests.add(q48);
		allQuests.add(q49);
		allQuests.add(q50);
		allQuests.add(q51);
		allQuests.add(q52);
		allQuests.add(q53);	
		allQuests.add(q54);	
		allQuests.add(q55);	
		allQuests.add(q56);	
		allQuests.add(q57);	
		allQuests.add(q58);	
		allQuests.add(q59);	
		allQuests.add(q60);	
		allQuests.add(q61);	
		allQuests.add(q62);	
		allQuests.add(q63);	
		allQuests.add(q64);	
		allQuests.add(q65);	
		allQuests.add(q66);	
		allQuests.add(q67);	
		allQuests.add(q68);	
		allQuests.add(q69);	
		allQuests.add(q70);	
		allQuests.add(q71);	
		allQuests.add(q72);	
		allQuests.add(q73);	
		allQuests.add(q74);
		allQuests.add(q75);
		// After this add the Vector holds 76 quests. Until initExpansionQuestUpdates is called,
		// getQuest(75) is the highest index that works, and getQuest(76) throws
		// ArrayIndexOutOfBoundsException from Vector.elementAt.
		allQuests.add(q76);

	}

	//--------------------EXPANSION UPDATE QUESTS----------------
	public void initExpansionQuestUpdates()
	{
		
		//Quest 77
		Quest q77 = new Quest("Down Under");
		// initExpansionQuestUpdates builds q77 to q127 the same way and appends them after q76, at
		// indices 76 to 126. It has no guard: a second call appends the same 51 quests again at
		// indices 127 to 177. A deserialized QuestServer keeps whatever was saved, so whether to
		// call it depends on whether the saved list already reaches index 126.
		q77.setQuestText("Welcome. I see my message didn't reach you. I am sorry but I am new at this telepathic communication. Out of sheer curiosity what did you hear? Singular words? For your information it was supposed to say: 'You probably think you need to repent. Nonsense. You will need to kill a few trolls on your way. A the end of the passage you will reach a mock courtroom. The price to buy your absolution is a pack of dog treats. If you get sentenced to banishment to Switzerland please come see me.' Anyhow, before we move on and I tell you more about this place it would be nice to have a cup of tea but I am all out of tea. Please be a nice vampire and get some from the Dark Pit. Tentacles are notorious tea-carriers.");
		q77.setGoldReward(200);
		q77.setTargetNames(new String[] {  "Green Tentacle" });
		// Expansion places use the prefixes "C4_" (q77 to q101) and "C5_" (q102 to q126), written
		// in upper case after the prefix, unlike the mixed-case C2_ and C3_ strings.
		q77.setLocations(new String[] {  "C4_DARKPIT" });
		q77.setProgressIntGoal(2);
		q77.setProbablity(75);
		q77.setProgressString("Tentacles Killed: ");
		q77.setQuestSummary("Kill 2 Tentacles in the Dark Pit to collect Tea");
		q77.setPlayerResponse("Tea time in the underground?");
		
		//Quest 78
		Quest q78 = new Quest("Black Tea");
		q78.setQuestText("This is green tea you are bringing me. There is no caffeine in Green tea, not to mention it simply taste bad. Please get back there and bring us some proper black tea. It grows on the slightly larger Black Tentacle.");
		q78.setGoldReward(200);
		// q78 has the same goal (2) and place as q77 but never calls setProbablity. It therefore
		// keeps the Quest default where q77 passes 75.
		q78.setTargetNames(new String[] { "Black Tentacle" });
		q78.setLocations(new String[] {"C4_DARKPIT" });
		q78.setProgressIntGoal(2);
		q78.setProgressString("Black Tentacles Killed: ");
		q78.setQuestSummary("Kill 2 Black Tentacles in the Dark Pit to collect Black Tea");
		q78.setPlayerResponse("You know I'm allergic to Tea?");
		
		//Quest 79
		Quest q79 = new Quest("Biscuits");
		q79.setQuestText("Ah, perfect. You did well and just in time. The water is boiling. Unfortunately we cannot do without biscuits. Be a doll and look for biscuits in the Twisted Roads.");
		q79.setGoldReward(200);
		// "Collector " here has a trailing space, while q82 and q87 list "Collector" without one,
		// so the two strings differ.
		q79.setTargetNames(new String[] {  "Collector " });
		q79.setLocations(new String[] {  "C4_TWISTEDROAD"  });
		q79.setProgressIntGoal(3);
		q79.setProbablity(33);
		q79.setProgressString("Biscuits found: ");
		q79.setQuestSummary("Find biscuits in the Twisted Road");
		q79.setPlayerResponse("Will I run in to Alice here?");
		
		//Quest 80
		Quest q80 = new Quest("More Trolling");
		q80.setQuestText("Thank you! You must be curious about this place. This is Switzerland. It is where all the do-gooders go when they die. They take the form of Soulless - the transparent beings you saw on your way. Every once in a while a person corrupt to the bone - you in this particular case - is sent down here to selflessly grant the Soulless the Ascension. Whatever Deity created our world must have had a sick sense of humor. The fate of all the benevolent beings depends on the ability of an evil being to act with no personal gain in perspective. I will tell you more if you do my groceries for me. Bring me 11 putrid Troll limbs from the nearby cave.");
		q80.setGoldReward(220);
		// Three troll names share a goal of 11 at C4_FIGHTCAVE, with probability 100. The same
		// place serves q83, q89, q90 and q100.
		q80.setTargetNames(new String[] {  "Cave Troll","Sword Cave Troll","Spear Cave Troll" });
		q80.setLocations(new String[] { "C4_FIGHTCAVE" });
		q80.setProgressIntGoal(11);
		q80.setProbablity(100);
		q80.setProgressString("Troll Limbs collected: ");
		q80.setQuestSummary("Collect 11 Troll Limbs from The Cave");
		q80.setPlayerResponse("Trolls down here too?");
		
		//Quest 81
		Quest q81 = new Quest("Familiar Names");
		q81.setQuestText("Perfect! Where were were? The question now is, do you want to free the Soulless and let them move on to whatever awaits them? Obviously the road to their salvation won't be easy. The first step is to get rid of the souls of Darkal, Madisto and Rimesti. Go and kill their minions. You can find them at the site of Unholy Statues");
		q81.setGoldReward(250);
		// q81 lists three minion names with a goal of 5 and sets no probability, as do q84, q85
		// and q88 later in the same chain.
		q81.setTargetNames(new String[] {  "Thin Minion" , "Flying Minion", "Minion" });
		q81.setLocations(new String[] {  "C4_UNHOLYSHRINE" });
		q81.setProgressIntGoal(5);
		q81.setProgressString("Minions Killed: ");
		q81.setQuestSummary("Kill 5 Minions at the Unholy Statues");
		q81.setPlayerResponse("Darkal, Madisto and Rimesti. I remember them ...");
		
		//Quest 82
		Quest q82 = new Quest("Blood Collector");
		q82.setQuestText("How did it go? I didn't feel any change in the dark energies so the souls of the three vampire brothers must still be dormant. If simply killing their minions isn't enough we shall try luring them with a blood stew. Go drain some blood. Any creature will do. ");
		q82.setGoldReward(250);
		// q82 lists eleven names over all five C4_ places with one goal of 13. As elsewhere, the
		// goal is a single total with no per-name split. The summary's figure is prose and is not
		// read from the goal.
		q82.setTargetNames(new String[] {  "Spear Cave Troll", "Mist Runner" ,"Grubbles", "Cave Troll", "Collector", "Underground Monk", "Minion", "Underground Bat", "Grunt", "Grey Tentacle", "Cursed Sword"});
		q82.setLocations(new String[] {  "C4_UNHOLYSHRINE","C4_DARKPIT","C4_FIGHTCAVE","C4_TWISTEDROAD","C4_DARKBATTLEFIELD" } );
		q82.setProgressIntGoal(13);
		q82.setProgressString("Creatures collected from: ");
		q82.setQuestSummary("Collect Blood from 11 creatures.");
		q82.setPlayerResponse("As a vampire I approve of blood collecting");
		
		//Quest 83
		Quest q83 = new Quest("Lika a ...");
		q83.setQuestText("This will serve well as the main body of the stew. Still we need something special to give our dish some magic. I will handle salt, pepper, vinegar and garlic. You will handle virgin blood. Frankly, I have absolutely no idea where to find it. ");
		q83.setGoldReward(250);
		q83.setTargetNames(new String[] { "Virgin" });
		// q83 is a single-target quest with probability 100 at C4_FIGHTCAVE. The three quests that
		// follow it, q84, q85 and q88, each name one spirit and pass no probability at all.
		q83.setLocations(new String[] {  "C4_FIGHTCAVE"  });
		q83.setProgressIntGoal(1);
		q83.setProbablity(100);
		q83.setProgressString("Virgins found: ");
		q83.setQuestSummary("Find The Virgin");
		q83.setPlayerResponse("Where to look?");
		
		//Quest 84
		Quest q84 = new Quest("Darkal");
		q84.setQuestText("Just a drop of virgin blood and it's ready. The smell of our stew is overwhelming, if a bit irony on the undertone. They won't be able to resist it. Go and take care of the souls of Darkal, Madisto and Rimesti. Begin with Darkal. I sense his presence at the Unholy Statues.");
		q84.setGoldReward(250);
		q84.setTargetNames(new String[] { "Darkal" });
		// The spirits are spread over two places: Darkal (q84) and Rimesti (q88) at
		// C4_UNHOLYSHRINE, Madisto (q85) at C4_TWISTEDROAD. Their gold rises 250, 280, 300.
		q84.setLocations(new String[] {  "C4_UNHOLYSHRINE" });
		q84.setProgressIntGoal(1);
		q84.setProgressString("Darkal Killed: ");
		q84.setQuestSummary("Kill Darkals Spirit at the Unholy Statue.");
		q84.setPlayerResponse("Sure thing");
		
		//Quest 85
		Quest q85 = new Quest("Madisto");
		q85.setQuestText("Dropping Set Items? No, spirits cannot carry items that powerful. You would be lucky if they dropped a Blood Stone or some Liquorice. I do love Liquorice. Mmm ... Liquorice...Huh?! Where were we? Madistos spirit are up next. Madisto is allergic to concrete and will not hang around The Unholy Statues. Look somewhere else.");
		q85.setGoldReward(280);
		q85.setTargetNames(new String[] { "Madisto" });
		q85.setLocations(new String[] { "C4_TWISTEDROAD" });
		q85.setProgressIntGoal(1);
		q85.setProgressString("Madisto Killed: ");
		q85.setQuestSummary("Kill Madisto Spirit" );
		q85.setPlayerResponse("No set items? Bummer.");
		
		//Quest 86
		Quest q86 = new Quest("Cainiths Set");
		q86.setQuestText("Rimesti's spirit isn't coming out. He lost his nose in the Halls of The Dead so the stew dosen't affect him. Don't you worry. I know one thing that he cannot resist. Have you ever heard of Cainiths Set? It's a set of armor and a weapon that the rumors say are hidden in the Halls of Dead. Many people have given their life to find it. Rimesti's spirit would surely show up if you had the set. Do I know where it is?  No, but I know where to find a fake set that will fool him. The fake weapon can be found on one of those annoying Mist Runners. They steal everything they can find and can usually be found in The Twisted Road or in The Dark Pit");
		q86.setGoldReward(300);
		// q86 has probability 30 and two places for one name, "Mist Runner". The same name is in
		// q82's list, so one string serves both quests.
		q86.setTargetNames(new String[] { "Mist Runner" });
		q86.setLocations(new String[] {  "C4_TWISTEDROAD","C4_DARKPIT" });
		q86.setProgressIntGoal(1);
		q86.setProbablity(30);
		q86.setProgressString("Fake Cainith Weapon found: ");
		q86.setQuestSummary("Find the Mist Runner that have the fake Cainith Weapon. Look at the twisted road and in the dark pit.");
		q86.setPlayerResponse("Where can I find the real set then?!?!");
		
		//Quest 87
		Quest q87 = new Quest("Fake it till you make it");
		q87.setQuestText("Good! It looks nothing like the original, but it will fool Rimesti. Now get the armor parts. They are spread out in the underground so my suggestion is that you should go out and kill everything you see.");
		q87.setGoldReward(300);
		// q87 lists ten names over the five C4_ places with a goal of 8. The list overlaps q82's
		// but adds "Dark Stones" and leaves out "Spear Cave Troll" and "Mist Runner".
		q87.setTargetNames(new String[] { "Grubbles" ,"Cave Troll","Dark Stones", "Collector", "Underground Monk", "Minion", "Underground Bat", "Grunt", "Grey Tentacle", "Cursed Sword"});
		q87.setLocations(new String[] {  "C4_UNHOLYSHRINE","C4_DARKPIT","C4_FIGHTCAVE","C4_TWISTEDROAD","C4_DARKBATTLEFIELD" });
		q87.setProgressIntGoal(8);
		q87.setProgressString("Fake Armor Parts collected: ");
		q87.setQuestSummary("Collect Fake Armor parts");
		q87.setPlayerResponse("Ok ...");
		
		//Quest 88
		Quest q88 = new Quest("Rimesti");
		q88.setQuestText("Perfect! I have put the set together and placed beneath the Unholy Statue. Kill the spirit of Rimesti!");
		q88.setGoldReward(300);
		q88.setTargetNames(new String[] { "Rimesti" });
		q88.setLocations(new String[] { "C4_UNHOLYSHRINE" });
		q88.setProgressIntGoal(1);
		q88.setProgressString("Rimesti Killed: ");
		q88.setQuestSummary("Kill Rimesti. He is at the Unholy Statue.");
		q88.setPlayerResponse("He'll never know what hit him.");
		
		//Quest 89
		Quest q89 = new Quest("Eyes of The Storm");
		q89.setQuestText("I feel a change in the aura of Switzerland. You must have succeeded then. Well done! On with our honorable mission then. You surely noticed that the Soulless have black holes in place of eyes. They aren't created that way. They arrive here with a set of perfectly fine eyeballs. The problem is that The Grubbles are fond of eyes and they steal them, whenever they get a chance. The Soulless are rather feeble so it isn't much of a challenge. There is a huge bag of eyeballs somewhere in the Dark Pit where Grubbles live. Go find that bag.");
		q89.setGoldReward(320);
		// "Grubbles " with a trailing space differs from the "Grubbles" in q82 and q87. Here
		// probability 20 is set last, after the player response, while most blocks set it earlier.
		q89.setTargetNames(new String[] { "Grubbles " });
		q89.setLocations(new String[] {  "C4_FIGHTCAVE" });
		q89.setProgressIntGoal(1);
		q89.setProgressString("Bag with eyes found: ");
		q89.setQuestSummary("Find the bag with eyes in The Cave");
		q89.setPlayerResponse("Yuck.");
		q89.setProbablity(20);
		
		//Quest 90
		Quest q90 = new Quest("Statement");
		q90.setQuestText("Did you get it? Perfect! \n\nInteresting, for all the eyes that The Grubbles gather, they have pretty bad eyesight themselves. A few round objects in this bag aren't eyeballs. To prevent this from happening again it be best if you could vanquish a couple of Big Grubbles to make a clear statment to the underground that eyes aren't for stealing. Eyes are for used for sight, and maybe a game of Eye Golf now and then.");
		q90.setGoldReward(320);
		// q90 uses one name, goal 6 and probability 90, the same place as q89, so the two quests
		// differ in target string, goal and probability.
		q90.setTargetNames(new String[] { "Big Grubbles" });
		q90.setLocations(new String[] {  "C4_FIGHTCAVE" });
		q90.setProgressIntGoal(6);
		q90.setProbablity(90);
		q90.setProgressString("Big Grubbles Killed: ");
		q90.setQuestSummary("Kill 6 Big Grubbles");
		q90.setPlayerResponse("Eye Golf?");
		
		//Quest 91
		Quest q91 = new Quest("The Battlefield");
		q91.setQuestText("You really did a good thing for the Soulless. While I cannot guarantee they will show you their gratitude, believe me that we all appreciate it. The Army of Darkness is your next target. Did you see the Ancient Battlefield on your way here? I have reasons to think that this sick place we call Switzerland is a result of some cosmic conflict. It appears that the Ancient Battlefield was the site where the said conflict reached its climax. Go and see it for yourself. I will tell you more when you get back. ");
		q91.setGoldReward(330);
		// q91 (goal 1) and q92 (three names, goal 9) both use C4_DARKBATTLEFIELD and neither sets
		// probability. "Dual Wielder" also appears in q94.
		q91.setTargetNames(new String[] { "Soldier of Darkness" });
		q91.setLocations(new String[] {  "C4_DARKBATTLEFIELD" });
		q91.setProgressIntGoal(1);
		q91.setProgressString("Battlefield Scouted: ");
		q91.setQuestSummary("Scout the Ancient Battlefield");
		q91.setPlayerResponse("Sure thing.");

		//Quest 92
		Quest q92 = new Quest("War against Army of Darkness");
		q92.setQuestText("Lovely place, isn't it? My studies lead me to believe that what we would perceive as the good side of the conflict lost the struggle. That is why the Army of Darkness still occupies the Ancient Battlefield and why the fate of all decent beings is left in the hands of the evil, or morally ambiguous if you prefer. I think that if we destroy the Army of Darkness, we will shift the balance of power in favor of the Light, and as a result grant the Soulless the Ascension. Go and kill some soldiers of Darkness in the Ancient Battlefield to get a feel of what to expect. ");
		q92.setGoldReward(350);
		q92.setTargetNames(new String[] { "Soldier of Darkness", "Arbalist of Darkness", "Dual Wielder" });
		q92.setLocations(new String[] {  "C4_DARKBATTLEFIELD" });
		q92.setProgressIntGoal(9);
		q92.setProgressString("Soldiers killed: ");
		q92.setQuestSummary("Kill 9 Army of Darkness soldiers in the Dark Battlefield");
		q92.setPlayerResponse("Ok");

		//Quest 93
		Quest q93 = new Quest("Knightstrangler");
		q93.setQuestText("Welcome back. Before we move on I have this urgent need for some coffee. Would you be a real sport and run out to get some coffee for me? Thanks, that is very kind of you. Oh, by the way, here in The Underworld the only way to get coffee is to kill the Bloody Fearful Dark Knightstrangler of The Blackest Night's Darkness the Third. He lives in the Dark Pit.");
		q93.setGoldReward(360);
		// q93 is a single-boss quest at C4_DARKPIT with probability 50 rather than the 100 most
		// single bosses use.
		q93.setTargetNames(new String[] {  "Knightstrangler" });
		q93.setLocations(new String[] {  "C4_DARKPIT" });
		q93.setProgressIntGoal(1);
		q93.setProbablity(50);
		q93.setProgressString("Knightstrangler Killed: ");
		q93.setQuestSummary("Kill the Bloody Fearful Dark Knightstrangler of The Blackest Night's Darkness the Third.");
		q93.setPlayerResponse("I don't like your cravings");

		//Quest 94
		Quest q94 = new Quest("Army of Darkness");
		q94.setQuestText("Ah ... coffee. Now where were we? Yes, the Army of Darkness. As you surely know, if we want to destroy the Army of Darkness we have to go for the generals. Obviously, it won't be easy. There are 3 generals of Darkness - Aswang, Banshee and Dullahan. Each of them will require a different approach. Banshee is the easiest so we will start with her. To lure her out you will need to go to the Ancient Battlefield and simply badmouth her as much as you can. Don't feel restrained. The filthier the words you use, the better. Naturally, expect resistance from the soldiers of Darkness.");
		q94.setGoldReward(380);
		// q94 reuses "Dual Wielder" from q92 alongside "Guardian of Darkness", with a goal of 4
		// and no probability.
		q94.setTargetNames(new String[] { "Guardian of Darkness", "Dual Wielder" });
		q94.setLocations(new String[] {  "C4_DARKBATTLEFIELD" });
		q94.setProgressIntGoal(4);
		q94.setProgressString("Soldiers killed: ");
		q94.setQuestSummary("Kill 4 Army of Darkness soldiers. Look at the Ancient Battlefield.");
		q94.setPlayerResponse("I'll try my best");

		//Quest 95
		Quest q95 = new Quest("Bad Words");
		q95.setQuestText("I've heard that Banshee has been recently seen in the Twisted Road looking for a 'bloodsucking filth-mouthed mongrel'. I hear she wants to have you skinned. Now is the time to strike. Or get struck. Whichever you prefer.");
		q95.setGoldReward(380);
		q95.setTargetNames(new String[] {  "Banshee" });
		q95.setLocations(new String[] { "C4_TWISTEDROAD" });
		q95.setProgressIntGoal(1);
		q95.setProgressString("Banshee Killed: ");
		q95.setQuestSummary("Kill Banshee in the Twisted Road");
		q95.setPlayerResponse("Why can't we just hang out instead?");

		//Quest 96
		Quest q96 = new Quest("Dullahan's Head");
		q96.setQuestText("I felt the air shake when you extinguished her. Let's go for Dullahan now. Find his head and you can be sure he will find you. I heard that someone has seen his head on the bottom of the Dark Pit. I would look there if I were you. When you find the head, please return here. There is something important I have to do before you confront him. ");
		q96.setGoldReward(390);
		// q96 uses probability 20 for one name at one place, the lowest value in the expansion,
		// shared with q89 and q106.
		q96.setTargetNames(new String[] { "Dullahan's Head" });
		q96.setLocations(new String[] { "C4_DARKPIT" });
		q96.setProgressIntGoal(1);
		q96.setProbablity(20);
		q96.setProgressString("Dullahan's Head found: ");
		q96.setQuestSummary("Find Dullahan's Head in The Dark Pit");
		q96.setPlayerResponse("I'm heading there now.");

		//Quest 97
		Quest q97 = new Quest("Dullahan");
		q97.setQuestText("Give me the head, there is something I have to do. One set of perfectly-shaped hand-drawn mustache and 'kick me' on the forehead coming right up. Ah, you can go now. Walk around the underground with the head and he will surely find you sooner or later.");
		q97.setGoldReward(390);
		q97.setTargetNames(new String[] { "Dullahan" });
		// q97 spreads one boss over all five C4_ places with probability 70, the same place list
		// that q98 uses next.
		q97.setLocations(new String[] { "C4_UNHOLYSHRINE","C4_DARKPIT","C4_FIGHTCAVE","C4_TWISTEDROAD","C4_DARKBATTLEFIELD" });
		q97.setProgressIntGoal(1);
		q97.setProbablity(70);
		q97.setProgressString("Dullahan Killed: ");
		q97.setQuestSummary("Dullhan will find you. Just walk around.");
		q97.setPlayerResponse("I'm ready!");

		//Quest 98
		Quest q98 = new Quest("Aswang's Minions");
		q98.setQuestText("Imagine Dullahan\u0491s head being kicked on the streets of Switzerland for eternity. I haven\u0491t had that much fun in ... no, I haven't had that much fun, ever. The only one left is Aswang. He is a trickster. Actually, you have met him before. He likes to take the form of a dog and play the role of a judge on those mock-trials of his. The best way to get to him is to provoke him. Do enough damage to his minions and he will show up. They pop up everywhere.");
		// Two statements share this line; the second sets q98's target names, which again differ
		// only by a trailing space. Reformatting is harmless as long as both calls stay.
		q98.setGoldReward(400);		q98.setTargetNames(new String[] { "Answang Minion", "Answang Minion " });
		q98.setLocations(new String[] { "C4_UNHOLYSHRINE","C4_DARKPIT","C4_FIGHTCAVE","C4_TWISTEDROAD","C4_DARKBATTLEFIELD" });
		q98.setProgressIntGoal(8);
		q98.setProbablity(70);
		q98.setProgressString("Minions killed: ");
		q98.setQuestSummary("Kill Answang's minions. They pop up everywhere.");
		q98.setPlayerResponse("More minions? Woho.");

		//Quest 99
		Quest q99 = new Quest("Bones");
		q99.setQuestText("Well, the good news is that Aswang has showed himself. The bad news is that he is still in his dog form and is pretty much impossible to catch. However I have an idea. There are two things that dogs cannot resist: cats and dog bones. To my knowledge the underground is all out of cats since the bloody uprise of the cats in which the cats escaped this dark underworld, and thus we are left with: Bones. Kill 3 skeletons in the ancient battlefield.");
		q99.setGoldReward(400);
		// q99 names one target, "Bones", with a goal of 3 and no probability, at the same
		// battlefield as q91, q92, q94 and q101.
		q99.setTargetNames(new String[] { "Bones" });
		q99.setLocations(new String[] { "C4_DARKBATTLEFIELD" });
		q99.setProgressIntGoal(3);
		q99.setProgressString("Bones collected: ");
		q99.setQuestSummary("Collect 3 skeleton bones from the Dark Battlefield");
		q99.setPlayerResponse("OK.");

		//Quest 100
		Quest q100 = new Quest("Who let the dog out?");
		q100.setQuestText("Ah, very good. Answang is out there in his dog form somewhere. Find him and beat him and he has to show up in his true form.");
		q100.setGoldReward(400);
		// q100 is at index 99, which the position 8/9 window (74 to 100) and the position 10/11
		// window (99 to 126) both accept.
		q100.setTargetNames(new String[] { "Answang Dog" });
		q100.setLocations(new String[] { "C4_FIGHTCAVE" });
		q100.setProgressIntGoal(1);
		q100.setProbablity(100);
		q100.setProgressString("Answang Dog killed: ");
		q100.setQuestSummary("Find and kill Answang in his dog form");
		q100.setPlayerResponse("Yes sire very good sire it shall be done without mocking sire.");

		//Quest 101
		Quest q101 = new Quest("Answang");
		q101.setQuestText("You are ready, dear friend. You have already done the creatures of light great favors. I can see clearly now. I am sorry for misleading you but darkness has clouded my mind. I didn\u2019t remember what I was. I am the Deity of Light and thanks to you we have regained our reign over this place, only Answang is left. The Soulless will be able to move on to Ascension and the wrong-doers will take their place. And they will suffer. I would not want you think that our benevolence is unconditional. We will make them scream in agony for hundreds of years until the Darkness regains enough power to challenge us again. Before you leave I do want to tell you my name \u2013 it\u2019s Stephen. Now, go and Kill Answang, and when you have done so seek out the knight in the world above earth. Talking to him is the first step to finding your family.");
		// q101 pays 600, the top value. From q77 to q101 gold never decreases: 200, 200, 200, 220,
		// four times 250, 280 and so on up to 400 for q98 to q100 and 600 here. At index 100 it is
		// the last index the position 8/9 window accepts.
		q101.setGoldReward(600);
		q101.setTargetNames(new String[] { "Answang" });
		q101.setLocations(new String[] { "C4_DARKBATTLEFIELD" });
		q101.setProgressIntGoal(1);
		q101.setProgressString("Answang Killed: ");
		q101.setQuestSummary("Go to the Ancient Battlefield and kill Answang.");
		q101.setPlayerResponse("Let's do this.");
		//---------------------------EXPANSION--------------------------------
		
		//Quest 102
		//Der ganze C5 bereich
		Quest q102 = new Quest("Devilsburg");
		q102.setQuestText("Come in good Sir! Me name is Sir Justice Ramshackle. It is me great honor to welcome you to our humble town of Devilsburg. You must find it very pleasant to the eye but let me assure you, we have our share of woes.In fact, if you feel capable lad and you would like to earn a few coins, I might have a few tasks for you. Interested?  Jolly good! Listen well now. There is this monster of a cock in the town. The cockiest of cocks! He is called Chanticleer and even though he already has a harem of seven, SEVEN mind you good Sir, hens, he is still making attempts to lead other hens astray. We cannot allow that. If we won't stand up to defend the virtue of remaining hens, no one will. Naturally, this will not be an easy task. One does not simply walk into Chanticleer's yard. Ask around Devilsburg and see if you can learn anything about that vain cock. Be careful though, some areas around here are not that peaceful.");
		q102.setGoldReward(400);
		// q102 lists ten names over all five C5_ places with a goal of 6. Three of the names are
		// "Blood Blob" with zero, one and two trailing spaces, so they are three distinct strings.
		q102.setTargetNames(new String[] { "Blood Bat", "Rough", "Cursed Arrows", "Village Theif", "City Rat", "Vampire Minion", "Blood Blob", "Blood Blob ", "Blood Blob  ", "Castle Guard" });
		q102.setLocations(new String[] { "C5_ARCHERY", "C5_FIGHTCITY", "C5_COUNCIL", "C5_LAKEOFBLOOD", "C5_LASTCASTLE" } );
		q102.setProgressIntGoal(6);
		q102.setProbablity(100);
		q102.setProgressString("Visits: ");
		q102.setQuestSummary("Look around in Devilsburg and 'talk' to 6 creatures ");
		q102.setPlayerResponse("Devilsburg. Who named this town?");
		
		//Quest 103
		Quest q103 = new Quest("Taking a Swim");
		q103.setQuestText("Did you learn anything, me friend? You learned that the Lake of Blood is not the most pleasant spot around, eh? I had a bit more luck. It appears there is one Reynard the Fox who knows how to get to Chanticleer. He won't help us out of the goodness of his heart, though. He demands 6 liters of blood from the Lake of Blood. And not that thin stuff from the shore, mind you. I am afraid skinny dipping is the only way to go.");
		q103.setGoldReward(400);
		// q103 lists only the three "Blood Blob" variants, at C5_LAKEOFBLOOD, with a goal of 6 and
		// probability 100.
		q103.setTargetNames(new String[] { "Blood Blob", "Blood Blob ", "Blood Blob  " });
		q103.setLocations(new String[] { "C5_LAKEOFBLOOD"  });
		q103.setProgressIntGoal(6);
		q103.setProbablity(100);
		q103.setProgressString("Liters of blood collected: ");
		q103.setQuestSummary("Get 6 liters of blood from The Lake of Blood");
		q103.setPlayerResponse("Blood collecting is somewhat my speciality");
		
		//Quest 104
		Quest q104 = new Quest("More money more problem");
		q104.setQuestText("Bloody well done, lad! Reynard, known trickster that he is, decided to considerably modify our agreement. He informed me that he doesn't want the blood you brought, after all. He will tell us Chanticleer's secret for a sum of 4536 gold pieces. I will leave the fundraising to you. ");
		q104.setGoldReward(0);
		// q104 is the third money quest: gold 0, money type on, and goal 4536, the same figure the
		// dialogue and summary state. Apart from this 0, gold from q102 to q125 never decreases,
		// from 400 up to 600.
		q104.setMoneyType(true);
		q104.setProgressIntGoal(4536);
		q104.setProgressString("Gold collected: ");
		q104.setQuestSummary("Collect 4536 gold");
		q104.setPlayerResponse("Aww man. I was going to buy a new axe with that money");

		//Quest 105
		Quest q105 = new Quest("Sleep for the wicked");
		q105.setQuestText("Good to see you back so soon. You brought the gold? It will be a shame to see such a fat purse in the paws of that lowly fox. Let us hope that he will not trick us again. I will go talk to him. Youdeserve a rest. Convince the innkeeper in the village of Devilsburg to take you in.");
		q105.setGoldReward(420);
		q105.setTargetNames(new String[] { "Innkeeper" });
		q105.setLocations(new String[] { "C5_FIGHTCITY" });
		q105.setProgressIntGoal(1);
		q105.setProbablity(60);
		q105.setProgressString("Innkeeper convinced: ");
		q105.setQuestSummary("Convince the innkeeper in the village of Devilsburg to take you in");
		q105.setPlayerResponse("Do they have any coffins there?");
		
		//Quest 106
		Quest q106 = new Quest("Sound of Music");
		q106.setQuestText("Reynard held up his end of the deal. Vanity is Chanticleer's secret weakness. He thinks very highly of his singing. I suggest we get our hands on a musical instrument of some kind, we play a gay tune in his yard, lure him out and beat him to a pulp. What say you? You say \u201cYay\u201d. It is said a group of rogues was sighted at the archery range. Supposedly, there is a bard with a golden harp with strings made of a beard of an 80-year old nun. We need that harp!");
		q106.setGoldReward(430);
		// "Rough " with a trailing space differs from q102's and q117's "Rough". Probability 20
		// matches q89 and q96.
		q106.setTargetNames(new String[] { "Rough " });
		q106.setLocations(new String[] { "C5_ARCHERY" });
		q106.setProgressIntGoal(1);
		q106.setProbablity(20);
		q106.setProgressString("Golden harps found: ");
		q106.setQuestSummary("Find the golden harp at the Archery Range");
		q106.setPlayerResponse("Sure");
		
		//Quest 107
		Quest q107 = new Quest("Chicken fight");
		q107.setQuestText("Victoria! Off to Chanticleer\u2019s yard now. You can find it the town. Don\u2019t hold back. Remember, the good name of our hens depends on this confrontation.");
		q107.setGoldReward(430);
		q107.setTargetNames(new String[] { "Chanticleer" });
		q107.setLocations(new String[] { "C5_FIGHTCITY" });
		q107.setProgressIntGoal(1);
		q107.setProbablity(100);
		q107.setProgressString("Chanticleer killed: ");
		q107.setQuestSummary("Kill Chanticleer");
		q107.setPlayerResponse("I'm ready sir!");
		
		//Quest 108
		Quest q108 = new Quest("Band of Minotaurs");
		q108.setQuestText("Absolutely tremendous my friend! People will talk about this deed for years. Getting rid of the Unholy Band of Minotaurs. Fantastic ... What? Minotaurs. I didn\u2019t tell you about them? Are you sure? Oh. Euhm. Chanicleer is a member of The Unholy Band of Minotaurs (don\u2019t ask me why) and they will of course try to kill you. Are you sure that I didn\u2019t mention this?");
		q108.setGoldReward(440);
		// "Minotaur" and "Minotaur " differ only by the trailing space and share one goal of 6 at
		// C5_COUNCIL.
		q108.setTargetNames(new String[] { "Minotaur", "Minotaur " });
		q108.setLocations(new String[] { "C5_COUNCIL" });
		q108.setProgressIntGoal(6);
		q108.setProbablity(80);
		q108.setProgressString("Minotaurs killed: ");
		q108.setQuestSummary("Kill The Unholy Band of Minotaurs. Look in The Council");
		q108.setPlayerResponse("A Cock in the The Unholy Band of Minotaurs? What's next? Flying skulls?");
		
		//Quest 109
		Quest q109 = new Quest("Again!?");
		q109.setQuestText("You are a true hero of this land, me dear friend. This cock and his friends was a thorn in our side. When you were dealing with our domestic-animal problem, another predicament arose in the vicinity. The infamous Hellish Bitch have risen once again. She is a plague to this land. An abomination. A curse. One might even call her a quest filler. Let\u2019s get rid of her for real. One need to collect 4 things to ban someone to an eternity in hell: The hair of an invisible man, wings from a skull, something that the devil have been in the same room with and last, most gruesome of all, toenails. \n Let\u2019s start with the toenails. The Wild Drudja is famous for its toenails. It is also famous for eating people alive. ");
		q109.setGoldReward(440);
		// q109 names one target, goal 4 and probability 55, at the lake that q103, q114, q115 and
		// q123 also use.
		q109.setTargetNames(new String[] { "Wild Drudja" });
		q109.setLocations(new String[] { "C5_LAKEOFBLOOD" });
		q109.setProgressIntGoal(4);
		q109.setProbablity(55);
		q109.setProgressString("Toenails collected: ");
		q109.setQuestSummary("Collect 4 toenails from The Wild Drudja over at the Lake of Blood");
		q109.setPlayerResponse("Toenails? Come on ...");
		
		//Quest 110
		Quest q110 = new Quest("Unseen");
		q110.setQuestText("Getting the hair from an invisible man isn\u2019t that hard. The problem is finding the invisible man and subduing him. Look around and see if you can see one.  Well, not see one. But ... you get my point.");
		q110.setGoldReward(450);
		// q110 has one target, a goal of 1 and no probability, at C5_LASTCASTLE.
		q110.setTargetNames(new String[] { "Invisible man" });
		q110.setLocations(new String[] { "C5_LASTCASTLE" });
		q110.setProgressIntGoal(1);
		q110.setProgressString("Hair collected: ");
		q110.setQuestSummary("Get hair from an invisible man");
		q110.setPlayerResponse("I didn't see that coming. (Haha)");
		
		//Quest 111
		Quest q111 = new Quest("Winged Skulls");
		q111.setQuestText("Jolly good me friend. The next thing is wings from a skull, and can you believe our luck? A pack of winged skulls have just invaded the Archery Range and The Village. Our luck is most unbelievable. I mean, wings from a skull. Where would you find that?  Seriously? And from nowhere a pack of Winged Skulls appear in the city. Amazing. Just amazing.");
		q111.setGoldReward(450);
		// "Winged Skull" and "Winged Skulls" differ by a final letter and are separate strings.
		// They share one goal of 7 across two places.
		q111.setTargetNames(new String[] { "Winged Skull", "Winged Skulls" });
		q111.setLocations(new String[] { "C5_ARCHERY", "C5_FIGHTCITY" });
		q111.setProgressIntGoal(7);
		q111.setProbablity(90);
		q111.setProgressString("Wings collected: ");
		q111.setQuestSummary("Collect wings from the Winged Skulls");	
		q111.setPlayerResponse("It's almost to good to be true");
		
		//Quest 112
		Quest q112 = new Quest("Hanging with the Devil");
		q112.setQuestText("Our collection of items that will ban The Hellish Bitch is soon complete. You need something that have been in the same room as the devil. The innkeeper over at the village have hired some of the devils old slaves. Get a cloth from one of them and we are ready to go.");
		q112.setGoldReward(450);
		q112.setTargetNames(new String[] { "Devils Slave" });
		q112.setLocations(new String[] { "C5_FIGHTCITY" });
		q112.setProgressIntGoal(1);
		q112.setProbablity(50);
		q112.setProgressString("Cloth collected: ");
		q112.setQuestSummary("Collect a cloth from devils old slave over at the village");
		q112.setPlayerResponse("Okey");
		
		//Quest 113
		Quest q113 = new Quest("To Hell with Hellish Bitch");
		q113.setQuestText("Ban The Hellish Bitch to an eternity in hell. Travel back to the forest where you first met The Hellish Bitch");
		q113.setGoldReward(460);
		// q113 returns to Forest with a fourth distinct spelling of this target, "Final Hellish
		// Bitch", and sets no probability.
		q113.setTargetNames(new String[] { "Final Hellish Bitch" });
		q113.setLocations(new String[] { "Forest" });
		q113.setProgressIntGoal(1);
		q113.setProgressString("Hellisch Bitch killed: ");
		q113.setQuestSummary("Kill the Hellish Bitch in the forrest where you first met her");
		q113.setPlayerResponse("I have to go back all that way?");
		
		//Quest 114
		Quest q114 = new Quest("Blood Drinkers");
		q114.setQuestText("More help is needed noble friend. I have just received the word that a group of hideous creatures appeared near the Lake of Blood. Imagine, they brought straws and drink from it. You have to end this abominable precedence. ");
		q114.setGoldReward(460);
		// "Dark Vampire" appears here with a goal of 4 and again in q115's list of seven names.
		q114.setTargetNames(new String[] { "Dark Vampire" });
		q114.setLocations(new String[] { "C5_LAKEOFBLOOD" });
		q114.setProgressIntGoal(4);
		q114.setProbablity(85);
		q114.setProgressString("Creatures killed: ");
		q114.setQuestSummary("Kill the mysterious creatures at The Lake of Blood");
		q114.setPlayerResponse("I'll be back");
		
		//Quest 115
		Quest q115 = new Quest("Are You Pissed?");
		q115.setQuestText("What were they? Vampires!? Disgusting. One would think we lead such a godly life and yet our Lord tests us thus. I am afraid that killing these few animals will not be enough. I heard more of them had alreadyappeared. Some peasant saw a few of these devils carrying buckets full of blood in the direction of the Council. I mean the 5 chairs standing in a circle. No one knows where this curious landmark came from. It was apparently always here. Before we investigate it I have a plan concerning the lake. We will poison it! Its only purpose is to beautify our town so no one will mind if the blood is undrinkable. Throughout my life I have heard a few stories about vampires and this is what I learned. They hate dwarves but we cannot really poison the lake with dwarves. They glow in the sun but it won\u2019t help us and frankly, if you ask me, I think it\u2019s utter bollocks. Listen to this though, apparently they also loathe the taste of urine. If you piss in the lake enough times, they will not touch this blood ever again.");
		q115.setGoldReward(470);
		// q115 lists seven names at one place with a goal of 8. The three "Blood Blob" variants
		// count among those seven.
		q115.setTargetNames(new String[] { "Castle Shadow", "Blood Bat", "Dark Vampire", "Wild Drudja", "Blood Blob",  "Blood Blob ", "Blood Blob  " });
		q115.setLocations(new String[] { "C5_LAKEOFBLOOD" });
		q115.setProgressIntGoal(8);
		q115.setProbablity(100);
		q115.setProgressString("Pissed in the lake: ");
		// The summary and the player response are set by two statements on one line; both are
		// needed.
		q115.setQuestSummary("Piss in Tha Lake of Blood 8 times.");		q115.setPlayerResponse("I'll start drinking water ...");
		
		//Quest 116
		Quest q116 = new Quest("The Beginning of The End");
		q116.setQuestText("It must have worked as I have heard a blood-chilling scream of rage a while ago. It was coming from the direction of the council. Me thinks you have angered something powerful. I am afraid I haven\u2019t been honest with you. I know who these chairs belong to. The council consists of five vampire lords. This is where they hold their court. Our town has accommodated the needs of the court for centuries. Gods, even our sovereigns are vampires. They keep us safe in return. I also know who you are. The council has sentenced you to death for your crimes against the vampires. I have used you and I still need to ask for your help. We have tolerated their abominable presence for far too long and we are ready to face the dangers of the outside world on our own. Let\u2019s get rid of these bloodsuckers. Please start harassing their ranks while I work on the strategy. ");
		q116.setGoldReward(470);
		q116.setTargetNames(new String[] { "Vampire Minion" });
		q116.setLocations(new String[] { "C5_COUNCIL" });
		q116.setProgressIntGoal(3);
		q116.setProbablity(80);
		q116.setProgressString("Minoins killed: ");
		q116.setQuestSummary("Kill 3 Vampire minions in The Council: ");
		q116.setPlayerResponse("Okey");
		
		//Quest 117
		Quest q117 = new Quest("Party Time");
		q117.setQuestText("Welcome back. I hope their minions didn\u2019t cause you too much of a trouble. The only way to reach the council is to get rid of their guards. You won\u2019t be able to handle all of them on your own. I figured we will have a blood feast in the tavern. We will make sure word of the feast reaches the council. The lords themselves won\u2019t come but the guards might. I need you to be the first merrymaker. Collect blood from 9 creatures so that we can make blood shots for the feast.");
		q117.setGoldReward(480);
		// q117 lists eleven names over the five C5_ places with a goal of 9 and no probability.
		q117.setTargetNames(new String[] { "Rough", "Cursed Arrows", "Village Theif", "City Rat", "Vampire Minion", "Wild Drudja", "Blood Blob", "Blood Blob ", "Blood Blob  ", "Castle Shadow", "Castle Guard" });
		q117.setLocations(new String[] { "C5_ARCHERY", "C5_FIGHTCITY", "C5_COUNCIL", "C5_LAKEOFBLOOD", "C5_LASTCASTLE" } );
		q117.setProgressIntGoal(9);
		q117.setProgressString("Creatures killed: ");
		q117.setQuestSummary("Collect blood from 9 creatures: ");
		q117.setPlayerResponse("About bloody time for some more blood ...");
		
		//Quest 118
		Quest q118 = new Quest("Invitations");
		q118.setQuestText("\u201cYou cannot have a feast without a Game of Archery.\u201d Tis\u2019 an old saying in Devilsburg. Or maybe it was the word of a drunken farmer I ran into yesterday? I don\u2019t remember. Let\u2019s be on the safe side. Convince 3 archer over at the Archery Range to join the feast. ");
		q118.setGoldReward(480);
		q118.setTargetNames(new String[] { "Archer" });
		q118.setLocations(new String[] { "C5_ARCHERY" });
		q118.setProgressIntGoal(3);
		q118.setProbablity(85);
		q118.setProgressString("Archers convinced: ");
		q118.setQuestSummary("Convince 3 archers at the Archery Range to join the feast");
		q118.setPlayerResponse("Sure");
		
		//Quest 119
		Quest q119 = new Quest("Magic");
		q119.setQuestText("Last but not least. We need a Wizard to entertain the kids. We tried with Gandalf and Harry P. But their schedule was too busy. Try the crazy old Wizard over at the village.");
		q119.setGoldReward(490);
		q119.setTargetNames(new String[] { "Crazy Wizard" });
		q119.setLocations(new String[] { "C5_FIGHTCITY" });
		q119.setProgressIntGoal(1);
		q119.setProbablity(100);
		q119.setProgressString("Wizard convinced: ");
		q119.setQuestSummary("Convince Crazy Old Wizard to join the feast");
		q119.setPlayerResponse("Will there be balloon animals");
		
		//Quest 120
		Quest q120 = new Quest("The Council");
		q120.setQuestText("The feast have started and the Guards are gone. This is our chance, there is no time to wait. You need to storm the council and interrupt The Vampire Lords meeting by killing the Meeting Leader. Good luck!");
		q120.setGoldReward(490);
		q120.setTargetNames(new String[] { "Meeting Leader" });
		q120.setLocations(new String[] { "C5_COUNCIL" });
		q120.setProgressIntGoal(1);
		q120.setProbablity(100);
		q120.setProgressString("Meeting interrupted: ");
		q120.setQuestSummary("Interrupt the meeting by killing the Meeting Leader");
		q120.setPlayerResponse("I will hurry");
		
		//Quest 121
		Quest q121 = new Quest("The First Lord");
		q121.setQuestText("It\u2019s good to see you are well. The Council was interrupted as planned. The lords ran away and hid themselves all over town. As I mentioned, they are also vampires. There is something more I need to tell you. Another vampire with two children showed up not long ago and were given the reign over our city by the council. The rumors are the children are mad. It is said no child can be transformed into a vampire and remain normal in the process. When the Lords are no more, you can deal with this vampire and the two children.As for the first Vampire Lord, my scouts are telling me that he have hid in th..*grunkl* \nYOU HAVE BECOME A FORMIDABLE VAMPIRE. I HAVE WATCHED YOU PROGRESS AND I HAVE TO SAY, I AM IMPRESSED. I AM NOT HIDING. MEET ME AT THE ARCHERY RANGE");
		q121.setGoldReward(500);
		// The five lord quests, q121 to q125, each use a different C5_ place, in the order
		// ARCHERY, FIGHTCITY, LAKEOFBLOOD, COUNCIL, LASTCASTLE. Each has a goal of 1 and
		// probability 100, and gold goes 500, 500, 510, 520, 600.
		q121.setTargetNames(new String[] { "First Lord" });
		q121.setLocations(new String[] { "C5_ARCHERY" });
		q121.setProgressIntGoal(1);
		q121.setProbablity(100);
		q121.setProgressString("First Lord killed: ");
		q121.setQuestSummary("Kill the first Vampire Lord.");
		q121.setPlayerResponse("Sir Justice Ramshackle? What happened with your voice?");
		
		//Quest 122
		Quest q122 = new Quest("The Second Lord");
		q122.setQuestText("I SEE YOU HAVE WON YOUR FIRST FIGHT. THIS IS A LOSS FOR OUR ORDER BUT YOU WON'T GO FURTHER. FIND ME.");
		q122.setGoldReward(500);
		q122.setTargetNames(new String[] { "Second Lord" });
		q122.setLocations(new String[] { "C5_FIGHTCITY" });
		q122.setProgressIntGoal(1);
		q122.setProbablity(100);
		q122.setProgressString("Second Lord killed: ");
		q122.setQuestSummary("Kill the second Vampire Lord");
		q122.setPlayerResponse("Sir Justice Ramshackle? Do you hear me?");
		
		//Quest 123
		Quest q123 = new Quest("The Third Lord");
		q123.setQuestText("UNBELIEVABLE. FOR A YOUNG UNDERLING LIKE YOU TO GET THAT FAR. I AM 1000 YEARS OLD. YOU DO KNOW THAT THE STRENGHT OF A VAMPIRE IS MEASURED IN THE YEARS OF LIFE. YOU CANNOT HOPE TO STAND A CHANCE.");
		q123.setGoldReward(510);
		q123.setTargetNames(new String[] { "Third Lord" });
		q123.setLocations(new String[] { "C5_LAKEOFBLOOD" });
		q123.setProgressIntGoal(1);
		q123.setProbablity(100);
		q123.setProgressString("Third Lord Killed: ");
		q123.setQuestSummary("Kill the third Vampire Lord");
		q123.setPlayerResponse("We will see old man ...");
		
		//Quest 124
		Quest q124 = new Quest("The Fourth Lord");
		q124.setQuestText("YOU MUST FEEL VERY FULL OF YOURSELF. GETTING THIS FAR. I HAVE VANQUISHED THOUSAND OF PEOPLE LIKE YOU. YOU ARE A NOTHING MORE THEN A SMALL ANT TO ME.");
		q124.setGoldReward(520);
		q124.setTargetNames(new String[] { "Fourth Lord" });
		q124.setLocations(new String[] { "C5_COUNCIL" });
		q124.setProgressIntGoal(1);
		q124.setProbablity(100);
		q124.setProgressString("Forth Lord killed: ");
		q124.setQuestSummary("Kill the fourth Vampire Lord");
		q124.setPlayerResponse("Bite me ... Euhm. On second thought, don't do that.");

		
		//Quest 125
		Quest q125 = new Quest("The Fifth Lord");
		q125.setQuestText("WELCOME. YOU HAVE TO KNOW THAT YOU WILL MEET YOUR SPOUSE AND CHILDREN IF YOU DEFEAT ME? WE KNEW THAT YOU WOULD COME. THIS IS WHY WE MADE THEM THE SOVEREIGNS OF THIS TOWN. YOUR CHILDREN, THEY ARE QUITE SOME MONSTERS. THEY REFUSE TO DRINK ANY OTHER BLOOD THAN THE BLOOD FROM THE INNOCENT. AND YOUR SPOUSE TURNED OUT TO BE EXTREMELY POWERFUL. IT MIGHT BE A TRAIT OF YOUR FAMILY. SHE MADE AN OATH TO KILL THE MAN WHO TURNED HER CHILDREN INTE THE BEASTS THAT THEY ARE. THAT IS YOU. GO ON. KILL ME IF YOU DARE. KNOW THAT EITHER WAY YOU WILL FAIL. ");
		q125.setGoldReward(600);
		q125.setTargetNames(new String[] { "Fifth Lord" });
		q125.setLocations(new String[] { "C5_LASTCASTLE" });
		q125.setProgressIntGoal(1);
		q125.setProbablity(100);
		q125.setProgressString("Fifth Lord Killed: ");
		q125.setQuestSummary("Kill the fifth Lord");
		q125.setPlayerResponse("Die.");
						
		
		//Quest 126
		Quest q126 = new Quest("The Final");
		q126.setQuestText("WELCOME MY DEAR, I HAVE BEEN WAITING FOR YOU. I HAVE BEEN WAITING TO REPAY YOU IN KIND FIR YOUR ACTIONS. YOU HAVE MADE OUR LIVES MISERABLE. I DO NOT CARE ABOUT ME, BUT LOOK AT YOUR CHILDREN. IF I HAD THE STRENGHT TO DO IT I WOULD END THEIR PRECENCE IN THIS HORRIFIC WORLD. THEIR LIVES ARE NOW DRIVEN BY JUST ONE FORCE. THE THIRST FOR BLOOD. CHILDREN KILL!");
		// q126 pays 0, like q104. It sets a target array and a location but no probability.
		q126.setGoldReward(0);
		q126.setTargetNames(new String[] { "   " });
		q126.setLocations(new String[] { "C5_LASTCASTLE" });
		q126.setProgressIntGoal(1);
		q126.setProgressString("Family faced: ");
		q126.setQuestSummary("Face your family");
		q126.setPlayerResponse("Okey.");
		
			
		//Quest 127
		Quest q127 = new Quest("End");
		q127.setQuestText("...");
		// q127, a second "End" entry set up like q76, becomes index 126. It can be reached only
		// through getQuest(126) or the position 10/11 window.
		q127.setProgressIntGoal(1);
		q127.setProgressString("...: ");
		q127.setQuestSummary("....");
		q127.setPlayerResponse("....");
		
		// Expansion adds start at index 76, directly after q76, and keep numeric order, so q77 is
		// at index 76 and q101 at index 100.
		allQuests.add(q77);
		allQuests.add(q78);
		allQuests.add(q79);
		allQuests.add(q80);
		allQuests.add(q81);
		allQuests.add(q82);
		allQuests.add(q83);
		allQuests.add(q84);
		allQuests.add(q85);
		allQuests.add(q86);
		allQuests.add(q87);
		allQuests.add(q88);
		allQuests.add(q89);
		allQuests.add(q90);
		allQuests.add(q91);
		allQuests.add(q92);
		allQuests.add(q93);
		allQuests.add(q94);
		allQuests.add(q95);
		allQuests.add(q96);
		allQuests.add(q97);
		allQuests.add(q98);
		allQuests.add(q99);
		allQuests.add(q100);
		allQuests.add(q101);
		allQuests.add(q102);
		allQuests.add(q103);
		allQuests.add(q104);
		allQuests.add(q105);
		allQuests.add(q106);
		allQuests.add(q107);
		allQuests.add(q108);
		allQuests.add(q109);
		allQuests.add(q110);
		allQuests.add(q111);
		allQuests.add(q112);
		allQuests.add(q113);
		allQuests.add(q114);
		allQuests.add(q115);
		allQuests.add(q116);
		allQuests.add(q117);
		allQuests.add(q118);
		allQuests.add(q119);
		allQuests.add(q120);
		allQuests.add(q121);
		allQuests.add(q122);
		allQuests.add(q123);
		allQuests.add(q124);
		allQuests.add(q125);
		allQuests.add(q126);
		// After this add, on a first call, the Vector holds 127 quests and index 126 is q127. Each
		// further call would push another 51 after it.
		allQuests.add(q127);
		
		
	}
	//-------------------------------------------------------
	
	public Quest getQuest(int progress)
	{
		// The index is used as given, with no offset or check: getQuest(0) is q1 and getQuest(24)
		// is q25. A negative index, or one at or past the current size (76 before the expansion,
		// 127 after), makes Vector.elementAt throw ArrayIndexOutOfBoundsException.
		return allQuests.elementAt(progress);
	}
	
	/**
	 * Each branch returns the same allQuests.elementAt(progress), so the position code only
	 * decides whether the quest comes back or null; it never changes which quest is returned. The
	 * windows overlap at indices 23 to 24, 48 to 49, 74 and 99 to 100. Branch order cannot change
	 * the result there, because any matching branch yields the same element.
	 */
	public Quest getQuest(int progress, int position)
	{
		// Position 1 accepts any index below 25, with no lower limit. getQuest(24, 1) returns q25,
		// getQuest(25, 1) falls through to null, and getQuest(-1, 1) reaches elementAt(-1) and
		// throws ArrayIndexOutOfBoundsException.
		if(progress < 25 && position == 1)
		{
			return allQuests.elementAt(progress);
		}else if(progress < 50 && progress > 22 && position == 4)
		{
			// Position 4 accepts indices 23 to 49, that is q24 to q50. For example, getQuest(30,
			// 4) returns q31, while getQuest(22, 4) matches no branch and returns null.
			return allQuests.elementAt(progress);
		}else if(progress < 75 && progress > 47 && position == 7 )
		{
			// Position 7 accepts indices 48 to 74, that is q49 to q75. getQuest(74, 7) returns
			// q75; getQuest(75, 7) returns null because 75 is not below 75.
			return allQuests.elementAt(progress);
		}else if(progress < 101 && progress > 73 && (position == 8 || position == 9))
		{
			// Positions 8 and 9 share the window 74 to 100, that is q75 to q101. getQuest(75, 8)
			// returns q76. Before initExpansionQuestUpdates runs, any index from 76 to 100 passes
			// this test and then throws ArrayIndexOutOfBoundsException, because the Vector has
			// only 76 entries.
			return allQuests.elementAt(progress);
		}else if(progress < 127 && progress > 98 && (position == 10 || position == 11))
		{
			// Positions 10 and 11 share the window 99 to 126, that is q100 to q127. Every index in
			// it is 76 or more, so before the expansion quests are appended any call that passes
			// this test throws. After one expansion call, getQuest(126, 10) returns q127.
			return allQuests.elementAt(progress);
		}
		
		// Null comes back for any position other than 1, 4, 7, 8, 9, 10 or 11, and for an index
		// outside the window of the position given. Callers have to check for null before using
		// the result.
		return null;
	}

	

}
