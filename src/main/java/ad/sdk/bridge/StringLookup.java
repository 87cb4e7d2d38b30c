package ad.sdk.bridge;

/**
 * Turns an entry of a reward ad's list into the slot id that is asked for. DEFAULT takes the entry
 * as the slot id.
 */
public interface StringLookup {
	StringLookup DEFAULT = name -> name;

	String lookup(String name);
}
