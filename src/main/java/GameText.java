/**
 * Shared constant text: three names and ten stat label prefixes, each ending in a colon or plus
 * sign.
 */
public interface GameText {

	static final String[] names = initNames();

	static String[] initNames() {
	    return new String[] {"Эльзиас","Сильва","Яна"};
	}

	
	String[] labels = {
			"УРОН: ", "БРОНЯ: ", "УРОН+ ", "БРОНЯ+ ", "ТОЧН+ ", "HP+ ", "MГ+ ", "АТАКА+ ", "СКОР+ ", "УКЛОН+ "};
}
