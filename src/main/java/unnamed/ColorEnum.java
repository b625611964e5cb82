package unnamed;

/**
 * Chat colours; toString() gives the code to put before a message.
 */
public enum ColorEnum {
	Black("0"),
	DarkBlue("1"),
	DarkGreen("2"),
	DarkAqua("3"),
	DarkRed("4"),
	Purple("5"),
	Gold("6"),
	Gray("7"),
	DarkGray("8"),
	Blue("9"),
	Green("a"),
	Aqua("b"),
	Red("c"),
	Pink("d"),
	Yellow("e"),
	White("f");
	
	private final String code;
	
	private ColorEnum(final String code) {
		this.code = code;
	}
	
	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
