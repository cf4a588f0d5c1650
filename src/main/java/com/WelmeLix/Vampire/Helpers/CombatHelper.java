/*
 * Decides at random whether might is granted: true only when a roll from 0 to 100 falls below
 * mightProb and level is above 6.
 */
package com.WelmeLix.Vampire.Helpers;

import java.util.Random;

public class CombatHelper
{
	private Random rando = new Random();
	private int mightProb;
	private int level;
	
	public CombatHelper( int mightProb , int level )
	{
		this.mightProb = mightProb;
		this.level = level;
	}
	
	public boolean shouldGetMight()
	{
		if( rando.nextInt(101) < mightProb && level > 6 )	return true;
		else	return false;
	}
	
}
