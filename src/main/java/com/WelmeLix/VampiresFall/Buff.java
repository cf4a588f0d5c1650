package com.WelmeLix.VampiresFall;

/**
 * A buff bought in the tavern. It lasts a number of fights (duration per purchase); durationLeft
 * counts down one per fight and the buff is active while some remain.
 */
public class Buff {
	private int type;
	private String name;
	private int price;
	private int duration;
	private int durationLeft;
	private String effect;
	private double effectPercent;

	public Buff(int type, String name, int price) {
		this.type = type;
		this.name = name;
		this.price = price;
	}

	public String getName() {
		return name;
	}

	public int getPrice() {
		return price;
	}

	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public int getDurationLeft() {
		return durationLeft;
	}

	public void setDurationLeft(int durationLeft) {
		this.durationLeft = durationLeft;
	}

	public void decreaseDurationLeft() {
		durationLeft--;
	}

	public boolean isActive() {
		return durationLeft > 0;
	}

	public String getEffect() {
		return effect;
	}

	public void setEffect(String effect) {
		this.effect = effect;
	}

	public double getEffectPercent() {
		return effectPercent;
	}

	public void setEffectPercent(double effectPercent) {
		this.effectPercent = effectPercent;
	}
}
