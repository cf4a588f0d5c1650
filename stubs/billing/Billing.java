package billing;

/**
 * Stand-in for the app store's billing service, which the game cannot reach here. It answers
 * every purchase as unpaid, so nothing is granted. Only a test may set paid; the game never does.
 */
public class Billing {

	/** Set by tests alone, to see what the game does with a paid purchase. */
	public static boolean paid = false;

	private static int orders = 0;

	/**
	 * Asks the store to buy sku. Returns the purchase's order id when it is paid, else null.
	 */
	public static String purchase(String sku) {
		if (!paid)
			return null;
		orders++;
		return "stand-in-order-" + orders;
	}
}
