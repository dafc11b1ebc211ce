// Stand-in for Minecraft's translated text: the loaded language's text with the arguments filled in.
package net.minecraft.util.text;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class TranslationTextComponent implements ITextComponent {
	/** The loaded language, key to format; a missing key shows as itself. */
	public static final Map<String, String> LANG = new HashMap<>();
	private final String key;
	private final Object[] args;

	public TranslationTextComponent(String key, Object... args) {
		this.key = key;
		this.args = args;
	}

	public String getString() {
		Object[] text = Arrays.stream(args).map(a -> a instanceof ITextComponent ? ((ITextComponent) a).getString() : a).toArray();
		return String.format(LANG.getOrDefault(key, key), text);
	}
}
