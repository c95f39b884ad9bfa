public interface GameText {

	static final String[] names = initNames();

	static String[] initNames() {
		int[] sizesA = {176,240,320,220};
		int[] sizesB = {204,310};
		int[] sizesC = {176,240,320,220};
		int[] sizesD = {176,272,208,144};
	    String[] result = {"Эльзиас","Сильва","Яна"};
	    return result;
	}

	
	String[] labels = {
			"УРОН: ", "БРОНЯ: ", "УРОН+ ", "БРОНЯ+ ", "ТОЧН+ ", "HP+ ", "MГ+ ", "АТАКА+ ", "СКОР+ ", "УКЛОН+ "};
}
